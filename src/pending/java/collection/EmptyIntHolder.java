package collection;

/**
 * ZERO is always 0; loading the class also builds one IntContainer(0).
 */
public abstract class EmptyIntHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IntContainer(0);
    }
}
