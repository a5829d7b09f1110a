// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): the bars of a data set as
// left, top, right, bottom values (stacked bars as one rectangle per stack value).
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarBuffer extends AbstractBuffer<BarDataSet> {
    protected int mDataSetIndex;
    protected int mDataSetCount;
    protected boolean mContainsStacks;
    protected boolean mInverted;
    protected float mBarWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size);
        mDataSetCount = dataSetCount;
        mContainsStacks = containsStacks;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    @Override
    public void feed(BarDataSet data) {
        float size = data.getEntryCount() * phaseX;
        float half = mBarWidth / 2f;
        for (int i = 0; i < size && index + 4 <= buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            float x = e.getX();
            float[] vals = e.getYVals();
            if (!mContainsStacks || vals == null) {
                float y = e.getY();
                float top = mInverted ? Math.min(y, 0f) : Math.max(y, 0f);
                float bottom = mInverted ? Math.max(y, 0f) : Math.min(y, 0f);
                if (top > 0) {
                    top *= phaseY;
                } else {
                    bottom *= phaseY;
                }
                addBar(x - half, top, x + half, bottom);
            } else {
                float posY = 0f;
                float negY = -e.getNegativeSum();
                for (float value : vals) {
                    float y;
                    float yStart;
                    if (value == 0f && (posY == 0f || negY == 0f)) {
                        y = value;
                        yStart = y;
                    } else if (value >= 0f) {
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }
                    float top = mInverted ? Math.min(y, yStart) : Math.max(y, yStart);
                    float bottom = mInverted ? Math.max(y, yStart) : Math.min(y, yStart);
                    addBar(x - half, top * phaseY, x + half, bottom * phaseY);
                }
            }
        }
        reset();
    }
}
