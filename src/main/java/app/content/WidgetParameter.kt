/*
 * Holds one widget tag; toString labels it Parameter, not WidgetParameter.
 */
package app.content

import widget2.BinaryRetainedMarker

data class WidgetParameter(
    @BinaryRetainedMarker val appWidgetTag: String
) {
    override fun toString(): String = "Parameter(appWidgetTag=$appWidgetTag)"
}
