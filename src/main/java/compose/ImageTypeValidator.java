/*
 * Holds one shared TypeValidator and a helper that always throws IllegalArgumentException naming
 * the unsupported type.
 */
package compose;

public abstract class ImageTypeValidator {
    public static final TypeValidator validator = new TypeValidator();

    /**
     * Never returns; for "Foo" the message reads "Unsupported type: Foo. If you wish to display
     * this Foo, use androidx.compose.foundation.Image."
     */
    public static void requireSupported(String triggerTypeName) {
        String message = "If you wish to display this " + triggerTypeName + ", use androidx.compose.foundation.Image.";
        throw new IllegalArgumentException("Unsupported type: " + triggerTypeName + ". " + message);
    }
}
