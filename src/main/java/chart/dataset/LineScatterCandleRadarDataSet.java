/*
 * Adds highlight-line styling shared by the line, scatter, candle and radar data sets: circles, a
 * dash effect, a line width and an enable flag.
 */
package chart.dataset;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineScatterCandleRadarDataSet<T extends Entry>
        extends BarLineScatterDataSet<T> {

    boolean isDrawHighlightCircles();

    DashPathEffect getHighlightDashPathEffect();

    float getHighlightLineWidth();

    boolean isDrawHighlightEnabled();
}
