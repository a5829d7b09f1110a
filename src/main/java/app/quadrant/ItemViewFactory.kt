package app.quadrant

import android.content.Context
import app.todo.views.TodoItemHolder

/**
 * Makes the sub-plan row holders ([TodoItemHolder]) a list binds under a plan: each adapter keeps
 * one shared factory (ContentViewFactory, the reminder card's, the date detail's) and calls
 * [createView] once per sub-plan row.
 */
abstract class ItemViewFactory<T : TodoItemHolder> {
    abstract fun createView(context: Context): T
}
