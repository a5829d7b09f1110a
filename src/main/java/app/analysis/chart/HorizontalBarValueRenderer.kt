/*
 * Draws the category axis of a horizontal bar chart, whose labels run down a side of the plot, and
 * puts a bitmap left of a label when the matching bar entry carries one as its data.
 * renderAxisLabels picks the side and anchor from the axis position. drawLabels maps each axis
 * entry to a pixel row and looks up its icon, and drawLabelWithIcon paints text and icon.
 * computeSize, through calcMaxLabelSize, widens the reserved label space by icon plus padding so
 * icons fit beside the text.
 */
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
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart
import com.github.mikephil.charting.utils.FSize
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class HorizontalBarValueRenderer(
    val scope:CoroutineScope,
    viewPortHandler: ViewPortHandler,
    xAis: XAxis, trans: Transformer,
    char: HorizontalBarChart
) :
    XAxisRendererHorizontalBarChart(viewPortHandler, xAis, trans, char) {

    /**
     * Icon side and the icon-to-text gap in pixels; every icon is drawn as an iconSize square.
     */
    private val iconSize = intDpToPx(18)
    private val iconPadding = intDpToPx(4)

    /**
     * Scratch objects reused for each label to avoid allocating during drawing; they hold only the
     * values for the label currently being drawn.
     */
    private val fontMetrics = Paint.FontMetrics()
    private val textBounds = Rect()
    private val iconMatrix = Matrix()


    override fun renderAxisLabels(c: Canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return

        val valueOffsetPlus: Float = mXAxis.xOffset

        mAxisLabelPaint.typeface = mXAxis.typeface
        mAxisLabelPaint.textSize = mXAxis.textSize
        mAxisLabelPaint.color = mXAxis.textColor

        val pt: MPPointF = MPPointF.getInstance(0f, 0f)
        // Anchor x 0 makes text start at the given x and 1 makes it end there, while y 0.5 centers
        // it on the row. TOP draws beyond the right content edge, BOTTOM before the left edge, and
        // the INSIDE variants are offset inward from those edges.
        if (mXAxis.position === XAxis.XAxisPosition.TOP) {
            pt.x = 0f
            pt.y = 0.5f

            drawLabels(
                c,
                mViewPortHandler.contentRight() + valueOffsetPlus,
                pt
            )
        } else if (mXAxis.position === XAxis.XAxisPosition.TOP_INSIDE) {
            pt.x = 1f
            pt.y = 0.5f
            drawLabels(

                c,
                mViewPortHandler.contentRight() - valueOffsetPlus,
                pt
            )
        } else if (mXAxis.position === XAxis.XAxisPosition.BOTTOM) {
            pt.x = 1f
            pt.y = 0.5f
            drawLabels(
                c,

                mViewPortHandler.contentLeft() - valueOffsetPlus,
                pt
            )
        } else if (mXAxis.position === XAxis.XAxisPosition.BOTTOM_INSIDE) {
            pt.x = 1f
            pt.y = 0.5f
            drawLabels(
                c,

                mViewPortHandler.contentLeft() + valueOffsetPlus,
                pt
            )
        } else { // 两侧都绘制

            pt.x = 0f
            pt.y = 0.5f

            drawLabels(

                c,
                mViewPortHandler.contentRight() + valueOffsetPlus,
                pt
            )

            pt.x = 1f
            pt.y = 0.5f

            drawLabels(
                c,
                mViewPortHandler.contentLeft() - valueOffsetPlus,
                pt
            )
        }
        // The pooled point is handed back so later MPPointF.getInstance calls can reuse it.
        MPPointF.recycleInstance(pt)
    }

    override fun computeSize() {

        mAxisLabelPaint.setTypeface(mXAxis.typeface)
        mAxisLabelPaint.setTextSize(mXAxis.textSize)

        val labelSize: FSize = calcMaxLabelSize(mAxisLabelPaint)

        // Width is padded by 3.5 times mXAxis.xOffset and truncated, e.g. 100 + 4*3.5 gives 114.
        val labelWidth: Float =
            (labelSize.width + mXAxis.xOffset * 3.5f).toInt().toFloat()
        val labelHeight = labelSize.height


        // The rotated size starts from the unpadded width, and the same 3.5 times xOffset padding
        // is added to the rotated width afterwards.
        val labelRotatedSize: FSize =
            Utils.getSizeOfRotatedRectangleByDegrees(
                labelSize.width,
                labelHeight,
                mXAxis.labelRotationAngle
            )

        // These fields tell the chart how much room to reserve beside the content for labels.
        mXAxis.mLabelWidth = Math.round(labelWidth)
        mXAxis.mLabelHeight = Math.round(labelHeight)
        mXAxis.mLabelRotatedWidth = (labelRotatedSize.width + mXAxis.xOffset * 3.5f).toInt()
        mXAxis.mLabelRotatedHeight = Math.round(labelRotatedSize.height)

        FSize.recycleInstance(labelRotatedSize)
    }

    @Deprecated("")
    override fun drawLabel(
        c: Canvas?,
        formattedLabel: String?,
        x: Float,
        y: Float,
        anchor: MPPointF?,
        angleDegrees: Float
    ) {
        super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees)
    }


    /**
     * f is the x coordinate chosen by renderAxisLabels; every label in one call shares it and
     * differs only in y.
     */
    override fun drawLabels(c: Canvas, f: Float, anchor: MPPointF) {
        // 标签旋转角度
        val xOffset = mXAxis.labelRotationAngle

        val isVertical = mXAxis.isCenterAxisLabelsEnabled()

        // 获取数据点数量并计算偏移量
        val pointsCount = mXAxis.mEntryCount * 2
        // Interleaved x,y pairs; only y slots are filled because axis values map to vertical
        // positions here, and x slots stay 0.
        val pts = FloatArray(pointsCount)

        for (pointIndex in 0 until pointsCount step 2) {
            // Centered entries set the positions when axis labels are centered, but the label text
            // below always comes from mEntries at the same index.
            if (isVertical) {
                pts[pointIndex + 1] = mXAxis.mCenteredEntries[pointIndex / 2]
            } else {
                pts[pointIndex + 1] = mXAxis.mEntries[pointIndex / 2]
            }
        }

        // Converts the value pairs to pixel coordinates in place.
        mTrans.pointValuesToPixel(pts)

        for (index in 0 until pointsCount step 2) {
            val y = pts[index + 1]

            // Only labels whose transformed y passes ViewPortHandler.isInBoundsY are drawn.
            if (mViewPortHandler.isInBoundsY(y)) {
                val axisValue = mXAxis.mEntries[index / 2]
                var icon: Bitmap? = null
                try {
                    // The icon for axis entry i is the data of entry i in the first data set, used
                    // only when it is a Bitmap. Any exception in the lookup, such as an index past
                    // the entries, leaves icon null and the label is drawn without an icon.
                    if (mChart.getBarData().getDataSets().size > 0){
                        val rawData =   mChart.getBarData().getDataSets().get(0)
                        val data = rawData.getEntryForIndex(index / 2)  as? BarEntry
                       val iconInject = data?.data
                        if (iconInject is Bitmap){

                            icon = iconInject
                        }
                    }
                }catch (e:Exception){

                }

                val formattedValue = mXAxis.valueFormatter.getAxisLabel(axisValue, mXAxis)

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
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        val paint = mAxisLabelPaint
        val lineHeight = paint.getFontMetrics(fontMetrics)
        paint.getTextBounds(text, 0, text.length, textBounds)

        val originalAlign = paint.textAlign

        // Offsets start at the text's top-left: subtracting textBounds.left removes the left
        // bearing, and -ascent moves down from the top to the baseline.
        var drawOffsetX = 0f - textBounds.left
        var drawOffsetY = (0f) + (-fontMetrics.ascent)

        // LEFT alignment lets the anchor arithmetic control placement; the original alignment is
        // restored at the end because the paint is shared with the base renderer.
        paint.textAlign = Paint.Align.LEFT

        if (angleDegrees == 0f) {
            if (anchor.x != 0.0f || anchor.y != 0.0f) {
                // With text width 80, x 200 and anchor (1, 0.5), the text's left edge lands near
                // 120 and its line is centered on y.
                drawOffsetX -= textBounds.width() * anchor.x
                drawOffsetY -= lineHeight * anchor.y
            }


            drawOffsetY = drawOffsetY + y

            c.drawText(
                text,
                drawOffsetX + x,
                drawOffsetY,
                paint
            )

            // Icons are drawn only in the unrotated branch.
            if (bitmap != null) {

                val textHeight = (paint.fontMetrics.descent - paint.fontMetrics.ascent)

                // Distance from the baseline to the middle of the ascent-to-descent span, so the
                // icon's center lines up with the text's center.
                val offsetY = (textHeight / 2 - paint.fontMetrics.descent)

                // Continuing the example with iconSize 54 and iconPadding 12, the icon's left edge
                // is 200 - 54 - 12 - 80 = 54, leaving a 12-pixel gap before the text at 120.
                iconMatrix.reset()

                // Scales the bitmap to an iconSize square whatever its aspect ratio.
                iconMatrix.postScale(
                    iconSize * 1f / bitmap.width,
                    iconSize * 1f / bitmap.height
                )

                // 图标绘制在标签左侧
                iconMatrix.postTranslate(
                    x - iconSize - iconPadding - textBounds.width() * anchor.x,
                    drawOffsetY - offsetY - iconSize / 2
                )
                c.drawBitmap(bitmap, iconMatrix, null)
            }
        } else {
            // Rotated text is drawn centered on a translated origin. For anchors other than the
            // center, that origin is shifted by the rotated label size; anchor x 1 moves it left
            // by half the rotated width.
            var translateX = drawOffsetX - textBounds.width() * 0.5f
            var translateY = drawOffsetY - lineHeight * 0.5f


            var transformedPoints = floatArrayOf(x, y)

            if (anchor.x != 0.5f || anchor.y != 0.5f) {
                val rotatedSize = Utils.getSizeOfRotatedRectangleByDegrees(
                    textBounds.width().toFloat(),
                    lineHeight,
                    angleDegrees
                )

                transformedPoints = floatArrayOf(
                    x - rotatedSize.width * (anchor.x - 0.5f),
                    y - rotatedSize.height * (anchor.y - 0.5f)
                )

                FSize.recycleInstance(rotatedSize)
            }

            // save and restore keep the translate and rotate from affecting later drawing on the
            // shared canvas.
            c.save()
            c.translate(transformedPoints[0], transformedPoints[1])
            c.rotate(angleDegrees)
            c.drawText(text, translateX, translateY, paint)
            c.restore()
        }

        paint.textAlign = originalAlign
    }


    fun calcMaxLabelSize(paint: Paint): FSize {
        // Returns the size of the widest label with icon room added. With no entries it is 0 by 0,
        // and its height comes from the widest label rather than the tallest.
        var result = FSize(0f, 0f)
        val formattedLabels = mXAxis.mEntries
        for (i in formattedLabels.indices) {
            val label = mXAxis.getFormattedLabel(i)
            var icon = false
            try {
                // Any non-null entry data counts as an icon here, while drawLabels draws only
                // Bitmap data, so a label with non-Bitmap data still gets the extra width.
                if (mChart.getBarData().getDataSets().size > 0){
                    val rawData =   mChart.getBarData().getDataSets().get(0)
                    val data = rawData.getEntryForIndex(i)  as? BarEntry
                    val iconInject = data?.data
                    icon = iconInject !=null
                }
            }catch (e:Exception){

            }


            val minSize = Utils.calcTextSize(paint, label)
            if (icon)
                // With the sizes from the drawing example, a 70-pixel label that has an icon is
                // measured as 70 + 54 + 12 = 136 wide.
                minSize.width = minSize.width + (iconSize + iconPadding)
            if (result.width < minSize.width) {
                result = minSize
            }

        }
        return result
    }

}
