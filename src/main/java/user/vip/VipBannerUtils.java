/*
 * Empty singleton holder with a private constructor, so INSTANCE is its only object.
 */
package user.vip;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class VipBannerUtils {
    @NonNull
    public static final VipBannerUtils INSTANCE = new VipBannerUtils();

    private VipBannerUtils() {
    }
}
