/*
 * Data holder for a popup: type, text, integer image, open count.
 */
package app.drawables

data class ForcePopupResult(
    val popupType: String,
    val text: CharSequence,
    val img: Int,
    val openTimes: Int
) : LoadedIcon
