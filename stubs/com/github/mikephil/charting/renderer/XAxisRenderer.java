// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): draws the x axis: labels
// above or below the content, vertical grid lines and the axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Lays out and draws the x-axis labels, the vertical grid lines and the axis line at the axis
 * entries, so computeAxis has to run before the render methods for the entries and label sizes to
 * exist; unlike the library, this stub never clips grid lines to the content.
 */
public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;
    private final Rect mTextBounds = new Rect();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    protected void setupLabelPaint() {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        // Uses min and max as passed and ignores inverted, whereas the library reads the visible
        // range from the transformer when the chart is zoomed in, so here the labels follow the
        // passed range even under zoom.
        computeAxisValues(Math.min(min, max), Math.max(min, max));
        computeSize();
    }

    protected void computeSize() {
        setupLabelPaint();
        FSize labelSize = Utils.calcTextSize(mAxisLabelPaint, mXAxis.getLongestLabel());
        FSize rotated = Utils.getSizeOfRotatedRectangleByDegrees(labelSize.width, labelSize.height, mXAxis.getLabelRotationAngle());
        mXAxis.mLabelWidth = Math.round(labelSize.width);
        // The library takes label height from the height of the text "Q", while this stub uses the
        // longest label's own height.
        mXAxis.mLabelHeight = Math.round(labelSize.height);
        mXAxis.mLabelRotatedWidth = Math.round(rotated.width);
        mXAxis.mLabelRotatedHeight = Math.round(rotated.height);
        FSize.recycleInstance(rotated);
        FSize.recycleInstance(labelSize);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        float yOffset = mXAxis.getYOffset();
        setupLabelPaint();
        MPPointF anchor = MPPointF.getInstance(0.5f, 0f);
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.TOP) {
            anchor.y = 1f;
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, anchor);
        } else if (position == XAxis.XAxisPosition.TOP_INSIDE) {
            anchor.y = 1f;
            drawLabels(c, mViewPortHandler.contentTop() + yOffset + mXAxis.mLabelRotatedHeight, anchor);
        } else if (position == XAxis.XAxisPosition.BOTTOM) {
            anchor.y = 0f;
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset, anchor);
        } else if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            anchor.y = 0f;
            drawLabels(c, mViewPortHandler.contentBottom() - yOffset - mXAxis.mLabelRotatedHeight, anchor);
        } else {
            anchor.y = 1f;
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, anchor);
            anchor.y = 0f;
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset, anchor);
        }
        MPPointF.recycleInstance(anchor);
    }

    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        boolean centering = mXAxis.isCenterAxisLabelsEnabled();
        float[] positions = new float[mXAxis.mEntryCount * 2];
        // Unlike the library, this ignores the avoid-first/last-clipping setting, so the first and
        // last labels are never shifted inside the content.
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = centering ? mXAxis.mCenteredEntries[i / 2] : mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (mViewPortHandler.isInBoundsX(x)) {
                String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);
                drawLabel(c, label, x, pos, anchor, mXAxis.getLabelRotationAngle());
            }
        }
    }

    /** Draws text so that the anchor point of its box (0..1 on each side) sits at x, y. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        String text = formattedLabel == null ? "" : formattedLabel;
        Paint.Align original = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        mAxisLabelPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        float drawX = -mTextBounds.left;
        float drawY = -metrics.ascent;
        if (angleDegrees == 0f) {
            drawX -= mTextBounds.width() * anchor.x;
            drawY -= lineHeight * anchor.y;
            c.drawText(text, drawX + x, drawY + y, mAxisLabelPaint);
        } else {
            FSize rotated = Utils.getSizeOfRotatedRectangleByDegrees(mTextBounds.width(), lineHeight, angleDegrees);
            float px = x - rotated.width * (anchor.x - 0.5f);
            float py = y - rotated.height * (anchor.y - 0.5f);
            int save = c.save();
            c.translate(px, py);
            c.rotate(angleDegrees);
            c.drawText(text, drawX - mTextBounds.width() * 0.5f, drawY - lineHeight * 0.5f, mAxisLabelPaint);
            c.restoreToCount(save);
        }
        mAxisLabelPaint.setTextAlign(original);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        // The library clips grid lines to the content inset by the line width, while this stub
        // draws them unclipped.
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (int i = 0; i < positions.length; i += 2) {
            if (mViewPortHandler.isInBoundsX(positions[i])) {
                c.drawLine(positions[i], mViewPortHandler.contentBottom(), positions[i], mViewPortHandler.contentTop(), mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        // The library also applies the axis-line dash effect here, while this stub leaves the
        // paint's path effect as it is.
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position != XAxis.XAxisPosition.BOTTOM && position != XAxis.XAxisPosition.BOTTOM_INSIDE) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (position != XAxis.XAxisPosition.TOP && position != XAxis.XAxisPosition.TOP_INSIDE) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }
}
