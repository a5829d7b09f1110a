/*
 * Renders a weekly line-chart widget image: render stacks a colored card, a palette bitmap and a
 * panel holding a title with today's count above a chart of the values in data. drawChart draws
 * the chart on its own smaller bitmap, and its steps must run in order. drawAxes sets mGraphWidth
 * and mGraphHeight, drawWeekdayLabels appends the x positions to labelsX, and drawDataLine reads
 * both. The vertical layout splits the plot height into 3.5 equal intervals, so the ticks sit at
 * 0.5, 1.5 and 2.5 intervals and zero sits on the bottom axis.
 */
package widget.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import app.calendar.TextMeasurer
import app.calendar.getLocalMillis
import app.prefs.WidgetResources
import app.util.extensions.toBitmap
import app.widget5.AppWidgetViewHelper
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import java.util.Calendar
import app.ext.dpToPxFloat
import app.ext.dpToPxInt
import widget.ext.floatSpToPx

class LineChartBitmap(val context: Context, val config: WidgetConfiguration) {

    /**
     * Falls back to a fixed dark color when config.textColorIndex is outside
     * WidgetResources.hexColors; the labels, line, dots and title all share this color.
     */
    private val textColor: Int
    private val mPaint: Paint
    private val mAxisPaint: Paint
    private val mLabelsPaint: Paint
    private val mLabelsTextMeasurer: TextMeasurer
    private val mLabelsTextMarginTop: Float
    private val mLabelYPaint: Paint
    private val mLabelYTextMeasure: TextMeasurer
    private val mLabelYMarginRight: Float
    private val mDashedAxisPaint: Paint
    private val mLinePaint: Paint
    private val mDotPaint: Paint
    private val mDebugPaint: Paint
    private val mTitlePaint: Paint
    private val titleMeasurer: TextMeasurer
    /**
     * Insets of the chart bitmap in pixels: 8dp left and right, 5dp top and bottom. All chart
     * positions are computed inside them.
     */
    private val mPaddings: RectF
    private val mDotRadius: Float

    /**
     * Holds the x centers of the weekday labels relative to the vertical axis; drawWeekdayLabels
     * fills it and drawDataLine indexes it. It is only appended to and never cleared.
     */
    private val labelsX: MutableList<Float> = mutableListOf()
    private val labelsY: MutableList<Float> = mutableListOf()
    /**
     * Value spacing between neighboring ticks. Every niceTicks call writes it, and drawDataLine
     * reads it to convert a value difference into pixels.
     */
    private var mStepY: Int = 1

    /**
     * Plot size in pixels, set by drawAxes; it stays 0 until drawAxes runs.
     */
    private var mGraphWidth: Float = 0f
    private var mGraphHeight: Float = 0f
    /**
     * Title origin per style index: left is where the text starts and top is the top edge of the
     * text. Only indices 0 and 1 exist, so drawTitle needs styleIndex in that range.
     */
    private val mTitleMeasures: List<RectF>

    init {
        textColor = Color.parseColor(
            try {
                // 尝试获取颜色值
                WidgetResources.hexColors[config.textColorIndex]
            } catch (_: IndexOutOfBoundsException) {
                "#28292f"
            }
        )
        // 通用画笔
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

        mAxisPaint = Paint(mPaint).apply {
            style = android.graphics.Paint.Style.STROKE
            strokeWidth = 0.8f.dpToPxFloat()
            color = "#d8d8da".toColorInt()
        }

        mLabelsPaint = Paint(mPaint).apply {
            textAlign = android.graphics.Paint.Align.CENTER
            textSize = floatSpToPx(7.0f)
            color = textColor
        }

        mLabelsTextMeasurer = TextMeasurer(context, mLabelsPaint)

        mLabelsTextMarginTop = 5.0f.dpToPxFloat()

        mLabelYPaint = Paint(mPaint).apply {
            textAlign = android.graphics.Paint.Align.RIGHT
            textSize = floatSpToPx(8.0f)
            color = textColor
        }

        mLabelYTextMeasure = TextMeasurer(context, mLabelYPaint)

        mLabelYMarginRight = 3.0f.dpToPxFloat()

        mDashedAxisPaint = Paint(mAxisPaint).apply {
            pathEffect = DashPathEffect(
                floatArrayOf(
                    2.0f.dpToPxFloat(), 2.0f.dpToPxFloat()
                ), 0f
            )
        }

        mLinePaint = Paint(mPaint).apply {
            style = android.graphics.Paint.Style.STROKE
            strokeWidth = 0.5f.dpToPxFloat()
            color = textColor
        }

        mDotPaint = Paint(mPaint).apply {
            style = android.graphics.Paint.Style.FILL
            color = textColor
        }

        mDebugPaint = Paint(mPaint).apply {
            style = android.graphics.Paint.Style.STROKE
            strokeWidth = 1.0f.dpToPxFloat()
            color = Color.parseColor("#28292f")
        }

        mTitlePaint = Paint(mPaint).apply {
            color = textColor
            textSize = floatSpToPx(12f)
            isFakeBoldText = true
        }

        titleMeasurer = TextMeasurer(context, mTitlePaint)

        mPaddings = RectF(8f.dpToPxFloat(), 5f.dpToPxFloat(), 8f.dpToPxFloat(), 5f.dpToPxFloat())

        mDotRadius = 1.8f.dpToPxFloat()

        mTitleMeasures = listOf(
            RectF(15f.dpToPxFloat(), 15f.dpToPxFloat(), 0f, 0f),
            RectF(14f.dpToPxFloat(), 24f.dpToPxFloat(), 0f, 0f),
        )
    }

