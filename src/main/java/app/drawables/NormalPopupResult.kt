/*
 * Data holder for a popup's text and image asset path.
 */
package app.drawables

data class NormalPopupResult(
    val text: String,
    val img: String
) : LoadedIcon
