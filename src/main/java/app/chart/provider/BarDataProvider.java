/*
 * Exposes bar data and the bar drawing flags for value placement, shadows and full-bar
 * highlighting to chart code.
 */
package app.chart.provider;

public interface BarDataProvider extends ChartDataProvider {

    com.github.mikephil.charting.data.BarData getBarData();

    boolean isDrawValueAboveBarEnabled();

    boolean isDrawBarShadowEnabled();

    boolean isHighlightFullBarEnabled();
}
