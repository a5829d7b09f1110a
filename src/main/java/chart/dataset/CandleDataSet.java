/*
 * Candlestick data set contract: shadow drawing, separate colors and Paint styles for increasing
 * and decreasing candles, a neutral color, and a switch for drawing the candle bar.
 */
package chart.dataset;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleDataSet extends LineScatterCandleRadarDataSet<CandleEntry> {

    boolean isShadowEnabled();

    float getShadowWidth();

    int getShadowColorAlpha();

    float getShadowSize();

    int getDecreasingColor();

    Paint.Style getIncreasingPaintStyle();

    Paint.Style getDecreasingPaintStyle();

    int getNeutralColor();

    boolean isShowCandleBar();

    int getIncreasingColor();
}
