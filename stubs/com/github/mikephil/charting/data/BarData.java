// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): the data of a Bar chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /** Width of each bar in x units. */
    public void setBarWidth(float width) {
        mBarWidth = width;
    }
}
