package app.chart.provider;

import Ih.v_2;

/**
 * Scatter charts add one getter to the inherited axis and visible range methods.
 */
public interface ScatterDataProvider extends ChartDataProvider {

    v_2 getScatterData();
}
