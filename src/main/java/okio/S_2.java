/*
 * Closeable, flushable sink whose write takes a Buffer and a count; timeout returns a Timeout.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;

public interface S_2 extends Closeable, Flushable
{
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer buffer, long count);
}
