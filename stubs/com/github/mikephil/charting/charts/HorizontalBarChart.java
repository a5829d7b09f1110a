// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): a bar chart whose bars
// run from left to right: the x axis is vertical, the y axes are horizontal.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart;
import com.github.mikephil.charting.renderer.YAxisRendererHorizontalBarChart;
import com.github.mikephil.charting.utils.TransformerHorizontalBarChart;
import com.github.mikephil.charting.utils.Utils;

public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mLeftAxisTransformer = new TransformerHorizontalBarChart(mViewPortHandler);
        mRightAxisTransformer = new TransformerHorizontalBarChart(mViewPortHandler);
        mRenderer = new HorizontalBarChartRenderer(this, mAnimator, mViewPortHandler);
        mAxisRendererLeft = new YAxisRendererHorizontalBarChart(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRendererHorizontalBarChart(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRendererHorizontalBarChart(mViewPortHandler, mXAxis, mLeftAxisTransformer, this);
    }

    private float yAxisHeight(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        Paint p = new Paint();
        p.setTextSize(axis.getTextSize());
        return Utils.calcTextHeight(p, "Q") + Utils.convertDpToPixel(5f);
    }

    @Override
    protected void calculateOffsets() {
        float top = yAxisHeight(mAxisLeft);
        float bottom = yAxisHeight(mAxisRight);
        float left = 0f;
        float right = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float width = mXAxis.mLabelRotatedWidth;
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM) {
                left += width;
            } else if (pos == XAxis.XAxisPosition.TOP) {
                right += width;
            } else if (pos == XAxis.XAxisPosition.BOTH_SIDED) {
                left += width;
                right += width;
            }
        }
        // The legend takes no room here: only the axis labels, the extra offsets and the minimum
        // offset shape the content area. MPAndroidChart also adds the legend's size to the offset
        // on whichever side it sits.
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(
                Math.max(minOffset, left + mExtraLeftOffset),
                Math.max(minOffset, top + mExtraTopOffset),
                Math.max(minOffset, right + mExtraRightOffset),
                Math.max(minOffset, bottom + mExtraBottomOffset));
        prepareValuePxMatrix();
    }

    @Override
    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mAxisRight.mAxisMinimum, mAxisRight.mAxisRange, mXAxis.mAxisRange, mXAxis.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange, mXAxis.mAxisRange, mXAxis.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixOffset(false);
        mRightAxisTransformer.prepareMatrixOffset(false);
    }

    @Override
    public com.github.mikephil.charting.highlight.Highlight getHighlightByTouchPoint(float x, float y) {
        // Here the first highlight-enabled data set with an entry at the touched value wins, and
        // the touch point becomes the highlight's position. MPAndroidChart hands the touch to its
        // horizontal-bar highlighter, which compares distances to entries across all data sets.
        if (mData == null || !mViewPortHandler.getContentRect().contains(x, y)) {
            return null;
        }
        com.github.mikephil.charting.utils.MPPointD value = getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            com.github.mikephil.charting.data.BarDataSet set = mData.getDataSetByIndex(i);
            com.github.mikephil.charting.data.BarEntry e = set.getEntryForXValue((float) value.y, Float.NaN);
            if (e != null && set.isHighlightEnabled()) {
                return new com.github.mikephil.charting.highlight.Highlight(e.getX(), e.getY(), x, y, i);
            }
        }
        return null;
    }
}
