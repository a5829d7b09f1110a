// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): the data of a Candle chart
// (kept only as a type: no Candle chart is drawn here).
package com.github.mikephil.charting.data;

@SuppressWarnings("rawtypes")
public class CandleData extends ChartData {
    public CandleData() {
        super();
    }
}
