/*
 * Holds two nullable names, an image one and a one-click one, read back unchanged through getters.
 */
package app.widget.beans

data class AppWidgetPetImageLocation(
    private val image: String?,
    private val oneClick: String?,
) {
    val imageName: String?
        get() = image

    val oneClickName: String?
        get() = oneClick
}
