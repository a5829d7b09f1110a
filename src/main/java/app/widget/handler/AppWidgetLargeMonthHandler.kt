/*
 * Renders a six-week month grid that starts on Monday and marks today. For each day of the current
 * month it shows a completion progress bar and a row of overlapping priority dots drawn into a
 * bitmap. The three id arrays are parallel: cell i of the grid uses dayTextIds[i],
 * dayProgressIds[i] and dayImageIds[i]. buildRemoteViews moves one Calendar instance from today to
 * the 1st, then back to the start of the first row, then forward one day per cell, so the order of
 * its reads and writes matters. Event counts come from AppWidgetStub, filtered by the widget's
 * category id, and getDotDrawable maps each event type to a drawable.
 */
package app.widget.handler

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.ext.dpToPx
import app.log.LogUtils
import app.res.ResourceIds
import app.res.getWeekdayIndex
import app.res.setBackgroundResource
import app.res.withAlphaFraction
import app.widget.initializer.AppWidgetInitializer
import widget.mood.AppWidgetCategoryConfig
import app.widget.vipmask.AppWidgetVipMaskInitializer
import app.widget7.AppWidgetStub
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import todolist.appwidget.handler.AbstractAppWidgetHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 大号月历小组件
 */
internal open class AppWidgetLargeMonthHandler : AbstractAppWidgetHandler() {

    /**
     * Ids of date text views in each cell
     */
    private val dayTextIds = arrayOf(
        ResourceIds.Ids.dayText0, ResourceIds.Ids.dayText1, ResourceIds.Ids.dayText2, ResourceIds.Ids.dayText3, ResourceIds.Ids.dayText4, ResourceIds.Ids.dayText5, ResourceIds.Ids.dayText6,
        ResourceIds.Ids.dayText7, ResourceIds.Ids.dayText8, ResourceIds.Ids.dayText9, ResourceIds.Ids.dayText10, ResourceIds.Ids.dayText11, ResourceIds.Ids.dayText12, ResourceIds.Ids.dayText13,
        ResourceIds.Ids.dayText14, ResourceIds.Ids.dayText15, ResourceIds.Ids.dayText16, ResourceIds.Ids.dayText17, ResourceIds.Ids.dayText18, ResourceIds.Ids.dayText19, ResourceIds.Ids.dayText20,
        ResourceIds.Ids.dayText21, ResourceIds.Ids.dayText22, ResourceIds.Ids.dayText23, ResourceIds.Ids.dayText24, ResourceIds.Ids.dayText25, ResourceIds.Ids.dayText26, ResourceIds.Ids.dayText27,
        ResourceIds.Ids.dayText28, ResourceIds.Ids.dayText29, ResourceIds.Ids.dayText30, ResourceIds.Ids.dayText31, ResourceIds.Ids.dayText32, ResourceIds.Ids.dayText33, ResourceIds.Ids.dayText34,
        ResourceIds.Ids.dayText35, ResourceIds.Ids.dayText36, ResourceIds.Ids.dayText37, ResourceIds.Ids.dayText38, ResourceIds.Ids.dayText39, ResourceIds.Ids.dayText40, ResourceIds.Ids.dayText41,
    )

    /**
     * Ids of progress bar in each cell
     */
    private val dayProgressIds = arrayOf(
        ResourceIds.Ids.dayProgress0, ResourceIds.Ids.dayProgress1, ResourceIds.Ids.dayProgress2, ResourceIds.Ids.dayProgress3, ResourceIds.Ids.dayProgress4, ResourceIds.Ids.dayProgress5, ResourceIds.Ids.dayProgress6,
        ResourceIds.Ids.dayProgress7, ResourceIds.Ids.dayProgress8, ResourceIds.Ids.dayProgress9, ResourceIds.Ids.dayProgress10, ResourceIds.Ids.dayProgress11, ResourceIds.Ids.dayProgress12, ResourceIds.Ids.dayProgress13,
        ResourceIds.Ids.dayProgress14, ResourceIds.Ids.dayProgress15, ResourceIds.Ids.dayProgress16, ResourceIds.Ids.dayProgress17, ResourceIds.Ids.dayProgress18, ResourceIds.Ids.dayProgress19, ResourceIds.Ids.dayProgress20,
        ResourceIds.Ids.dayProgress21, ResourceIds.Ids.dayProgress22, ResourceIds.Ids.dayProgress23, ResourceIds.Ids.dayProgress24, ResourceIds.Ids.dayProgress25, ResourceIds.Ids.dayProgress26, ResourceIds.Ids.dayProgress27,
        ResourceIds.Ids.dayProgress28, ResourceIds.Ids.dayProgress29, ResourceIds.Ids.dayProgress30, ResourceIds.Ids.dayProgress31, ResourceIds.Ids.dayProgress32, ResourceIds.Ids.dayProgress33, ResourceIds.Ids.dayProgress34,
        ResourceIds.Ids.dayProgress35, ResourceIds.Ids.dayProgress36, ResourceIds.Ids.dayProgress37, ResourceIds.Ids.dayProgress38, ResourceIds.Ids.dayProgress39, ResourceIds.Ids.dayProgress40, ResourceIds.Ids.dayProgress41,
    )

