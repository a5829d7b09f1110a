/*
 * Holds the resources the Weekend Chaser widget shows for one day.
 */
package app.widget5

data class WeekendChaserWidgetResource(
        val image: Int,
        val text: Int,

        val containerId: Int,
        val week: String
)
