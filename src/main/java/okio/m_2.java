/*
 * Sink contract built on S_2 and WritableByteChannel. Most methods return an m_2, which lets calls
 * chain; a returns a Buffer and e takes a U_2 source.
 */
package okio;

import java.nio.channels.WritableByteChannel;

public interface m_2 extends S_2, WritableByteChannel
{
	m_2 C(long value);

	m_2 E(int start, int end, String text);

	m_2 I(byte[] bytes);

	m_2 J(int offset, byte[] bytes, int count);

	m_2 O(long value);

	Buffer a();

	m_2 d(ByteString bytes);

	long e(U_2 source);

	@Override
	void flush();

	m_2 h();

	m_2 i(int value);

	m_2 j(int value);

	m_2 k(int value);

	m_2 p(int value);

	m_2 q();

	m_2 w(String text);
}
