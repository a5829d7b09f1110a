package app.analysis.chart

import widget.ext.intDpToPx
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.data.BarEntry
import kotlinx.coroutines.CoroutineScope
import kc.c_2
import kc.g_2
import kc.i_2
import kc.k_2
import kc.l_2
import Wb.j_2
import ic.r_2

/**
 * Draws the axis labels of a horizontal bar chart. When the entry at the same index in the first
 * data set carries a Bitmap, that icon is drawn beside its label.
 */
class HorizontalBarValueRenderer(
    val scope:CoroutineScope,
    viewPortHandler: l_2,
    xAis: j_2, trans: i_2,
    char: HorizontalBarChart
) :
    r_2(viewPortHandler, xAis, trans, char) {

    private val iconSize = intDpToPx(18)
    private val iconPadding = intDpToPx(4)

    private val fontMetrics = Paint.FontMetrics()
    private val textBounds = Rect()
    private val iconMatrix = Matrix()


    override fun g(c: Canvas) {
        if (!h.f() || !h.P()) return

        val valueOffsetPlus: Float = h.d()

        e.typeface = h.c()
        e.textSize = h.b()
        e.color = h.a()

        val pt: g_2 = g_2.c(0f, 0f)
        // Anchor c=0 puts the text's left edge at the position and c=1 puts its right edge there.
        // d=0.5 centres it vertically on the bar.
        if (h.w0() === j_2.a_2.TOP) {
            pt.c = 0f
            pt.d = 0.5f

            n(
                c,
                a_5.i() + valueOffsetPlus,
                pt
            )
        } else if (h.w0() === j_2.a_2.TOP_INSIDE) {
            pt.c = 1f
            pt.d = 0.5f
            n(

                c,
                a_5.i() - valueOffsetPlus,
                pt
            )
        } else if (h.w0() === j_2.a_2.BOTTOM) {
            pt.c = 1f
            pt.d = 0.5f
            n(
                c,

                a_5.h() - valueOffsetPlus,
                pt
            )
        } else if (h.w0() === j_2.a_2.BOTTOM_INSIDE) {
            pt.c = 1f
            pt.d = 0.5f
            n(
                c,

                a_5.h() + valueOffsetPlus,
                pt
            )
        } else { // 两侧都绘制

            pt.c = 0f
            pt.d = 0.5f

            n(

                c,
                a_5.i() + valueOffsetPlus,
                pt
            )

            pt.c = 1f
            pt.d = 0.5f

            n(
                c,
                a_5.h() - valueOffsetPlus,
                pt
            )
        }
        g_2.h(pt)
    }

    override fun k() {

        e.setTypeface(h.c())
        e.setTextSize(h.b())

        val labelSize: c_2 = calcMaxLabelSize(e)

        // Width is padded by 3.5 times h.d() and truncated, e.g. 100 + 4*3.5 gives 114.
        val labelWidth: Float =
            (labelSize.c + h.d() * 3.5f).toInt().toFloat()
        val labelHeight = labelSize.d


        val labelRotatedSize: c_2 =
            k_2.D(
                labelSize.c,
                labelHeight,
                h.v0()
            )

        h.J = Math.round(labelWidth)
        h.K = Math.round(labelHeight)
        h.L = (labelRotatedSize.c + h.d() * 3.5f).toInt()
        h.M = Math.round(labelRotatedSize.d)

        c_2.c(labelRotatedSize)
    }

    @Deprecated("")
    override fun m(
        c: Canvas?,
        formattedLabel: String?,
        x: Float,
        y: Float,
        anchor: g_2?,
        angleDegrees: Float
    ) {
        super.m(c, formattedLabel, x, y, anchor, angleDegrees)
    }


    override fun n(c: Canvas, f: Float, anchor: g_2) {
        // 标签旋转角度
        val xOffset = h.v0()

        val isVertical = h.L()

        // 获取数据点数量并计算偏移量
        val pointsCount = h.n * 2
        val pts = FloatArray(pointsCount)

        for (pointIndex in 0 until pointsCount step 2) {
            if (isVertical) {
                pts[pointIndex + 1] = h.m[pointIndex / 2]
            } else {
                pts[pointIndex + 1] = h.l[pointIndex / 2]
            }
        }

        this.c.o(pts)

        for (index in 0 until pointsCount step 2) {
            val y = pts[index + 1]

            // Only labels whose transformed y passes a_5.M are drawn.
            if (a_5.M(y)) {
                val val1 = h.l[index / 2]
                var icon: Bitmap? = null
                // Any failure in the icon lookup leaves icon null, so the label is still drawn
                // without one.
                try {
                    if (p.getBarData().q().size > 0){
                        val rawData =   p.getBarData().q().get(0)
                        val data = rawData.j ( index / 2)  as? BarEntry
                       val iconInject = data?.a()
                        if (iconInject is Bitmap){

                            icon = iconInject
                        }
                    }
                }catch (e:Exception){

                }

                val formattedValue = h.H().c(val1, h)

                drawLabelWithIcon(c, icon, formattedValue, f, y, anchor, xOffset)

            }
        }
    }

    fun drawLabelWithIcon(
        c: Canvas,
        bitmap: Bitmap?,
        text: String,
        x: Float,
        y: Float,
        anchor: g_2,
        angleDegrees: Float
    ) {
        val paint = e
        val lineHeight = paint.getFontMetrics(fontMetrics)
        paint.getTextBounds(text, 0, text.length, textBounds)

        val originalAlign = paint.textAlign

        // Subtracting bounds.left and adding -ascent makes the text's left edge sit at x and its
        // top sit at y before the anchor shift.
        var drawOffsetX = 0f - textBounds.left
        var drawOffsetY = (0f) + (-fontMetrics.ascent)

        // Offsets are computed by hand for LEFT alignment. The paint's own alignment is put back
        // at the end.
        paint.textAlign = Paint.Align.LEFT

        if (angleDegrees == 0f) {
            if (anchor.c != 0.0f || anchor.d != 0.0f) {
                drawOffsetX -= textBounds.width() * anchor.c
                drawOffsetY -= lineHeight * anchor.d
            }


            drawOffsetY = drawOffsetY + y

            c.drawText(
                text,
                drawOffsetX + x,
                drawOffsetY,
                paint
            )

            if (bitmap != null) {

                // This centres the icon vertically on the text line.
                val textHeight = (paint.fontMetrics.descent - paint.fontMetrics.ascent)

                val offsetY = (textHeight / 2 - paint.fontMetrics.descent)

                iconMatrix.reset()

                // The icon is stretched to an 18dp square whatever its aspect ratio.
                iconMatrix.postScale(
                    iconSize * 1f / bitmap.width,
                    iconSize * 1f / bitmap.height
                )

                // 图标绘制在标签左侧
                iconMatrix.postTranslate(
                    x - iconSize - iconPadding - textBounds.right,
                    drawOffsetY - offsetY - iconSize / 2
                )
                c.drawBitmap(bitmap, iconMatrix, null)
            }
        } else {
            // Rotated text is drawn around the origin after translating to the anchor point and
            // rotating the canvas.
            var translateX = drawOffsetX - textBounds.width() * 0.5f
            var translateY = drawOffsetY - lineHeight * 0.5f


            var transformedPoints = floatArrayOf(x, y)

            // A non-centre anchor moves the pivot by the rotated text box, e.g. anchor 1 shifts it
            // by half the rotated width.
            if (anchor.c != 0.5f || anchor.d != 0.5f) {
                val rotatedSize = k_2.D(
                    textBounds.width().toFloat(),
                    lineHeight,
                    angleDegrees
                )

                transformedPoints = floatArrayOf(
                    x - rotatedSize.c * (anchor.c - 0.5f),
                    y - rotatedSize.d * (anchor.d - 0.5f)
                )

                c_2.c(rotatedSize)
            }

            // Save and restore keep the translate and rotate from affecting later drawing.
            c.save()
            c.translate(transformedPoints[0], transformedPoints[1])
            c.rotate(angleDegrees)
            c.drawText(text, translateX, translateY, paint)
            c.restore()
        }

        paint.textAlign = originalAlign
    }


    /**
     * Returns the size of the widest label. A label with an icon counts 22dp (18 + 4) wider.
     * Height comes from that widest label only.
     */
    fun calcMaxLabelSize(paint: Paint): c_2 {
        var result = c_2(0f, 0f)
        val formattedLabels = h.l
        for (i in formattedLabels.indices) {
            val label = h.x(i)
            var icon = false
            try {
                if (p.getBarData().q().size > 0){
                    val rawData =   p.getBarData().q().get(0)
                    val data = rawData.j ( i)  as? BarEntry
                    val iconInject = data?.a()
                    icon = iconInject !=null
                }
            }catch (e:Exception){

            }


            val minSize = k_2.b(paint, label)
            if (icon)
                minSize.c = minSize.c + (iconSize + iconPadding)
            if (result.c < minSize.c) {
                result = minSize
            }

        }
        return result
    }

}
