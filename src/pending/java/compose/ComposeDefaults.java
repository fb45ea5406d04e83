package compose;

public abstract class ComposeDefaults {
    /**
     * Shared defaults instance passed into every AsyncImage state.
     */
    public static final DefaultImageOptions defaults = new DefaultImageOptions();
}
