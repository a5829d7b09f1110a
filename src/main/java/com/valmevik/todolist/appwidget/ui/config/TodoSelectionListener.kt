package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.activity.fragment.TodoPickerFragment
import com.valmevik.todolist.database.bean.TodoBean

class TodoSelectionListener(private val activity: AppWidgetTimeConfigurationActivity) : TodoPickerFragment.Callback {
    override fun onTodoClick(bean: TodoBean) {
        activity.bindTodo(bean)
    }

    /**
     * Goes through addTodoView's click, so both add paths share one handler.
     */
    override fun onAddClick() {
        activity.binding.addTodoView.performClick()
    }

    override fun onCancel() {
    }
}
