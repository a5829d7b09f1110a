/*
 * Lists the calendar and chart widget previews that the base fragment renders.
 */
package app.widget.config3

import app.widget.config3.AbstractWidgetFragment.AppWidgetPreviewItem
import com.valmevik.todolist.databinding.FragmentCalendarWidgetBinding

/**
 * 日历小部件界面
 */
class CalendarWidgetFragment :
    AbstractWidgetFragment<FragmentCalendarWidgetBinding>(FragmentCalendarWidgetBinding::inflate) {

    /**
     * The getter builds a new list on each access. The same tag listed with positions 0 and 1
     * shows two styles of one widget, and only the month countdown card shows the hot flag.
     */
    override val previewItems: List<AppWidgetPreviewItem>
        get() = listOf(
            AppWidgetPreviewItem("tag_small_week_plan_line_chart", 0),
            AppWidgetPreviewItem("tag_middle_plan_month_calendar", 0),
            AppWidgetPreviewItem("tag_small_week_plan_line_chart", 1),
            AppWidgetPreviewItem("tag_middle_plan_month_calendar", 1),
            AppWidgetPreviewItem("tag_small_month_countdown", 0, isHot = true),
            AppWidgetPreviewItem("tag_middle_plan_week_calendar", 0),
            AppWidgetPreviewItem("tag_large_month_calendar", 0),
            AppWidgetPreviewItem("tag_large_month_calendar", 1),
            AppWidgetPreviewItem("tag_middle_week_focus_bar_chart", 0)
        )

}
