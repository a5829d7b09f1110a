package app.chart.provider;

import Ih.l_2;

/**
 * A combined chart has to implement the getters of every chart kind listed here.
 */
public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {

    l_2 getCombinedData();
}
