package collection;

/**
 * One shared MutableScatterSet, built once when this class initializes.
 */
public abstract class EmptyGroupHolder {
    public static final androidx.collection.MutableScatterSet EMPTY = new androidx.collection.MutableScatterSet(0);
}
