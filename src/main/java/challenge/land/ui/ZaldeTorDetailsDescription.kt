/*
 * Pairs a title with its content text, and two instances are equal when both fields match.
 */
package challenge.land.ui

data class ZaldeTorDetailsDescription(
    val title: String,
    val content: String
)
