/*
 * Lays bars out sideways. Each entry's x gives the vertical span x ± barWidth/2, and its values
 * run along the horizontal axis, with stacking and phase scaling as in BarBuffer. Rectangles are
 * still written as left, top, right, bottom through addBar, four floats each, and index is reset
 * when feeding ends.
 */
package app.chart.buffer;

import chart.dataset.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class HorizontalBarBuffer extends BarBuffer {

    public HorizontalBarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size, dataSetCount, containsStacks);
    }

    @Override
    public void feed(BarDataSet data) {

        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = barWidth / 2f;

        for (int i = 0; i < size; i++) {
            BarEntry e = data.getEntryAt(i);

            if (e == null)
                continue;

            float x = e.getX();
            float y = e.getY();
            float[] vals = e.getYVals();

            if (!containsStacks || vals == null) {

                // bottom is the smaller coordinate: with x = 3 and barWidth 1, bottom is 2.5 and
                // top is 3.5.
                float bottom = x - barWidthHalf;
                float top = x + barWidthHalf;
                float left, right;

                if (inverted) {
                    left = y >= 0 ? y : 0;
                    right = y <= 0 ? y : 0;
                } else {
                    // Non-inverted bars run from zero to y along the horizontal axis: y = 4 gives
                    // left 0, right 4, and y = -2 gives left -2, right 0.
                    right = y >= 0 ? y : 0;
                    left = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the
                // phase
                if (right > 0)
                    right *= phaseY;
                else
                    left *= phaseY;

                addBar(left, top, right, bottom);
            } else {
                float posY = 0f;
                float negY = -e.getNegativeSum();
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {
                    float value = vals[k];

                    // There is no separate zero case here: a value of 0 takes this branch and
                    // yields a zero-width rectangle at the current positive end.
                    if (value >= 0.0f) {
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    float bottom = x - barWidthHalf;
                    float top = x + barWidthHalf;
                    float left, right;

                    if (inverted) {
                        left = y >= yStart ? y : yStart;
                        right = y <= yStart ? y : yStart;
                    } else {
                        right = y >= yStart ? y : yStart;
                        left = y <= yStart ? y : yStart;
                    }

                    // multiply the height of the rect with the
                    // phase
                    right *= phaseY;
                    // Both edges are scaled in stacks, unlike the plain case, where only the
                    // positive right edge or else the left edge is scaled.
                    left *= phaseY;

                    addBar(left, top, right, bottom);
                }
            }
        }
        // Returns index to 0 so the next feed overwrites from the start.
        reset();
    }
}
