/*
 * Names each widget kind by a string tag, grouped into small, middle and large holders, and
 * gathers 34 of the 39 tags into ALL_TAGS, which getAllTags returns. ALL_TAGS leaves out the small
 * and middle category tags, the small and large fan tags, and the test tag, so code that walks
 * that list never sees them. The list's order follows its literal, not the holder grouping, and
 * each holder's INSTANCE carries no state.
 */
package widget2;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Widget Tag constants
 */
@StabilityInferred(parameters = 0)
public final class WidgetTags {
//    region Tag常量
    /** Small Widget Tags */
    @StabilityInferred(parameters = 1)
    public static final class SmallTags {
        /**
         * Each small tag string is its field name in lower case; code that stores or compares tags
         * depends on these exact values.
         */
        @NotNull
        public static final String TAG_SMALL_TODAY_FOCUS = "tag_small_today_focus";

        @NotNull
        public static final String TAG_SMALL_WEEK_PLAN_LINE_CHART = "tag_small_week_plan_line_chart";

        @NotNull
        public static final String TAG_SMALL_DATELESS = "tag_small_dateless";

        @NotNull
        public static final String TAG_SMALL_PLAN_LIST = "tag_small_plan_list";

        @NotNull
        public static final String TAG_SMALL_COUNTDOWN = "tag_small_countdown";

        @NotNull
        public static final String TAG_SMALL_MILK_COUNTDOWN = "tag_small_milk_countdown";

        @NotNull
        public static final String TAG_SMALL_MONTH_COUNTDOWN = "tag_small_month_countdown";

        @NotNull
        public static final String TAG_SMALL_PROGRESS_DRINK = "tag_small_progress_drink";

        @NotNull
        public static final String TAG_SMALL_CLOCK = "tag_small_clock";

        @NotNull
        public static final String TAG_SMALL_MOOD = "tag_small_mood";

        /**
         * Not listed in ALL_TAGS.
         */
        @NotNull
        public static final String TAG_SMALL_CATEGORY = "tag_small_category";

        @NotNull
        public static final String TAG_SMALL_NOCK = "tag_small_nock";

        /**
         * Not in ALL_TAGS; the large fan tag is left out as well.
         */
        @NotNull
        public static final String TAG_SMALL_FAN = "tag_small_fan";

        @NotNull
        public static final String TAG_SMALL_REMINDER = "tag_small_reminder";

        @NotNull
        public static final String TAG_SMALL_FORTUNE = "tag_small_fortune";

        @NotNull
        public static final String TAG_SMALL_BLUFF = "tag_small_bluff";

        @NotNull
        public static final String TAG_SMALL_PINCHING = "tag_small_pinching";

        @NotNull
        public static final String TAG_SMALL_PET_IMAGE = "tag_small_pet_image";

        /**
         * Also absent from ALL_TAGS, so walks over that list skip it.
         */
        @NotNull
        public static final String TAG_TEST = "tag_test";

        public static final int STABLE = 0;

        @NotNull
        public static final SmallTags INSTANCE = new SmallTags();
    }

    /** Middle Widget Tags */
    @StabilityInferred(parameters = 1)
    public static final class MiddleTags{
        /**
         * Middle tags follow the same lower-case field-name pattern, apart from the two weekend
         * tags below.
         */
        @NotNull
        public static final String TAG_MIDDLE_COUNTDOWN_ONE = "tag_middle_countdown_one";

        @NotNull
        public static final String TAG_MIDDLE_COUNTDOWN_TWO = "tag_middle_countdown_two";

        @NotNull
        public static final String TAG_MIDDLE_WEEK_FOCUS_BAR_CHART = "tag_middle_week_focus_bar_chart";

        @NotNull
        public static final String TAG_MIDDLE_PLAN_MONTH_CALENDAR = "tag_middle_plan_month_calendar";

        @NotNull
        public static final String TAG_MIDDLE_PLAN_WEEK_CALENDAR = "tag_middle_plan_week_calendar";

        @NotNull
        public static final String TAG_MIDDLE_PLAN_LIST_TWO_DAY = "tag_middle_plan_list_two_day";

        @NotNull
        public static final String TAG_MIDDLE_CLOCK = "tag_middle_clock";

        @NotNull
        public static final String TAG_MIDDLE_MOOD = "tag_middle_mood";

        /**
         * One of the five tags that ALL_TAGS leaves out.
         */
        @NotNull
        public static final String TAG_MIDDLE_CATEGORY = "tag_middle_category";

        @NotNull
        public static final String TAG_MIDDLE_NOCK = "tag_middle_nock";

        /**
         * Unlike the other middle tags, this value and the next one lack the "tag_middle_" prefix,
         * so matching on that prefix would miss them.
         */
        @NotNull
        public static final String WEEKEND_CHASER = "weekend_chaser";

