/*
 * Keeps two static maps of random per-cell data for a 6-row by 7-column grid, keyed by an integer:
 * one of opaque colours and one of pairs of angles. prefillColors and prefillAngles each fill the
 * keys one below, at and one above a centre, skipping keys already present, so a key's data stays
 * fixed once made. The maps belong to the class, so INSTANCE and any other ColorCache share them,
 * and the getters hand out the live maps.
 */
package app.ui.grid;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import android.graphics.Color;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ColorCache {
    public static final int CACHE_RANGE = 8;
    @NotNull
    public static final java.util.Map<java.lang.Integer, java.lang.Integer[][]> colorCache = new LinkedHashMap<>();
    @NotNull
    public static final java.util.Map<java.lang.Integer, Pair<java.lang.Float, java.lang.Float>[][]> angleCache = new LinkedHashMap<>();
    @NotNull
    public static final app.ui.grid.ColorCache INSTANCE = new ColorCache();
    
    public ColorCache() {
        super();
    }
    
    public final void prefillColors(int center) {
        // The window runs from center-1 to center+1, so center 5 fills keys 4, 5 and 6. At
        // Integer.MAX_VALUE or MIN_VALUE one end wraps, from ends up above to, and nothing is
        // filled.
        int from = center - 1;
        int to = center + 1;
        if (from <= to) {
            // stepping stops at "to" itself so the key never overflows
            for (int key = from; ; key++) {
                Map<Integer, Integer[][]> cache = ColorCache.colorCache;
                // Keys already present are skipped, so revisiting a key never reshuffles its
                // colours.
                if (!cache.containsKey(key)) {
                    Integer[][] colors = new Integer[6][];
                    for (int row = 0; row < 6; row++) {
                        Integer[] rowColors = new Integer[7];
                        for (int column = 0; column < 7; column++) {
                            kotlin.random.Random.Default random = kotlin.random.Random.Default;
                            // nextInt(255) yields 0 to 254, so no channel reaches 255; Color.rgb
                            // adds full alpha, so each colour is opaque.
                            rowColors[column] = Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255));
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
    
    @SuppressWarnings("unchecked")
    public final void prefillAngles(int center) {
        int from = center - 1;
        int to = center + 1;
        if (from <= to) {
            // stepping stops at "to" itself so the key never overflows
            for (int key = from; ; key++) {
                Map<Integer, Pair<Float, Float>[][]> cache = angleCache;
                if (!cache.containsKey(key)) {
                    // Java cannot create generic arrays, which is why raw Pair arrays are used and
                    // the method suppresses unchecked warnings.
                    Pair<Float, Float>[][] angles = new Pair[6][];
                    for (int row = 0; row < 6; row++) {
                        Pair<Float, Float>[] rowAngles = new Pair[7];
                        for (int column = 0; column < 7; column++) {
                            kotlin.random.Random.Default random = kotlin.random.Random.Default;
                            // Two independent whole-number angles, each from 0 to 359, stored as
                            // floats.
                            rowAngles[column] = new Pair<>((float) random.nextInt(360), (float) random.nextInt(360));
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
    
    @NotNull
    public final java.util.Map<java.lang.Integer, java.lang.Integer[][]> getColorCache() {
        // Returns the live static map, not a copy, so any change a caller makes is seen by every
        // user of the cache.
        return colorCache;
    }
    
    @NotNull
    public final java.util.Map<java.lang.Integer, Pair<java.lang.Float, java.lang.Float>[][]> getAngleCache() {
        return angleCache;
    }
}
