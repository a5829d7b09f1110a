/*
 * Draws a Monday-first week strip for a widget: planned and finished counts per day are loaded on
 * the IO dispatcher, then rendered into seven day cells plus month labels and a count line for
 * today. The update walks a cloned Calendar through the week, and uses the loop index both to pick
 * views from four parallel id arrays and to pick that day's bean from the loaded list. Today's
 * cell gets white text and a highlight background with no progress bar, while every other day
 * shows its finished percentage. The ids returned by getHighlightIds cover the date, month, count
 * and per-day number and caption views.
 */
package appwidget.content

import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.calendar.getWeekdayIndex
import app.ext.getStringArrayItem
import app.ui.ext.gone
import app.ui.ext.visible
import app.widget.beans.AppWidgetCountBean
import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewMiddleWeekBinding
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 *    desc   :周挂件
 */
class MiddleWeekContentView:
    AbstractAppWidgetContentView<List<AppWidgetCountBean>, ViewMiddleWeekBinding>(ViewMiddleWeekBinding::inflate) {

    /**
     * The four id arrays are indexed together by day position 0 to 6, so each must list its seven
     * views in the same order.
     */
    private val dayNumberIds = arrayOf(
        R.id.week_day_number_0, R.id.week_day_number_1, R.id.week_day_number_2
        , R.id.week_day_number_3, R.id.week_day_number_4, R.id.week_day_number_5,
        R.id.week_day_number_6
    )

    private val progressBarIds = arrayOf(
        R.id.week_progress_bar_0, R.id.week_progress_bar_1,
        R.id.week_progress_bar_2, R.id.week_progress_bar_3, R.id.week_progress_bar_4,
        R.id.week_progress_bar_5, R.id.week_progress_bar_6
    )

    private val dayCaptionIds = arrayOf(
        R.id.week_day_caption_0, R.id.week_day_caption_1,
        R.id.week_day_caption_2, R.id.week_day_caption_3, R.id.week_day_caption_4,
        R.id.week_day_caption_5, R.id.week_day_caption_6
    )

    private val dayBackgroundIds = arrayOf(
        R.id.week_day_0, R.id.week_day_1,
        R.id.week_day_2, R.id.week_day_3, R.id.week_day_4,
        R.id.week_day_5, R.id.week_day_6
    )


    /**
     * The repository call runs on Dispatchers.IO, and its list is read by position, with entry i
     * belonging to day cell i.
     */
    override suspend fun loadData(configuration: WidgetConfiguration): List<AppWidgetCountBean> {
        return withContext(Dispatchers.IO) {
            repository.getWeekCalendar()
        }
    }

    override fun getHighlightIds(): IntArray =
        intArrayOf(
            R.id.appwidget_week_date,
            R.id.appwidget_week_month_english,
            R.id.appwidget_week_count,
            R.id.week_day_number_0,
            R.id.week_day_number_1,
            R.id.week_day_number_2,
            R.id.week_day_number_3,
            R.id.week_day_number_4,
            R.id.week_day_number_5,
            R.id.week_day_number_6,
            R.id.week_day_caption_0,
            R.id.week_day_caption_1,
            R.id.week_day_caption_2,
            R.id.week_day_caption_3,
            R.id.week_day_caption_4,
            R.id.week_day_caption_5,
            R.id.week_day_caption_6
        )


    override suspend fun updateContentView(data: List<AppWidgetCountBean>?, configuration: WidgetConfiguration) {
        // With null data, nothing is redrawn and the views keep their previous content.
        if(data == null) return
        val todayCal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so 1 is added for the numbered month, while the English
        // name uses the raw value as an array index.
        binding.appwidgetWeekMonth.text = binding.root.context.resources.getString(
            R.string.month_num_china, todayCal.get(Calendar.MONTH) + 1
        )
        binding.appwidgetWeekMonthEnglish.text = binding.root.context.getStringArrayItem(
            R.array.months_english_array,
            todayCal.get(Calendar.MONTH)
        )
        // Monday is set as the week's first day before the weekday index is read.
        todayCal.firstDayOfWeek = Calendar.MONDAY
        val todayOfWeek = todayCal.getWeekdayIndex()
        // A clone is moved so that todayCal stays on today for the count lookup after the loop;
        // cell i then shows today minus the index plus i, for example today 10th with index 2
        // gives cells 8 to 14, with cell 2 being today.
        val calendar = (todayCal.clone() as Calendar)
        calendar.add(Calendar.DAY_OF_MONTH, -todayCal.getWeekdayIndex())
        for (i in 0..6) {
            val dayNumberId = dayNumberIds[i]
            val progressBarId = progressBarIds[i]
            val dayCaptionId = dayCaptionIds[i]
            val dayBackgroundId = dayBackgroundIds[i]
            val dayTextView: TextView = binding.root.findViewById(dayNumberId)
            val progressBar: ProgressBar = binding.root.findViewById(progressBarId)
            val dayCaptionView: TextView = binding.root.findViewById(dayCaptionId)
            val dayBackgroundView: View = binding.root.findViewById(dayBackgroundId)
            dayTextView.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            // Today's cell is styled from this index alone and skips its bean, so today's numbers
            // appear only in the count line below.
            if (i == todayOfWeek) {
                dayTextView.setTextColor(Color.WHITE)
                dayCaptionView.setTextColor(Color.WHITE)
                dayBackgroundView.setBackgroundResource(R.drawable.ic_appwidget_week_current_bg)
                progressBar.gone()
            } else {
                dayTextView.setTextColor(resolveTextColor(configuration))
                dayCaptionView.setTextColor(resolveTextColor(configuration))
                progressBar.visible()
                // Clearing the background leaves the highlight drawable on today's cell only.
                dayBackgroundView.setBackgroundResource(0)
                // A missing entry, for example when the list has fewer than seven items, becomes a
                // zero bean, which hides the bar.
                val bean = data.getOrNull(i) ?: AppWidgetCountBean(0, 0, emptyList())
                if (bean.totalCount > 0) {
                    progressBar.visible()
                    progressBar.max = 100
                    // The 1.0f forces float division, so 3 finished of 4 total gives 75, where
                    // integer division would give 0.
                    progressBar.progress = (1.0f * bean.finishedCount / bean.totalCount * 100).toInt()
                } else {
                    progressBar.gone()
                }
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // The same weekday index chooses today's bean, and the string receives total first and
        // finished second.
        val temp = data.getOrNull(todayCal.getWeekdayIndex()) ?: AppWidgetCountBean(0, 0, emptyList())
        binding.appwidgetWeekCount.text = binding.root.context.resources.getString(
            R.string.planandfinish, temp.totalCount, temp.finishedCount
        )
    }


}
