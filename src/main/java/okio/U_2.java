/*
 * Closeable source whose read takes a Buffer and a count and returns a long.
 */
package okio;

import java.io.Closeable;

public interface U_2 extends Closeable
{
    long read(Buffer buffer, long count);

    Timeout timeout();
}
