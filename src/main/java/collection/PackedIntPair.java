/*
 * A value type holding two ints in one long, first in the high 32 bits and second in the low 32,
 * with equality and hashing on the whole long.
 */
package collection;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static final long pack(int first, int second) {
        // Masking second stops its sign bits from filling the high half, so pack(1, -1) is
        // 0x1FFFFFFFF.
        return (second & 4294967295L) | (((long) first) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair) && ((PackedIntPair) obj).packed == this.packed;
    }

    @Override
    public final int hashCode() {
        long j = this.packed;
        // The hash XORs the two halves together.
        return (int) ((j >> 32) ^ (j & 4294967295L));
    }

    @Override
    public final String toString() {
        long j = this.packed;
        StringBuilder sb = new StringBuilder("(");
        // The shift and the int casts restore both signs, so pack(-2, 3) prints (-2, 3).
        sb.append((int) (j >> 32));
        sb.append(", ");
        return sb.append((int) (4294967295L & j)).append(')').toString();
    }
}
