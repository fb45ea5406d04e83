/*
 * The static initializer sizes a long array from CapacityUtils, writes one byte of it, and then
 * sets EMPTY_FLOATS to an empty float array.
 */
package collection;

import kotlin.collections.ArraysKt;

public abstract class EmptyFloatArrays {
    public static final float[] EMPTY_FLOATS;

    static {
        int iGrowCapacity;
        long[] jArr = CapacityUtils.SENTINEL_LONGS;
        // growCapacity(0) is 0, so iGrowCapacity stays 0 and jArr remains the shared
        // SENTINEL_LONGS array.
        int iGrowCapacity2 = CapacityUtils.growCapacity(0);
        if (iGrowCapacity2 <= 0) {
            iGrowCapacity = 0;
        } else {
            iGrowCapacity = Math.max(7, CapacityUtils.highestBitMask(iGrowCapacity2));
        }
        if (iGrowCapacity != 0) {
            // Only a nonzero capacity allocates a new array; capacity 7 gives (22 & -8) >> 3 = 2
            // longs.
            jArr = new long[((iGrowCapacity + 15) & (-8)) >> 3];
            ArraysKt.fill(jArr, -9187201950435737472L, 0, jArr.length);
        }
        int i = iGrowCapacity >> 3;
        int i2 = (iGrowCapacity & 7) << 3;
        // Sets every bit of the byte at the capacity position.
        jArr[i] = (jArr[i] & ((255L << i2) ^ (-1L))) | (255L << i2);
        float[] fArr = new float[iGrowCapacity];
        EMPTY_FLOATS = new float[0];
    }
}
