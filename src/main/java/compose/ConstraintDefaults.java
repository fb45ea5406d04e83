package compose;

import coil.compose.UtilsKt;
import coil.size.Size;
import coil.size.SizeResolver;

public abstract class ConstraintDefaults {
    /**
     * Constraints of exactly 0 by 0.
     */
    public static final long fixedConstraints = UtilsKt.getZeroConstraints();
    public static final SizeResolver defaultSpec;

    static {
        Size kind = Size.ORIGINAL;
        // The kind local is never passed in, so the spec is built with its own defaults.
        defaultSpec = UtilsKt.getOriginalSizeResolver();
    }
}
