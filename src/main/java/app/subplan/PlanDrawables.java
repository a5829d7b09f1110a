package app.subplan;

import org.jetbrains.annotations.NotNull;

public final class PlanDrawables {
    @NotNull
    public static final PlanDrawableConfig DEFAULT_CONFIG;

    @NotNull
    public static final PlanDrawableConfig getDefaultConfig() {
        return DEFAULT_CONFIG;
    }

    static {
        // Built once when the class loads, so every caller shares this one instance.
        DEFAULT_CONFIG = new PlanDrawableConfig(2131232034, 2131232640, 2131232641);

    }
}
