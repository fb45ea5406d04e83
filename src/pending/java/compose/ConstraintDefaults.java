package compose;

import androidx.compose.ui.unit.Constraints;

import size.SizeKind;
import size.SizeSpec;

public abstract class ConstraintDefaults {
    /**
     * Constraints of exactly 0 by 0.
     */
    public static final long fixedConstraints = Constraints.Companion.fixed_JhjzzOo(0, 0);
    public static final SizeSpec defaultSpec;

    static {
        SizeKind kind = SizeKind.DEFAULT;
        // The kind local is never passed in, so the spec is built with its own defaults.
        defaultSpec = new SizeSpec();
    }
}