    private val labelsNames = listOf("一", "二", "三", "四", "五", "六", "日")

    /**
     * Returns four descending ticks ending at 0, and stores their spacing in mStepY for
     * drawDataLine. For example, max 7 rounds up to 9, giving 9, 6, 3, 0. Max 22 rounds up to 30,
     * giving 30, 20, 10, 0. An empty list is treated as max 0.
     */
    private fun niceTicks(numbers: List<Int>): List<Int> {
        // 由大到小
        val max = numbers.maxOrNull() ?: 0
        val numer = mutableListOf<Int>()
        when {
            max <= 3 -> {
                numer.addAll(elements = listOf(3, 2, 1, 0))
                mStepY = 1
            }

            max <= 10 -> {
                var newMax = max
                while (newMax % 3 != 0) {
                    newMax++
                }
                val stepY = newMax / 3
                mStepY = stepY
                (0..3).map {
                    newMax - stepY * it
                }.let { data ->
                    numer.addAll(data)
                }
            }

            else -> {
                // 总共分为四条线，这里选择固定数量四条线
                var newMax = max
                // A multiple of 15 keeps newMax divisible by 3, so the step is a whole multiple of
                // 5. For example, max 11 becomes 15 with step 5, giving 15, 10, 5, 0.
                while (newMax % 15 != 0) {
                    newMax++
                }
                val stepY = newMax / 3
                mStepY = stepY
                (0..3).map {
                    newMax - stepY * it
                }.let { data ->
                    numer.addAll(data)
                }
            }
        }
        return numer
    }

    /**
     * 绘制坐标轴
     */
    private fun drawAxes(canvas: Canvas, data: Map<Long, Int>) {
        val labelTextHeight = labelsNames.maxOf {
            // 获取当前文字的高度
            mLabelsTextMeasurer.measureBounds(it).height()
        }
        // Takes the largest tick, whose label has the most digits, to reserve room left of the
        // vertical axis for the y labels.
        val dataMin = data.values.toList().let {
            niceTicks(it)
        }.max()
        val minTextWidth = mLabelYTextMeasure.measureBounds(dataMin.toString()).width()

        // 绘制底部横轴
        val leftAxisX = mPaddings.left + minTextWidth + mLabelYMarginRight
        val lineLength = canvas.width - leftAxisX - mPaddings.right
        // The bottom axis is raised by the tallest weekday label, its top margin and the bottom
        // padding so the labels fit beneath it. For example, a 100px canvas with 8px labels, a 5px
        // margin and 5px padding puts the axis at y 82.
        val bottomAxisStartY = canvas.height - labelTextHeight - mLabelsTextMarginTop - mPaddings.bottom
        val bottomAxisEndY = bottomAxisStartY
        canvas.drawLine(leftAxisX, bottomAxisStartY, leftAxisX + lineLength, bottomAxisEndY, mAxisPaint)

        val rootAxisStartX = leftAxisX
        val rootAxisStartY = mPaddings.top
        val rootAxisEndX = leftAxisX
        val rootAxisEndY = bottomAxisEndY
        canvas.drawLine(rootAxisStartX, rootAxisStartY, rootAxisEndX, rootAxisEndY, mAxisPaint)
        // mGraphWidth equals lineLength. The later steps translate by canvas.width − mGraphWidth −
        // right padding, which equals leftAxisX.
        this.mGraphWidth = canvas.width - leftAxisX - mPaddings.right
        this.mGraphHeight = rootAxisEndY - mPaddings.top
    }

