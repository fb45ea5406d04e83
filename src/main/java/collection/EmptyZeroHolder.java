package collection;

/**
 * ZERO is always 0; loading the class also builds one MutableIntLongMap(0).
 */
public abstract class EmptyZeroHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new androidx.collection.MutableIntLongMap(0);
    }
}
