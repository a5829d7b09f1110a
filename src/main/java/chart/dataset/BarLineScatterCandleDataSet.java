/*
 * Adds fill settings on top of the line, scatter, candle and radar highlight contract: an enable
 * switch, alpha, color count, width and an optional Drawable.
 */
package chart.dataset;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface BarLineScatterCandleDataSet<T extends Entry>
        extends LineScatterCandleRadarDataSet<T> {

    boolean isFilledLineEnabled();

    void setFillEnabled(boolean enabled);

    int getFillColorAlpha();

    int getFillColorCount();

    float getFillLineWidth();

    Drawable getFillDrawable();
}
