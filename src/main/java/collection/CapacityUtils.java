/*
 * Integer arithmetic for sizing tables, plus two shared constants: a long array and an empty
 * MutableScatterMap.
 */
package collection;

public abstract class CapacityUtils {
    public static final long[] SENTINEL_LONGS = {-9187201950435737345L, -1};
    public static final androidx.collection.MutableScatterMap EMPTY_MAP = new androidx.collection.MutableScatterMap(0);

    /**
     * 7 gives 6; any other value loses an eighth, so 16 gives 14.
     */
    public static final int loadThreshold(int i) {
        return i == 7 ? 6 : i - (i / 8);
    }

    /**
     * 0 gives 6; otherwise doubles and adds one, so 7 gives 15.
     */
    public static final int nextCapacity(int i) {
        return i == 0 ? 6 : (i * 2) + 1;
    }

    /**
     * Sets every bit up to the highest set bit, so 10 gives 15.
     */
    public static final int highestBitMask(int i) {
        if (i <= 0) {
            return 0;
        }
        return -1 >>> Integer.numberOfLeadingZeros(i);
    }

    /**
     * 7 gives 8 and 14 gives 15; 0 gives 0, because (0 - 1) / 7 truncates to 0.
     */
    public static final int growCapacity(int i) {
        return i == 7 ? 8 : ((i - 1) / 7) + i;
    }
}
