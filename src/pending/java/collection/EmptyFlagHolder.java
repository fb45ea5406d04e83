package collection;

/**
 * One shared FlagContainer, built once when this class initializes.
 */
public abstract class EmptyFlagHolder {
    public static final FlagContainer EMPTY = new FlagContainer(0);
}
