package app.util

/**
 * True when the value has no fractional part, e.g. 99.0 but not 19.9. NaN and infinities are not
 * whole.
 */
fun Double.isWhole(): Boolean = !isNaN() && !isInfinite() && this % 1.0 == 0.0
