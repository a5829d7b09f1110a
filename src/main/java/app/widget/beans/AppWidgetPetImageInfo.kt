/*
 * Bundles a pet image location with a WidgetSize state, read back through the location and status
 * getters.
 */
package app.widget.beans

data class AppWidgetPetImageInfo(
    private val imageLocation: AppWidgetPetImageLocation,
    private val state: WidgetSize,
) {
    val location: AppWidgetPetImageLocation
        get() = imageLocation

    val status: WidgetSize
        get() = state


}
