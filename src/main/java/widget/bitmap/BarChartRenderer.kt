/*
 * Renders a weekly focus-time widget into a bitmap: a stacked bar chart with one column per day, a
 * legend of the largest groups with optional category icons, and today's and the week's totals as
 * text. getBitmap stacks three layers: a rounded background, a palette image for the style, and
 * the chart image. getChartBitmap draws the totals first, then the chart and the legend into their
 * own sub-bitmaps. The chart steps must run in order: drawAxes sets barAreaWidth and plotHeight,
 * drawBottomAxis records the column centres, computeTicks sets scaleStep, and drawBars fills
 * weekGroups, which drawLegend then reads.
 */
package widget.bitmap

import kotlinx.coroutines.Dispatchers
import androidx.core.content.res.ResourcesCompat
import app.calendar.TextMeasurer
import app.calendar.getStartOfDayMillis
import app.log.LogUtils
import app.prefs.WidgetResources
import app.util.extensions.toBitmap
import app.widget5.AppWidgetViewHelper
import com.bumptech.glide.Glide
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import kotlinx.coroutines.withContext
import widget.ext.StringUtils
import widget.ext.floatDpToPx
import widget.ext.floatSpToPx
import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

/**
 * The draw methods share mutable layout fields, and each field is only valid after the step that
 * sets it, so the methods are called through getBitmap rather than one by one.
 */
