package collection;

import arrays.ArrayUtils;
import checks.ErrorHelpers;

public abstract class IntVectors {
    public static final IntVector EMPTY = new IntVector(0);

    /**
     * Returns a new IntVector with the given ints in order; no arguments give an empty vector.
     */
    public static final IntVector ofInts(int... iArr) {
        IntVector intVector = new IntVector(iArr.length);
        int i = intVector.size;
        if (i < 0) {
            ErrorHelpers.fail("");
            throw null;
        }
        if (iArr.length != 0) {
            // Grows once to fit the existing size plus every new element before copying.
            intVector.ensureCapacity(iArr.length + i);
            int[] iArr2 = intVector.content;
            int i2 = intVector.size;
            if (i != i2) {
                ArrayUtils.copyInto(iArr.length + i, i, i2, iArr2, iArr2);
            }
            ArrayUtils.copyIntoDefault(i, 0, 12, iArr, iArr2);
            intVector.size += iArr.length;
        }
        return intVector;
    }
}
