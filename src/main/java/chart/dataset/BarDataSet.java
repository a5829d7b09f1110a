/*
 * Chart data set contract for bar entries, adding stacking, shadow, border and spacing properties
 * on top of BarLineScatterDataSet.
 */
package chart.dataset;

import com.github.mikephil.charting.data.BarEntry;

public interface BarDataSet extends BarLineScatterDataSet<BarEntry> {

    boolean isBarShadowEnabled();

    int getStackSize();

    String[] getStackLabels();

    int getBarSpace();

    int getBarBorderColor();

    int getBarShadowColor();

    float getBarBorderWidth();
}
