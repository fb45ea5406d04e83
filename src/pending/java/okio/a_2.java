package okio;

public abstract class a_2
{
	public static final byte[] a;

	static
	{
		// Reading o_2.j first initializes o_2 before E3.f_2.n runs.
		o_2 j = o_2.j;
		// a keeps only the bytes of the first alphabet, computed once at class load.
		a = E3.f_2.n("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").e;
		// the second alphabet is built but not kept
		E3.f_2.n("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
	}
}
