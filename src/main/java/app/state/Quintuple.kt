/*
 * Holds five values in read-only properties, like Quadruple; toString prints them under the name
 * Tuple5.
 */
package app.state

data class Quintuple<A, B, C, D, E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
) {
    override fun toString(): String =
        "Tuple5(first=$first, second=$second, third=$third, fourth=$fourth, fifth=$fifth)"
}
