/*
 * Adds access to bubble data on top of the shared chart provider contract.
 */
package app.chart.provider;

public interface BubbleDataProvider extends ChartDataProvider {

    com.github.mikephil.charting.data.BubbleData getBubbleData();
}
