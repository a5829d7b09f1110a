// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): draws a y axis: labels
// beside the content, horizontal grid lines and the axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws y-axis labels, horizontal grid lines and the axis line at every axis entry; unlike the
 * library, it never skips the top or bottom label entry, draws no zero line and clips no grid
 * lines.
 */
public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    protected void setupLabelPaint() {
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
    }

    protected float[] labelPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = mYAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        setupLabelPaint();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left == outside) {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            x = left ? mViewPortHandler.contentLeft() - mYAxis.getXOffset() : mViewPortHandler.contentRight() - mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            x = left ? mViewPortHandler.contentLeft() + mYAxis.getXOffset() : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        }
        float[] positions = labelPositions();
        // The library offsets labels by the text height over 2.5 plus the axis y offset, while
        // this stub uses half the height and ignores the y offset.
        float half = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2f;
        for (int i = 0; i < positions.length; i += 2) {
            c.drawText(mYAxis.getFormattedLabel(i / 2), x, positions[i + 1] + half, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mYAxis.getGridColor());
        mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
        float[] positions = labelPositions();
        for (int i = 0; i < positions.length; i += 2) {
            c.drawLine(mViewPortHandler.contentLeft(), positions[i + 1], mViewPortHandler.contentRight(), positions[i + 1], mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
