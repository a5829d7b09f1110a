// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, JitPack only, not served by the registry): the legend (a switch only: legends aren't drawn here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /** The shape drawn beside a legend label. */
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }
}
