package collection;

/**
 * One shared ObjectContainer, built once when this class initializes.
 */
public abstract class EmptyObjectHolder {
    public static final ObjectContainer EMPTY = new ObjectContainer(0);
}
