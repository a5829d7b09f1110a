package app.prefs

import widget2.BinaryRetainedMarker

/**
 * These suppressions only silence IDE inspections and have no effect at runtime.
 */
@Suppress("PrivatePropertyName", "SameParameterValue")
object WidgetResources {

    val iconIds = listOf(
        2131232478,
        2131232486,
        2131232487,
        2131232485,
        2131232477
    )

    /**
     * colorIds and drawableIds are paired by index: every widget passes them together as colors
     * and colorPreviews, and both hold 14 entries. Adding, removing or reordering an entry in one
     * means doing the same in the other.
     */
    val colorIds = listOf(
        2131099701,
        2131099693,
        2131099688,
        2131099699,
        2131099697,
        2131099696,
        2131099698,
        2131099702,
        2131099700,
        2131099695,
        2131099689,
        2131099691,
        2131099690,
        2131099692,
    )

    val drawableIds = listOf(
        2131231269,
        2131231240,
        2131231235,
        2131231265,
        2131231261,
        2131231260,
        2131231263,
        2131231270,
        2131231268,
        2131231243,
        2131231236,
        2131231238,
        2131231237,
        2131231239
    )

    /**
     * pillColorIds and previewIds follow the same rule as colorIds and drawableIds: 7 entries
     * each, matched by index. Within this object only weekPlanLineChart uses them.
     */
    private val pillColorIds = listOf(
        2131100426,
        2131100438,
        2131100425,
        2131100430,
        2131100433,
        2131100429,
        2131100427,
    )

    private val previewIds = listOf(
        2131234142,
        2131234147,
        2131234141,
        2131234145,
        2131234146,
        2131234144,
        2131234143,
    )

    /**
     * Holds 7 entries, the same count as pillColorIds. Unlike that list it is public.
     */
    val accentColorIds = listOf(
        2131100431,
        2131100436,
        2131100428,
        2131100435,
        2131100437,
        2131100434,
        2131100432,
    )

    /**
     * Each entry is "#" followed by six hex digits (RRGGBB) with no alpha byte. This is the form
     * Android's Color.parseColor reads as fully opaque.
     */
    val hexColors = listOf(
        "#28292f", "#fefefe", "#d40a5d", "#a51c31", "#832c24", "#7e4219", "#c97313", "#9d7900",
        "#758100", "#008b57", "#0079a3", "#1759ad", "#4a4fac"
    )

    /**
     * Kotlin runs an object's property initializers in textual order. The shared lists above must
     * stay declared before every WidgetResource that reads them, or those widgets would receive
     * null.
     */
    private val todayFocus = WidgetResource(
        WidgetSize.SIZE_SMALL,
        2131230948,
        listOf(
            2131230924 to 2131230928,
            2131230925 to 2131230929,
        ),
        listOf(2131230926, 2131230927),
        listOf(
            2131230930,
            2131230931
        ),
        colorIds, drawableIds,
        listOf("bg", "select_text_colors"),
        listOf(true),
        false,
        texts = listOf(2131820944),
    )

    private val weekPlanLineChart = WidgetResource(
        WidgetSize.SIZE_SMALL,
        2131230953,
        listOf(
            2131230932 to 2131230937,
            2131230933 to 2131230938,
        ),
        listOf(2131230935, 2131230936),
        listOf(
            2131230939,
            2131230940
        ),
        pillColorIds, previewIds,
        listOf("bg", "select_text_colors"),
        listOf(true),
        false,
        texts = listOf(2131820960)
    )

