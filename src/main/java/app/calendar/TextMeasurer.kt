/*
 * Measures text with one shared Paint. It finds the largest text size that fits a box by a binary
 * search on a copy of the paint, turns a target y into a baseline using font metrics, and measures
 * bounds and widths. fitTextSize never changes the text size of measurePaint. One bounds Rect is
 * reused by every measurement, so a Rect returned by measureBounds is overwritten by the next
 * call.
 */
package app.calendar

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue

/**
 * 文本测量工具
 *
 * */
class TextMeasurer(private val context: Context, val measurePaint: Paint) {

    /**
     * Shared by fitTextSize and measureBounds; callers that keep the returned Rect see it change
     * on the next measurement.
     */
    private val bounds = Rect()

    /**
     * 测量允许文本在[maxWidth] * [maxHeight]指定范围内显示的最大尺寸
     *
     * 该方法会将画笔复制成一个新的Paint，修改其TextSize并测量
     *
     * @param min 最小限定尺寸
     * @param max 最大限定尺寸
     * @param maxWidth 测量的最大宽度，设置为0时将忽略对宽度的约束
     * @param maxHeight 测量的最大高度，设置为0时将忽略对高度的约束
     * @return 最大文本尺寸。如果两个约束条件存在冲突，当两个条件都无法被满足时，会返回[min]
     * */
    fun fitTextSize(content: String, min: Int = 11, max: Int = 30, maxWidth: Int = 0, maxHeight: Int = 0): Int {
        // A copy is measured so that trying sizes never changes the textSize of measurePaint,
        // which toCenter and the other baseline helpers read.
        var text = Paint(measurePaint).let { p ->
            var span = (max + min) / 2
            val lower = min
            val upper = max
            var newLower = lower
            var newUpper = upper
            // 二分法确定最适合的文字尺寸
            if (maxWidth != 0) {
                // Binary search between newLower and newUpper; the loop ends when the next
                // midpoint equals the current size, so it always stops after a few rounds.
                while (true) {
                    setPaintTextSize(p, span.toFloat())
                    p.getTextBounds(content, 0, content.length, bounds) // 左闭右开
                    // Example with min 11, max 30: span starts at 20. If it is too wide,
                    // l=(11+20)/2=15, newUpper becomes 20 and 15 is tried. If l equals newLower,
                    // span falls to the lower bound and the search stops.
                    if (bounds.right - bounds.left > maxWidth) {
                        val l = (newLower + span) / 2
                        if (l == newLower) {
                            span = l
                            break
                        } else {
                            newUpper = span
                            span = l
                        }
                    } else {
                        val l = (span + newUpper) / 2
                        if (l == span) break else {
                            newLower = span
                            span = l
                        }
                    }
                }
            }
            // 根据高度对最大size再次进行修正
            if (maxHeight != 0) {
                // Steps down one size at a time until the height fits or min is reached. When
                // maxWidth is 0 this starts from the midpoint (max+min)/2.
                while (span != lower) {
                    setPaintTextSize(p, span.toFloat())
                    p.getTextBounds(content, 0, content.length, bounds)
                    if (bounds.bottom - bounds.top > maxHeight) span--
                    else break
                }
            }

            return@let span
        }
        // The result is in the same dp units that setPaintTextSize converts, not in pixels.
        return text
    }

    /**
     * 计算文本的baseline
     * 将“textBottom”移动到“y”
     * */
    fun toBottom(y: Float) = y - measurePaint.fontMetrics.bottom

    /**
     * 计算文本的baseline使得文字的horizontal center（行高中线）移动到"y"
     * 而不是简单的文字中线
     *  */
    fun toCenter(y: Float) = y + centerOffset(measurePaint.fontMetrics)

    /**
     * 计算文本的baseline
     * 将“top”移动到“y”
     * */
    fun toTop(y: Float) = y + topOffset(measurePaint.fontMetrics)

    /**
     * 计算文本中心“y”的坐标
     * */
    fun fromCenter(y: Float) = y - centerOffset(measurePaint.fontMetrics)

    /**
     * top距离baseline的位移值
     * */
    fun topOffset(fm: Paint.FontMetrics) = -fm.top

    /**
     * center距离baseline的位移值
     *
     * 并非文字中线的意思。而是文字高度的中线
     *
     * 此中线为文字的中线移动一个descent
     * */
    fun centerOffset(fm: Paint.FontMetrics) = (fm.descent - fm.ascent) / 2 - fm.descent

    /**
     * range.last is passed as the exclusive end, so the default 0..content.length covers the whole
     * string. The shared bounds Rect is returned.
     */
    fun measureBounds(content: String, range: IntRange = 0..content.length): Rect {
        measurePaint.getTextBounds(content, range.first, range.last, bounds)
        return bounds
    }

    /**
     * As in measureBounds, range.last is used as the exclusive end index.
     */
    fun measureWidth(content: String, range: IntRange = 0..content.length): Float {
        return measurePaint.measureText(content, range.first, range.last)
    }

    /**
     * The size is treated as dp and turned into pixels with the current display metrics.
     */
    private fun setPaintTextSize(p: Paint, size: Float) {
        p.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.resources.displayMetrics)
    }

    companion object {
        const val TAG_TEXT = "text"
    }
}
