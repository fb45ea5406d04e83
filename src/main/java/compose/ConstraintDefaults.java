/*
 * Caches two static library defaults: the zero constraints, packed in a long, and the
 * original-size resolver set in the static initializer.
 */
package compose;

import coil.compose.UtilsKt;
import coil.size.SizeResolver;

public abstract class ConstraintDefaults {
    public static final long fixedConstraints = UtilsKt.getZeroConstraints();
    public static final SizeResolver defaultSpec;

    static {
        defaultSpec = UtilsKt.getOriginalSizeResolver();
    }
}
