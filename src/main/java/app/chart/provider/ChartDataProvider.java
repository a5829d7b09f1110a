/*
 * Base contract for every chart provider here. It extends the library's ChartInterface with
 * per-axis inversion, a per-axis Transformer, the chart data and the lowest and highest visible X
 * values.
 */
package app.chart.provider;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;

import com.github.mikephil.charting.utils.Transformer;

public interface ChartDataProvider extends ChartInterface {

    boolean isInverted(YAxis.AxisDependency axis);

    Transformer getTransformer(YAxis.AxisDependency axis);
    @Override
    com.github.mikephil.charting.data.ChartData getData();
    float getLowestVisibleX();
    float getHighestVisibleX();
}
