/*
 * Builds one Material 3 Typography when the class loads and hands out that same instance. A single
 * style is changed: 16 sp size, 24 sp line height, 0.5 sp letter spacing and normal weight.
 */
package compose.theme;

import annotations.NonNull;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

import app.state2.FontWeight;
import app.state2.TimeUtil;
import app.state2.OaidCallbackRunnable;

import unit.TextUnits;

public final class AppTypography {

    @NonNull
    public static final Typography typography;

    static {
        // Fetched once; this instance is placed in the customised TextStyle.
        TimeUtil timeUtil = OaidCallbackRunnable.Companion.getDefault();
        FontWeight weight = FontWeight.Companion.getNormal();
        long fontSize = TextUnits.sp(16);
        long lineHeight = TextUnits.sp(24);
        long letterSpacing = TextUnits.sp(0.5);
        // Only the tenth style slot (body large) is customised; the rest keep their defaults.
        typography = new Typography(null, null, null, null, null, null, null, null, null, new TextStyle(0L, fontSize, weight, null, null, timeUtil, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null), null, null, null, null, null, 32255, null);
    }

    @NonNull
    public static final Typography getTypography() {
        // Every call returns the object created in the static block.
        return typography;
    }
}
