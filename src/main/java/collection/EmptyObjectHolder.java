package collection;

/**
 * One shared MutableObjectList, built once when this class initializes.
 */
public abstract class EmptyObjectHolder {
    public static final androidx.collection.MutableObjectList EMPTY = new androidx.collection.MutableObjectList(0);
}
