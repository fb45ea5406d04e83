package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Methods that declare EOFException throw it when input ends early. readInt, readByte and the
 * others declare no checked exception.
 */
public interface n_2 extends U_2, ReadableByteChannel
{
	long A(m_2 sink);

	void B(l_2 buffer, long count)
			throws EOFException;

	o_2 D();

	boolean F(long count);

	String H()
			throws EOFException;

	int K(J_2 choices);

	N_2 L();

	void M(long count);

	long P()
			throws EOFException;

	InputStream Q();

	l_2 a();

	void b(long count);

	long c(o_2 bytes);

	o_2 f(long count);

	byte[] m();

	boolean n();

	long o(o_2 bytes);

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

	boolean y(long offset, o_2 bytes);

	String z(Charset charset);
}