    /**
     * Ids of dot images in each cell
     */
    private val dayImageIds = arrayOf(
        ResourceIds.Ids.dayDots0, ResourceIds.Ids.dayDots1, ResourceIds.Ids.dayDots2, ResourceIds.Ids.dayDots3, ResourceIds.Ids.dayDots4, ResourceIds.Ids.dayDots5, ResourceIds.Ids.dayDots6,
        ResourceIds.Ids.dayDots7, ResourceIds.Ids.dayDots8, ResourceIds.Ids.dayDots9, ResourceIds.Ids.dayDots10, ResourceIds.Ids.dayDots11, ResourceIds.Ids.dayDots12, ResourceIds.Ids.dayDots13,
        ResourceIds.Ids.dayDots14, ResourceIds.Ids.dayDots15, ResourceIds.Ids.dayDots16, ResourceIds.Ids.dayDots17, ResourceIds.Ids.dayDots18, ResourceIds.Ids.dayDots19, ResourceIds.Ids.dayDots20,
        ResourceIds.Ids.dayDots21, ResourceIds.Ids.dayDots22, ResourceIds.Ids.dayDots23, ResourceIds.Ids.dayDots24, ResourceIds.Ids.dayDots25, ResourceIds.Ids.dayDots26, ResourceIds.Ids.dayDots27,
        ResourceIds.Ids.dayDots28, ResourceIds.Ids.dayDots29, ResourceIds.Ids.dayDots30, ResourceIds.Ids.dayDots31, ResourceIds.Ids.dayDots32, ResourceIds.Ids.dayDots33, ResourceIds.Ids.dayDots34,
        ResourceIds.Ids.dayDots35, ResourceIds.Ids.dayDots36, ResourceIds.Ids.dayDots37, ResourceIds.Ids.dayDots38, ResourceIds.Ids.dayDots39, ResourceIds.Ids.dayDots40, ResourceIds.Ids.dayDots41,
    )

    /**
     * Only the VIP mask initializer is attached; no click handlers are registered for the grid
     * cells here.
     */
    override fun getActionHandlers(): Array<AppWidgetInitializer>? =
        arrayOf(AppWidgetVipMaskInitializer())

    override val layoutId: Int get() = ResourceIds.Layouts.appWidgetLargeMonth

    override fun getWidgetTag(): String = AppWidgetStub.getIconName()

    @Throws(InterruptedException::class)
    override fun buildRemoteViews(
        context: Context,
        appWidgetId: Int,
        provider: AbstractAppWidgetProvider
    ): RemoteViews {
        val views = super.buildRemoteViews(context, appWidgetId, provider)
        // With Monday as the first day and a one-day minimum first week, week 1 is always the week
        // holding the 1st, so WEEK_OF_MONTH gives today's grid row counted from 1.
        val calendar = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.MONDAY
            minimalDaysInFirstWeek = 1
        }
        val dateFormatPattern =
            context.resources.getString(ResourceIds.Raws.largeMonthDateFormat)
        val dateFormat = SimpleDateFormat(dateFormatPattern, Locale.getDefault())
        views.setTextViewText(ResourceIds.Ids.monthTitle, dateFormat.format(calendar.time))

        // Taking getWeekdayIndex as today's 0-based column, offset is today's cell index: today in
        // week 3, column 4 gives (3 - 1) * 7 + 4 = 18. It must be read before the calendar moves
        // to the 1st.
        val daysInPreviousWeeks = (calendar[Calendar.WEEK_OF_MONTH] - 1) * 7
        val offset = daysInPreviousWeeks + calendar.getWeekdayIndex()

