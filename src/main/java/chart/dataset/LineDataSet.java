/*
 * Line chart data set contract over plain entries, covering cubic and stepped drawing, circle
 * markers, dashed lines and fill formatting.
 */
package chart.dataset;


import com.github.mikephil.charting.formatter.IFillFormatter;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSet extends BarLineScatterCandleDataSet<Entry> {


    float getCubicIntensity();

    boolean isStepped();

    /**
     * Deprecated, as is the cubic flag below, so new code should use isStepped and the mode
     * accessor instead.
     */
    @Deprecated
    boolean isDrawSteppedLegacy();

    @Deprecated
    boolean isDrawCubicLegacy();

    int getCircleColorCount();

    float getCircleRadius();

    int getCircleHoleColor();

    int getCircleColorAt(int index);

    boolean isDrawCircles();

    DashPathEffect getFillDashPath();

    boolean isDashedLineEnabled();

    IFillFormatter getFillFormatter();

    float getLineDashLength();

    com.github.mikephil.charting.data.LineDataSet.Mode getLineDashFormatter();
}
