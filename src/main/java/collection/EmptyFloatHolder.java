package collection;

/**
 * ZERO is always 0; the static block exists for its side effect.
 */
public abstract class EmptyFloatHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Touching the array forces EmptyFloatArrays to initialize.
        float[] emptyFloats = EmptyFloatArrays.EMPTY_FLOATS;
    }
}
