/*
 * Groups tracking event names under nested holders. TargetTrackingEvents holds the names for the
 * target flow, from group touches through the animation, landing, selection, save and detail steps
 * to finishing or giving up.
 */
package app.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TodoEvents {
    public static final int $stable = 0;

    /**
     * The values are lowercase strings with underscores, except TARGET_DETAIL_PULL_DOWN, which
     * uses a hyphen. Match that key by its exact value rather than deriving the value from its
     * name.
     */
    @StabilityInferred(parameters = 1)
    public static final class TargetTrackingEvents {
        @NotNull
        public static final TargetTrackingEvents INSTANCE = new TargetTrackingEvents();

        @NotNull
        public static final String GROUP_FIRSTTARGET_TOUCH = "todo_group_firsttarget_touch";
        @NotNull
        public static final String GROUP_NEWTARGET_TOUCH = "todo_group_newtarget_touch";
        @NotNull
        public static final String GROUP_NEWGROUP_TOUCH = "todo_group_newgroup_touch";
        @NotNull
        public static final String TARGET_ANIMATION_SHOW = "target_animation_show";
        @NotNull
        public static final String TARGET_ANIMATION_SKIP_TOUCH = "target_animation_skip_touch";
        @NotNull
        public static final String TARGET_ANIMATION_NEXT_TOUCH = "target_animation_next_touch";
        @NotNull
        public static final String TARGET_LANDING_SHOW = "target_landing_show";
        @NotNull
        public static final String TARGET_LANDING_NEXT_TOUCH = "target_landing_next_touch";
        @NotNull
        public static final String TARGET_SELECT_SHOW = "target_select_show";
        @NotNull
        public static final String TARGET_SELECT_NEXT_TOUCH = "target_select_next_touch";
        @NotNull
        public static final String TARGET_NEWTARGET_SAVE_TOUCH = "target_newtarget_save_touch";
        @NotNull
        public static final String TARGET_DETAIL_SHOW = "target_detail_show";
        @NotNull
        public static final String TARGET_DETAIL_PULL_DOWN = "target_detail_pull-down";
        /**
         * Finish and give-up are the two end states, each a single name with no screen segment.
         */
        @NotNull
        public static final String TARGET_FINISH = "target_finish";
        @NotNull
        public static final String TARGET_GIVEUP = "target_giveup";
        public static final int $stable = 0;

        private TargetTrackingEvents() {
        }
    }
}
