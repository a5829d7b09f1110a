// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): draws the bars of a
// horizontal bar chart, each from 0 to its value along the horizontal axis, values after their ends.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws horizontal bars from zero to the animated value along the horizontal axis, with values
 * beside their ends. Unlike MPAndroidChart, value labels always sit outside the bar end here,
 * since isDrawValueAboveBarEnabled is not consulted, and inverted axes are ignored.
 */
public class HorizontalBarChartRenderer extends BarChartRenderer {
    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mValuePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected RectF barRect(BarEntry e, float barWidth, Transformer trans) {
        float y = e.getY() * mAnimator.getPhaseY();
        float[] pts = {Math.min(y, 0f), e.getX() - barWidth / 2f, Math.max(y, 0f), e.getX() + barWidth / 2f};
        trans.pointValuesToPixel(pts);
        mBarRect.set(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]), Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
        return mBarRect;
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        float offset = Utils.convertDpToPixel(5f);
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setTypeface(set.getValueTypeface());
            float halfText = Utils.calcTextHeight(mValuePaint, "10") / 2f;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(e, data.getBarWidth(), trans);
                String text = set.getValueFormatter().getBarLabel(e);
                float width = Utils.calcTextWidth(mValuePaint, text);
                float x = e.getY() >= 0 ? r.right + offset : r.left - offset - width;
                drawValue(c, text, x, r.centerY() + halfText, set.getValueTextColor(i));
            }
        }
    }
}
