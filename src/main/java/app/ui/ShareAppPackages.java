/*
 * Holds the Android application IDs of three external apps as static constants. The private
 * constructor and INSTANCE make the class a holder with no other state.
 */
package app.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ShareAppPackages {
    @NotNull
    public static final ShareAppPackages INSTANCE = new ShareAppPackages();

    @NotNull
    public static final String XHS_PACKAGE = "com.xingin.xhs";
    @NotNull
    public static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    @NotNull
    public static final String KUAISHOU_PACKAGE = "com.smile.gifmaker";
    public static final int $stable = 0;

    private ShareAppPackages() {
    }
}
