package app.quadrant

import android.view.View
import com.valmevik.todolist.database.bean.TodoBean

data class LocalState(
    val item: View,
    val bean: TodoBean
)
