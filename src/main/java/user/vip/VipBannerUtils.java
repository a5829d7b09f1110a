package user.vip;

import nullability.NonNull;

import compose.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class VipBannerUtils {
    @NonNull
    public static final VipBannerUtils INSTANCE = new VipBannerUtils();

    /**
     * Private constructor keeps INSTANCE the only object of this class.
     */
    private VipBannerUtils() {
    }
}
