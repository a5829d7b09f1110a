package ulong.ranges

import kotlin.reflect.KClass

/**
 * Marks an API that was experimental under the given markers before it became stable.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION, AnnotationTarget.TYPEALIAS)
@Retention(AnnotationRetention.BINARY)
annotation class WasExperimental(vararg val markerClass: KClass<out Annotation>)

/**
 * A progression of ULong values from [first] to [last] (both reached when the step fits) by a
 * non-zero signed [step].
 */
open class ULongProgression internal constructor(
    start: ULong,
    endInclusive: ULong,
    step: Long
) : Iterable<ULong> {
    init {
        require(step != 0L) { "Step must be non-zero." }
        require(step != Long.MIN_VALUE) { "Step must be greater than Long.MIN_VALUE to avoid overflow on negation." }
    }

    val first: ULong = start

    /** The last value reached from [first] by whole steps without passing endInclusive. */
    val last: ULong = lastElement(start, endInclusive, step)

    val step: Long = step

    override fun iterator(): Iterator<ULong> = ULongProgressionIterator(first, last, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun equals(other: Any?): Boolean = other is ULongProgression && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int = if (isEmpty()) -1 else
        (31 * (31 * (first xor (first shr 32)).toInt() + (last xor (last shr 32)).toInt()) + (step xor (step ushr 32)).toInt())

    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    private companion object {
        /** (a - b) mod c, for unsigned values. */
        fun differenceModulo(a: ULong, b: ULong, c: ULong): ULong {
            val ac = a % c
            val bc = b % c
            return if (ac >= bc) ac - bc else ac - bc + c
        }

        fun lastElement(start: ULong, end: ULong, step: Long): ULong = when {
            step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step.toULong())
            else -> if (start <= end) end else end + differenceModulo(start, end, (-step).toULong())
        }
    }
}

private class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private val step = step.toULong()
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            // A negative step wraps around as its two's complement, which subtracts.
            next += step
        }
        return value
    }
}