class BarChartRenderer(
    private val context: Context,
    private val config: WidgetConfiguration,
) {
    /**
     * Text colour shared by the axis-label, value-label, legend and title paints, taken from the
     * widget's hex colour table at config.textColorIndex.
     */
    private val mainColor: Int = Color.parseColor(
        try {
            WidgetResources.hexColors[config.textColorIndex]
        } catch (e: IndexOutOfBoundsException) {
            ""
        }
    )

    /**
     * Every other paint is built with Paint(basePaint), so anti-aliasing and dithering carry over
     * to all of them.
     */
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    /**
     * 1dp stroke used for both axes and the small column ticks; dashPaint copies it, so the grid
     * lines keep the same width.
     */
    private val gridPaint = Paint(basePaint).apply {
        style = Paint.Style.STROKE
        strokeWidth = floatDpToPx(1f)
        color = Color.parseColor("")
    }

    private val labelPaint = Paint(basePaint).apply {
        textAlign = Paint.Align.CENTER
        textSize = floatSpToPx(7f)
        color = mainColor
    }
    private val labelTextDrawer = TextMeasurer(context, labelPaint)
    /**
     * Gap between the x axis and the day labels; drawAxes also subtracts it when placing the axis.
     */
    private val bottomPadding = floatDpToPx(3f)
    private val valueLabelPaint = Paint(basePaint).apply {
        textAlign = Paint.Align.RIGHT
        textSize = floatSpToPx(8f)
        color = mainColor
    }
    private val valueTextDrawer = TextMeasurer(context, valueLabelPaint)
    private val labelGap = floatDpToPx(2f)
    /**
     * Space above the top tick line: tick i sits at topPadding + i * (plotHeight - topPadding) /
     * 3.
     */
    private val topPadding = floatDpToPx(8f)
    /**
     * Dashes of 2dp with 2dp gaps, used for the three horizontal tick lines.
     */
    private val dashPaint = Paint(gridPaint).apply {
        pathEffect = DashPathEffect(floatArrayOf(floatDpToPx(2f), floatDpToPx(2f)), 0f)
    }

    /**
     * The bars are drawn as thick vertical lines; drawBars sets the width and the colour for each
     * segment.
     */
    private val valueBarPaint = Paint(basePaint).apply {
        style = Paint.Style.STROKE
        color = mainColor
    }
    private val outlinePaint = Paint(basePaint).apply {
        style = Paint.Style.STROKE
        strokeWidth = floatDpToPx(1f)
        color = Color.parseColor("")
    }

    private val legendTextPaint = Paint(basePaint).apply {
        isFakeBoldText = true
        textSize = floatSpToPx(12f)
        color = mainColor
    }
    private val legendTextDrawer = TextMeasurer(context, legendTextPaint)
    /**
     * The legend dot is also centred at x = dotRadius, so it touches the legend's left edge.
     */
    private val dotRadius = floatDpToPx(3.5f)

    /**
     * Entry groups sorted by weekly total, largest first; drawBars fills this list and drawLegend
     * reads it, so the legend follows the same colour ranking as the bars.
     */
    private val weekGroups = mutableListOf<List<ChartEntry>>()
    private val dotPaint = Paint(basePaint).apply {
        style = Paint.Style.FILL
    }

    private val titlePaint = Paint(basePaint).apply {
        color = mainColor
        textSize = floatSpToPx(12f)
        isFakeBoldText = true
    }
    private val titleTextDrawer = TextMeasurer(context, titlePaint)
    /**
     * Indexes 0 to 2 colour the three top-ranked groups; the last colour is kept for the pooled
     * bucket in buildDrawValues.
     */
    private val barColors = listOf(
        Color.parseColor(""),
        Color.parseColor(""), Color.parseColor(""), Color.parseColor("")
    )
    /**
     * Column centres in the translated plot coordinates, appended by drawBottomAxis; drawBars
     * reads them by day index.
     */
    private val labelXPositions = mutableListOf<Float>()
    private val lineYPositions = mutableListOf<Float>()
    /**
     * Seconds between adjacent ticks; computeTicks sets it, and drawBars needs it to scale a bar
     * within one tick band.
     */
    private var scaleStep = 1
    /**
     * Per-style margins read as left, top, right and bottom insets, not as a rectangle; weekIndex
     * picks the entry.
     */
    private val chartBounds = listOf(
        RectF(
            floatDpToPx(14f),
            floatDpToPx(15f),
            floatDpToPx(10f),
            floatDpToPx(10f)
        ),
        RectF(
            floatDpToPx(8f),
            floatDpToPx(26f),
            floatDpToPx(10f),
            floatDpToPx(5f)
        )
    )
    /**
     * Per-style anchor for today's total; only left and top are used, as the text x and the base
     * for its y.
     */
    private val leftLabelRects = listOf(
        RectF(
            floatDpToPx(47f),
            floatDpToPx(18f),
            0f,
            0f
        ),
        RectF(
            floatDpToPx(36f),
            floatDpToPx(13f),
            0f,
            0f
        )
    )

    /**
     * Per-style anchor for the week total, used the same way as leftLabelRects.
     */
    private val rightLabelRects = listOf(
        RectF(
            floatDpToPx(187f),
            floatDpToPx(18f),
            0f,
            0f
        ),
        RectF(
            floatDpToPx(191f),
            floatDpToPx(13f),
            0f,
            0f
        )
    )

    /**
     * One label per day column; its size of seven matches the barAreaWidth / 7 column width.
     */
    private val axisLabels = listOf("", "", "", "", "", "", "")
    /**
     * Set from config.styleIndex in getBitmap; it picks the entry in chartBounds, leftLabelRects,
     * rightLabelRects and the palette.
     */
    private var weekIndex = 0
    /**
     * barAreaWidth and plotHeight are set by drawAxes and read by every later chart step.
     */
    private var barAreaWidth = 0f
    private var plotHeight = 0f

    /**
     * Builds four descending tick values in seconds from the daily totals. The largest total is
     * turned into minutes, raised to at least 36, and rounded up to a multiple of 18, so each of
     * the three steps is a whole number of 6-minute units. Example: a largest total of 6000 s
     * gives 100 min, which rounds up to 108, with a step of 36; the ticks are 6480, 4320, 2160 and
     * 0, and scaleStep is 2160.
     */
    private fun computeTicks(valuesInSeconds: List<Int>): List<Int> {
        // Integer division drops leftover seconds; max() throws on an empty list, so at least one
        // day is required.
        val maxValue = valuesInSeconds.max().div(60)
        val rawMax = max(maxValue, 36)
        var niceMax = rawMax
        val step: Int
        val ticks: MutableList<Int>
        // A multiple of 18 is always found within 17 increments, so the loop ends.
        while (true) {
            if (niceMax % 18 == 0) {
                step = niceMax / 3
                ticks = mutableListOf<Int>()
                for (i in 0..3) {
                    ticks.add(niceMax - i * step)
                }
                break
            }
            niceMax += 1
        }
        scaleStep = step * 60
        return ticks.map { it * 60 }
    }

    private fun buildDrawValues(
        titleRefs: List<List<ChartEntry>>,
        entries: List<ChartEntry>
    ): List<DrawValue> {
        val result = mutableListOf<DrawValue>()
        var unknownTotal = 0
        titleRefs.forEachIndexed { index, group ->
            if (group.isNotEmpty()) {
                val first = group[0]

                var title: String? = null
                val matchedSeconds = mutableListOf<ChartEntry>()
                // title is taken from the group's first entry, so it stays null only when entries
                // is empty.
                entries.forEach { entry ->
                    val titleMatch = if (first.todo != null) {
                        title = first.todo?.title
                        first.todo?.id == entry.todo?.id
                    } else {
                        title = first.focus?.title
                        first.focus?.title == entry.focus?.title
                    }

                    if (titleMatch) {
                        matchedSeconds.add(entry)
                    }
                }

                // Groups with no matching entry in this scope still give a zero value here; that
                // value adds a zero-height segment, or nothing to the pool.
                val totalSecondsForTitle = matchedSeconds.sumOf { it.focus?.actualDuration ?: 0 }

                when {
                    // With four colours, lastIndex is 3, so only indexes 0, 1 and 2 qualify.
                    index < barColors.lastIndex -> {
                        if (group[0].focus?.title?.isNotEmpty() == true) {
                            result += DrawValue(
                                minutes = totalSecondsForTitle,
                                color = barColors[index],
                                title = title,
                                category = first.category
                            )
                        } else {
                            unknownTotal += totalSecondsForTitle
                        }
                    }

                    else -> {
                        unknownTotal += totalSecondsForTitle
                    }
                }
            }
        }

        // The pooled item is added only when it has time, and it always comes last, with an empty
        // title and no category.
        if (unknownTotal > 0) {
            result += DrawValue(
                minutes = unknownTotal,
                color = barColors.last(),
                title = "",
                category = null
            )
        }
        return result
    }

    /**
     * Places the axes: the left edge leaves room for the widest tick label plus labelGap, and the
     * bottom edge leaves room for the tallest day label plus bottomPadding, inside the style
     * margins.
     */
    private fun drawAxes(canvas: Canvas, values: List<Int>) {
        val rect = chartBounds[weekIndex]
        val labelH = axisLabels.maxOf { labelTextDrawer.measureBounds(it).height() }
        val tickLabels = formatLabels(computeTicks(values))
        val yLabelW = tickLabels.maxOf { valueTextDrawer.measureBounds(it).width() }

        val plotLeft = yLabelW * 1f + labelGap + rect.left
        val plotBottom = canvas.height * 1f - labelH * 1f - bottomPadding - rect.bottom

        // Drawn in untranslated coordinates; the later steps translate to (plotLeft, rect.top),
        // where the x axis falls at y = plotHeight.
        canvas.drawLine(plotLeft, plotBottom, canvas.width * 1f - rect.right, plotBottom, gridPaint)
        canvas.drawLine(plotLeft, rect.top, plotLeft, plotBottom, gridPaint)
        barAreaWidth = canvas.width * 1f - plotLeft - rect.right
        plotHeight = plotBottom - rect.top
    }

    /**
     * yValues holds one total per day, in map order; the same list feeds the axes and the tick
     * labels, so they share one scale.
     */
    fun drawChart(canvas: Canvas, data: Map<Long, List<ChartEntry>>) {
        val yValues = data.values.map {
            it.sumOf { entry ->
                entry.focus?.actualDuration ?: 0
            }
        }
        drawAxes(canvas, yValues)
        drawBottomAxis(canvas)
        drawRightAxis(canvas, yValues)
        drawBars(canvas, data)
    }

    /**
     * Draws one legend row per item from buildDrawValues, for the whole week. Each row has a
     * coloured dot, an optional category icon, and the title, cut short to fit. At most four items
     * come back, which matches the four rows given by rowH.
     */
    private suspend fun drawLegend(canvas: Canvas, data: Map<Long, List<ChartEntry>>) {
        // Integer division, so with a height of 107 px each row is 26 px tall.
        val rowH = canvas.height / 4
        // reduce throws on an empty map; all the days are joined into one list so the week total
        // of each group can be matched.
        val allEntries = data.values.reduce { acc, list -> acc + list }
        val drawList = buildDrawValues(weekGroups, allEntries)
        drawList.forEachIndexed { idx, value ->
            dotPaint.color = value.color
            val cy = rowH * (idx + 0.5f)
            canvas.drawCircle(dotRadius, cy, dotRadius, dotPaint)
            var offsetX = dotRadius * 2f + intDpToPx(5)
            val targetSizePx = min(rowH - intDpToPx(6), intDpToPx(19))
            // Glide's submit().get() blocks until the image loads, so the call runs on the IO
            // dispatcher.
            val categoryIcon: Bitmap? = withContext(Dispatchers.IO) {
                value.category?.url
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // A failed icon load is skipped, as an empty url is.
                        runCatching { Glide.with(context)
                            .asBitmap()
                            .load(it)
                            .submit(targetSizePx, targetSizePx)
                            .get() }.getOrNull()
                    }
            }
            categoryIcon?.let {
                canvas.drawBitmap(it, offsetX, cy - it.height / 2f, null)
                // The title starts 5dp after the icon; without an icon it starts 5dp after the
                // dot.
                offsetX += it.width + intDpToPx(5)
            }

            val baseY = titleTextDrawer.toCenter(cy)

            var workingText = value.title ?: ""
            var width = titleTextDrawer.measureWidth(workingText)
            var suffix = ""

            // Removes one character at a time and measures again with "..." attached, until the
            // text fits or only one character is left. Example: if "Reading" is too wide, it is
            // tried as "Readin...", then "Readi..." and so on.
            while (workingText.length > 1 && width >= canvas.width - offsetX) {
                workingText = workingText.substring(0, workingText.length - 1)
                suffix = "..."
                width = titleTextDrawer.measureWidth(workingText + suffix)
            }

            canvas.drawText(workingText + suffix, offsetX, baseY, titlePaint)
        }
    }

    /**
     * Writes two duration texts at the style anchors: the sum of every day, and today's sum.
     */
    private fun drawTodayTotals(canvas: Canvas, data: Map<Long, List<ChartEntry>>) {
        val totalSeconds = data.values.sumOf {
            it.sumOf { f ->
                f.focus?.actualDuration ?: 0
            }
        }
        val totalText = "${formatDuration(totalSeconds)}"

        val calendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        val todayStart = calendar.getStartOfDayMillis()
        // The map keys are start-of-day millis, so today matches only when a key equals
        // getStartOfDayMillis; if it doesn't, todayText is empty.
        val todaySeconds = data[todayStart]?.sumOf { it.focus?.actualDuration ?: 0 }
        val todayText = if (todaySeconds != null) "${formatDuration(todaySeconds)}" else ""

        val drawTodayRect = leftLabelRects[weekIndex]
        val drawTotalRect = rightLabelRects[weekIndex]

        val drawTodayX = drawTodayRect.left
        val drawTotalX = drawTotalRect.left
        // The y position starts at the anchor top, is moved down by half the text height, and is
        // then passed through toCenter.
        val drawTodayY = drawTodayRect.top + legendTextDrawer.measureBounds(todayText)
            .height() / 2.0f
        val drawTotalY = drawTotalRect.top + legendTextDrawer.measureBounds(totalText)
            .height() / 2.0f

        val bodyNeedY = legendTextDrawer.toCenter(drawTodayY)
        val bottomLineY = legendTextDrawer.toCenter(drawTotalY)
        canvas.drawText(todayText, drawTodayX, bodyNeedY, legendTextPaint)
        canvas.drawText(totalText, drawTotalX, bottomLineY, legendTextPaint)
    }

    /**
     * Draws one stacked bar per day. It also ranks the groups for the whole week and stores that
     * ranking in weekGroups for the legend.
     */
    private fun drawBars(canvas: Canvas, data: Map<Long, List<ChartEntry>>) {
        val contentRect = chartBounds[weekIndex]
        canvas.save()
        // This offset equals plotLeft from drawAxes, so x = 0 is the y axis and y = plotHeight is
        // the x axis.
        canvas.translate(
            canvas.width - barAreaWidth - contentRect.right,
            contentRect.top
        )
        val values = data.values.map { list -> list.sumOf { it.focus?.actualDuration ?: 0 } }
        val ticks = computeTicks(values)
        val allEntries = data.values.reduce { acc, list -> acc + list }
        // 无标题或未关联待办的数据清空标题
        allEntries.forEach {
            if (it.focus?.title.isNullOrEmpty() || (StringUtils.isEmpty(it.focus?.tid) && it.todo == null)) {
                it.focus?.title = ""
            }
        }

        val focusWithTodo = allEntries.filter { it.todo != null }
        val focusWithTodoGroups = focusWithTodo.groupBy { it.focus?.tid }
        LogUtils.logNoticeWithTag("", "todoFocus=${focusWithTodoGroups.map { "${it.key}:${it.value.map { focusWithGroup -> focusWithGroup.focus }}" }}")
        LogUtils.logVerboseWithTag("", "")
        val focusWithTitleGroups = allEntries.filter {
            it.todo == null
        }.groupBy { it.focus?.title }
        LogUtils.logNoticeWithTag("", "textFocus=${focusWithTitleGroups.map { "${it.key}:${it.value.map { focusWithGroup -> focusWithGroup.focus }}" }}")
        LogUtils.logVerboseWithTag("", "")
        val allFocusGroups = focusWithTodoGroups + focusWithTitleGroups
        // The merged groups are sorted by total duration, largest first, which sets which groups
        // get the three named colours.
        val groupList = allFocusGroups.values.sortedWith(WeekTotalDescComparator())
        weekGroups.clear()
        weekGroups.addAll(groupList)

        // Each day is matched against the week's ranked groups, so one group keeps the same colour
        // on every day; days with no entries give an empty list.
        val datasetList = data.map { (_, entries) ->
            if (entries.isEmpty()) emptyList()
            else buildDrawValues(groupList,entries)
        }

        datasetList.forEachIndexed { i, rawList ->
            val values = rawList.sortedWith(ValueAscComparator())
            val totalSeconds = values.sumOf { it.minutes }
            if (totalSeconds == 0) return@forEachIndexed

            // Column i takes the i-th map entry, so the map must iterate in column order, with no
            // more than seven days.
            val centerX = labelXPositions[i]
            val barMax = plotHeight - topPadding
            val segHeight = barMax / 3f

            // Scales the total within its tick band. Example: with ticks 6480, 4320, 2160, 0 and a
            // total of 3240, the index is 2 and seg is 0.5 of a segment height. So startY =
            // topPadding + 1.5 * segHeight, halfway between the 4320 and 2160 lines.
            val idx = findBucketIndex(ticks, totalSeconds)
            val segStartVal = ticks[idx]
            val seg = (totalSeconds - segStartVal) * segHeight * 1f / scaleStep
            val startY = topPadding + idx * segHeight - seg
            val endY = plotHeight

            // Each bar is half a column wide (barAreaWidth / 14).
            valueBarPaint.strokeWidth = barAreaWidth / 7f / 2f
            var accFraction = 0f
            val totalBarHeight = endY - startY
            values.forEach { item ->
                valueBarPaint.color = item.color
                val segmentH = item.minutes * 1f / totalSeconds
                // Each segment's height is its share of the total, times the bar height, stacked
                // from startY downward until it ends at plotHeight.
                val segTop = startY + accFraction * totalBarHeight
                val segBot = startY + (accFraction + segmentH) * totalBarHeight
                canvas.drawLine(centerX, segTop, centerX, segBot, valueBarPaint)
                accFraction += segmentH
            }
        }

        canvas.restore()
    }

    /**
     * Splits the bar area into seven equal columns and centres each label at groupW * (idx + 0.5).
     * It also draws a 2dp tick up from the x axis and records each centre for drawBars.
     */
    private fun drawBottomAxis(canvas: Canvas) {
        val rect = chartBounds[weekIndex]
        canvas.save()
        canvas.translate(
            canvas.width - barAreaWidth - rect.right,
            rect.top
        )
        val groupW = barAreaWidth / 7f
        val startX = groupW / 2f
        axisLabels.forEachIndexed { idx, label ->
            val centerX = startX + idx * groupW
            // The baseline sits bottomPadding plus half a label height below the x axis; the
            // height is measured on an empty string.
            val baseliney = plotHeight + bottomPadding + labelTextDrawer.measureBounds("").height() / 2f
            canvas.drawText(
                label,
                centerX,
                labelTextDrawer.toCenter(baseliney),
                labelPaint
            )
            canvas.drawLine(
                centerX,
                plotHeight,
                centerX,
                plotHeight - floatDpToPx(2f),
                gridPaint
            )
            labelXPositions += centerX
        }
        canvas.restore()
    }

    /**
     * Draws the tick labels right-aligned just left of the plot, with dashed lines across the bar
     * area for the top three ticks. The zero label goes at the x axis, so the labels line up with
     * the bar scaling in drawBars.
     */
    private fun drawRightAxis(canvas: Canvas, values: List<Int>) {
        val rect = chartBounds[weekIndex]
        canvas.save()
        canvas.translate(0f, rect.top)
        val ticks = computeTicks(values)
        val labels = formatLabels(ticks)
        val barMax = plotHeight - topPadding
        val step = barMax / 3f
        // Right-aligned at labelGap before plotLeft, inside the space that drawAxes set aside
        // using the widest label.
        val labelX = canvas.width - barAreaWidth - rect.right - labelGap
        for (i in 0..2) {
            val y = topPadding + i * step
            canvas.drawText(
                labels[i],
                labelX,
                valueTextDrawer.toCenter(y),
                valueLabelPaint
            )
            val x0 = canvas.width - barAreaWidth - rect.right
            val x1 = canvas.width - barAreaWidth - rect.right + barAreaWidth
            canvas.drawLine(
                x0, y,
                x1, y,
                dashPaint
            )
            lineYPositions.add(y)
        }
        // The zero label is raised by half its height, so it sits on the x axis rather than below
        // it.
        val newY = plotHeight - valueTextDrawer.measureBounds(labels.last()).height() / 2f
        canvas.drawText(
            labels.last(),
            labelX,
            valueTextDrawer.toCenter(newY),
            valueLabelPaint
        )
        canvas.restore()
    }

    /**
     * Converts seconds to hours as a float before formatting.
     */
    private fun formatHours(sec: Int) = "".format(sec / 60f / 60f) + ""

    /**
     * Whole minutes only. Example: 3725 s is 62 min, which gives "1h 2min"; 59 s gives "0min".
     */
    private fun formatDuration(sec: Int): String {
        val totalMin = sec / 60
        val h = totalMin / 60
        val m = totalMin % 60
        return if (h > 0) "${h}h ${m}min" else "${m}min"
    }

    /**
     * Expects descending ticks and returns the first one that v reaches. For any v ≥ 0 the final 0
     * tick matches, so the fallback is reached only for negative v.
     */
    private fun findBucketIndex(ticks: List<Int>, v: Int): Int {
        ticks.forEachIndexed { idx, top ->
            if (v >= top) return idx
        }
        return 0
    }

    /**
     * Sets weekIndex before anything reads it, then stacks three layers of the same size: the
     * background, the palette image for the style, and the chart.
     */
    suspend fun getBitmap(data: Map<Long, List<ChartEntry>>): Bitmap {
        this.weekIndex = config.styleIndex
        val colorIndex = config.colorIndex;
        val widgetStyle = WidgetResources
            .findByTag("tag_middle_week_focus_bar_chart")!!

        // widgetStyle.colors holds colour resource ids, which ResourcesCompat turns into a colour
        // int for the rounded background.
        val backgroundColorInt = widgetStyle.colors[colorIndex]
        val backgroundDrawable = ResourcesCompat
            .getColor(context.resources, backgroundColorInt, null)
            .let {
                AppWidgetViewHelper.createRoundRectDrawable(it)
            }
        val drawableBitmap =
            backgroundDrawable.toBitmap(intDpToPx(321), intDpToPx(148))

        val colorBitmap = BitmapFactory.decodeResource(
            context.resources,
            widgetStyle.palette[weekIndex]
        )

        // Runs the whole chart pipeline, including the legend's icon loads, so this call suspends.
        val chartImage: Bitmap = getChartBitmap(data)
        val matrix = Matrix().apply { postScale(1f, 1f) }
        val outBitmap = Bitmap.createBitmap(
            (drawableBitmap.width * 1f).toInt(),
            (drawableBitmap.height * 1f).toInt(),
            Bitmap.Config.ARGB_8888
        )

        Canvas(outBitmap).apply {
            drawBitmap(drawableBitmap, 0f, 0f, null)
            drawBitmap(
                colorBitmap,
                0f,
                0f,
                null
            )
            drawBitmap(
                chartImage,
                0f,
                0f,
                null
            )
        }
        return outBitmap
    }

    /**
     * Draws onto a 321×148dp canvas. The totals go at the anchors. The chart takes 59.6% × 72.3%
     * of the canvas at (10dp, 34dp), and the legend takes 30% of the width, 5dp to the right of
     * the chart.
     */
    private suspend fun getChartBitmap(data: Map<Long, List<ChartEntry>>): Bitmap {

        val width = intDpToPx(321)
        val height = intDpToPx(148)

        val chartImage = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(chartImage)

        drawTodayTotals(canvas, data)

        val barCharWidth = (canvas.width * 0.596f).toInt()
        val barChartHeight = (canvas.height * 0.723f).toInt()
        val barChartImage = Bitmap.createBitmap(
            barCharWidth,
            barChartHeight,
            Bitmap.Config.ARGB_8888
        )
        // Must run before drawLegend, because drawBars fills weekGroups here.
        drawChart(Canvas(barChartImage), data)
        canvas.drawBitmap(
            barChartImage,
            floatDpToPx(10f),
            floatDpToPx(34f),
            null
        )

        val splitCharWidth = (canvas.width * 0.3f).toInt()
        val splitBitmap = Bitmap.createBitmap(
            splitCharWidth,
            barChartHeight,
            Bitmap.Config.ARGB_8888
        )
        val splitCanvas = Canvas(splitBitmap)
        drawLegend(splitCanvas, data)
        canvas.drawBitmap(
            splitBitmap,
            floatDpToPx(10f) + barChartImage.width + intDpToPx(5),
            floatDpToPx(34f),
            null
        )
        return chartImage
    }

    private fun formatLabels(ticks: List<Int>) = ticks.map { formatHours(it) }


    data class ChartEntry(
        val focus: Focus,
        val todo: TodoBean? = null,
        val category: TodoCatBean? = null
    ) {
        override fun toString(): String {
            return "WeekFocusData(focus=$focus, todo=$todo, category=$category)"
        }
    }

    /**
     * One bar segment or legend row; minutes holds the summed actualDuration, the same value that
     * formatDuration divides by 60.
     */
    data class DrawValue(
        val minutes: Int,
        val color: Int,
        val title: String?,
        val category: TodoCatBean? = null

    ) {
        override fun toString(): String {
            return "DrawValue(time=$minutes, color=$color, title=$title, category=$category)"
        }
    }

    private class ValueAscComparator : Comparator<DrawValue> {
        override fun compare(o1: DrawValue, o2: DrawValue) =
            compareValues(o1.minutes, o2.minutes)
    }

    /**
     * Orders groups by summed actualDuration, largest first, because the arguments are swapped in
     * compareValues.
     */
    private class WeekTotalDescComparator : Comparator<List<ChartEntry>> {
        override fun compare(o1: List<ChartEntry>, o2: List<ChartEntry>): Int {
            val totalMin1 = o1.sumOf {
                it.focus?.actualDuration ?: 0
            }
            val totalMin2 = o2.sumOf {
                it.focus?.actualDuration ?: 0
            }
            return compareValues(totalMin2, totalMin1)
        }
    }
}
