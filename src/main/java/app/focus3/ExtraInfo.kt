/*
 * Holds a diamond count and a tips string; Room carries it optionally.
 */
package app.focus3

data class ExtraInfo(
    val diamond: Int,
    val tips: String,
)
