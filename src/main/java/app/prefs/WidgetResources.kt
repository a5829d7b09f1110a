package app.prefs

import widget2.BinaryRetainedMarker
import com.valmevik.todolist.R

/**
 * Keeps one WidgetResource for each widget kind as a private property and hands them out only
 * through findByTag. It also holds the shared color and preview lists those resource sets are
 * built from. Properties of an object are set in declaration order when the object is first used,
 * so the lists must stay above the resource sets that read them. A resource set moved above
 * colorIds or drawableIds would receive a list that has not been assigned yet. Each resource set
 * is built once, and findByTag returns that same instance on every call.
 */
@Suppress("PrivatePropertyName", "SameParameterValue")
object WidgetResources {

    /**
     * Five drawable ids in weekday order, from Monday at index 0 to Friday at index 4. An index
     * for a sixth or seventh day (5 or 6) is outside the list.
     */
    val iconIds = listOf(
        R.drawable.ic_appwidget_week_monday,
        R.drawable.ic_appwidget_week_tuesday,
        R.drawable.ic_appwidget_week_wednesday,
        R.drawable.ic_appwidget_week_thursday,
        R.drawable.ic_appwidget_week_friday
    )

    /**
     * Fourteen color ids, passed as the colors argument of most resource sets, always with
     * drawableIds beside them as colorPreviews. Each index holds the same numeric suffix in both
     * lists: color_ids_13 and drawable_ids_13 sit at index 0, and the unsuffixed pair sits at
     * index 2. Adding, removing or reordering an entry here needs the same change in drawableIds
     * to keep the two lists parallel.
     */
    val colorIds = listOf(
        R.color.color_ids_13,
        R.color.color_ids_6,
        R.color.color_ids,
        R.color.color_ids_11,
        R.color.color_ids_9,
        R.color.color_ids_8,
        R.color.color_ids_10,
        R.color.color_ids_14,
        R.color.color_ids_12,
        R.color.color_ids_7,
        R.color.color_ids_2,
        R.color.color_ids_4,
        R.color.color_ids_3,
        R.color.color_ids_5,
    )

    /**
     * The 14 drawable ids that pair with colorIds index for index. Keep both lists the same length
     * and in the same suffix order.
     */
    val drawableIds = listOf(
        R.drawable.drawable_ids_13,
        R.drawable.drawable_ids_6,
        R.drawable.drawable_ids,
        R.drawable.drawable_ids_11,
        R.drawable.drawable_ids_9,
        R.drawable.drawable_ids_8,
        R.drawable.drawable_ids_10,
        R.drawable.drawable_ids_14,
        R.drawable.drawable_ids_12,
        R.drawable.drawable_ids_7,
        R.drawable.drawable_ids_2,
        R.drawable.drawable_ids_4,
        R.drawable.drawable_ids_3,
        R.drawable.drawable_ids_5
    )

    /**
     * Seven color ids, used only by weekPlanLineChart, so that widget offers 7 swatches instead of
     * the 14 in colorIds. The hex-named suffixes follow the same order as previewIds, which keeps
     * the two lists parallel.
     */
    private val pillColorIds = listOf(
        R.color.widget_deecfc,
        R.color.widget_fdf6cb,
        R.color.widget_dbf7fe,
        R.color.widget_f3d2ac,
        R.color.widget_f7d4df,
        R.color.widget_efe3fd,
        R.color.widget_dfeac6,
    )

    /**
     * Seven drawable ids that pair with pillColorIds by index. For example, index 3 holds
     * widget_bg_f3d2ac here and widget_f3d2ac there.
     */
    private val previewIds = listOf(
        R.drawable.widget_bg_deecfc,
        R.drawable.widget_bg_fdf6cb,
        R.drawable.widget_bg_dbf7fe,
        R.drawable.widget_bg_f3d2ac,
        R.drawable.widget_bg_f7d4df,
        R.drawable.widget_bg_efe3fd,
        R.drawable.widget_bg_dfeac6,
    )

