/*
 * Radar chart data set contract adding the web's colors, width and alpha, a fill switch, the
 * highlight circle color and the radar line width.
 */
package chart.dataset;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarDataSet extends BarLineScatterCandleDataSet<RadarEntry>
{
    boolean isDrawWebEnabled();

    void setDrawFilled(boolean filled);

    int getHighlightCircleColor();

    int getWebColor();

    int getWebColorHighlighted();

    float getWebLineWidth();

    float getWebAlpha();

    float getRadarLineWidth();
}
