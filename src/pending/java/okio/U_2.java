package okio;

import java.io.Closeable;

/**
 * read declares no checked exception; close keeps the IOException from Closeable.
 */
public interface U_2 extends Closeable
{
    long read(l_2 buffer, long count);

    X_2 timeout();
}
