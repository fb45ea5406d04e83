package okio;

public abstract class a_2
{
	public static final byte[] a;

	static
	{
		// Reading ByteString.EMPTY first initializes ByteString before encodeUtf8 runs.
		ByteString j = ByteString.EMPTY;
		// a keeps only the bytes of the first alphabet, computed once at class load.
		a = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData$okio();
		// the second alphabet is built but not kept
		ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
	}
}
