/*
 * Unlike the library class, this stub keeps no byte order and lacks its DataInput reads such as
 * readInt.
 */
package exif;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for androidx.exifinterface's ExifInterface.ByteOrderedDataInputStream (not public):
 * a stream that counts its position, with the members SeekableDataInput uses.
 */
public class ByteOrderedDataInput extends InputStream {
    protected final DataInputStream stream;
    protected int position;

    public ByteOrderedDataInput(InputStream in) {
        stream = new DataInputStream(in);
    }

    public ByteOrderedDataInput(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    @Override
    public int read() throws IOException {
        int b = stream.read();
        if (b >= 0) position++;
        return b;
    }

    public void skipFully(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int n = (int) stream.skip(count - skipped);
            if (n <= 0 && stream.read() < 0) throw new EOFException("Reached EOF while skipping " + count + " bytes.");
            skipped += Math.max(n, 1);
        }
        position += skipped;
    }
}
