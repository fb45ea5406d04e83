package collection;

/**
 * EMPTY_INTS always has length 0; a MutableIntSet(0) is built first.
 */
public abstract class EmptyIntArrays {
    public static final int[] EMPTY_INTS;

    static {
        new androidx.collection.MutableIntSet(0);
        EMPTY_INTS = new int[0];
    }
}
