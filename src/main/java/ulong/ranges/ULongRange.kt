/*
 * Models an inclusive range of ULong values as a progression with step 1, exposing first and last
 * as start and endInclusive. A range is empty when first is greater than last, and all empty
 * ranges are equal to each other and hash to -1.
 */
package ulong.ranges

/**
 * A range of values of type `ULong`.
 */
@SinceKotlin("1.5")
public class ULongRange(start: ULong, endInclusive: ULong) : ULongProgression(start, endInclusive, 1), ClosedRange<ULong>, OpenEndRange<ULong> {
    override val start: ULong get() = first
    override val endInclusive: ULong get() = last

    @Deprecated(
        message = "Can throw an exception when it's impossible to represent the value with ULong type, for example, when the range includes MAX_VALUE. " +
            "It's recommended to use 'endInclusive' property that doesn't throw."
    )
    @SinceKotlin("1.9")
    @WasExperimental(ExperimentalStdlibApi::class)
    override val endExclusive: ULong
        get() {
            // The exclusive bound would overflow past MAX_VALUE, so it is refused. For example,
            // 0UL..5UL gives 6.
            check(last != ULong.MAX_VALUE) { "Cannot return the exclusive upper bound of a range that includes MAX_VALUE." }
            return last + 1U
        }

    override fun isEmpty(): Boolean = first > last

    override fun contains(value: ULong): Boolean = first <= value && value <= last

    override fun equals(other: Any?): Boolean = other is ULongRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)
    /**
     * Each 64-bit bound is folded into an Int by xoring its high half into its low half. For
     * example, 1UL..2UL hashes to 31*1+2 = 33.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * (first xor (first shr 32)).toInt() + (last xor (last shr 32)).toInt())
    override fun toString(): String = "$first..$last"

    public companion object {
        /** An empty range of values of type ULong. */
        public val EMPTY: ULongRange = ULongRange(ULong.MAX_VALUE, ULong.MIN_VALUE)
    }
}
