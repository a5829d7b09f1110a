/*
 * Holds string keys as constants on a singleton, with no other behavior. Code that stores a value
 * and code that later reads it must use the same constant so both sides agree on the key text.
 */
package app.prefs;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class PrefKeys {

    public static final int $stable = 0;

    @NotNull
    public static final String levelKey = "level";

    @NotNull
    public static final String mottoKey = "motto";

    @NotNull
    public static final PrefKeys INSTANCE = new PrefKeys();

    @NotNull
    public static final String bgKey = "bg";
    @NotNull
    public static final String styleKey = "style";
    @NotNull
    public static final String alphaKey = "alpha";
    @NotNull
    public static final String datelessKey = "dateless";
    @NotNull
    public static final String statusKey = "status";
    @NotNull
    public static final String categoryKey = "category";
    @NotNull
    public static final String dateKey = "date";

    @NotNull
    public static final String selectBeginKey = "select_begin";

    @NotNull
    public static final String selectTextColorsKey = "select_text_colors";

    @NotNull
    public static final String selectPlanKey = "select_plan";

    /**
     * Holds the same text as selectPlanKey, so any store keyed by these strings sees the two names
     * as one entry. Writing through either name replaces what the other wrote.
     */
    @NotNull
    public static final String selectPlanAltKey = "select_plan";

    @NotNull
    public static final String enableNockSoundKey = "enable_nock_sound";

    @NotNull
    public static final String selectVoicePacketKey = "select_voice_packet";

}
