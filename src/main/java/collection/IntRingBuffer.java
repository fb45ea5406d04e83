/*
 * A growable ring buffer of ints whose capacity is a power of two. head and tail are slot indices
 * wrapped by capacityBitmask, and addLast writes at tail and then advances it, doubling the array
 * when tail catches up with head.
 */
package collection;

import kotlin.collections.ArraysKt;

public final class IntRingBuffer {
    public int head;
    public int tail;
    public int capacityBitmask;
    public int[] mutableElements;

    public IntRingBuffer() {
        int iHighestOneBit;
        // bitCount(8) is 1, so the capacity is 8 and the mask is 7.
        if (Integer.bitCount(8) == 1) {
            iHighestOneBit = 8;
        } else {
            iHighestOneBit = Integer.highestOneBit(7) << 1;
        }
        this.capacityBitmask = iHighestOneBit - 1;
        this.mutableElements = new int[iHighestOneBit];
    }

    public final void addLast(int i) {
        int[] iArr = this.mutableElements;
        int i2 = this.tail;
        iArr[i2] = i;
        // The mask wraps the index, so with capacity 8, tail 7 advances to 0.
        int length = this.capacityBitmask & (i2 + 1);
        this.tail = length;
        int i3 = this.head;
        // tail meeting head means every slot is full. With capacity 8 and head 3, slots 3..7 move
        // to 0..4 and slots 0..2 move to 5..7 of a 16-slot array, leaving head 0, tail 8 and mask
        // 15.
        if (length == i3) {
            int length2 = iArr.length;
            int i4 = length2 - i3;
            int i5 = length2 << 1;
            // Doubling past Integer.MAX_VALUE wraps negative, which this check catches.
            if (i5 < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }
            int[] iArr2 = new int[i5];
            ArraysKt.copyInto(iArr, iArr2, 0, i3, length2);
            int[] iArr3 = this.mutableElements;
            ArraysKt.copyInto(iArr3, iArr2, i4, 0, this.head);
            this.mutableElements = iArr2;
            this.head = 0;
            this.tail = length2;
            this.capacityBitmask = i5 - 1;
        }
    }
}
