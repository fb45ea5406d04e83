/*
 * Packs a duration into one Long: the low bit selects nanoseconds or milliseconds, and the other
 * bits hold the signed amount. All arithmetic, comparison, conversion and formatting run on that
 * raw form through static companion functions. Duration only wraps a raw value and sends
 * compareTo, equals, hashCode and toString to those functions. plusRaw keeps small sums in
 * nanoseconds and moves large ones to clamped milliseconds. INFINITE and NEG_INFINITE are
 * sentinels that plusRaw, toMillisLong, getValueIn and format check first.
 */
package app.util.clock

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

class Duration(
    @JvmField val rawValue: Long,
) : Comparable<Duration> {
    override fun compareTo(other: Duration): Int = compareRaw(rawValue, other.rawValue)

    /**
     * Equality compares raw bits, so 1 ms stored as milliseconds (raw 3) does not equal 1 ms
     * stored as nanoseconds (raw 2_000_000).
     */
    override fun equals(other: Any?) =
        other is Duration &&
            rawValue == other.rawValue

    override fun hashCode(): Int = rawValue.hashCode()

    override fun toString(): String = format(rawValue)

    companion object {
        const val ZERO_INDEX = 0

        // kotlin.time's internal durationOfMillis: a millisecond amount with the unit bit set.
        private fun durationOfMillis(normalMillis: Long): Long = (normalMillis shl 1) + 1

        // The lowest bit of a raw value holds the unit: 0 = nanoseconds, 1 = milliseconds.
        @JvmField val INFINITE = durationOfMillis(4611686018427387903L)
        // INFINITE works out to Long.MAX_VALUE and NEG_INFINITE to Long.MIN_VALUE + 3.
        @JvmField val NEG_INFINITE = durationOfMillis(-4611686018427387903L)

        @JvmStatic
        fun isInfinite(rawValue: Long): Boolean = rawValue == INFINITE || rawValue == NEG_INFINITE

        @JvmStatic
        fun plusRaw(
            rawValue: Long,
            other: Long,
        ): Long {
            // An infinite left operand wins, and adding an infinity of the same sign returns it
            // unchanged.
            if (isInfinite(rawValue)) {
                // Adding up opposite infinite durations is an error.
                require(!isInfinite(other) || (other xor rawValue) >= 0L) {
                    "Summing infinite durations of different signs yields an undefined result."
                }
                return rawValue
            }
            // A finite value plus an infinity is that infinity.
            if (isInfinite(other)) return other

            val unitBit = rawValue.toInt() and 1
            return if (unitBit == (other.toInt() and 1)) {
                val result = (rawValue shr 1) + (other shr 1)
                // For two nanosecond values, 1 ns (raw 2) + 2 ns (raw 4) gives 3, stored as raw 6.
                // For two millisecond values, 1 ms (raw 3) + 2 ms (raw 5) gives 3, which is in
                // range and comes back as 3_000_000 ns, raw 6_000_000.
                if (unitBit == 0) {
                    // A nanosecond sum outside this range becomes milliseconds, and integer
                    // division drops the sub-millisecond part.
                    if (result in -4611686018426999999L..4611686018426999999L) result shl 1
                    else durationOfMillis(result / 1_000_000)
                } else if (result in -4611686018426L..4611686018426L) {
                    (result * 1_000_000) shl 1
                } else {
                    // Millisecond sums too large to express in nanoseconds are clamped to the
                    // largest finite millisecond amount.
                    durationOfMillis(result.coerceIn(-4611686018427387903L, 4611686018427387903L))
                }
            } else if (unitBit == 1) {
                plusSecondsAndNanos(rawValue shr 1, other shr 1)
            } else {
                plusSecondsAndNanos(other shr 1, rawValue shr 1)
            }
        }

        // A finite millisecond value is returned directly; nanosecond values go through
        // TimeUnit.convert, which truncates toward zero.
        @JvmStatic
        fun toMillisLong(rawValue: Long): Long =
            if ((rawValue.toInt() and 1) == 1 && !isInfinite(rawValue)) rawValue shr 1
            else getValueIn(rawValue, DurationUnit.MILLISECONDS)

        // As called from plusRaw, sec is a millisecond count. For example, sec 2 and nsec
        // 1_500_000 give sec2 = 3, then (3_000_000 + 500_000) shl 1, which is 3.5 ms stored in
        // nanoseconds.
        @JvmStatic
        fun plusSecondsAndNanos(
            sec: Long,
            nsec: Long,
        ): Long {
            val sec2 = sec + (nsec / 1_000_000)
            return if (sec2 in -4611686018426L..4611686018426L) {
                ((sec2 * 1_000_000) + (nsec % 1_000_000)) shl 1
            } else {
                durationOfMillis(sec2.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        // If the signs differ or both values share a unit, raw order matches duration order.
        // Otherwise the millisecond value counts as the larger magnitude, and the result is
        // flipped for negatives.
        @JvmStatic
        fun compareRaw(
            l: Long,
            r: Long,
        ): Int {
            val signsAndUnits = l xor r
            if (signsAndUnits < 0 || (signsAndUnits.toInt() and 1) == 0) {
                return l.compareTo(r)
            } else {
                val result = (l.toInt() and 1) - (r.toInt() and 1)
                return if (l < 0) -result else result
            }
        }

        // Writes whole, then the fraction zero-padded to fractionalSize, then unit. Trailing zeros
        // are dropped, but three or more kept digits are rounded up to a multiple of three.
        @JvmStatic
        fun appendFraction(
            sb: StringBuilder,
            whole: Int,
            fractional: Int,
            fractionalSize: Int,
            unit: String,
        ) {
            sb.append(whole)
            if (fractional != 0) {
                sb.append('.')
                val fracString = fractional.toString().padStart(fractionalSize, '0')

                // drop remaining trailing zeros
                val nonZeroDigits = fracString.indexOfLast { it != '0' }
                // For fractional 500_000_000 with size 9, only "5" is kept, giving "1.5s". For
                // 123_400_000, the last non-zero index is 3, so six digits stay, giving
                // "1.123400s".
                if (nonZeroDigits + 1 < 3) {
                    sb.append(fracString, 0, nonZeroDigits + 1)
                } else {
                    // round the shown digits up to whole groups of three
                    sb.append(fracString, 0, (nonZeroDigits + 3) / 3 * 3)
                }
            }
            sb.append(unit)
        }

        // Infinities map to Long.MAX_VALUE and Long.MIN_VALUE. Finite values use TimeUnit.convert,
        // so 3_000_000_000 ns becomes 3 in SECONDS.
        @JvmStatic
        fun getValueIn(
            rawValue: Long,
            unit: DurationUnit,
        ): Long {
            if (rawValue == INFINITE) return Long.MAX_VALUE
            if (rawValue == NEG_INFINITE) return Long.MIN_VALUE
            val value = rawValue shr 1
            if ((rawValue.toInt() and 1) == 0) {
                return unit.toTimeUnit().convert(value, DurationUnit.NANOSECONDS.toTimeUnit())
            } else {
                return unit.toTimeUnit().convert(value, DurationUnit.MILLISECONDS.toTimeUnit())
            }
        }

        // Produces text such as "1d 2h 3m 4.5s", or a single ms, us or ns figure when the value is
        // under one second.
        @JvmStatic
        fun format(rawValue: Long): String =
            when {
                rawValue == 0L -> "0s"
                rawValue == INFINITE -> "Infinity"
                rawValue == NEG_INFINITE -> "-Infinity"
                else -> buildString {
                    // The sign is written once and the rest works on the magnitude. Raw -6 (−3 ns)
                    // has unit bit 0, and -(-3) shl 1 gives 6.
                    val isNegative = rawValue < 0
                    if (isNegative) append('-')

                    // absolute value that keeps the unit bit
                    val absValue =
                        if (isNegative) (rawValue.toInt() and 1) + ((-(rawValue shr 1)) shl 1) else rawValue

                    // Each unit is taken from the whole value and reduced modulo the next unit up.
                    val days = getValueIn(absValue, DurationUnit.DAYS)
                    val hours = if (isInfinite(absValue)) 0 else (getValueIn(absValue, DurationUnit.HOURS) % 24).toInt()
                    val minutes = if (isInfinite(absValue)) 0 else (getValueIn(absValue, DurationUnit.MINUTES) % 60).toInt()
                    val seconds = if (isInfinite(absValue)) 0 else (getValueIn(absValue, DurationUnit.SECONDS) % 60).toInt()
                    val nanoseconds =
                        when {
                            isInfinite(absValue) -> 0
                            // millisecond values carry no sub-millisecond part
                            (absValue.toInt() and 1) == 1 -> ((absValue shr 1) % 1_000 * 1_000_000).toInt()
                            else -> ((absValue shr 1) % 1_000_000_000).toInt()
                        }
                    var components = 0
                    val hasDays = days != 0L
                    val hasHours = hours != 0
                    val hasMinutes = minutes != 0
                    val hasSeconds = seconds != 0 || nanoseconds != 0

                    if (hasDays) {
                        append(days)
                        append('d')
                        components++
                    }
                    // Zero fillers keep the sequence unbroken: one day plus five seconds prints
                    // "1d 0h 0m 5s".
                    if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
                        if (components > 0) append(' ')
                        append(hours)
                        append('h')
                        components++
                    }
                    if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
                        if (components > 0) append(' ')
                        append(minutes)
                        append('m')
                        components++
                    }
                    if (hasSeconds) {
                        if (components > 0) append(' ')
                        when {
                            // Once a larger unit or whole seconds are shown, any remainder is
                            // written as a nine-digit fraction of a second.
                            seconds != 0 || hasDays || hasHours || hasMinutes ->
                                appendFraction(
                                    sb = this,
                                    whole = seconds,
                                    fractional = nanoseconds,
                                    fractionalSize = 9,
                                    unit = "s",
                                )
                            // 1_500_000 ns alone gives whole 1 and fraction 500000, printed as
                            // "1.5ms".
                            nanoseconds >= 1_000_000 ->
                                appendFraction(
                                    sb = this,
                                    whole =
                                        (nanoseconds / 1_000_000),
                                    fractional = nanoseconds % 1_000_000,
                                    fractionalSize = 6,
                                    unit = "ms",
                                )
                            nanoseconds >= 1_000 ->
                                appendFraction(
                                    sb = this,
                                    whole = (nanoseconds / 1_000),
                                    fractional = nanoseconds % 1_000,
                                    fractionalSize = 3,
                                    unit = "us",
                                )
                            else -> {
                                append(nanoseconds)
                                append("ns")
                            }
                        }
                        components++
                    }
                    // With more than one component, the text after the minus sign is bracketed, as
                    // in "-(1m 30s)".
                    if (isNegative && components > 1) {
                        insert(1, '(').append(')')
                    }
                }
            }
    }
}
