package okio;

import java.util.RandomAccess;

/**
 * Read-only list over the o_2 array e. get and the size come straight from e.
 */
public final class J_2 extends n4.e_2 implements RandomAccess
{
    public final o_2[] e;
    public final int[] h;

    public J_2(o_2[] entries, int[] indexes)
    {
        this.e = entries;
        this.h = indexes;
    }

    @Override
    public final boolean contains(Object obj)
    {
        // Non-o_2 arguments return false before the superclass sees them.
        if (!(obj instanceof o_2))
            return false;
        return super.contains((o_2) obj);
    }

    @Override
    public final Object get(int i)
    {
        return this.e[i];
    }

    @Override
    public final int getSize()
    {
        return this.e.length;
    }

    @Override
    public final int indexOf(Object obj)
    {
        // Non-o_2 arguments give -1 without a search.
        if (!(obj instanceof o_2))
            return -1;
        return super.indexOf((o_2) obj);
    }

    @Override
    public final int lastIndexOf(Object obj)
    {
        if (!(obj instanceof o_2))
            return -1;
        return super.lastIndexOf((o_2) obj);
    }
}
