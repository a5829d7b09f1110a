package appwidget.content

import android.view.View
import app.theme.AppColors
import com.valmevik.todolist.database.bean.TodoBean
import app.widget.WidgetListBean
import com.valmevik.todolist.appwidget.config.views.content.AbstractAppWidgetTodolistContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewLargeQuadrantTraditionBinding

/**
 * 传统风格大尺寸清单四象限视图
 */
class LargeQuadrantTraditionContentView :
    AbstractAppWidgetTodolistContentView<ViewLargeQuadrantTraditionBinding>(
        ViewLargeQuadrantTraditionBinding::inflate
    ) {

    /**
     * The quadrant colors come in the same order as in the coordinate variant, so both layouts
     * share one color-to-quadrant mapping.
     */
    override fun getItemStyles(): Array<WidgetListBean>
            = arrayOf(
        WidgetListBean(AppColors.urgentImportant()),
        WidgetListBean(AppColors.importantNotUrgent()),
        WidgetListBean(AppColors.urgentNotImportant()),
        WidgetListBean(AppColors.notUrgentNotImportant())
    )

    /**
     * Returning an empty array hands the base class no view ids to highlight.
     */
    override fun getHighlightIds(): IntArray {
        return intArrayOf()
    }

    override suspend fun updateContentView(
        list: List<TodoBean>?,
        configuration: WidgetConfiguration
    ) {
        super.updateContentView(list, configuration)
        // Only styleIndex 1 selects the dright drawables. Any other value, such as 0 or 2, falls
        // back to the plain set, so every update resets all four backgrounds.
        if (configuration.styleIndex == 1) {
            binding.apply {
                appwidgetQuadrantUrgentNotImportant.setBackgroundResource(R.drawable.bg_quadrant_urgent_not_important_dright)
                appwidgetQuadrantUrgentImportant.setBackgroundResource(R.drawable.bg_quadrant_urgent_important_dright)
                appwidgetQuadrantNotUrgentNotImportant.setBackgroundResource(R.drawable.bg_quadrant_not_urgent_not_important_dright)
                appwidgetQuadrantNotUrgentImportant.setBackgroundResource(R.drawable.bg_quadrant_not_urgent_important_dright)
            }
        } else {
            binding.apply {
                appwidgetQuadrantUrgentNotImportant.setBackgroundResource(R.drawable.bg_quadrant_urgent_not_important)
                appwidgetQuadrantUrgentImportant.setBackgroundResource(R.drawable.bg_quadrant_urgent_important)
                appwidgetQuadrantNotUrgentNotImportant.setBackgroundResource(R.drawable.bg_quadrant_not_urgent_not_important)
                appwidgetQuadrantNotUrgentImportant.setBackgroundResource(R.drawable.bg_quadrant_not_urgent_important)
            }
        }
        // Applied on every update from the current buttonsVisible value.
        binding.buttons.visibility = if (buttonsVisible) View.VISIBLE else View.GONE
    }

    /**
     * Defaults to visible, and GONE also removes the row from the layout.
     */
    var buttonsVisible = true

}
