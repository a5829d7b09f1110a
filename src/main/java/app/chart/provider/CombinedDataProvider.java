/*
 * Joins the line, bar, bubble, candle and scatter provider contracts so one combined chart can
 * serve them all.
 */
package app.chart.provider;

import com.github.mikephil.charting.data.CombinedData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {

    CombinedData getCombinedData();
}
