/*
 * A Glide cache key that adds no bytes to the disk cache digest; its single shared instance is
 * INSTANCE.
 */
package app.cache.keys;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest md) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
