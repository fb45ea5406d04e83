/*
 * Holds one shared static equality delegate taken from the library's default model equality
 * delegate.
 */
package compose;

public abstract class ComposeDefaults {
    public static final coil.compose.EqualityDelegate defaults = coil.compose.EqualityDelegateKt.getDefaultModelEqualityDelegate();
}
