/*
 * Draws bar-chart data sets on a Canvas, each bar as a rectangle capped on top by a circle, plus
 * optional full-height shadows, borders, highlight overlays and value labels or icons. initBuffers
 * allocates one BarBuffer per data set. drawDataSet fills that buffer with pixel coordinates, and
 * drawValues later reads the same buffer to place labels, so data sets must be drawn before values
 * and the buffer array must match the current data. Animation phases from the animator limit how
 * many entries are drawn (X) and scale bar heights (Y). Shared Paint and RectF fields are reused
 * across calls rather than allocated per bar.
 */
package app.widget8;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.AbstractBuffer;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;

import com.github.mikephil.charting.data.BarDataSet;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.MPPointF;

import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    /**
     * Reused by prepareBarRect and drawHighlighted to hold the highlighted bar's pixel rectangle;
     * setHighlightPosition reads it right after it is filled.
     */
    public RectF barRect = new RectF();
    public BarDataProvider chart;
    public Paint shadowPaint;
    public Paint borderPaint;
    /**
     * One buffer per data set, indexed like the data sets and created by initBuffers; each bar
     * takes four floats, read here as left, top, right and bottom, in pixels after transformation.
     */
    public BarBuffer[] buffers;
    /**
     * Scratch rectangle for shadows: only left and right come from values, while top and bottom
     * are reset to the content area for every shadow.
     */
    public RectF tempRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;

        // Default highlight paint is black at alpha 120 of 255; drawHighlighted overrides color
        // and alpha from each data set.
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.rgb(0, 0, 0));
        mHighlightPaint.setAlpha(120);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stroke style makes borders outline the bar instead of filling it; color and width are
        // set per data set in drawDataSet.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        ChartData barData = chart.getBarData();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            // The cast assumes every data set is a BarDataSet, and any other type throws
            // ClassCastException here; the index i is passed on so drawDataSet picks the matching
            // buffer.
            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    public void drawDataSet(Canvas c, BarDataSet dataSet, int index) {

        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

        borderPaint.setColor(dataSet.getBarBorderColor());
        // Border width is given in dp and converted to pixels; a width of 0 turns borders off
        // through drawBorder below.
        borderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        if (chart.isDrawBarShadowEnabled()) {
            shadowPaint.setColor(dataSet.getBarShadowColor());
            final float halfBarWidth = chart.getBarData().getBarWidth() / 2.f;
            // Shadow count follows the X animation phase, capped at the entry count: 10 entries at
            // phaseX 0.35 give ceil(3.5) = 4 shadows.
            final int end = Math.min((int) Math.ceil(dataSet.getEntryCount() * phaseX), dataSet.getEntryCount());
            for (int i = 0; i < end; i++) {
                final BarEntry e = dataSet.getEntryForIndex(i);
                final float barCenter = e.getX();
                tempRect.left = barCenter - halfBarWidth;
                tempRect.right = barCenter + halfBarWidth;
                // Only left and right are set before converting, because the visibility checks
                // below need only them; top and bottom are overwritten afterwards.
                trans.rectValueToPixel(tempRect);
                // A shadow ending left of the view port is skipped, and the first one starting
                // past the right edge ends the loop, which relies on entries being ordered by
                // ascending x.
                if (!mViewPortHandler.isInBoundsLeft(tempRect.right)) {
                    continue;
                }
                if (!mViewPortHandler.isInBoundsRight(tempRect.left)) {
                    break;
                }
                // Shadows span the whole content height whatever the bar's value.
                tempRect.top = mViewPortHandler.contentTop();
                tempRect.bottom = mViewPortHandler.contentBottom();
                c.drawRect(tempRect, shadowPaint);
            }
        }

        // buffers must already hold an entry for this index, so initBuffers must have run for the
        // current data; phases, inversion and width are set before feed so that feed builds
        // animated, correctly oriented rectangles in value space.
        BarBuffer buffer = buffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(chart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(chart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        // Converts the whole buffer in place from chart values to screen pixels.
        trans.pointValuesToPixel(buffer.buffer);

        // With one color the paint is set once here; otherwise it is set for each bar from its
        // position j / 4.
        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        // Steps four floats per bar and uses the same skip-left, stop-right rule as the shadows,
        // testing the right edge (j + 2) and the left edge (j).
        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }
            if (!isSingleColor) {
                // Set the color for the currently drawn value.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            // The gradient runs vertically along the bar's left edge, from the bottom (j + 3) to
            // the top (j + 1); when a per-bar gradient list exists it is applied next and replaces
            // this one.
            if (dataSet.getGradientColor() != null) {
                GradientColor colorPair = dataSet.getGradientColor();
                mRenderPaint.setShader(new LinearGradient(
                        buffer.buffer[j],
                        buffer.buffer[j + 3],
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        colorPair.getStartColor(), colorPair.getEndColor(), Shader.TileMode.MIRROR));
            }
            if (dataSet.getGradientColors() != null) {
                mRenderPaint.setShader(new LinearGradient(
                        buffer.buffer[j],
                        buffer.buffer[j + 3],
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        dataSet.getGradientColor(j / 4).getStartColor(),
                        dataSet.getGradientColor(j / 4).getEndColor(), Shader.TileMode.MIRROR));
            }
            // Example: a bar from x 100 to 140 with top 50 gives radius 20 and circle center (120,
            // 70); the fill rectangle then starts at y 70, so the upper half of the circle forms a
            // rounded cap that reaches the original top at 50.
            float rectangleWidth = buffer.buffer[j + 2] - buffer.buffer[j];
            float radius = rectangleWidth / 2; // 圆角半径为矩形宽度的一半

            // 计算柱状图矩形的中心点
            float centerX = buffer.buffer[j] + radius;
            float centerY = buffer.buffer[j + 1] + radius;

            // 绘制圆形下方的矩形部分
            c.drawRect(buffer.buffer[j], centerY, buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);

            // 绘制圆形在顶部
            c.drawCircle(centerX, centerY, radius, mRenderPaint);

            // 绘制边框
            if (drawBorder) {
                // The border uses the full, unrounded rectangle from top to bottom, so it does not
                // follow the circular cap.
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], borderPaint);
            }
        }
    }

    /**
     * Builds a value-space rectangle centered on x with y1 and y2 as its vertical bounds, then
     * converts it to pixels with the Y phase applied, leaving the result in barRect.
     */
    public void prepareBarRect(float x, float y1, float y2, float barWidthHalf,
                               Transformer trans) {
        barRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
        trans.rectToPixelPhase(barRect, mAnimator.getPhaseY());
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void initBuffers() {

        ChartData barData = chart.getBarData();

        // Size example: a stacked set of 5 entries with stack size 3 needs 5 * 4 * 3 = 60 floats,
        // and a plain set of 5 entries needs 20.
        buffers = new BarBuffer[barData.getDataSetCount()];

        for (int i = 0; i < buffers.length; i++) {
            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(i);
            buffers[i] = new BarBuffer(set.getEntryCount() * 4 * (set.isStacked() ? set.getStackSize() : 1),
                    barData.getDataSetCount(), set.isStacked());
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        BarData barData = chart.getBarData();

        for (Highlight high : indices) {

            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(high.getDataSetIndex());

            // Highlights whose data set is missing or has highlighting disabled are skipped.
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }

            // The entry is found by the highlight's x and y; isInBoundsX then decides whether it
            // lies within the currently drawn range.
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set)) {
                continue;
            }

            Transformer trans = chart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());

            float y1;
            float y2;

            // A stacked entry with a segment index covers either the whole bar, from its positive
            // sum down to minus its negative sum, or only that segment's range; every other entry
            // spans from its value to zero.
            if (high.getStackIndex() >= 0 && e.isStacked()) {
                if (chart.isHighlightFullBarEnabled()) {
                    y1 = e.getPositiveSum();
                    y2 = -e.getNegativeSum();
                } else {
                    Range range = e.getRanges()[high.getStackIndex()];
                    y1 = range.from;
                    y2 = range.to;
                }
            } else {
                y1 = e.getY();
                y2 = 0.0f;
            }

            prepareBarRect(e.getX(), y1, y2, (barData.getBarWidth() / 2f), trans);
            // Records the top center of the bar on the Highlight as its draw position.
            setHighlightPosition(high, barRect);

            c.drawRect(barRect, mHighlightPaint);
        }
    }

    /**
     * Takes the rectangle's horizontal center and top edge in pixels, so the draw point sits at
     * the top of the bar.
     */
    public void setHighlightPosition(Highlight high, RectF bar) {
        high.setDraw(bar.centerX(), bar.top);
    }

    @Override
    public void drawValues(Canvas c) {

        // Returns early when the base class disallows value drawing for this chart.
        if (!isDrawingValuesAllowed(chart)) {
            return;
        }

        @SuppressWarnings("unchecked")
        List<BarDataSet> dataSets = (List<BarDataSet>) (List<?>) chart.getBarData().getDataSets();

        // Gap of 4.5 dp between a bar and its label, converted to pixels.
        final float valueOffsetPlus = Utils.convertDpToPixel(4.5f);
        float posOffset;
        float negOffset;
        final boolean drawValueAboveBar = chart.isDrawValueAboveBarEnabled();

        for (int i = 0; i < chart.getBarData().getDataSetCount(); i++) {

            BarDataSet dataSet = dataSets.get(i);

            if (!shouldDrawValues(dataSet)) {
                continue;
            }

            applyValueTextStyle(dataSet);

            final boolean isInverted = chart.isInverted(dataSet.getAxisDependency());

            // calculate the correct offset depending on the draw position of the value
            final float valueTextHeight = Utils.calcTextHeight(mValuePaint, "8");
            // Offsets add to a pixel y that grows downward. Example with text height 20 and gap 9:
            // labels above bars give posOffset -9 (just above a positive top) and negOffset 29
            // (below a negative end); labels inside bars give 29 and -9.
            posOffset = (drawValueAboveBar ? -valueOffsetPlus : valueTextHeight + valueOffsetPlus);
            negOffset = (drawValueAboveBar ? valueTextHeight + valueOffsetPlus : -valueOffsetPlus);

            if (isInverted) {
                // On an inverted axis both offsets are mirrored and shifted by the text height:
                // posOffset -9 becomes 9 - 20 = -11, and negOffset 29 becomes -29 - 20 = -49.
                posOffset = -posOffset - valueTextHeight;
                negOffset = -negOffset - valueTextHeight;
            }

            // Reuses the pixel coordinates drawDataSet computed for the same data set index, so
            // labels follow the last drawn bars.
            AbstractBuffer buffer = buffers[i];

            final float phaseY = mAnimator.getPhaseY();

            ValueFormatter formatter = dataSet.getValueFormatter();

            // Pooled copy of the icon offset, converted from dp to pixels; it goes back to the
            // pool at the end of each data set.
            MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

            // if only single values are drawn (sum)
            if (!dataSet.isStacked()) {

                // The bound scales the float count by phaseX to match the animated part; the label
                // x is the bar's horizontal center.
                for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseX(); j += 4) {

                    float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;

                    // A center past the right edge ends this data set, while a top outside the
                    // content height or a center left of it skips only this bar.
                    if (!mViewPortHandler.isInBoundsRight(x)) {
                        break;
                    }

                    if (!mViewPortHandler.isInBoundsY(buffer.buffer[j + 1]) || !mViewPortHandler.isInBoundsLeft(x)) {
                        continue;
                    }

                    BarEntry e = dataSet.getEntryForIndex(j / 4);
                    float val = e.getY();

                    if (dataSet.isDrawValuesEnabled()) {
                        String formattedValue = formatter.getBarLabel(e);
                        float yPos;

                        // Non-negative values place the label relative to the top (j + 1), and
                        // negative values relative to the bottom (j + 3).
                        if (val >= 0f) { // check top or bottom value

                            yPos = buffer.buffer[j + 1] + posOffset;
                        } else { // bottom
                            yPos = buffer.buffer[j + 3] + negOffset;
                        }
                        // Text color is looked up per entry, at index j / 4.
                        int colorEntry = dataSet.getValueTextColor(j / 4);
                        drawValue(c, formattedValue, x, yPos, colorEntry);
                    }
                    if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                        Drawable draw = e.getIcon();

                        //draw the icon
                        float icon_yPos;
                        if (val >= 0f) { // check top or bottom value

                            icon_yPos = buffer.buffer[j + 1] + posOffset;
                        } else { // bottom
                            icon_yPos = buffer.buffer[j + 3] + negOffset;
                        }

                        Utils.drawImage(c, draw,
                                (int) (x + iconsOffset.x),
                                (int) (icon_yPos + iconsOffset.y),
                                draw.getIntrinsicWidth(),
                                draw.getIntrinsicHeight());
                    }
                }

            } else { // if drawing values for bar with negative values and positive values

                // Stacked sets need the transformer because segment label heights are computed
                // from values, not read from the buffer.
                Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

                int bufferIndex = 0;
                int index = 0;

                // index walks entries and bufferIndex walks floats; a stacked entry with n
                // segments takes 4 * n floats, and a plain entry takes 4.
                while (index < dataSet.getEntryCount() * mAnimator.getPhaseX()) {

                    BarEntry e = dataSet.getEntryForIndex(index);

                    float[] vals = e.getYVals();
                    // The label x is the center of the entry's first rectangle in the buffer.
                    float x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f;
                    int colorEntry = dataSet.getValueTextColor(index);

                    if (vals != null) {

                        // Holds x,y pairs, but only the y slots are filled, since x comes from the
                        // buffer above and the transformed x values are not read.
                        float[] transformed = new float[vals.length * 2];

                        float posY = 0f;
                        // Negative segments start from the lowest point of the bar, minus the
                        // negative sum, and walk upward.
                        float negY = -e.getNegativeSum();

                        // Stack positive and negative segments separately to get each segment's y value
                        for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {

                            float value = vals[idx];
                            float y;

                            // Example for segments 2, -1, 3 with negY starting at -1: 2 gives posY
                            // 2 and y 2; -1 gives y -1 and moves negY to 0; 3 gives posY 5 and y
                            // 5. A zero segment stays at 0 while either running total is still 0.
                            if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                                y = value;
                            } else if (value >= 0.0f) {
                                posY += value;
                                y = posY;
                            } else {
                                y = negY;
                                negY -= value;
                            }

                            // Scaled by the Y phase so labels follow the animated bar height.
                            transformed[k + 1] = y * phaseY;
                        }

                        trans.pointValuesToPixel(transformed);

                        for (int k = 0; k < transformed.length; k += 2) {

                            final float val = vals[k / 2];
                            // Uses the final running totals: a zero segment takes the negative
                            // offset only when the bar ended with negY 0 and a positive posY, and
                            // every negative segment takes it.
                            final boolean drawBelow = (val == 0.0f && negY == 0.0f && posY > 0.0f) || val < 0.0f;
                            float y = transformed[k + 1] + (drawBelow ? negOffset : posOffset);

                            // Passing the right edge leaves only the segment loop; the outer loop
                            // still advances to the next entry.
                            if (!mViewPortHandler.isInBoundsRight(x)) {
                                break;
                            }

                            if (!mViewPortHandler.isInBoundsY(y) || !mViewPortHandler.isInBoundsLeft(x)) {
                                continue;
                            }

                            if (dataSet.isDrawValuesEnabled()) {
                                // Each segment is labelled with its own value at its own y.
                                String formattedValue = formatter.getBarStackedLabel(val, e);
                                drawValue(c, formattedValue, x, y, colorEntry);
                            }
                            if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                                Drawable draw = e.getIcon();
                                Utils.drawImage(c, draw,
                                        (int) (x + iconsOffset.x),
                                        (int) (y + iconsOffset.y),
                                        draw.getIntrinsicWidth(),
                                        draw.getIntrinsicHeight());
                            }
                        }
                    } else { // no values array

                        if (!mViewPortHandler.isInBoundsRight(x)) {
                            break;
                        }

                        // This continue skips the advance at the bottom of the loop, so both
                        // counters are moved here first.
                        if (!mViewPortHandler.isInBoundsY(buffer.buffer[bufferIndex + 1]) || !mViewPortHandler.isInBoundsLeft(x)) {
                            // advance to the next entry before skipping it
                            bufferIndex += 4;
                            index++;
                            continue;
                        }

                        float val = e.getY();

                        if (dataSet.isDrawValuesEnabled()) {
                            String formattedValue = formatter.getBarLabel(e);

                            // For either sign the label is measured from bufferIndex + 1; the sign
                            // only picks the offset.
                            float yPos = buffer.buffer[bufferIndex + 1]
                                    + (val >= 0
                                    ? posOffset
                                    : negOffset);

                            drawValue(c, formattedValue, x, yPos, colorEntry);
                        }
                        if (e.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                            Drawable draw = e.getIcon();

                            float yPos = buffer.buffer[bufferIndex + 1]
                                    + (val >= 0 ? posOffset : negOffset);

                            Utils.drawImage(
                                    c, draw,
                                    (int) (x + iconsOffset.x),
                                    (int) (yPos + iconsOffset.y),
                                    draw.getIntrinsicWidth(),
                                    draw.getIntrinsicHeight());
                        }
                    }

                    // Moves past all rectangles of this entry so the next entry reads its own
                    // coordinates.
                    if (vals == null) {
                        bufferIndex += 4;
                    } else {
                        bufferIndex += 4 * vals.length;
                    }
                    index++;
                }
            }

            // Returns the pooled point; it must not be used after this call.
            MPPointF.recycleInstance(iconsOffset);
        }
    }

    @Override
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        // The per-entry color is set on the shared value paint before each draw, so labels can
        // differ in color.
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }
}
