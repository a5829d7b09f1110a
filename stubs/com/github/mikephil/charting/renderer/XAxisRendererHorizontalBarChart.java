// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): draws the x axis of a
// horizontal bar chart: labels beside the content (left for BOTTOM, right for TOP), horizontal grid
// lines and a vertical axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Turns the x axis to the vertical for horizontal bar charts: entries go into the y slot of each
 * pair, labels sit at the content's left or right edge and grid lines run across. The inherited
 * computeAxis still uses the passed range rather than the visible range the library reads when
 * zoomed in.
 */
public class XAxisRendererHorizontalBarChart extends XAxisRenderer {
    protected BarChart mChart;

    public XAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart) {
        super(viewPortHandler, xAxis, trans);
        mChart = chart;
    }

    @Override
    protected void computeSize() {
        setupLabelPaint();
        FSize labelSize = Utils.calcTextSize(mAxisLabelPaint, mXAxis.getLongestLabel());
        float labelWidth = (int) (labelSize.width + mXAxis.getXOffset() * 3.5f);
        FSize rotated = Utils.getSizeOfRotatedRectangleByDegrees(labelSize.width, labelSize.height, mXAxis.getLabelRotationAngle());
        mXAxis.mLabelWidth = Math.round(labelWidth);
        mXAxis.mLabelHeight = Math.round(labelSize.height);
        mXAxis.mLabelRotatedWidth = (int) (rotated.width + mXAxis.getXOffset() * 3.5f);
        mXAxis.mLabelRotatedHeight = Math.round(rotated.height);
        FSize.recycleInstance(rotated);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        float xOffset = mXAxis.getXOffset();
        setupLabelPaint();
        MPPointF anchor = MPPointF.getInstance(0f, 0f);
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.TOP) {
            anchor.x = 0f;
            anchor.y = 0.5f;
            drawLabels(c, mViewPortHandler.contentRight() + xOffset, anchor);
        } else if (position == XAxis.XAxisPosition.TOP_INSIDE) {
            anchor.x = 1f;
            anchor.y = 0.5f;
            drawLabels(c, mViewPortHandler.contentRight() - xOffset, anchor);
        } else if (position == XAxis.XAxisPosition.BOTTOM) {
            anchor.x = 1f;
            anchor.y = 0.5f;
            drawLabels(c, mViewPortHandler.contentLeft() - xOffset, anchor);
        } else if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            anchor.x = 1f;
            anchor.y = 0.5f;
            drawLabels(c, mViewPortHandler.contentLeft() + xOffset, anchor);
        } else {
            anchor.x = 0f;
            anchor.y = 0.5f;
            drawLabels(c, mViewPortHandler.contentRight() + xOffset, anchor);
            anchor.x = 1f;
            anchor.y = 0.5f;
            drawLabels(c, mViewPortHandler.contentLeft() - xOffset, anchor);
        }
        MPPointF.recycleInstance(anchor);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        boolean centering = mXAxis.isCenterAxisLabelsEnabled();
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = centering ? mXAxis.mCenteredEntries[i / 2] : mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float y = positions[i + 1];
            if (mViewPortHandler.isInBoundsY(y)) {
                String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);
                drawLabel(c, label, pos, y, anchor, mXAxis.getLabelRotationAngle());
            }
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        // As in the parent, these lines are not clipped to the content the way the library clips
        // them.
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (int i = 0; i < positions.length; i += 2) {
            if (mViewPortHandler.isInBoundsY(positions[i + 1])) {
                c.drawLine(mViewPortHandler.contentLeft(), positions[i + 1], mViewPortHandler.contentRight(), positions[i + 1], mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE || position == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTTOM_INSIDE || position == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }
}
