/*
 * Lists the focus widget previews that the base fragment renders.
 */
package app.widget.config3

import app.widget.config3.AbstractWidgetFragment.AppWidgetPreviewItem
import com.valmevik.todolist.databinding.FragmentFocusWidgetBinding

/**
 * 专注小部件配置界面
 */
class FocusWidgetFragment :
    AbstractWidgetFragment<FragmentFocusWidgetBinding>(FragmentFocusWidgetBinding::inflate) {

    /**
     * Two tags appear in styles 0 and 1 each. Only the small today-focus cards are flagged hot.
     */
    override val previewItems
        get() = listOf(
            AppWidgetPreviewItem("tag_small_today_focus", 0, isHot = true),
            AppWidgetPreviewItem("tag_middle_week_focus_bar_chart", 0),
            AppWidgetPreviewItem("tag_small_today_focus", 1, isHot = true),
            AppWidgetPreviewItem("tag_middle_week_focus_bar_chart", 1)
        )

}
