package collection;

/**
 * One shared MutableObjectIntMap, built once when this class initializes.
 */
public abstract class EmptyFlagHolder {
    public static final androidx.collection.MutableObjectIntMap EMPTY = new androidx.collection.MutableObjectIntMap(0);
}
