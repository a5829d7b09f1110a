/*
 * Renders a six-week month grid in a widget. loadData fetches per-cell task counts for the
 * configuration on the Default dispatcher. updateContentView then walks 42 cells, filling each
 * one's day number, completion progress bar and row of type dots. The three id arrays are
 * parallel, and the count list is read by that same cell index, not by day of month. One Calendar
 * is moved back to the grid's first date and then stepped one day per cell, so the order of its
 * changes matters.
 */
package appwidget.content

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.toColorInt
import app.calendar.getWeekdayIndex
import app.ext.dpToPx
import app.log.LogUtils
import app.prefs.WidgetResources
import app.res.withAlphaFraction
import app.ui.ext.gone
import app.ui.ext.visible
import app.widget.beans.AppWidgetCountBean
import app.widget.config.AbstractAppWidgetContentView
import app.widget7.AppWidgetStub
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewLargeMonthBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LargeMonthContentView : AbstractAppWidgetContentView<List<AppWidgetCountBean>, ViewLargeMonthBinding>(
    LargeMonthInflater
) {

    /**
     * Day-number TextView ids, row by row; the loop reads indexes 0 to 41, so this array and the
     * two below must each hold at least 42 ids, aligned cell for cell.
     */
    private val dayTextIds = arrayOf(
        R.id.appwidget_large_month_01_day, R.id.appwidget_large_month_02_day, R.id.appwidget_large_month_03_day,
        R.id.appwidget_large_month_04_day, R.id.appwidget_large_month_05_day, R.id.appwidget_large_month_06_day,
        R.id.appwidget_large_month_07_day, R.id.appwidget_large_month_08_day, R.id.appwidget_large_month_09_day,
        R.id.appwidget_large_month_10_day, R.id.appwidget_large_month_11_day, R.id.appwidget_large_month_12_day,
        R.id.appwidget_large_month_13_day, R.id.appwidget_large_month_14_day, R.id.appwidget_large_month_15_day,
        R.id.appwidget_large_month_16_day, R.id.appwidget_large_month_17_day, R.id.appwidget_large_month_18_day,
        R.id.appwidget_large_month_19_day, R.id.appwidget_large_month_20_day, R.id.appwidget_large_month_21_day,
        R.id.appwidget_large_month_22_day, R.id.appwidget_large_month_23_day, R.id.appwidget_large_month_24_day,
        R.id.appwidget_large_month_25_day, R.id.appwidget_large_month_26_day, R.id.appwidget_large_month_27_day,
        R.id.appwidget_large_month_28_day, R.id.appwidget_large_month_29_day, R.id.appwidget_large_month_30_day,
        R.id.appwidget_large_month_31_day, R.id.appwidget_large_month_32_day, R.id.appwidget_large_month_33_day,
        R.id.appwidget_large_month_34_day, R.id.appwidget_large_month_35_day, R.id.appwidget_large_month_36_day,
        R.id.appwidget_large_month_37_day, R.id.appwidget_large_month_38_day, R.id.appwidget_large_month_39_day,
        R.id.appwidget_large_month_40_day, R.id.appwidget_large_month_41_day, R.id.appwidget_large_month_42_day
    )

    /**
     * Progress bar ids, aligned with dayTextIds so the same index means the same cell.
     */
    private val progressBarIds = arrayOf(
        R.id.appwidget_large_month_01_progress, R.id.appwidget_large_month_02_progress, R.id.appwidget_large_month_03_progress,
        R.id.appwidget_large_month_04_progress, R.id.appwidget_large_month_05_progress, R.id.appwidget_large_month_06_progress,
        R.id.appwidget_large_month_07_progress, R.id.appwidget_large_month_08_progress, R.id.appwidget_large_month_09_progress,
        R.id.appwidget_large_month_10_progress, R.id.appwidget_large_month_11_progress, R.id.appwidget_large_month_12_progress,
        R.id.appwidget_large_month_13_progress, R.id.appwidget_large_month_14_progress, R.id.appwidget_large_month_15_progress,
        R.id.appwidget_large_month_16_progress, R.id.appwidget_large_month_17_progress, R.id.appwidget_large_month_18_progress,
        R.id.appwidget_large_month_19_progress, R.id.appwidget_large_month_20_progress, R.id.appwidget_large_month_21_progress,
        R.id.appwidget_large_month_22_progress, R.id.appwidget_large_month_23_progress, R.id.appwidget_large_month_24_progress,
        R.id.appwidget_large_month_25_progress, R.id.appwidget_large_month_26_progress, R.id.appwidget_large_month_27_progress,
        R.id.appwidget_large_month_28_progress, R.id.appwidget_large_month_29_progress, R.id.appwidget_large_month_30_progress,
        R.id.appwidget_large_month_31_progress, R.id.appwidget_large_month_32_progress, R.id.appwidget_large_month_33_progress,
        R.id.appwidget_large_month_34_progress, R.id.appwidget_large_month_35_progress, R.id.appwidget_large_month_36_progress,
        R.id.appwidget_large_month_37_progress, R.id.appwidget_large_month_38_progress, R.id.appwidget_large_month_39_progress,
        R.id.appwidget_large_month_40_progress, R.id.appwidget_large_month_41_progress, R.id.appwidget_large_month_42_progress
    )

    /**
     * Ids of the image views that show each cell's composed dot bitmap, aligned with dayTextIds.
     */
    private val dotImageIds = arrayOf(
        R.id.appwidget_large_month_01_dot, R.id.appwidget_large_month_02_dot, R.id.appwidget_large_month_03_dot,
        R.id.appwidget_large_month_04_dot, R.id.appwidget_large_month_05_dot, R.id.appwidget_large_month_06_dot,
        R.id.appwidget_large_month_07_dot, R.id.appwidget_large_month_08_dot, R.id.appwidget_large_month_09_dot,
        R.id.appwidget_large_month_10_dot, R.id.appwidget_large_month_11_dot, R.id.appwidget_large_month_12_dot,
        R.id.appwidget_large_month_13_dot, R.id.appwidget_large_month_14_dot, R.id.appwidget_large_month_15_dot,
        R.id.appwidget_large_month_16_dot, R.id.appwidget_large_month_17_dot, R.id.appwidget_large_month_18_dot,
        R.id.appwidget_large_month_19_dot, R.id.appwidget_large_month_20_dot, R.id.appwidget_large_month_21_dot,
        R.id.appwidget_large_month_22_dot, R.id.appwidget_large_month_23_dot, R.id.appwidget_large_month_24_dot,
        R.id.appwidget_large_month_25_dot, R.id.appwidget_large_month_26_dot, R.id.appwidget_large_month_27_dot,
        R.id.appwidget_large_month_28_dot, R.id.appwidget_large_month_29_dot, R.id.appwidget_large_month_30_dot,
        R.id.appwidget_large_month_31_dot, R.id.appwidget_large_month_32_dot, R.id.appwidget_large_month_33_dot,
        R.id.appwidget_large_month_34_dot, R.id.appwidget_large_month_35_dot, R.id.appwidget_large_month_36_dot,
        R.id.appwidget_large_month_37_dot, R.id.appwidget_large_month_38_dot, R.id.appwidget_large_month_39_dot,
        R.id.appwidget_large_month_40_dot, R.id.appwidget_large_month_41_dot, R.id.appwidget_large_month_42_dot
    )

    /**
     * The returned list is indexed by grid cell in updateContentView, not by day of month.
     */
    override suspend fun loadData(configuration: WidgetConfiguration): List<AppWidgetCountBean> {
        return withContext(Dispatchers.Default) {
            repository.getMonthCalendar(configuration)
        }
    }

    /**
     * Covers the 42 day cells, the seven weekday headers and the month title.
     */
    override fun getHighlightIds(): IntArray {
        return intArrayOf(
            // 日期
            R.id.appwidget_large_month_01_day, R.id.appwidget_large_month_02_day, R.id.appwidget_large_month_03_day,
            R.id.appwidget_large_month_04_day, R.id.appwidget_large_month_05_day, R.id.appwidget_large_month_06_day,
            R.id.appwidget_large_month_07_day, R.id.appwidget_large_month_08_day, R.id.appwidget_large_month_09_day,
            R.id.appwidget_large_month_10_day, R.id.appwidget_large_month_11_day, R.id.appwidget_large_month_12_day,
            R.id.appwidget_large_month_13_day, R.id.appwidget_large_month_14_day, R.id.appwidget_large_month_15_day,
            R.id.appwidget_large_month_16_day, R.id.appwidget_large_month_17_day, R.id.appwidget_large_month_18_day,
            R.id.appwidget_large_month_19_day, R.id.appwidget_large_month_20_day, R.id.appwidget_large_month_21_day,
            R.id.appwidget_large_month_22_day, R.id.appwidget_large_month_23_day, R.id.appwidget_large_month_24_day,
            R.id.appwidget_large_month_25_day, R.id.appwidget_large_month_26_day, R.id.appwidget_large_month_27_day,
            R.id.appwidget_large_month_28_day, R.id.appwidget_large_month_29_day, R.id.appwidget_large_month_30_day,
            R.id.appwidget_large_month_31_day, R.id.appwidget_large_month_32_day, R.id.appwidget_large_month_33_day,
            R.id.appwidget_large_month_34_day, R.id.appwidget_large_month_35_day, R.id.appwidget_large_month_36_day,
            R.id.appwidget_large_month_37_day, R.id.appwidget_large_month_38_day, R.id.appwidget_large_month_39_day,
            R.id.appwidget_large_month_40_day, R.id.appwidget_large_month_41_day, R.id.appwidget_large_month_42_day,
            R.id.appwidget_large_month_saturday_indicator, R.id.appwidget_large_month_sunday_indicator,
            R.id.appwidget_large_month_monday_indicator, R.id.appwidget_large_month_tuesday_indicator,
            R.id.appwidget_large_month_wednesday_indicator, R.id.appwidget_large_month_thursday_indicator,
            R.id.appwidget_large_month_friday_indicator,
            R.id.appwidget_large_month_date
        )
    }

    /**
     * Maps a type code from a day's typeList to its dot drawable; an unknown code throws, and the
     * catch in updateContentView then leaves that cell without dots.
     */
    private fun getDotDrawable(context: Context, type: Int): Drawable? {
        return when (type) {
            AppWidgetStub.minCount -> ContextCompat.getDrawable(context, R.drawable.appwidget_dot_completed_min)
            AppWidgetStub.completedCount -> ContextCompat.getDrawable(context, R.drawable.appwidget_dot_completed_middle)
            AppWidgetStub.color -> ContextCompat.getDrawable(context, R.drawable.appwidget_dot_completed_more)
            AppWidgetStub.maxCount -> ContextCompat.getDrawable(context, R.drawable.appwidget_dot_completed_max)
            else -> throw IllegalArgumentException("Unknown type $type to get dot drawable resource")
        }
    }

    override suspend fun updateContentView(data: List<AppWidgetCountBean>?, configuration: WidgetConfiguration) {
        // Null data leaves the previously drawn grid in place.
        data ?: return
        val context = binding.root.context
        // An out-of-range textColorIndex makes getOrNull return null, so the fixed dark fallback
        // is used.
        val colorStr = WidgetResources.hexColors.getOrNull(configuration.textColorIndex)
        val color = colorStr ?: "#28292f"
        val dayColor = color.toColorInt()
        // With Monday-first weeks and a minimum of one day, the week holding the 1st is always
        // week 1, so WEEK_OF_MONTH minus one is the grid row.
        val calendar = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.MONDAY
            minimalDaysInFirstWeek = 1
        }
        // Formatted while the calendar still holds the current date, before it is moved to the
        // 1st.
        val date = SimpleDateFormat(context.resources.getString(R.string.calendar_format_month), Locale.getDefault()).format(calendar.time)
        binding.appwidgetLargeMonthDate.text = date
        // Row offset of today: week 2 starts at cell 7.
        val week = (calendar.get(Calendar.WEEK_OF_MONTH) - 1) * 7
        // Today's cell, taken before the calendar moves; a row offset of 7 plus a weekday index of
        // 2 gives cell 9.
        val currentDay = calendar.getWeekdayIndex() + week
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // The cell where the month begins; earlier cells hold the previous month's last days.
        val firstDayIndex = calendar.getWeekdayIndex()
        // Exclusive end of the month's cells: the 1st at index 3 in a 30-day month gives cells 3
        // to 32, and cells 33 to 41 show the next month.
        val lastDayIndex = firstDayIndex + calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Moves back to the date shown in cell 0; with firstDayIndex 0 it stays on the 1st.
        calendar.add(Calendar.DAY_OF_MONTH, -firstDayIndex)
        // A month starting in cell 6 with 31 days ends at cell 36, so six rows of seven always
        // fit.
        for (i in 0 until 42) {
            val day = dayTextIds[i]
            val progress = progressBarIds[i]
            val indicator = dotImageIds[i]
            val dayTV = binding.root.findViewById<TextView>(day)
            val progressBar = binding.root.findViewById<ProgressBar>(progress)
            val dotTV = binding.root.findViewById<ImageView>(indicator)
            val text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            dayTV.text = text
            if (i in firstDayIndex until lastDayIndex) {
                // Text color and background are set in both branches, so a cell marked as today in
                // an earlier update is reset on later ones.
                if (currentDay == i) {
                    dayTV.setTextColor(Color.WHITE)
                    dayTV.setBackgroundResource(R.drawable.shape_rect_widget_large_month_day_number)
                } else {
                    dayTV.setTextColor(dayColor)
                    dayTV.setBackgroundResource(0)
                }
                // Missing entries count as zero tasks, so a short or empty list hides the bar and
                // dots for those cells.
                val countBean = data.getOrNull(i) ?: AppWidgetCountBean(0, 0, emptyList())
                if (countBean.totalCount > 0) {
                    progressBar.visible()
                    progressBar.max = 100
                    // Truncated percentage: 2 finished of 3 gives 66; the totalCount check above
                    // rules out a zero divisor.
                    progressBar.progress =
                        (countBean.finishedCount * 1F / countBean.totalCount * 100).toInt()
                    var dotBitmap: Bitmap? = null
                    try {
                        val iconWidth = 7.dpToPx
                        val dotInterval = 2.dpToPx
                        val typeSize = countBean.typeList.size
                        // Neighbouring dots overlap by dotInterval: n icons minus n-1 overlaps. If
                        // 7dp is 14 px and 2dp is 4 px, three types give 42 - 8 = 34 px.
                        val width = iconWidth * typeSize - Integer.max(0, typeSize - 1) * dotInterval
                        val height = iconWidth
                        // An empty typeList gives width 0, which Bitmap.createBitmap rejects, so
                        // that case ends in the catch with no dots.
                        dotBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(dotBitmap)
                        for (j in 0 until typeSize) {
                            // Walks typeList from its end, so j = 0 is the last type, placed
                            // rightmost; a null drawable fails the !! and lands in the catch.
                            val dotDrawable = getDotDrawable(context, countBean.typeList[typeSize - 1 - j])!!
                            // Each step moves left by iconWidth - dotInterval: in the 34 px
                            // example x is 20, 10, then 0, so the first type is drawn last, at the
                            // left edge, over its neighbour.
                            val dotBitmapX = width - (j + 1) * iconWidth + j * dotInterval
                            val dotBitmapY = 0
                            val dotWidth = dotDrawable.toBitmap()
                            canvas.drawBitmap(dotWidth, dotBitmapX.toFloat(), dotBitmapY.toFloat(), null)
                        }
                    } catch (throwable: Throwable) {
                        // A failure while composing dots is logged, and the cell keeps its
                        // progress bar with an empty dot image rather than aborting the whole
                        // update.
                        LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", throwable)
                        dotBitmap = null
                    }
                    dotTV.visible()
                    dotTV.setImageBitmap(dotBitmap)
                } else {
                    // 无数据
                    progressBar.gone()
                    // The bitmap reference is dropped too, so dots from an earlier update don't
                    // linger on a day with no tasks.
                    dotTV.gone()
                    dotTV.setImageBitmap(null)
                }
            } else {
                // Days outside the current month get half the alpha, no highlight, no bar and no
                // dots.
                dayTV.setTextColor(withAlphaFraction(dayColor, 0.5f))
                dayTV.setBackgroundResource(0)
                progressBar.gone()
                dotTV.gone()
                dotTV.setImageBitmap(null)
            }
            // Must stay last in the loop body, because the cell's day text is read from the
            // calendar at the top.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }
}
