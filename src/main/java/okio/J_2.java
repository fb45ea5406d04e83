package okio;

import java.util.RandomAccess;

/**
 * Read-only list over the ByteString array entries. get and the size come straight from it.
 */
public final class J_2 extends kotlin.collections.AbstractList implements RandomAccess
{
    public final ByteString[] entries;
    public final int[] indexes;

    public J_2(ByteString[] entries, int[] indexes)
    {
        this.entries = entries;
        this.indexes = indexes;
    }

    @Override
    public final boolean contains(Object obj)
    {
        // Non-ByteString arguments return false before the superclass sees them.
        if (!(obj instanceof ByteString))
            return false;
        return super.contains((ByteString) obj);
    }

    @Override
    public final Object get(int i)
    {
        return this.entries[i];
    }

    @Override
    public final int getSize()
    {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object obj)
    {
        // Non-ByteString arguments give -1 without a search.
        if (!(obj instanceof ByteString))
            return -1;
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj)
    {
        if (!(obj instanceof ByteString))
            return -1;
        return super.lastIndexOf((ByteString) obj);
    }
}
