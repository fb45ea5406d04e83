/*
 * Holds a shared empty MutableIntList and builds lists from varargs by inserting the given array
 * at the end of a list sized to fit it.
 */
package collection;

import androidx.collection.MutableIntList;
import kotlin.collections.ArraysKt;

public abstract class IntVectors {
    public static final MutableIntList EMPTY = new MutableIntList(0);

    /**
     * Returns a new MutableIntList with the given ints in order; no arguments give an empty list.
     */
    public static final MutableIntList ofInts(int... iArr) {
        MutableIntList intVector = new MutableIntList(iArr.length);
        // A new list has _size 0, so the insert position i is 0.
        int i = intVector._size;
        if (i < 0) {
            throw new IndexOutOfBoundsException("");
        }
        if (iArr.length != 0) {
            intVector.ensureCapacity(iArr.length + i);
            int[] iArr2 = intVector.content;
            int i2 = intVector._size;
            // Existing elements shift right only when inserting before the end; here i equals
            // _size, so nothing moves.
            if (i != i2) {
                ArraysKt.copyInto(iArr2, iArr2, iArr.length + i, i, i2);
            }
            ArraysKt.copyInto(iArr, iArr2, i, 0, iArr.length);
            intVector._size += iArr.length;
        }
        return intVector;
    }
}
