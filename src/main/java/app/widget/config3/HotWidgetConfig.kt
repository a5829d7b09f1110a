/*
 * Supplies the widget choices for the hot-picks config page, built the same way as the other
 * config3 fragments. FragmentHotWidgetBinding::inflate goes to AbstractWidgetFragment, and
 * previewItems lists widgets by providerClassName and position. The list mixes widgets also
 * offered on the fun and plan pages with others such as countdowns, calendars and focus charts.
 */
package app.widget.config3

import com.valmevik.todolist.databinding.FragmentHotWidgetBinding

/**
 * app.widget.config3.HotWidgetConfig
 *
 * 热门推荐小组件配置页
 */
class HotWidgetConfig : AbstractWidgetFragment<FragmentHotWidgetBinding>(
    FragmentHotWidgetBinding::inflate
) {
    /**
     * The getter builds a new list of twenty-three entries on every read. The first eight match
     * the first eight of FunWidgetConfig, with the same isNew flags on tag_middle_motto and both
     * pet_image widgets, and no entry sets isHot. Positions here run from 0 to 2; for example,
     * tag_small_dateless is at 2 and tag_small_today_focus at 1. Unlike FunWidgetConfig, no
     * provider name appears twice, so the name alone picks out each entry. tag_large_plan_cross at
     * 0 and tag_large_plan_list at 1 are pairs that PlanWidgetConfig also lists.
     */
    override val previewItems: List<AppWidgetPreviewItem>
        get() = listOf(
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_middle_motto",
                isNew = true
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_pinching"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_pet_image",
                isNew = true
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_middle_pet_image",
                isNew = true
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "weekend_chaser"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_bluff"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_reminder"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "weekend_dreamer"
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_small_today_focus"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_milk_countdown"
            ),
            AppWidgetPreviewItem(
                position = 2,
                providerClassName = "tag_small_dateless"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_large_plan_cross"
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_large_plan_list"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_week_plan_line_chart"
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_middle_plan_month_calendar"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_clock"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_middle_clock"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_month_countdown"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_middle_plan_week_calendar"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_countdown"
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_middle_countdown_one"
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_middle_week_focus_bar_chart"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_middle_plan_list_two_day"
            ),
        )
}