    /**
     * Seven color ids, the same count as pillColorIds and previewIds, so any index valid for those
     * lists (0 to 6) is also valid here.
     */
    val accentColorIds = listOf(
        R.color.widget_f3f9ff,
        R.color.widget_fcf9ec,
        R.color.widget_eef8fc,
        R.color.widget_fbf5f0,
        R.color.widget_fdf2f4,
        R.color.widget_f7f3fc,
        R.color.widget_f4f9e9,
    )

    /**
     * Thirteen color strings, each a '#' followed by six hex digits. The list is one entry shorter
     * than colorIds (13 against 14). An index taken from colorIds therefore needs a range check
     * before use here, because index 13 exists only in colorIds.
     */
    val hexColors = listOf(
        "#28292f", "#fefefe", "#d40a5d", "#a51c31", "#832c24", "#7e4219", "#c97313", "#9d7900",
        "#758100", "#008b57", "#0079a3", "#1759ad", "#4a4fac"
    )

    /**
     * Built from positional arguments in this order: the size, a drawable id, two id pairs, two
     * palette drawables, two cover drawables, colorIds with drawableIds, the string keys, a
     * one-element Boolean list and a Boolean. texts is passed by name, so any parameter between
     * that trailing Boolean and texts keeps its default.
     */
    private val todayFocus = WidgetResource(
        WidgetSize.SIZE_SMALL,
        R.drawable.today_focus,
        listOf(
            R.drawable.app_widget_small_today_focus_icon_style1 to R.drawable.app_widget_small_today_focus_style1,
            R.drawable.app_widget_small_today_focus_icon_style2 to R.drawable.app_widget_small_today_focus_style2,
        ),
        listOf(R.drawable.app_widget_small_today_focus_palette_style1, R.drawable.app_widget_small_today_focus_palette_style2),
        listOf(
            R.drawable.app_widget_small_today_focus_vip_cover1,
            R.drawable.app_widget_small_today_focus_vip_cover2
        ),
        colorIds, drawableIds,
        listOf("bg", "select_text_colors"),
        listOf(true),
        false,
        texts = listOf(R.string.today_focus_texts),
    )

    /**
     * Same shape as todayFocus, but it passes pillColorIds and previewIds in the two color
     * positions, giving this widget the 7-entry palette. Switching to colorIds would also require
     * drawableIds, so the pair stays parallel.
     */
    private val weekPlanLineChart = WidgetResource(
        WidgetSize.SIZE_SMALL,
        R.drawable.week_plan_line_chart,
        listOf(
            R.drawable.app_widget_small_week_plan_icon_style1 to R.drawable.app_widget_small_week_plan_style1,
            R.drawable.app_widget_small_week_plan_icon_style2 to R.drawable.app_widget_small_week_plan_style2,
        ),
        listOf(R.drawable.app_widget_small_week_plan_palette_style1, R.drawable.app_widget_small_week_plan_palette_style2),
        listOf(
            R.drawable.app_widget_small_week_plan_vip_cover1,
            R.drawable.app_widget_small_week_plan_vip_cover_2
        ),
        pillColorIds, previewIds,
        listOf("bg", "select_text_colors"),
        listOf(true),
        false,
        texts = listOf(R.string.week_plan_line_chart_texts)
    )

