/*
 * Converts a bar data set into rectangles, four floats each in left, top, right, bottom order.
 * feed walks the entries, using phaseX to limit how many are taken and phaseY to scale heights. It
 * emits one rectangle per plain entry, or one per stack segment when stacks are enabled and the
 * entry has y values. index is reset at the end, so the buffer must be read before the next feed
 * overwrites it.
 */
package app.chart.buffer;

import chart.dataset.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarBuffer extends AbstractBuffer<BarDataSet> {

    public int dataSetIndex = 0;
    public int dataSetCount;
    public boolean containsStacks;
    public boolean inverted = false;
    public float barWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size);
        this.dataSetCount = dataSetCount;
        this.containsStacks = containsStacks;
    }

    /**
     * Advances index by four; the buffer must hold four floats per rectangle, or the array write
     * throws ArrayIndexOutOfBoundsException.
     */
    public void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    @Override
    public void feed(BarDataSet data) {
        // Entry count scaled by phaseX, compared as a float: 5 entries at phaseX 0.5 give 2.5, so
        // entries 0, 1 and 2 are emitted.
        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = barWidth / 2f;

        for (int i = 0; i < size; i++) {

            BarEntry e = data.getEntryAt(i);

            // A null entry writes nothing, so later rectangles move up into its slots.
            if (e == null)
                continue;

            float x = e.getX();
            float y = e.getY();
            float[] vals = e.getYVals();

            if (!containsStacks || vals == null) {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    // Bars run from zero to y: y = 5 gives top 5, bottom 0, and y = -3 gives top
                    // 0, bottom -3.
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the
                // phase
                if (top > 0)
                    top *= phaseY;
                else
                    bottom *= phaseY;

                addBar(left, top, right, bottom);

            } else {

                float posY = 0f;
                // Negative segments start at minus the entry's negative sum and climb toward zero.
                // With vals {2, -1, 3, -4} and a negative sum of 5, the segments are 0..2, -5..-4,
                // 2..5 and -4..0.
                float negY = -e.getNegativeSum();
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {

                    float value = vals[k];

                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        // 零值不改变堆叠位置，绘制为零高度
                        y = value;
                        yStart = y;
                    } else if (value >= 0.0f) {
                        // A zero value reaching here, with both running totals nonzero, gives a
                        // zero-height rectangle at the current positive top.
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom, top;

                    if (inverted) {
                        bottom = y >= yStart ? y : yStart;
                        top = y <= yStart ? y : yStart;
                    } else {
                        top = y >= yStart ? y : yStart;
                        bottom = y <= yStart ? y : yStart;
                    }

                    // multiply the height of the rect with the
                    // phase
                    top *= phaseY;
                    // Unlike plain bars, both edges are scaled, so a whole segment shrinks toward
                    // zero.
                    bottom *= phaseY;

                    addBar(left, top, right, bottom);
                }
            }
        }

        // After this, index no longer tells how many floats were written.
        reset();
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setDataSetIndex(int index) {
        this.dataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
