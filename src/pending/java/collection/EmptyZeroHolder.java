package collection;

/**
 * ZERO is always 0; loading the class also builds one ZeroContainer(0).
 */
public abstract class EmptyZeroHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ZeroContainer(0);
    }
}
