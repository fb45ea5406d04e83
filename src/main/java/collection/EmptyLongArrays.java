package collection;

/**
 * EMPTY_LONGS always has length 0; a MutableLongSet(0) is built first.
 */
public abstract class EmptyLongArrays {
    public static final long[] EMPTY_LONGS;

    static {
        new androidx.collection.MutableLongSet(0);
        EMPTY_LONGS = new long[0];
    }
}
