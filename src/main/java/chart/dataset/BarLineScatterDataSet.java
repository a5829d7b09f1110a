/*
 * Intermediate chart data set level that adds a data set index.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface BarLineScatterDataSet<T extends Entry> extends BaseDataSet<T> {

    int getDataSetIndex();
}