    private fun drawChart(canvas: Canvas, data: Map<Long, Int>) {
        drawAxes(canvas, data)
        drawWeekdayLabels(canvas)
        drawYAxisLabels(canvas, data.values.toList())
        drawDataLine(canvas, data.values.toList())
    }

    private fun drawTitle(canvas: Canvas, title: String, styleIndex: Int) {
        // The title is left-aligned at measure.left, and its vertical center is half the measured
        // text height below measure.top.
        val measure = mTitleMeasures[styleIndex]
        val centerX = measure.left
        val centerY = measure.top + (titleMeasurer.measureBounds(title).height() / 2f)
        canvas.drawText(
            title,
            centerX,
            titleMeasurer.toCenter(centerY),
            mTitlePaint
        )
    }

    private fun drawDataLine(canvas: Canvas, data: List<Int>) {
        canvas.save()
        val x = canvas.width - mGraphWidth
        canvas.translate(x - mPaddings.right, mPaddings.top)
        // Pixel interval between ticks, the same one drawYAxisLabels uses: tick k sits at distance
        // × (k + 0.5), and zero sits at mGraphHeight.
        val distance = mGraphHeight / 3.5f
        val niceTicks = niceTicks(data)
        //开始绘制波浪线
        val path = Path()
        // Values are plotted in data's iteration order, one per weekday slot, so data must not
        // have more entries than labelsX holds.
        for ((index, day) in data.withIndex()) {
            val labelX = labelsX[index]
            // The top tick is never below the data maximum, so findTickIndex returns 0 here and y
            // = distance × 0.5 + (topTick − day) × distance / mStepY. With ticks 9, 6, 3, 0, step
            // 3 and distance 20, a day of 6 lands at 30, on the second dashed line, and 0 lands at
            // 70, the bottom axis.
            val tickIndex = findTickIndex(niceTicks, day)
            val hei = distance * (tickIndex + 0.5f)
            val bottom: Float = hei + (((niceTicks[tickIndex] - day) * distance * 1f) / mStepY)
            canvas.drawCircle(labelX, bottom, mDotRadius, mDotPaint)
            // The path starts on the vertical axis at the first point's height, so the line enters
            // from the left edge before reaching the first dot.
            if (index == 0) {
                path.moveTo(0f, bottom)
            }
            path.lineTo(labelX, bottom)
        }
        canvas.drawPath(path, mLinePaint)
        canvas.restore()
    }

    private fun drawWeekdayLabels(canvas: Canvas) {
        canvas.save()
        val x = canvas.width - mGraphWidth
        canvas.translate(x - mPaddings.right, mPaddings.top)
        // Each weekday gets an equal slot, with its label and tick mark in the middle of the slot.
        // For example, a plot 140px wide gives 20px slots centered at 10, 30 and so on up to 130.
        val averageInterval = mGraphWidth / 7f
        val startPositions = averageInterval / 2f
        for (index in 0 until 7) {
            val label = labelsNames[index]
            val positionX = startPositions + (averageInterval * index)
            // 绘制文字
            canvas.drawText(
                label,
                positionX,
                mLabelsTextMeasurer.toCenter(
                    mGraphHeight + mLabelsTextMarginTop + (mLabelsTextMeasurer.measureBounds("日").height() / 2f)
                ),
                mLabelsPaint
            )
            // 绘制刻度短竖线
            canvas.drawLine(positionX, mGraphHeight, positionX, mGraphHeight - 2f.dpToPxFloat(), mAxisPaint)
            // 记录X
            labelsX.add(positionX)
        }
        canvas.restore()
    }

