// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): the transformer of a
// horizontal bar chart. The chart prepares it with the y axis as the horizontal range and the x axis
// as the vertical one, so value pairs are given as (y, x).
package com.github.mikephil.charting.utils;

public class TransformerHorizontalBarChart extends Transformer {
    public TransformerHorizontalBarChart(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }
}
