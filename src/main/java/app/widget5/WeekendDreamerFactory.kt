/*
 * Builds the Weekend Dreamer widget's content for the current day. Five seven-entry lists in the
 * same weekday order are indexed by getWeekdayIndex(). The same index picks a wish and an activity
 * from two string arrays, which are formatted into the title. The countdown line and the
 * showImageText flag also depend on the index, so the lists, the arrays and the branch thresholds
 * must agree on which index means which day.
 */
package app.widget5

import android.content.Context
import androidx.core.content.ContextCompat
import app.ext.getStringArrayItem
import app.res.ResourceIds
import app.res.getWeekdayIndex
import java.util.Calendar

object WeekendDreamerFactory {
    private val backgrounds = listOf(
            ResourceIds.Drawables.weekendDreamerBackgroundMonday,
            ResourceIds.Drawables.weekendDreamerBackgroundTuesday,
            ResourceIds.Drawables.weekendDreamerBackgroundWednesday,
            ResourceIds.Drawables.weekendDreamerBackgroundThursday,
            ResourceIds.Drawables.weekendDreamerBackgroundFriday,
            ResourceIds.Drawables.weekendDreamerBackgroundSaturday,
            ResourceIds.Drawables.weekendDreamerBackgroundSunday,
    )

    /**
     * These are color resource ids; create() resolves the chosen one to a color int before storing
     * it.
     */
    private val textColors = listOf(
            ResourceIds.Colors.weekendDreamerTextMonday,
            ResourceIds.Colors.weekendDreamerTextTuesday,
            ResourceIds.Colors.weekendDreamerTextWednesday,
            ResourceIds.Colors.weekendDreamerTextThursday,
            ResourceIds.Colors.weekendDreamerTextFriday,
            ResourceIds.Colors.weekendDreamerTextSaturday,
            ResourceIds.Colors.weekendDreamerTextSunday,
    )

    private val emojis = listOf(
            ResourceIds.Drawables.weekendDreamerEmojiMonday,
            ResourceIds.Drawables.weekendDreamerEmojiTuesday,
            ResourceIds.Drawables.weekendDreamerEmojiWednesday,
            ResourceIds.Drawables.weekendDreamerEmojiThursday,
            ResourceIds.Drawables.weekendDreamerEmojiFriday,
            ResourceIds.Drawables.weekendDreamerEmojiSaturday,
            ResourceIds.Drawables.weekendDreamerEmojiSunday,
    )

    private val images = listOf(
            ResourceIds.Drawables.weekendDreamerImageMonday,
            ResourceIds.Drawables.weekendDreamerImageTuesday,
            ResourceIds.Drawables.weekendDreamerImageWednesday,
            ResourceIds.Drawables.weekendDreamerImageThursday,
            ResourceIds.Drawables.weekendDreamerImageFriday,
            ResourceIds.Drawables.weekendDreamerImageSaturday,
            ResourceIds.Drawables.weekendDreamerImageSunday,
    )

    private val contents = listOf(
            ResourceIds.Raws.weekendDreamerContentMonday,
            ResourceIds.Raws.weekendDreamerContentTuesday,
            ResourceIds.Raws.weekendDreamerContentWednesday,
            ResourceIds.Raws.weekendDreamerContentThursday,
            ResourceIds.Raws.weekendDreamerContentFriday,
            ResourceIds.Raws.weekendDreamerContentSaturday,
            ResourceIds.Raws.weekendDreamerContentSunday,
    )

    fun create(context: Context): WeekendDreamerWidgetResource {
        val calendar = Calendar.getInstance()
        val index = calendar.getWeekdayIndex()

        // emotion is used twice: in the title and, from index 4 on, in the weekend line.
        val emotion = context.getStringArrayItem(ResourceIds.Arrays.weekendDreamerWishes, index)
        val activity = context.getStringArrayItem(ResourceIds.Arrays.weekendDreamerActivities, index)
        // The title format receives the wish first and the activity second as its two arguments.
        val title = context.getString(ResourceIds.Raws.weekendDreamerTitle, emotion, activity)


        // Only indexes 0 to 3 count down; for example, index 1 passes 4 - 1 = 3 into the countdown
        // format and index 3 passes 1.
        val countdown = if (index >= 0 && index < 4) { // 周一到周四
            context.getString(ResourceIds.Raws.weekendDreamerCountdown, 4 - index) // 距离周末4天减今天几
        } else { // 周五到周日
            context.getString(ResourceIds.Raws.weekendDreamerWeekend, emotion)
        }

        // Only index 4, the Friday slot by list order, sets showImageText to true; every other day
        // gets false.
        return WeekendDreamerWidgetResource(
                backgrounds[index],
                ContextCompat.getColor(context, textColors[index]),
                emojis[index],
                images[index],
                contents[index],
                title,
                countdown,
                (index == 4)
        )
    }
}
