package app.chart.provider;

import Ih.i_2;

/**
 * Candle charts add one getter to the inherited axis and visible range methods.
 */
public interface CandleDataProvider extends ChartDataProvider {

    i_2 getCandleData();
}
