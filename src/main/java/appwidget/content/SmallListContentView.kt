package appwidget.content

import android.view.View
import com.valmevik.todolist.appwidget.config.views.content.AbstractAppWidgetTodolistContentView
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewSmallListBinding

class SmallListContentView : AbstractAppWidgetTodolistContentView<ViewSmallListBinding>(ViewSmallListBinding::inflate) {

    override fun getHighlightIds(): IntArray = intArrayOf(R.id.buttons)

    var showButtons: Boolean = true

    override suspend fun updateContentView(data: List<TodoBean>?, configuration: WidgetConfiguration) {
        super.updateContentView(data, configuration)
        // Runs after the base rendering, so this flag sets the buttons' final visibility. GONE
        // also removes the space they take up in the layout.
        binding.buttons.visibility = if (showButtons) View.VISIBLE else View.GONE
    }

    override fun isEnabled(): Boolean = true
}
