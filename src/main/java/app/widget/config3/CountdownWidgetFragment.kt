/*
 * Lists the countdown widget previews that the base fragment renders.
 */
package app.widget.config3

import app.widget.config3.AbstractWidgetFragment.AppWidgetPreviewItem
import com.valmevik.todolist.databinding.FragmentCountdownWidgetBinding

/**
 * 倒计时配置界面
 */
class CountdownWidgetFragment :
    AbstractWidgetFragment<FragmentCountdownWidgetBinding>(FragmentCountdownWidgetBinding::inflate) {

    /**
     * Each countdown tag is shown in several styles through its position value. One small and one
     * middle entry are flagged hot, and the list is rebuilt on every access.
     */
    override val previewItems
        get() = listOf(
            AppWidgetPreviewItem("tag_small_countdown", 1),
            AppWidgetPreviewItem("tag_middle_countdown_one", 2),
            AppWidgetPreviewItem("tag_small_countdown", 0),
            AppWidgetPreviewItem("tag_middle_countdown_one", 0),
            AppWidgetPreviewItem("tag_small_milk_countdown", 0, isHot = true),
            AppWidgetPreviewItem("tag_middle_countdown_one", 1, isHot = true),
            AppWidgetPreviewItem("tag_middle_countdown_two", 0),
            AppWidgetPreviewItem("tag_middle_countdown_two", 1)
        )

}
