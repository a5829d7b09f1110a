/*
 * Exposes one shared PlanDrawableConfig, built once in the static initializer from the sub-plan
 * selector, add icon and close icon, and returned as is by getDefaultConfig.
 */
package app.subplan;

import org.jetbrains.annotations.NotNull;
import com.valmevik.todolist.R;

public final class PlanDrawables {
    @NotNull
    public static final PlanDrawableConfig DEFAULT_CONFIG;

    @NotNull
    public static final PlanDrawableConfig getDefaultConfig() {
        return DEFAULT_CONFIG;
    }

    static {
        DEFAULT_CONFIG = new PlanDrawableConfig(R.drawable.edit_page_add_sub_plan_selector, R.drawable.ic_edit_page_add_sub_plan_add, R.drawable.ic_edit_page_add_sub_plan_close);

    }
}
