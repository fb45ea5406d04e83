/*
 * Source contract built on U_2 and ReadableByteChannel. It declares reads of bytes, shorts, ints,
 * longs, byte arrays, ByteStrings and Strings, plus methods c and o that take a ByteString and
 * return a long. Q returns an InputStream and K takes a J_2. Several reads declare EOFException,
 * which callers must catch or declare.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface n_2 extends U_2, ReadableByteChannel
{
	long A(m_2 sink);

	void B(Buffer buffer, long count)
			throws EOFException;

	ByteString D();

	boolean F(long count);

	String H()
			throws EOFException;

	int K(J_2 choices);

	BufferedSource L();

	void M(long count);

	long P()
			throws EOFException;

	InputStream Q();

	Buffer a();

	void b(long count);

	long c(ByteString bytes);

	ByteString f(long count);

	byte[] m();

	boolean n();

	long o(ByteString bytes);

	long r()
			throws EOFException;

	byte readByte();

	void readFully(byte[] bytes)
			throws EOFException;

	int readInt();

	long readLong()
			throws EOFException;

	short readShort()
			throws EOFException;

	String s(long count)
			throws EOFException;

	boolean y(long offset, ByteString bytes);

	String z(Charset charset);
}
