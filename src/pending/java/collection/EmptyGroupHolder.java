package collection;

/**
 * One shared GroupContainer, built once when this class initializes.
 */
public abstract class EmptyGroupHolder {
    public static final GroupContainer EMPTY = new GroupContainer(0);
}
