/*
 * Draws pill-shaped text bubbles that drift to the left. Each time the view gets a non-zero size,
 * layoutItems builds one FakeDanMuItem per shuffled string from R.array.fake_danmu, with a random
 * text size, inner spacing and offsets. It then moves each bubble down, or right by 1dp steps,
 * until it overlaps none of the bubbles placed before it. onDraw only paints the items' current
 * bounds. Motion comes from startScrolling, whose timer has moveItems shift every bounds rectangle
 * in place and request a redraw, and stopScrolling ends that timer.
 */
package com.valmevik.todolist.aim.ui.opening

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.valmevik.todolist.R
import app.calendar.TextMeasurer
import app.log.LogUtils
import app.ui.ext2.RandomUtils
import app.ext.floatDpToPx

class FakeDanMuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    /**
     * Used both as ticks per second for the timer and as the divisor of the per-tick distance, so
     * the drift stays near 80dp per second whatever its value.
     */
    private val speed = 30
    private var timer: CountDownTimer? = null
    /**
     * Each item's bounds is a mutable RectF, shared by layout, drawing and scrolling, so moving a
     * bubble means offsetting that rectangle.
     */
    private val items = mutableListOf<FakeDanMuItem>()

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5F.floatDpToPx()
        color = Color.parseColor("#28292f")
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#28292f")
        typeface = ResourcesCompat.getFont(context, R.font.interheavy)
    }
    private val textMeasurer = TextMeasurer(context, textPaint)
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        items.forEach { drawItem(canvas, it) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Placement depends on the view height, so bubbles are laid out again on every real size
        // change, and that also resets their scroll positions.
        if (w != 0 && h != 0) {
            items.clear()
            layoutItems()
        }
    }

    private fun drawItem(canvas: Canvas, item: FakeDanMuItem) {
        val (text, textSize, bounds) = item
        // A corner radius of half the height makes the ends of each rectangle fully round.
        canvas.drawRoundRect(bounds, bounds.height() / 2F, bounds.height() / 2F, borderPaint)
        textPaint.textSize = textSize
        // Text is centered horizontally through Align.CENTER at the box's mid x. The box's mid y
        // passes through textMeasurer.toCenter to give the y value for drawText.
        canvas.drawText(
            text,
            (bounds.left + bounds.right) / 2F,
            textMeasurer.toCenter((bounds.top + bounds.bottom) / 2F),
            textPaint
        )
    }

    private fun layoutItems() {
        val texts = context.resources.getStringArray(R.array.fake_danmu)
        texts.shuffle()

        // A separate Paint with the same typeface is used for measuring, so changing its size per
        // item leaves textPaint untouched.
        val paint = Paint().apply { typeface = textPaint.typeface }
        val textMeasurer = TextMeasurer(context, paint)
        // Slots 0 and 2 receive the left and right padding and slots 1 and 3 the top and bottom
        // gap. padding holds the x offset in slot 0 and the y offset and row gap in slot 1.
        val threeSpacing = Array(4) { 0F }
        val padding = Array(2) { 0F }
        LogUtils.logVerboseWithTag(TAG, "FakeDanMuView init: text=${texts}")
        texts.forEach { text ->
            // 随机文字左右、上下的 padding
            randomSpacing(threeSpacing)
            val paddingWidth = threeSpacing[0] + threeSpacing[2]
            val paddingHeight = threeSpacing[1] + threeSpacing[3]
            // 水平、垂直方向的间距
            randomPadding(padding)
            // 随机字体大小
            val textSize = randomTextSize()
            paint.textSize = textSize
            val textBounds = textMeasurer.measureBounds(text)
            val textWidth = textBounds.width()
            val textHeight = textBounds.height()
            // Worked example at density 3: padding[1] of 30dp is 90px, and with a 60px text height
            // and 8dp gaps (48px) the box starts at top 90 and bottom 198.
            val bounds = RectF(
                /* left = */ padding[0],
                /* top = */ padding[1],
                /* right = */ padding[0] + textWidth + paddingWidth,
                /* bottom = */ padding[1] + textHeight + paddingHeight
            )
            // 和之前所有放置的都不重叠，然后放置
            while (true) {
                // Only the first overlapping bubble is handled per pass. The loop ends once the
                // box overlaps none of the bubbles already placed.
                val previous = items
                    .map { it.bounds }
                    .firstOrNull {
                        it.intersects(bounds.left, bounds.top, bounds.right, bounds.bottom)
                    } ?: break
                // Continuing the example, a bubble whose bottom is 198 pushes the new box down to
                // top 198 + 90 = 288.
                if (bounds.top < previous.bottom) {
                    // X 轴不动，Y 轴再下面放一行，与上一行之间隔一个 padding
                    bounds.offset(0F, previous.bottom + padding[1] - bounds.top)
                    // 超出了，怎么办
                    if (bounds.bottom > height) {
                        // 向右偏移 1dp，Y 轴回到顶部
                        bounds.top = padding[1]
                        bounds.bottom = bounds.top + textHeight + paddingHeight
                        // When the next row would pass the view's bottom edge, the box goes back
                        // to the top row and shifts right by 1dp, then the overlap check runs
                        // again.
                        bounds.offset(1F.floatDpToPx(), 0F)
                    }
                }
            }

            // After placement each box moves right by the horizontal offset once more, so the left
            // edge ends at twice padding[0] plus any shifts from the loop.
            bounds.offset(padding[0], 0F)

            LogUtils.logVerboseWithTag(
                TAG,
                "FakeDanMuView init: " +
                    "bounds=${bounds.toShortString()}, " +
                    "padding=${threeSpacing.contentToString()}" +
                    "offset=${padding.contentToString()}, " +
                    "textWidth=$textWidth, " +
                    "textHeight=$textHeight, " +
                    "paddingWidth=$paddingWidth, " +
                    "paddingHeight=$paddingHeight, " +
                    "viewHeight=$height"
            )

            items.add(
                FakeDanMuItem(
                    text = text,
                    textSize = textSize,
                    bounds = bounds,
                )
            )
        }
    }

    private fun randomPadding(padding: Array<Float>) {
        // The two offsets are drawn from ranges of 25 to 30 and 30 to 35, then converted from dp.
        padding[0] = RandomUtils.nextIntInRange(25, 30).toFloat().floatDpToPx()
        padding[1] = RandomUtils.nextIntInRange(30, 35).toFloat().floatDpToPx()
    }

    private fun randomSpacing(threeSpacing: Array<Float>) {
        val gaps = listOf(8F, 10F, 15F)
        // The vertical gap is picked from a fixed list of dp values, and the same gap goes on both
        // the top and bottom.
        val gap = gaps[RandomUtils.nextIntInRange(0, gaps.lastIndex)].floatDpToPx()
        val padding = RandomUtils.nextIntInRange(18, 25).toFloat().floatDpToPx()
        threeSpacing[0] = padding
        threeSpacing[2] = padding
        threeSpacing[1] = gap
        threeSpacing[3] = gap
    }

    /**
     * The size is picked by index from the three dp values and converted to pixels, so bubbles
     * vary between only a few sizes.
     */
    private fun randomTextSize(): Float {
        val sizes = listOf(20F, 25F, 28F)
        return sizes[RandomUtils.nextIntInRange(0, sizes.lastIndex)].floatDpToPx()
    }

    fun startScrolling() {
        // Any running timer is cancelled first, so calling startScrolling twice does not double
        // the speed.
        timer?.cancel()
        timer = null
        // With a Long.MAX_VALUE / 2 duration the timer never finishes in practice. The interval is
        // 1000 / 30 = 33ms.
        timer = object : CountDownTimer(Long.MAX_VALUE / 2, 1000L / speed) {
            override fun onTick(millisUntilFinished: Long) {
                moveItems()
            }

            override fun onFinish() {
            }
        }
        timer?.start()
    }

    fun stopScrolling() {
        timer?.cancel()
        timer = null
    }

    private fun moveItems() {
        // Each tick moves every bubble left by 80dp divided by speed, about 2.67dp at 30 ticks per
        // second. postInvalidate then schedules a redraw.
        val distance = -80F.floatDpToPx() / speed
        items.forEach { it.bounds.offset(distance, 0F) }
        postInvalidate()
    }

    /**
     * The declaration order text, textSize, bounds is the order in which drawItem destructures the
     * item.
     */
    data class FakeDanMuItem(
        val text: String,
        val textSize: Float,
        val bounds: RectF,
    )

    companion object {
        private const val TAG = "MapleAim"
    }
}
