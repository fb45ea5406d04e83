/*
 * Turns a Glide resource into another resource, depending on a mode fixed at construction. Mode 0,
 * shared as IDENTITY, hands the resource back untouched. Any other mode reads the buffer of a
 * GifDrawable resource and returns its bytes as a BytesResource.
 */
package app.imaging;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import buffers.ArrayView;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTranscoder implements Transcoder {
    /**
     * Shared instance for mode 0, so callers need not build their own.
     */
    public static final IdentityTranscoder IDENTITY = new IdentityTranscoder(0);
    public final int mode;

    public IdentityTranscoder(int i) {
        this.mode = i;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        switch (this.mode) {
            case 0:
                return resource;
            default:
                // The read-only duplicate has its own position and limit, so reading it below
                // leaves the drawable's buffer untouched.
                ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
                ArrayView arrayView = !buffer.isReadOnly() && buffer.hasArray() ? new ArrayView(buffer.array(), buffer.arrayOffset(), buffer.limit()) : null;
                byte[] bytes;
                // Reuse the backing array only when it covers the whole buffer; otherwise copy.
                if (arrayView != null && arrayView.offset == 0 && arrayView.limit == arrayView.data.length) {
                    bytes = buffer.array();
                } else {
                    // Copies every byte from index 0 up to the limit, whatever the current
                    // position is; a 1,024-byte buffer gives a new 1,024-byte array.
                    ByteBuffer readOnlyCopy = buffer.asReadOnlyBuffer();
                    bytes = new byte[readOnlyCopy.limit()];
                    ((Buffer) readOnlyCopy).position(0);
                    readOnlyCopy.get(bytes);
                }
                return new BytesResource(bytes);
        }
    }
}
