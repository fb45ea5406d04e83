package app.cache.keys;

import java.security.MessageDigest;

import p2.e_2;

/**
 * Contributes no bytes to a cache key digest, so every use of INSTANCE digests the same.
 */
public final class EmptySignature implements e_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void a(MessageDigest md) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
