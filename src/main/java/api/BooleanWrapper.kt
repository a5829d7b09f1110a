/*
 * Pairs a boolean flag with an optional value, which defaults to null.
 */
package api

data class BooleanWrapper<T>(
    val flag: Boolean,
    val value: T? = null,
) {
    override fun toString(): String = "BooleanWrapper(boolean=$flag, t=$value)"
}