        // From here on the calendar no longer stands on today; only offset keeps today's position.
        calendar[Calendar.DAY_OF_MONTH] = 1
        val firstDayOfMonthOffset = calendar.getWeekdayIndex()
        val numberOfDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Exclusive end of the in-month cells: a 31-day month whose 1st is in column 2 fills cells
        // 2 to 32, so this value is 33.
        val numberOfDaysInAmongstTwoMonth = firstDayOfMonthOffset + numberOfDaysInMonth

        // Rewinds to the date shown in cell 0, which is a day of the previous month unless the 1st
        // is in column 0.
        calendar.add(Calendar.DAY_OF_MONTH, -firstDayOfMonthOffset)

        // The cast throws ClassCastException if the stored config is not an
        // AppWidgetCategoryConfig; its cid filters the event counts and its margin is used as the
        // day text color.
        val widgetConfig = AppWidgetStub.getSchedule(appWidgetId) as AppWidgetCategoryConfig
        LogUtils.logInfoWithTag(logTag, "The filter category will be ${widgetConfig.cid}")

        // Each pass reads the calendar's date for cell i and advances it by one day at the end, so
        // the 42 cells hold 42 consecutive dates. Cells outside the month still show their real
        // day numbers from the neighbouring months.
        for (i in 0 until 42) {
            val textViewId = dayTextIds[i]
            val dayNumber = calendar[Calendar.DAY_OF_MONTH]
            views.setTextViewText(textViewId, dayNumber.toString())
            val progressId = dayProgressIds[i]
            val dayImageViewId = dayImageIds[i]
            if (i >= firstDayOfMonthOffset && i < numberOfDaysInAmongstTwoMonth) {
                // Both branches set the text color and the background, so a cell's look depends
                // only on whether it is today in this pass.
                if (offset == i) {
                    views.setTextColor(textViewId, Color.WHITE)
                    views.setBackgroundResource(textViewId, ResourceIds.Drawables.TODAY_BG)
                } else {
                    views.setTextColor(textViewId, widgetConfig.margin)
                    views.setBackgroundResource(textViewId, 0)
                }
                // Only date fields were changed since getInstance, so this instant keeps the
                // current time of day on the cell's date.
                val timeInMillis = calendar.timeInMillis
                val eventCount = AppWidgetStub.queryCountByTime(timeInMillis, widgetConfig.cid)
                if (eventCount.totalCount > 0) {
                    views.setViewVisibility(progressId, View.VISIBLE)
                    // The finished share is a whole percent of max 100: 3 finished of 4 gives 3 *
                    // 1f / 4 * 100 = 75. The 1f keeps the division from truncating to 0.
                    views.setProgressBar(
                        progressId,
                        100,
                        (eventCount.finishedCount * 1f / eventCount.totalCount * 100).toInt(),
                        false
                    )
                    // Any failure while building the dots is logged and yields a null bitmap, and
                    // the rest of the grid is still built. Failures include an unknown type from
                    // getDotDrawable, a null drawable, or an empty typeList whose zero width
                    // createBitmap rejects.
                    val dotsImage = runCatching {
                        val imageHeight = dpToPx(7)
                        // Dots are imageHeight square and overlap by 2dp: with 3 types and 7dp
                        // dots the width is 3 * 7 - 2 * 2 = 17dp.
                        val imageWidth = imageHeight * eventCount.typeList.size -
                                dpToPx(2) * (eventCount.typeList.size - 1).coerceAtLeast(0)
                        val dotsImage = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
                        val c = Canvas(dotsImage)
                        // Dots overlap each other and are drawn from right to left
                        for (j in 0 until eventCount.typeList.size) {
                            // Types are taken from the end of typeList, so j = 0 draws the last
                            // type.
                            val bitmap = getDotDrawable(
                                context,
                                eventCount.typeList[eventCount.typeList.size - 1 - j].toInt()
                            )!!.toBitmap()
                            // Offsets are measured from the right edge: for 3 dots of 7dp in 17dp,
                            // j = 0, 1 and 2 land at x = 10, 5 and 0dp. The first type therefore
                            // ends up leftmost and is drawn last, on top.
                            val dx =
                                imageWidth - ((j + 1) * imageHeight - j * dpToPx(2))
                            c.drawBitmap(
                                bitmap,
                                dx.toFloat(),
                                0F,
                                null
                            )
                        }
                        dotsImage
                    }.getOrElse {
                        LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", it)
                        null
                    }
                    // The image view is made visible even when dotsImage is null after a caught
                    // failure.
                    views.setViewVisibility(dayImageViewId, View.VISIBLE)
                    views.setImageViewBitmap(dayImageViewId, dotsImage)
                } else {
                    // Days with no events hide both views and drop any bitmap set on this image
                    // view.
                    views.setViewVisibility(progressId, View.GONE)
                    views.setViewVisibility(dayImageViewId, View.GONE)
                    views.setImageViewBitmap(dayImageViewId, null)
                }
            } else {
                // Days from neighbouring months use the config color at half alpha and never show
                // progress, today's background or dots.
                views.setTextColor(
                    textViewId,
                    withAlphaFraction(widgetConfig.margin, 0.5f)
                )
                views.setViewVisibility(progressId, View.GONE)
                views.setBackgroundResource(textViewId, 0)
                views.setViewVisibility(dayImageViewId, View.GONE)
                views.setImageViewBitmap(dayImageViewId, null)
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return views
    }

    /**
     * Lists every day cell, the seven weekday labels and the month title; the day cells also get
     * per-cell colors in buildRemoteViews.
     */
    override fun getTextColorViewIds(): Array<Int>? = arrayOf(
        ResourceIds.Ids.dayText0, ResourceIds.Ids.dayText1, ResourceIds.Ids.dayText2, ResourceIds.Ids.dayText3, ResourceIds.Ids.dayText4, ResourceIds.Ids.dayText5, ResourceIds.Ids.dayText6,
        ResourceIds.Ids.dayText7, ResourceIds.Ids.dayText8, ResourceIds.Ids.dayText9, ResourceIds.Ids.dayText10, ResourceIds.Ids.dayText11, ResourceIds.Ids.dayText12, ResourceIds.Ids.dayText13,
        ResourceIds.Ids.dayText14, ResourceIds.Ids.dayText15, ResourceIds.Ids.dayText16, ResourceIds.Ids.dayText17, ResourceIds.Ids.dayText18, ResourceIds.Ids.dayText19, ResourceIds.Ids.dayText20,
        ResourceIds.Ids.dayText21, ResourceIds.Ids.dayText22, ResourceIds.Ids.dayText23, ResourceIds.Ids.dayText24, ResourceIds.Ids.dayText25, ResourceIds.Ids.dayText26, ResourceIds.Ids.dayText27,
        ResourceIds.Ids.dayText28, ResourceIds.Ids.dayText29, ResourceIds.Ids.dayText30, ResourceIds.Ids.dayText31, ResourceIds.Ids.dayText32, ResourceIds.Ids.dayText33, ResourceIds.Ids.dayText34,
        ResourceIds.Ids.dayText35, ResourceIds.Ids.dayText36, ResourceIds.Ids.dayText37, ResourceIds.Ids.dayText38, ResourceIds.Ids.dayText39, ResourceIds.Ids.dayText40, ResourceIds.Ids.dayText41,

        ResourceIds.Ids.weekLabel0, ResourceIds.Ids.weekLabel1, ResourceIds.Ids.weekLabel2, ResourceIds.Ids.weekLabel3, ResourceIds.Ids.weekLabel4, ResourceIds.Ids.weekLabel5, ResourceIds.Ids.weekLabel6,
        ResourceIds.Ids.monthTitle
    )

    /**
     * Returns the dot drawable for the given task type
     */
    private fun getDotDrawable(context: Context, dotType: Int): Drawable? {
        // The branches are getter calls, not constants, so they are checked in order and the first
        // equal value wins. Types map to the low, medium, high and ultra priority drawables, and
        // any other value throws, which the caller's runCatching turns into no dots for that day.
        return when (dotType) {
            AppWidgetStub.getMinCount() ->
                ContextCompat.getDrawable(context, ResourceIds.Drawables.LIST_ITEM_LOW_PRIORITY)

            AppWidgetStub.getCompletedCount() ->
                ContextCompat.getDrawable(context, ResourceIds.Drawables.LIST_ITEM_MEDIUM_PRIORITY)

            AppWidgetStub.getColor() ->
                ContextCompat.getDrawable(context, ResourceIds.Drawables.LIST_ITEM_HIGH_PRIORITY)

            AppWidgetStub.getMaxCount() ->
                ContextCompat.getDrawable(context, ResourceIds.Drawables.LIST_ITEM_ULTRA_PRIORITY)

            else -> throw IllegalArgumentException(
                "Unknown type $dotType to get dot drawable resource"
            )
        }
    }
}
