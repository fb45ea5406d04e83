package collection;

/**
 * ZERO is always 0; loading the class also builds one MutableIntIntMap(0).
 */
public abstract class EmptyIntHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new androidx.collection.MutableIntIntMap(0);
    }
}
