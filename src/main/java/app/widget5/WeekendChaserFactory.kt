/*
 * Chooses the Weekend Chaser widget's image, text resource, container id and week label for today.
 * All three lists hold seven entries in the same weekday order. create() takes one index from
 * getWeekdayIndex() on a fresh Calendar and uses it to pick from each list and from the
 * weekendChaserWeeks string array. Reordering one list without the others would pair parts from
 * different days.
 */
package app.widget5

import android.content.Context
import app.ext.getStringArrayItem
import app.res.ResourceIds
import app.res.getWeekdayIndex
import java.util.Calendar

object WeekendChaserFactory {
    private val images = listOf(
            ResourceIds.Drawables.weekendChaserImageMonday,
            ResourceIds.Drawables.weekendChaserImageTuesday,
            ResourceIds.Drawables.weekendChaserImageWednesday,
            ResourceIds.Drawables.weekendChaserImageThursday,
            ResourceIds.Drawables.weekendChaserImageFriday,
            ResourceIds.Drawables.weekendChaserImageSaturday,
            ResourceIds.Drawables.weekendChaserImageSunday,
    )

    private val texts = listOf(
            ResourceIds.Raws.weekendChaserTextMonday,
            ResourceIds.Raws.weekendChaserTextTuesday,
            ResourceIds.Raws.weekendChaserTextWednesday,
            ResourceIds.Raws.weekendChaserTextThursday,
            ResourceIds.Raws.weekendChaserTextFriday,
            ResourceIds.Raws.weekendChaserTextSaturday,
            ResourceIds.Raws.weekendChaserTextSunday,
    )

    /**
     * Public, unlike the other two lists, so code outside this object can reach every day's
     * container id and not only today's.
     */
    val containerIds = listOf(
            ResourceIds.Ids.weekendChaserContainerMonday,
            ResourceIds.Ids.weekendChaserContainerTuesday,
            ResourceIds.Ids.weekendChaserContainerWednesday,
            ResourceIds.Ids.weekendChaserContainerThursday,
            ResourceIds.Ids.weekendChaserContainerFriday,
            ResourceIds.Ids.weekendChaserContainerSaturday,
            ResourceIds.Ids.weekendChaserContainerSunday,
    )

    fun create(context: Context): WeekendChaserWidgetResource {
        val calendar = Calendar.getInstance()
        // The index must lie in 0..6 for the list lookups, and weekendChaserWeeks needs an item at
        // that same position.
        val index = calendar.getWeekdayIndex()

        return WeekendChaserWidgetResource(
                images[index],
                texts[index],
                containerIds[index],
                context.getStringArrayItem(ResourceIds.Arrays.weekendChaserWeeks, index),
        )
    }
}