        @NotNull
        public static final String WEEKEND_DREAMER = "weekend_dreamer";

        @NotNull
        public static final String TAG_MIDDLE_PET_IMAGE = "tag_middle_pet_image";

        @NotNull
        public static final String TAG_MIDDLE_MOTTO = "tag_middle_motto";

        public static final int STABLE = 0;

        @NotNull
        public static final MiddleTags INSTANCE = new MiddleTags();
    }

    /** Large Widget Tags */
    @StabilityInferred(parameters = 1)
    public static final class LargeTags{
        /**
         * Large tags keep the lower-case field-name pattern; five of these six are in ALL_TAGS.
         */
        @NotNull
        public static final String TAG_LARGE_MONTH_CALENDAR = "tag_large_month_calendar";

        @NotNull
        public static final String TAG_LARGE_PLAN_QUADRANT = "tag_large_plan_quadrant";

        @NotNull
        public static final String TAG_LARGE_PLAN_CROSS = "tag_large_plan_cross";

        /**
         * The only large tag missing from ALL_TAGS.
         */
        @NotNull
        public static final String TAG_LARGE_FAN = "tag_large_fan";

        @NotNull
        public static final String TAG_LARGE_PLAN_LIST = "tag_large_plan_list";

        @NotNull
        public static final String TAG_LARGE_SCRATCH_TICKET = "tag_large_scratch_ticket";

        public static final int STABLE = 0;

        @NotNull
        public static final LargeTags INSTANCE = new LargeTags();
    }

    /**
     * Created during static initialisation before ALL_TAGS is assigned; the constructor reads no
     * fields, so that order has no effect.
     */
    @NotNull
    public static final WidgetTags INSTANCE = new WidgetTags();

    /** 所有Widget类型Tag 当新增示例时一定要更新 */
    @NotNull
    public static final List<String> ALL_TAGS = CollectionsKt.listOf(new String[]{
    SmallTags.TAG_SMALL_TODAY_FOCUS,
    SmallTags.TAG_SMALL_MONTH_COUNTDOWN,
    SmallTags.TAG_SMALL_MILK_COUNTDOWN,
    SmallTags.TAG_SMALL_COUNTDOWN,
    SmallTags.TAG_SMALL_DATELESS,
    SmallTags.TAG_SMALL_PLAN_LIST,
    SmallTags.TAG_SMALL_WEEK_PLAN_LINE_CHART,
    MiddleTags.TAG_MIDDLE_WEEK_FOCUS_BAR_CHART,
    MiddleTags.TAG_MIDDLE_PLAN_WEEK_CALENDAR,
    MiddleTags.TAG_MIDDLE_COUNTDOWN_TWO,
    MiddleTags.TAG_MIDDLE_COUNTDOWN_ONE,
    MiddleTags.TAG_MIDDLE_PLAN_LIST_TWO_DAY,
    MiddleTags.TAG_MIDDLE_PLAN_MONTH_CALENDAR,
    LargeTags.TAG_LARGE_PLAN_CROSS,
    LargeTags.TAG_LARGE_PLAN_QUADRANT,
    LargeTags.TAG_LARGE_MONTH_CALENDAR,
    SmallTags.TAG_SMALL_PROGRESS_DRINK,
    SmallTags.TAG_SMALL_CLOCK,
    MiddleTags.TAG_MIDDLE_CLOCK,
    SmallTags.TAG_SMALL_MOOD,
    MiddleTags.TAG_MIDDLE_MOOD,
    SmallTags.TAG_SMALL_NOCK,
    MiddleTags.TAG_MIDDLE_NOCK,
    LargeTags.TAG_LARGE_PLAN_LIST,
    SmallTags.TAG_SMALL_REMINDER,
    SmallTags.TAG_SMALL_FORTUNE,
    SmallTags.TAG_SMALL_BLUFF,
    SmallTags.TAG_SMALL_PINCHING,
    MiddleTags.WEEKEND_CHASER,
    MiddleTags.WEEKEND_DREAMER,
    LargeTags.TAG_LARGE_SCRATCH_TICKET,
    SmallTags.TAG_SMALL_PET_IMAGE,
    MiddleTags.TAG_MIDDLE_PET_IMAGE,
    MiddleTags.TAG_MIDDLE_MOTTO
    });

    /**
     * Returns the same ALL_TAGS list on every call rather than a copy, so all callers see one
     * shared list.
     */
    @NotNull
    public final List<String> getAllTags() {
        return ALL_TAGS;
    }

    /**
     * Assigned in the static block instead of at its declaration. Unlike the nested STABLE fields,
     * it is therefore not a compile-time constant, and callers read its value at runtime.
     */
    public static final int STABLE;

    static {
        STABLE = 8;
    }
//    endregion
}
