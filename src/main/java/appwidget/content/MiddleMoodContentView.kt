/*
 * Fills a mood widget with a countdown to Friday, today's date and up to five tappable mood icons.
 * Icons come from configuration.moods, whose values index WidgetResources.iconIds, and tapping one
 * reports its slot to the widget state.
 */
package appwidget.content

import android.view.View
import android.widget.ImageView
import app.calendar.formatCurrent
import app.calendar.getWeekdayIndex
import app.calendar.getWeekdayName
import app.mood2.ChangeMood
import app.prefs.WidgetResources
import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewMiddleMoodBinding
import java.util.Calendar

/** 心情便签-中 */
class MiddleMoodContentView :
    AbstractAppWidgetContentView<Unit, ViewMiddleMoodBinding>(ViewMiddleMoodBinding::inflate) {

    override suspend fun loadData(configuration: WidgetConfiguration) {
    }


    override fun getHighlightIds(): IntArray {
        return intArrayOf(R.id.appwidget_mood_date, R.id.appwidget_mood_week)
    }

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {

        val calendar = Calendar.getInstance()
        val currentDay = calendar.getWeekdayIndex()
        // Index 4 is treated as Friday. Index 1 gives 3 days left, while index 4 or later clamps
        // to 0 and shows today's weekday name instead.
        val day = (4 - currentDay).coerceAtLeast(0)
        if (day > 0) {
            binding.appwidgetMoodWeek.text = "距离周五还有${day}天"
        } else {
            binding.appwidgetMoodWeek.text = "今日是周${calendar.getWeekdayName()}"
        }
        binding.appwidgetMoodDate.text = calendar.formatCurrent("yyyy年M月d日")


        // ImageView
        val imgResList = listOf(
            R.id.more_image_view_1,
            R.id.more_image_view_2,
            R.id.more_image_view_3,
            R.id.more_image_view_4,
            R.id.more_image_view_5,
        )
        // 加载多个View
        imgResList.forEachIndexed { index, res ->
            configuration.moods.getOrNull(index)?.also { drawableIndex ->
                WidgetResources.iconIds.getOrNull(drawableIndex)?.also {
                    // A slot with no mood entry, or with an icon index out of range, is skipped
                    // and keeps whatever image and listener it had.
                    val imageView = binding.root.findViewById<ImageView>(res)
                    imageView.setImageResource(it)
                    imageView.setOnClickListener {
                        // ChangeMood receives the slot position, not the icon index.
                        onMoodClick(index, it)
                    }
                }
            }
        }
    }

    private fun onMoodClick(position: Int, view: View) {
        // If there is no widget state, the tap does nothing.
        getWidgetState()?.onMoodChanged(ChangeMood(position))
    }
}
