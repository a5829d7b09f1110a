// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): the data of a Combined chart
// (kept only as a type: no Combined chart is drawn here).
package com.github.mikephil.charting.data;

@SuppressWarnings("rawtypes")
public class CombinedData extends ChartData {
    public CombinedData() {
        super();
    }
}
