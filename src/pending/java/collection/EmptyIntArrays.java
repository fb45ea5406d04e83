package collection;

/**
 * EMPTY_INTS always has length 0; an IntArrayContainer(0) is built first.
 */
public abstract class EmptyIntArrays {
    public static final int[] EMPTY_INTS;

    static {
        new IntArrayContainer(0);
        EMPTY_INTS = new int[0];
    }
}