    private val countdownOne = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        2131230941,
        listOf(
            2131230893 to 2131230897,
            2131230894 to 2131230898,
        ),
        listOf(2131230895, 2131230896),
        listOf(
            2131230899,
            2131230900
        ),
        colorIds, drawableIds,
        listOf("bg", "select_text_colors", "select_plan", "select_plan"),
        listOf(true),
        true,
        texts = listOf(2131820936)
    )

    /**
     * Unlike countdownOne, this passes one more positional argument, 2, after the boolean.
     * Positional arguments bind by constructor order, so they must not be reordered. Named texts
     * may follow them because Kotlin allows named arguments after positional ones.
     */
    private val countdownTwo = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        2131230957,
        listOf(
            2131230901 to 2131230905,
            2131230902 to 2131230906,
        ),
        listOf(2131231291, 2131230904),
        listOf(
            2131230907,
            2131230908
        ),
        colorIds, drawableIds,
        listOf("bg", "select_text_colors", "select_plan", "select_plan"),
        listOf(true),
        true,
        2,
        texts = listOf(2131820967)
    )

    private val weekFocusBarChart = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        2131230919,
        listOf(
            2131230911 to 2131230915,
            2131230912 to 2131230916,
        ),
        listOf(2131230913, 2131230914),
        listOf(
            2131230917,
            2131230918
        ),
        colorIds, drawableIds,
        listOf("bg", "select_text_colors"),
        listOf(true),
        false,
        texts = listOf(2131820893)
    )

    private val monthCalendarLarge = WidgetResource(
        WidgetSize.SIZE_LARGE,
        2131230949,
        listOf(
            2131230885 to 2131230889,
            2131230886 to 2131230890
        ),
        listOf(2131230887, 2131230888),
        listOf(
            2131230891,
            2131230892
        ),
        colorIds, drawableIds,
        listOf("bg", "category", "select_text_colors"),
        listOf(true),
        false,
        texts = listOf(2131820954)
    )

    /**
     * The string after the 0 is also passed by position and binds to the parameter that follows
     * type. Moving it breaks the binding rather than the compile if the parameter types happen to
     * match.
     */
    private val datelessSmall = WidgetResource(
        WidgetSize.SIZE_SMALL,
        2131231141,
        listOf(
            2131230826 to 2131230835,
            2131230827 to 2131230836
        ),
        listOf(
            2131231307,
            2131231308
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "dateless", "status", "select_text_colors"),
        listOf(false),
        false,
        0,
        "widgets_2x2_list_touch",
        texts = listOf(2131821045)
    )

    private val planListSmall = WidgetResource(
        WidgetSize.SIZE_SMALL,
        2131231142,
        listOf(
            2131230824 to 2131232278,
            2131230825 to 2131232279
        ),
        listOf(
            2131231303,
            2131231304
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "status", "select_text_colors"),
        listOf(false),
        false,
        0,
        "widgets_2x2_listdate_touch",
        texts = listOf(2131821046)
    )

    /**
     * 0 is never a valid Android resource id, so these preview entries name no resource. The
     * single 0 in the next list keeps that list the same length as the pair list.
     */
    private val countdownSmall = WidgetResource(
        WidgetSize.SIZE_SMALL,
        2131230946,
        listOf(0 to 0),
        listOf(0),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "select_text_colors", "select_plan", "select_plan"),
        listOf(false),
        true,
        1,
        "widgets_2x2_countdown_touch",
        texts = listOf(2131820939)
    )

    private val monthCalendarMiddle = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        2131230954,
        listOf(
            2131230826 to 2131230833,
            2131230827 to 2131230834,
        ),
        listOf(
            2131233355,
            2131233356
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "status", "select_text_colors"),
        listOf(false),
        false,
        0,
        "widgets_4x2_listdate_touch",
        texts = listOf(2131820964)
    )

    private val weekCalendarMiddle = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        2131230984,
        listOf(
            2131230824 to 2131232276,
            2131230825 to 2131232277,
        ),
        listOf(
            2131234157,
            2131234158
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "select_text_colors"),
        listOf(false),
        false,
        0,
        "widgets_4x2_week_touch",
        texts = listOf(2131820972)
    )

    private val quadrantLarge = WidgetResource(
        WidgetSize.SIZE_LARGE,
        2131230952,
        listOf(
            2131230828 to 2131230822,
            2131230829 to 2131230823,
        ),
        listOf(
            2131231307,
            2131231308
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "status", "dateless", "select_text_colors"),
        listOf(false),
        false,
        0,
        "widgets_4x4_quadrants1_touch",
        texts = listOf(2131820957)
    )

    private val crossLarge = WidgetResource(
        WidgetSize.SIZE_LARGE,
        2131230952,
        listOf(
            2131230830 to 2131232257,
            2131230831 to 2131232258,
        ),
        listOf(
            2131234148,
            2131234149
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "status", "dateless", "select_text_colors"),
        listOf(false),
        false,
        0,
        "widgets_4x4_quadrants2_touch",
        texts = listOf(2131821004)
    )

    private val milkCountdown = WidgetResource(
        WidgetSize.SIZE_SMALL,
        2131230943,
        listOf(0 to 0),
        listOf(0),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "select_begin", "select_text_colors", "select_plan"),
        listOf(true),
        true,
        1,
        texts = listOf(2131820937)
    )

    private val monthCountdown = WidgetResource(
        WidgetSize.SIZE_SMALL,
        2131230920,
        listOf(0 to 0),
        listOf(0),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "select_text_colors"),
        listOf(true),
        true,
        0,
        texts = listOf(2131820938)
    )

    /**
     * Only one pair and one id are given here, against two in the neighbouring widgets. After the
     * single boolean, the remaining parameters fall back to their defaults.
     */
    private val planListTwoDay = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        2131231164,
        listOf(
            2131230824 to 2131230910,
        ),
        listOf(
            2131230909
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "status", "select_text_colors"),
        listOf(true),
        texts = listOf(2131821081)
    )

    /**
     * From colors onward the arguments are named, so their order is free. Any constructor
     * parameter left out takes WidgetResource's default, which is what the shorter declarations
     * further down rely on.
     */
    private val progressDrink = WidgetResource(
        WidgetSize.SIZE_SMALL,
        2131232420,
        colors = colorIds,
        colorPreviews = drawableIds,
        lit = listOf("bg"),
        isShow = listOf(false),
        enableClick = true,
        type = 0,
        texts = listOf(2131821003),
        tips = listOf(2131821066)
    )

    /**
     * texts, isShow and tips each have two entries, matched by index. tips allows null per entry,
     * and the first entry here has none.
     */
    private val smallClock = WidgetResource(
        WidgetSize.SIZE_SMALL,
        2131232425,
        colors = colorIds,
        colorPreviews = drawableIds,
        lit = listOf("bg", "select_text_colors"),
        isShow = listOf(false, true),
        enableClick = true,
        type = 0,
        texts = listOf(2131821042, 2131821043),
        tips = listOf(null, 2131821065)
    )

    private val middleClock = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        2131232424,
        colors = colorIds,
        colorPreviews = drawableIds,
        lit = listOf("bg", "select_text_colors"),
        isShow = listOf(false, true),
        enableClick = true,
        type = 0,
        texts = listOf(2131820965, 2131820966),
        tips = listOf(null, 2131821065)
    )

    private val smallMood = WidgetResource(
        WidgetSize.SIZE_SMALL,
        2131232451,
        colors = colorIds,
        colorPreviews = drawableIds,
        lit = listOf("bg", "select_text_colors"),
        isShow = listOf(true),
        enableClick = true,
        type = 0,
        texts = listOf(2131821047),
        tips = listOf(2131821069)
    )

    private val middleMood = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        colors = colorIds,
        colorPreviews = drawableIds,
        lit = listOf("bg", "select_text_colors"),
        isShow = listOf(true),
        enableClick = true,
        type = 0,
        texts = listOf(2131820968),
        tips = listOf(2131821069)
    )

    private val smallNock = WidgetResource(
        WidgetSize.SIZE_SMALL,
        colors = listOf(2131099703),
        colorPreviews = listOf(2131231313),
        lit = listOf("enable_nock_sound"),
        isShow = listOf(false, true),
        enableClick = true,
        type = 0,
        texts = listOf(2131820989, 2131820990),
        tips = listOf(2131821071)
    )

    private val middleNock = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        colors = listOf(2131099703),
        colorPreviews = listOf(2131231313),
        lit = listOf("enable_nock_sound"),
        isShow = listOf(true),
        enableClick = true,
        type = 0,
        texts = listOf(2131820989),
        tips = listOf(2131821071)
    )

    private val smallReminder = WidgetResource(
        WidgetSize.SIZE_SMALL,
        isShow = listOf(false),
        texts = listOf(2131821050),
        tips = listOf(2131821073),
    )

    private val smallFortune = WidgetResource(
        WidgetSize.SIZE_SMALL,
        isShow = listOf(true),
        texts = listOf(2131821044),
        tips = listOf(2131821067)
    )

    private val smallBluff = WidgetResource(
        WidgetSize.SIZE_SMALL,
        lit = listOf("select_voice_packet"),
        isShow = listOf(false),
        texts = listOf(2131821041),
        tips = listOf(2131821064)
    )

    private val testWidget = WidgetResource(
        WidgetSize.SIZE_SMALL,
        colors = colorIds,
        colorPreviews = drawableIds,
        lit = emptyList(),
        isShow = listOf(true),
        enableClick = true,
        type = 0,
        texts = listOf(2131820968),
    )

    private val planListLarge = WidgetResource(
        WidgetSize.SIZE_LARGE,
        lit = listOf("bg", "alpha", "dateless", "status", "select_text_colors"),
        isShow = listOf(true),
        texts = listOf(2131820956),
    )

    /**
     * Both halves of each preview pair use the same id, so either side of the pair resolves to the
     * same resource.
     */
    private val pinchingSmall = WidgetResource(
        WidgetSize.SIZE_SMALL,
        styles = listOf(
            2131231149 to 2131231149,
            2131231143 to 2131231143
        ),
        colors = listOf(2131099703),
        colorPreviews = listOf(2131231313),
        lit = listOf("enable_nock_sound", "style"),
        isShow = listOf(true),
        enableClick = false,
        texts = listOf(2131821049),
        tips = listOf(2131821072)
    )

    private val weekendChaser = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        colors = listOf(2131099703),
        colorPreviews = listOf(2131231313),
        isShow = listOf(true),
        texts = listOf(2131820973),
        tips = listOf(2131821077)
    )

    private val weekendDreamer = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        colors = listOf(2131099703),
        colorPreviews = listOf(2131231313),
        texts = listOf(2131820974),
        tips = listOf(2131821076)
    )

    private val scratchTicketLarge = WidgetResource(
        WidgetSize.SIZE_LARGE,
        colors = listOf(2131099703),
        colorPreviews = listOf(2131231313),
        texts = listOf(2131820958)
    )

    private val petImageSmall = WidgetResource(
        WidgetSize.SIZE_SMALL,
        texts = listOf(2131821048),
        tips = listOf(2131821075)
    )

    private val petImageMiddle = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        texts = listOf(2131820970),
        tips = listOf(2131821068)
    )

    private val mottoMiddle = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        styles = listOf(
            2131230958 to 2131230958,
            2131230959 to 2131230959
        ),
        colors = listOf(2131099703),
        colorPreviews = listOf(2131231313),
        lit = listOf("motto", "style"),
        texts = listOf(2131820969),
        tips = listOf(2131821070)
    )

    /**
     * These are plain String constants rather than an enum, so sizes are compared by string value.
     * Any other string is accepted by the type system.
     */
    object WidgetSize {
        const val SIZE_SMALL = "small"
        const val SIZE_MIDDLE = "middle"
        const val SIZE_LARGE = "large"
    }

    /** Returns the resource set of the widget with the given tag; unknown tags throw. */
    fun findByTag(@BinaryRetainedMarker tag: String): WidgetResource {
        // Matching is exact and case-sensitive. "weekend_chaser" and "weekend_dreamer" carry no
        // "tag_" prefix, so callers must pass them exactly as written. Any other string throws
        // IllegalArgumentException rather than returning a fallback. Each tag returns the same
        // instance on every call, so all callers share it.
        return when (tag) {
            "tag_large_plan_quadrant" -> quadrantLarge
            "tag_large_plan_cross" -> crossLarge
            "tag_large_plan_list" -> planListLarge
            "tag_large_month_calendar" -> monthCalendarLarge
            "tag_middle_plan_month_calendar" -> monthCalendarMiddle
            "tag_middle_plan_week_calendar" -> weekCalendarMiddle
            "tag_small_plan_list" -> planListSmall
            "tag_small_countdown" -> countdownSmall
            "tag_middle_countdown_one" -> countdownOne
            "tag_middle_countdown_two" -> countdownTwo
            "tag_small_dateless" -> datelessSmall
            "tag_small_today_focus" -> todayFocus
            "tag_small_milk_countdown" -> milkCountdown
            "tag_small_month_countdown" -> monthCountdown
            "tag_small_week_plan_line_chart" -> weekPlanLineChart
            "tag_middle_plan_list_two_day" -> planListTwoDay
            "tag_small_clock" -> smallClock
            "tag_middle_clock" -> middleClock
            "tag_small_mood" -> smallMood
            "tag_small_progress_drink" -> progressDrink
            "tag_middle_mood" -> middleMood
            "tag_small_nock" -> smallNock
            "tag_middle_nock" -> middleNock
            "tag_small_reminder" -> smallReminder
            "tag_small_fortune" -> smallFortune
            "tag_small_bluff" -> smallBluff
            "tag_test" -> testWidget
            "tag_small_pinching" -> pinchingSmall
            "weekend_chaser" -> weekendChaser
            "weekend_dreamer" -> weekendDreamer
            "tag_large_scratch_ticket" -> scratchTicketLarge
            "tag_small_pet_image" -> petImageSmall
            "tag_middle_pet_image" -> petImageMiddle
            "tag_middle_week_focus_bar_chart" -> weekFocusBarChart
            "tag_middle_motto" -> mottoMiddle
            else -> throw IllegalArgumentException("can not find widget resource by tag[${tag}]")
        }
    }
}
