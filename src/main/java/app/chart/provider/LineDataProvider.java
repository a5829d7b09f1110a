package app.chart.provider;

import Hh.k_2;

import Ih.n_2;

/**
 * Line charts can also look up an axis formatter for each axis side.
 */
public interface LineDataProvider extends ChartDataProvider {
    n_2 getLineData();
    k_2 getAxisFormatter(k_2.a_2 axis);
}
