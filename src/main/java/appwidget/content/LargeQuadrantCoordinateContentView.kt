package appwidget.content

import android.view.View
import app.theme.AppColors
import com.valmevik.todolist.database.bean.TodoBean
import app.widget.WidgetListBean
import com.valmevik.todolist.appwidget.config.views.content.AbstractAppWidgetTodolistContentView
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewLargeQuadrantCoordinateBinding

/**
 * 坐标风格大尺寸清单四象限视图
 */
class LargeQuadrantCoordinateContentView :
    AbstractAppWidgetTodolistContentView<ViewLargeQuadrantCoordinateBinding>(
        ViewLargeQuadrantCoordinateBinding::inflate
    ) {

    /**
     * The four styles are ordered urgent-important, important-not-urgent, urgent-not-important,
     * then not-urgent-not-important, and each wraps that quadrant's theme color.
     */
    override fun getItemStyles(): Array<WidgetListBean>
            = arrayOf(
        WidgetListBean(AppColors.urgentImportant()),
        WidgetListBean(AppColors.importantNotUrgent()),
        WidgetListBean(AppColors.urgentNotImportant()),
        WidgetListBean(AppColors.notUrgentNotImportant())
    )

    override suspend fun updateContentView(
        list: List<TodoBean>?,
        configuration: WidgetConfiguration
    ) {
        super.updateContentView(list, configuration)
        binding.buttons.visibility = if (buttonsVisible) View.VISIBLE else View.GONE
    }

    /**
     * This value is read only inside updateContentView, so changing it has no visible effect until
     * the next update.
     */
    var buttonsVisible = true

}
