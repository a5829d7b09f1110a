/*
 * Adds line data and a per-axis YAxis lookup to the shared chart provider contract.
 */
package app.chart.provider;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends ChartDataProvider {
    LineData getLineData();
    YAxis getAxisFormatter(YAxis.AxisDependency axis);
}
