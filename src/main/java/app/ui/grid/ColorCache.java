package app.ui.grid;

import Lr.c0_2;

import Zu.l_2;

import android.graphics.Color;

import java.util.LinkedHashMap;
import java.util.Map;

import z1.v_2;

/**
 * Holds per-key random colors and angle pairs for the 6 by 7 grid. Nothing here removes entries,
 * so a key keeps its values once created.
 */
@v_2(parameters = 0)
public final class ColorCache {
    public static final int CACHE_RANGE = 8;
    @l_2
    public static final java.util.Map<java.lang.Integer, java.lang.Integer[][]> colorCache = new LinkedHashMap<>();
    @l_2
    public static final java.util.Map<java.lang.Integer, c0_2<java.lang.Float, java.lang.Float>[][]> angleCache = new LinkedHashMap<>();
    @l_2
    public static final app.ui.grid.ColorCache INSTANCE = new ColorCache();
    
    public ColorCache() {
        super();
    }
    
    /**
     * Fills only the missing keys from center-1 to center+1, and existing keys keep their colors.
     * If center plus or minus one wraps past the int range, from exceeds to and nothing is filled.
     */
    public final void prefillColors(int center) {
        int from = center - 1;
        int to = center + 1;
        if (from <= to) {
            // stepping stops at "to" itself so the key never overflows
            for (int key = from; ; key++) {
                Map<Integer, Integer[][]> cache = ColorCache.colorCache;
                if (!cache.containsKey(key)) {
                    Integer[][] colors = new Integer[6][];
                    for (int row = 0; row < 6; row++) {
                        Integer[] rowColors = new Integer[7];
                        for (int column = 0; column < 7; column++) {
                            ss.f_2.a_2 random = ss.f_2.a;
                            rowColors[column] = Color.rgb(random.o(255), random.o(255), random.o(255));
                        }
                        colors[row] = rowColors;
                    }
                    cache.put(key, colors);
                }
                if (key == to) {
                    return;
                }
            }
        }
    }
    
    /**
     * Java cannot create arrays of a generic type, so raw arrays are allocated and the unchecked
     * warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public final void prefillAngles(int center) {
        int from = center - 1;
        int to = center + 1;
        if (from <= to) {
            // stepping stops at "to" itself so the key never overflows
            for (int key = from; ; key++) {
                Map<Integer, c0_2<Float, Float>[][]> cache = angleCache;
                if (!cache.containsKey(key)) {
                    c0_2<Float, Float>[][] angles = new c0_2[6][];
                    for (int row = 0; row < 6; row++) {
                        c0_2<Float, Float>[] rowAngles = new c0_2[7];
                        for (int column = 0; column < 7; column++) {
                            ss.f_2.a_2 random = ss.f_2.a;
                            // Each cell gets two independent draws.
                            rowAngles[column] = new c0_2<>((float) random.o(360), (float) random.o(360));
                        }
                        angles[row] = rowAngles;
                    }
                    cache.put(key, angles);
                }
                if (key == to) {
                    return;
                }
            }
        }
    }
    
    @l_2
    public final java.util.Map<java.lang.Integer, java.lang.Integer[][]> getColorCache() {
        return colorCache;
    }
    
    @l_2
    public final java.util.Map<java.lang.Integer, c0_2<java.lang.Float, java.lang.Float>[][]> getAngleCache() {
        return angleCache;
    }
}
