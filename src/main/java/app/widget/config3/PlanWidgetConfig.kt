/*
 * Supplies the widget choices for a plan config page. FragmentPlanWidgetBinding::inflate goes to
 * AbstractWidgetFragment, and previewItems lists plan widgets by providerClassName and position,
 * marking some with isHot.
 */
package app.widget.config3

import com.valmevik.todolist.databinding.FragmentPlanWidgetBinding

/**
 * app.widget.config3.PlanWidgetConfig
 *
 * 计划小组件配置页面
 */
class PlanWidgetConfig : AbstractWidgetFragment<FragmentPlanWidgetBinding>(
    FragmentPlanWidgetBinding::inflate
) {
    /**
     * The getter builds a new thirteen-entry list on every read. Each provider appears at
     * positions 0 and 1, and tag_small_dateless also appears at 2, with its three entries written
     * in the order 2, 0, 1. isHot is set only on the position-0 entries of
     * tag_middle_plan_list_two_day, tag_small_plan_list and tag_large_plan_cross. No entry sets
     * isNew.
     */
    override val previewItems: List<AppWidgetPreviewItem>
        get() = listOf(
            AppWidgetPreviewItem(
                position = 2,
                providerClassName = "tag_small_dateless"
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_middle_plan_list_two_day"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_dateless"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_middle_plan_list_two_day",
                isHot = true
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_small_dateless"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_plan_list",
                isHot = true
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_small_plan_list"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_large_plan_quadrant"
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_large_plan_quadrant"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_large_plan_cross",
                isHot = true
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_large_plan_cross"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_large_plan_list"
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_large_plan_list"
            ),
        )
}