    /**
     * Differs from todayFocus in three ways: it uses SIZE_MIDDLE, its key list has four entries
     * (two of them "select_plan"), and it passes true as the trailing Boolean.
     */
    private val countdownOne = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        R.drawable.countdown_one,
        listOf(
            R.drawable.app_widget_mid_countdown_one_icon_style1 to R.drawable.app_widget_mid_countdown_one_style1,
            R.drawable.app_widget_mid_countdown_one_icon_style2 to R.drawable.app_widget_mid_countdown_one_style2,
        ),
        listOf(R.drawable.app_widget_mid_countdown_one_palette_style1, R.drawable.app_widget_mid_countdown_one_palette_style2),
        listOf(
            R.drawable.app_widget_mid_countdown_one_vip_cover1,
            R.drawable.app_widget_mid_countdown_one_vip_cover2
        ),
        colorIds, drawableIds,
        listOf("bg", "select_text_colors", "select_plan", "select_plan"),
        listOf(true),
        true,
        texts = listOf(R.string.countdown_one_texts)
    )

    /**
     * Same as countdownOne, except it also passes 2 in the integer position that countdownOne
     * leaves at its default.
     */
    private val countdownTwo = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        R.drawable.countdown_two,
        listOf(
            R.drawable.app_widget_mid_countdown_two_icon_style1 to R.drawable.app_widget_mid_countdown_two_style1,
            R.drawable.app_widget_mid_countdown_two_icon_style2 to R.drawable.app_widget_mid_countdown_two_style2,
        ),
        listOf(R.drawable.countdown_two_2, R.drawable.app_widget_mid_countdown_two_palette_style2_9),
        listOf(
            R.drawable.app_widget_mid_countdown_two_vip_cover1,
            R.drawable.app_widget_mid_countdown_two_vip_cover2
        ),
        colorIds, drawableIds,
        listOf("bg", "select_text_colors", "select_plan", "select_plan"),
        listOf(true),
        true,
        2,
        texts = listOf(R.string.countdown_two_texts)
    )

    /**
     * The middle-size entry with todayFocus's argument shape: two style pairs, two palettes, two
     * covers, the full 14-color palette, the two keys "bg" and "select_text_colors", and false.
     */
    private val weekFocusBarChart = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        R.drawable.app_widget_preview_mid_week_focus,
        listOf(
            R.drawable.app_widget_mid_week_focus_icon_style1 to R.drawable.app_widget_mid_week_focus_style1,
            R.drawable.app_widget_mid_week_focus_icon_style2 to R.drawable.app_widget_mid_week_focus_style2,
        ),
        listOf(R.drawable.app_widget_mid_week_focus_palette_style1, R.drawable.app_widget_mid_week_focus_palette_style2),
        listOf(
            R.drawable.app_widget_mid_week_focus_vip_cover1,
            R.drawable.app_widget_mid_week_focus_vip_cover2
        ),
        colorIds, drawableIds,
        listOf("bg", "select_text_colors"),
        listOf(true),
        false,
        texts = listOf(R.string.week_focus_bar_chart_texts)
    )

    /**
     * The only large entry that passes cover drawables. It is also the only entry whose keys
     * include "category", placed between "bg" and "select_text_colors".
     */
    private val monthCalendarLarge = WidgetResource(
        WidgetSize.SIZE_LARGE,
        R.drawable.month_calendar_large,
        listOf(
            R.drawable.app_widget_large_month_calendar_icon_style1 to R.drawable.app_widget_large_month_calendar_style1,
            R.drawable.app_widget_large_month_calendar_icon_style2 to R.drawable.app_widget_large_month_calendar_style2
        ),
        listOf(R.drawable.app_widget_large_month_calendar_palette_style1, R.drawable.app_widget_large_month_calendar_palette_style2),
        listOf(
            R.drawable.app_widget_large_month_calendar_vip_cover1,
            R.drawable.app_widget_large_month_calendar_vip_cover2
        ),
        colorIds, drawableIds,
        listOf("bg", "category", "select_text_colors"),
        listOf(true),
        false,
        texts = listOf(R.string.month_calendar_large_texts)
    )

    /**
     * Starts a run of seven entries that pass emptyList() for covers, listOf(false) for flags, the
     * integer 0 or 1, and then a trailing string. Each of those seven strings differs from the
     * others. datelessSmall's two palette drawables, dateless_small_2 and dateless_small_3, are
     * also passed by quadrantLarge, so editing them changes both widgets.
     */
    private val datelessSmall = WidgetResource(
        WidgetSize.SIZE_SMALL,
        R.drawable.dateless_small,
        listOf(
            R.drawable.activity_edit_img_tstyle1 to R.drawable.activity_small_style_type1,
            R.drawable.activity_edit_img_tstyle2 to R.drawable.activity_small_style_type2
        ),
        listOf(
            R.drawable.dateless_small_2,
            R.drawable.dateless_small_3
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "dateless", "status", "select_text_colors"),
        listOf(false),
        false,
        0,
        "widgets_2x2_list_touch",
        texts = listOf(R.string.dateless_small_texts)
    )

    /**
     * Shares the icon ids activity_edit_img2_tstyle1 and tstyle2 with weekCalendarMiddle, and
     * tstyle1 with planListTwoDay. Its keys are datelessSmall's list without "dateless".
     */
    private val planListSmall = WidgetResource(
        WidgetSize.SIZE_SMALL,
        R.drawable.plan_list_small,
        listOf(
            R.drawable.activity_edit_img2_tstyle1 to R.drawable.fragment_small_widget_two_style1,
            R.drawable.activity_edit_img2_tstyle2 to R.drawable.fragment_small_widget_two_style2
        ),
        listOf(
            R.drawable.plan_list_small_2,
            R.drawable.plan_list_small_3
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "status", "select_text_colors"),
        listOf(false),
        false,
        0,
        "widgets_2x2_listdate_touch",
        texts = listOf(R.string.plan_list_small_texts)
    )

    /**
     * The style list holds a single pair (0 to 0) and the palette list a single 0, so each has
     * size 1 rather than being empty. It passes the integer 1, as milkCountdown does, and five
     * keys, two of which are "select_plan".
     */
    private val countdownSmall = WidgetResource(
        WidgetSize.SIZE_SMALL,
        R.drawable.countdown_small,
        listOf(0 to 0),
        listOf(0),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "select_text_colors", "select_plan", "select_plan"),
        listOf(false),
        true,
        1,
        "widgets_2x2_countdown_touch",
        texts = listOf(R.string.countdown_small_texts)
    )

    /**
     * Reuses datelessSmall's icon ids (activity_edit_img_tstyle1 and tstyle2) with its own
     * middle-size style drawables. It passes the same four keys as planListSmall.
     */
    private val monthCalendarMiddle = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        R.drawable.month_calendar_middle,
        listOf(
            R.drawable.activity_edit_img_tstyle1 to R.drawable.activity_middle_style_type1,
            R.drawable.activity_edit_img_tstyle2 to R.drawable.activity_middle_style_type2,
        ),
        listOf(
            R.drawable.middle_widget_list_stle1,
            R.drawable.middle_widget_list_stle2
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "status", "select_text_colors"),
        listOf(false),
        false,
        0,
        "widgets_4x2_listdate_touch",
        texts = listOf(R.string.month_calendar_middle_texts)
    )

    /**
     * Has the shortest key list in the emptyList-cover run: "bg", "alpha" and
     * "select_text_colors", with no "status".
     */
    private val weekCalendarMiddle = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        R.drawable.week_calendar_middle,
        listOf(
            R.drawable.activity_edit_img2_tstyle1 to R.drawable.fragment_midd_widget_week_style1,
            R.drawable.activity_edit_img2_tstyle2 to R.drawable.fragment_midd_widget_week_style2,
        ),
        listOf(
            R.drawable.widget_week_bg_style1,
            R.drawable.widget_week_bg_style2
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "select_text_colors"),
        listOf(false),
        false,
        0,
        "widgets_4x2_week_touch",
        texts = listOf(R.string.week_calendar_middle_texts)
    )

    /**
     * quadrantLarge and crossLarge pass the same second argument, cross_large, and the same five
     * keys in the same order. They differ in style pairs, palettes and the trailing string
     * (quadrants1 against quadrants2).
     */
    private val quadrantLarge = WidgetResource(
        WidgetSize.SIZE_LARGE,
        R.drawable.cross_large,
        listOf(
            R.drawable.activity_edit_imgbig_tstyle1 to R.drawable.activity_big_style_type1,
            R.drawable.activity_edit_imgbig_tstyle2 to R.drawable.activity_big_style_type2,
        ),
        listOf(
            R.drawable.dateless_small_2,
            R.drawable.dateless_small_3
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "status", "dateless", "select_text_colors"),
        listOf(false),
        false,
        0,
        "widgets_4x4_quadrants1_touch",
        texts = listOf(R.string.quadrant_large_texts)
    )

    /**
     * Editing cross_large changes the drawable passed by both this entry and quadrantLarge.
     */
    private val crossLarge = WidgetResource(
        WidgetSize.SIZE_LARGE,
        R.drawable.cross_large,
        listOf(
            R.drawable.activity_edit_two_imgbig_tstyle1 to R.drawable.fragment_big_two_widget_style1,
            R.drawable.activity_edit_two_imgbig_tstyle2 to R.drawable.fragment_big_two_widget_style2,
        ),
        listOf(
            R.drawable.widget_big_two_style1,
            R.drawable.widget_big_two_style2
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "alpha", "status", "dateless", "select_text_colors"),
        listOf(false),
        false,
        0,
        "widgets_4x4_quadrants2_touch",
        texts = listOf(R.string.cross_large_texts)
    )

    /**
     * Has the same single-entry 0 style and palette lists and the same integer 1 as
     * countdownSmall. It differs in passing listOf(true), having no trailing string, and using
     * "select_begin" as its second key.
     */
    private val milkCountdown = WidgetResource(
        WidgetSize.SIZE_SMALL,
        R.drawable.milk_countdown,
        listOf(0 to 0),
        listOf(0),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "select_begin", "select_text_colors", "select_plan"),
        listOf(true),
        true,
        1,
        texts = listOf(R.string.milk_countdown_texts)
    )

    /**
     * Like milkCountdown, but with the integer 0 and without the "select_begin" and "select_plan"
     * keys.
     */
    private val monthCountdown = WidgetResource(
        WidgetSize.SIZE_SMALL,
        R.drawable.app_widget_preview_small_month_countdown,
        listOf(0 to 0),
        listOf(0),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "select_text_colors"),
        listOf(true),
        true,
        0,
        texts = listOf(R.string.month_countdown_texts)
    )

    /**
     * Passes one style pair and one palette drawable, both with ids other than 0. Its positional
     * arguments stop after the flag list, so the trailing Boolean and integer keep their defaults.
     */
    private val planListTwoDay = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        R.drawable.plan_list_two_day,
        listOf(
            R.drawable.activity_edit_img2_tstyle1 to R.drawable.app_widget_mid_two_day_style1,
        ),
        listOf(
            R.drawable.app_widget_mid_two_day_palette_style_1
        ),
        emptyList(),
        colorIds, drawableIds,
        listOf("bg", "status", "select_text_colors"),
        listOf(true),
        texts = listOf(R.string.plan_list_two_day_texts)
    )

    /**
     * From here on, entries name their arguments after the first one or two. The style, palette
     * and cover parameters are omitted and so keep their defaults, and tips appears alongside
     * texts.
     */
    private val progressDrink = WidgetResource(
        WidgetSize.SIZE_SMALL,
        R.drawable.progress_drink,
        colors = colorIds,
        colorPreviews = drawableIds,
        lit = listOf("bg"),
        isShow = listOf(false),
        enableClick = true,
        type = 0,
        texts = listOf(R.string.progress_drink_texts),
        tips = listOf(R.string.appwidget_tips_drink_duck)
    )

    /**
     * isShow, texts and tips each have two entries, and tips index 0 is null, so only the second
     * entry carries a tip. middleClock has the same shape and differs only in size, drawable and
     * texts.
     */
    private val smallClock = WidgetResource(
        WidgetSize.SIZE_SMALL,
        R.drawable.ic_appwidget_good_luck_small,
        colors = colorIds,
        colorPreviews = drawableIds,
        lit = listOf("bg", "select_text_colors"),
        isShow = listOf(false, true),
        enableClick = true,
        type = 0,
        texts = listOf(R.string.small_clock_texts, R.string.small_clock),
        tips = listOf(null, R.string.appwidget_tips_clock1)
    )

    /**
     * Both clock entries point their second tip at appwidget_tips_clock1.
     */
    private val middleClock = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        R.drawable.ic_appwidget_good_luck_middle,
        colors = colorIds,
        colorPreviews = drawableIds,
        lit = listOf("bg", "select_text_colors"),
        isShow = listOf(false, true),
        enableClick = true,
        type = 0,
        texts = listOf(R.string.middle_clock_texts, R.string.middle_clock),
        tips = listOf(null, R.string.appwidget_tips_clock1)
    )

    /**
     * Passes res_id_else as its drawable. Both mood entries share the tip appwidget_tips_mood.
     */
    private val smallMood = WidgetResource(
        WidgetSize.SIZE_SMALL,
        R.drawable.res_id_else,
        colors = colorIds,
        colorPreviews = drawableIds,
        lit = listOf("bg", "select_text_colors"),
        isShow = listOf(true),
        enableClick = true,
        type = 0,
        texts = listOf(R.string.small_mood_texts),
        tips = listOf(R.string.appwidget_tips_mood)
    )

    /**
     * Omits the second positional argument, so it takes that parameter's default, whereas
     * smallMood passes res_id_else.
     */
    private val middleMood = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        colors = colorIds,
        colorPreviews = drawableIds,
        lit = listOf("bg", "select_text_colors"),
        isShow = listOf(true),
        enableClick = true,
        type = 0,
        texts = listOf(R.string.middle_mood_texts),
        tips = listOf(R.string.appwidget_tips_mood)
    )

    /**
     * colors and colorPreviews each hold one id, giving a single swatch pair, and lit holds only
     * "enable_nock_sound". isShow and texts each have two entries.
     */
    private val smallNock = WidgetResource(
        WidgetSize.SIZE_SMALL,
        colors = listOf(R.color.middle_nock_colors),
        colorPreviews = listOf(R.drawable.middle_nock_color_previews),
        lit = listOf("enable_nock_sound"),
        isShow = listOf(false, true),
        enableClick = true,
        type = 0,
        texts = listOf(R.string.middle_nock_texts, R.string.small_nock),
        tips = listOf(R.string.appwidget_tips_nock)
    )

    /**
     * Uses the same single-swatch lists and key as smallNock, with one flag and one text.
     */
    private val middleNock = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        colors = listOf(R.color.middle_nock_colors),
        colorPreviews = listOf(R.drawable.middle_nock_color_previews),
        lit = listOf("enable_nock_sound"),
        isShow = listOf(true),
        enableClick = true,
        type = 0,
        texts = listOf(R.string.middle_nock_texts),
        tips = listOf(R.string.appwidget_tips_nock)
    )

    /**
     * Passes only size, isShow, texts and tips, so every other parameter, including colors and
     * lit, keeps its default. smallFortune below follows the same pattern.
     */
    private val smallReminder = WidgetResource(
        WidgetSize.SIZE_SMALL,
        isShow = listOf(false),
        texts = listOf(R.string.small_reminder_texts),
        tips = listOf(R.string.appwidget_tips_reminder),
    )

    private val smallFortune = WidgetResource(
        WidgetSize.SIZE_SMALL,
        isShow = listOf(true),
        texts = listOf(R.string.small_fortune_texts),
        tips = listOf(R.string.appwidget_tips_fortune)
    )

    /**
     * Its only key is "select_voice_packet", which no other entry passes.
     */
    private val smallBluff = WidgetResource(
        WidgetSize.SIZE_SMALL,
        lit = listOf("select_voice_packet"),
        isShow = listOf(false),
        texts = listOf(R.string.small_bluff_texts),
        tips = listOf(R.string.appwidget_tips_bluff)
    )

    /**
     * Passes lit as emptyList() explicitly rather than leaving it at its default. Its texts reuse
     * middle_mood_texts from middleMood.
     */
    private val testWidget = WidgetResource(
        WidgetSize.SIZE_SMALL,
        colors = colorIds,
        colorPreviews = drawableIds,
        lit = emptyList(),
        isShow = listOf(true),
        enableClick = true,
        type = 0,
        texts = listOf(R.string.middle_mood_texts),
    )

    /**
     * Passes the same five keys, in the same order, as datelessSmall, but no color lists, so
     * colors and colorPreviews keep their defaults.
     */
    private val planListLarge = WidgetResource(
        WidgetSize.SIZE_LARGE,
        lit = listOf("bg", "alpha", "dateless", "status", "select_text_colors"),
        isShow = listOf(true),
        texts = listOf(R.string.plan_list_large_texts),
    )

    /**
     * Each style pair repeats one id on both sides, so the first and second members of each pair
     * are identical. lit adds "style" after "enable_nock_sound", and enableClick is set to false
     * explicitly.
     */
    private val pinchingSmall = WidgetResource(
        WidgetSize.SIZE_SMALL,
        styles = listOf(
            R.drawable.pinching_small_2 to R.drawable.pinching_small_2,
            R.drawable.pinching_small to R.drawable.pinching_small
        ),
        colors = listOf(R.color.middle_nock_colors),
        colorPreviews = listOf(R.drawable.middle_nock_color_previews),
        lit = listOf("enable_nock_sound", "style"),
        isShow = listOf(true),
        enableClick = false,
        texts = listOf(R.string.pinching_small_texts),
        tips = listOf(R.string.appwidget_tips_pinching)
    )

    /**
     * weekendChaser and weekendDreamer share the single-swatch lists of the nock entries.
     * weekendDreamer leaves isShow at its default.
     */
    private val weekendChaser = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        colors = listOf(R.color.middle_nock_colors),
        colorPreviews = listOf(R.drawable.middle_nock_color_previews),
        isShow = listOf(true),
        texts = listOf(R.string.weekend_chaser_texts),
        tips = listOf(R.string.appwidget_tips_weekend_dreamer)
    )

    private val weekendDreamer = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        colors = listOf(R.color.middle_nock_colors),
        colorPreviews = listOf(R.drawable.middle_nock_color_previews),
        texts = listOf(R.string.weekend_dreamer_texts),
        tips = listOf(R.string.appwidget_tips_weekend_chaser)
    )

    /**
     * A large entry that sets only the single-swatch color lists and texts. lit, isShow and tips
     * keep their defaults.
     */
    private val scratchTicketLarge = WidgetResource(
        WidgetSize.SIZE_LARGE,
        colors = listOf(R.color.middle_nock_colors),
        colorPreviews = listOf(R.drawable.middle_nock_color_previews),
        texts = listOf(R.string.scratch_ticket_large_texts)
    )

    /**
     * Both pet-image entries pass only size, texts and a one-element tips list.
     */
    private val petImageSmall = WidgetResource(
        WidgetSize.SIZE_SMALL,
        texts = listOf(R.string.pet_image_small_texts),
        tips = listOf(R.string.appwidget_tips_small_pet_image)
    )

    private val petImageMiddle = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        texts = listOf(R.string.pet_image_middle_texts),
        tips = listOf(R.string.appwidget_tips_middle_pet_image)
    )

    /**
     * Has the same self-paired style shape as pinchingSmall, repeating motto_middle and
     * motto_middle_2 on both sides. Its keys are "motto" and "style".
     */
    private val mottoMiddle = WidgetResource(
        WidgetSize.SIZE_MIDDLE,
        styles = listOf(
            R.drawable.motto_middle to R.drawable.motto_middle,
            R.drawable.motto_middle_2 to R.drawable.motto_middle_2
        ),
        colors = listOf(R.color.middle_nock_colors),
        colorPreviews = listOf(R.drawable.middle_nock_color_previews),
        lit = listOf("motto", "style"),
        texts = listOf(R.string.motto_middle_texts),
        tips = listOf(R.string.appwidget_tips_motto)
    )

    /**
     * Plain String constants rather than an enum, so sizes are passed and compared as text
     * ("small", "middle", "large"). Because each is a const val, its value is inlined at every use
     * site at compile time.
     */
    object WidgetSize {
        const val SIZE_SMALL = "small"
        const val SIZE_MIDDLE = "middle"
        const val SIZE_LARGE = "large"
    }

    /** Returns the resource set of the widget with the given tag; unknown tags throw. */
    fun findByTag(@BinaryRetainedMarker tag: String): WidgetResource {
        // Matching uses exact, case-sensitive string equality, with one branch per resource set,
        // and each of the 35 sets is reached by exactly one key. For example, "tag_small_clock"
        // returns smallClock, while "Tag_small_clock" or an empty string falls to else and throws,
        // with the tag in the message. "weekend_chaser" and "weekend_dreamer" lack the "tag_"
        // prefix the other keys share, so callers must pass them exactly as written.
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