    private fun drawYAxisLabels(
        canvas: Canvas,
        displayLabels: List<Int>
    ) {
        canvas.save()
        canvas.translate(0f, mPaddings.top)
        // Uses the same 3.5 split as drawDataLine: the dashed lines and labels for the first three
        // ticks sit at 0.5, 1.5 and 2.5 intervals. The last tick, which niceTicks always makes 0,
        // is drawn separately on the bottom axis.
        val intervalY = this.mGraphHeight / 3.5f
        val niceTicks = niceTicks(displayLabels)
        val halfY = intervalY / 2f
        val labelXpos: Float = canvas.width - this.mGraphWidth - mPaddings.right - mLabelYMarginRight
        for (index in 0 until 3) {
            val startX: Float = halfY + (intervalY * index)
            val posYAtCenter = mLabelYTextMeasure.toCenter(startX)
            canvas.drawText(
                /* text = */
                niceTicks[index].toString(),
                /* x = */
                labelXpos,
                /* y = */
                posYAtCenter,
                /* paint = */
                mLabelYPaint
            )
            canvas.drawLine(
                /* startX = */
                canvas.width - this.mGraphWidth - mPaddings.right,
                /* startY = */
                startX,
                /* stopX = */
                canvas.width - this.mGraphWidth - mPaddings.right + this.mGraphWidth,
                /* stopY = */
                startX,
                /* paint = */
                mDashedAxisPaint
            )
            // 记录Y
            labelsY.add(startX)
        }
        // 绘制底部的 0
        canvas.drawText("0", labelXpos, mLabelYTextMeasure.toCenter(mGraphHeight), mLabelYPaint)
        canvas.restore()
    }

    /**
     * Returns the first index whose tick is at least number, or the last index when no tick is.
     * With descending ticks this is index 0 whenever number fits under the top tick.
     */
    private fun findTickIndex(ticks: List<Int>, number: Int): Int {
        for (i in ticks.indices) {
            if (number <= ticks[i]) {
                return i
            }
        }
        return ticks.lastIndex
    }

    fun render(data: Map<Long, Int>): Bitmap {
        val colorIndex = config.colorIndex
        val styleIndex = config.styleIndex
        // Colors and palette come from a fixed resource tag, indexed by config.colorIndex and
        // config.styleIndex, so both indices must be within those lists.
        val resources = WidgetResources.findByTag("tag_small_week_plan_line_chart")
        val color = resources.colors[colorIndex]
        val colorValue = ResourcesCompat.getColor(context.resources, color, null)
        val drawable = if (styleIndex != 0) {
            AppWidgetViewHelper.createRoundRectDrawable(colorValue)
        } else {
            AppWidgetViewHelper.createHeaderCardDrawable(
                context,
                resources,
                colorIndex
            )
        }
        val frameBg = drawable.toBitmap(
            148.dpToPxInt(),
            148.dpToPxInt()
        )
        val layerBg = BitmapFactory.decodeResource(context.resources, resources.palette[styleIndex])
        val layerFront = renderPanel(data, styleIndex)
        val matrix = Matrix().apply {
            postScale(1f, 1f)
        }
        val scaledFrameBg = Bitmap.createBitmap(
            (frameBg.width * 1f).toInt(),
            (frameBg.height * 1f).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val frameCanvas = Canvas(scaledFrameBg)
        // Layers are drawn back to front from the top-left corner: card background, then the
        // palette bitmap for the style, then the panel with title and chart.
        frameCanvas.drawBitmap(frameBg, 0f, 0f, null)
        frameCanvas.drawBitmap(layerBg, 0f, 0f, null)
        frameCanvas.drawBitmap(layerFront, 0f, 0f, null)

        return scaledFrameBg
    }

    /**
     * @param data 需要渲染的数据
     * @param index 当前样式序号，决定标题位置
     */
    private fun renderPanel(data: Map<Long, Int>, index: Int): Bitmap {
        val frameBitmap: Bitmap = Bitmap.createBitmap(
            148.dpToPxInt(),
            148.dpToPxInt(),
            Bitmap.Config.ARGB_8888
        )
        val frameCanvas: Canvas = Canvas(frameBitmap)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Today's count is looked up by the key getLocalMillis gives for the current time, so data
        // keys must use the same form; a missing key shows 0.
        val localMillis = calendar.getLocalMillis()
        val count = data[localMillis] ?: 0
        drawTitle(frameCanvas, "今日完成计划：${count}", index)
        // 建立隐藏画布
        val width = frameBitmap.width
        val height = frameBitmap.height
        // The chart takes a fixed share of the panel: at 148px square it is 125 × 90px. It is
        // centered horizontally (offset 11.5px) with its top at about 48px.
        val chartBitmap =
            Bitmap.createBitmap((width * 0.8446f).toInt(), (height * 0.614864f).toInt(), Bitmap.Config.ARGB_8888)
        val chartCanvas = Canvas(chartBitmap)
        drawChart(chartCanvas, data)
        frameCanvas.drawBitmap(
            chartBitmap, (frameBitmap.width - chartBitmap.width) / 2f,
            frameBitmap.height * 0.324f, null
        )
        return frameBitmap
    }
}
