/*
 * Holds four values in read-only properties; toString prints them under the name Tuple4.
 */
package app.state

data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) {
    override fun toString(): String =
        "Tuple4(first=$first, second=$second, third=$third, fourth=$fourth)"
}
