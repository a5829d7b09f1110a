/*
 * Holds the string prefixes for tracking keys. Each one starts with the base _TL_, and each
 * specialised prefix adds a short segment and a closing underscore, so a key built from any of
 * them still begins with the base prefix.
 */
package app.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TrackingPrefixes {
    @NotNull
    public static final TrackingPrefixes INSTANCE = new TrackingPrefixes();

    @NotNull
    public static final String TRACK_PREFIX = "_TL_";
    @NotNull
    public static final String TRACK_EDIT_PREFIX = "_TL_ED_";
    @NotNull
    public static final String TRACK_VIEW_PREFIX = "_TL_VW_";
    @NotNull
    public static final String TRACK_TODO_DETAIL_PREFIX = "_TL_TD_";
    @NotNull
    public static final String TRACK_ANIMATION_PREFIX = "_TL_AN_";
    @NotNull
    public static final String TRACK_CAT_PREFIX = "_TL_TC_";
    @NotNull
    public static final String TRACK_FOCUS_PREFIX = "_TL_FCS_";
    public static final int $stable = 0;

    private TrackingPrefixes() {
    }
}
