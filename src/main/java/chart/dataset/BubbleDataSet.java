/*
 * Bubble chart data set contract, adding size scaling, maximum size, stroke and highlight circle
 * width for bubble entries.
 */
package chart.dataset;

import com.github.mikephil.charting.data.BubbleEntry;

public interface BubbleDataSet extends BarLineScatterDataSet<BubbleEntry>
{

    float getMaxSize();

    float getBubbleSizeScale();

    boolean isBubbleStrokeEnabled();

    void setHighlightCircleWidth(float width);
}
