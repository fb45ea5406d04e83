/*
 * Adds absolute seeking to ByteOrderedDataInput. The constructors mark the stream start, a
 * backward seek resets to that mark, and a forward seek skips the gap from the current position.
 */
package exif;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInput extends ByteOrderedDataInput {
    public SeekableDataInput(InputStream aInput) {
        super(aInput);
        // A stream without mark/reset support is rejected at once, because backward seeks depend
        // on reset.
        if (aInput.markSupported()) {
            // A read limit of Integer.MAX_VALUE keeps the mark valid however far reading goes.
            stream.mark(Integer.MAX_VALUE);
        } else {
            throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        }
    }

    public SeekableDataInput(byte[] aInputData) {
        super(aInputData);
        stream.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long aPosition) throws IOException {
        int mAbsolutePosition = position;
        // Seeking backwards rewinds to the mark set in the constructor.
        if (mAbsolutePosition > aPosition) {
            position = 0;
            stream.reset();
        } else {
            aPosition -= mAbsolutePosition;
        }
        // Example: at position 10, seekTo(4) resets and skips 4, while seekTo(25) skips 15. The
        // distance is narrowed to int before skipping.
        skipFully((int) aPosition);
    }
}
