package app.planned

import android.content.Context
import app.todo.views.TodoItemHolder

class ContentView constructor
    (context: Context) :
    TodoItemHolder(context) {
    // The layout used by this quadrant's item.
    override val layoutId: Int
        get() = com.valmevik.todolist.R.layout.align_item_four_todo
}
