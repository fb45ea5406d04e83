package com.bumptech.glide;

/** Stand-in for R8's merged static holder under this name; `i` is Guava's ImmutableCollection.Builder.expandedCapacity (package-private). */
public final class c_2 {
    public static int i(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // Grows by half plus one, so 10 becomes 16. If that is still short, the result is the next
        // power of two at or above minCapacity: a minCapacity of 100 gives 128.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Growth past the int range gives a negative value, which is clamped to MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
