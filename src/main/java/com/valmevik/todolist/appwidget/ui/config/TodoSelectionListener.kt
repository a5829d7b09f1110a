package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.activity.fragment.TodoPickerPopup
import com.valmevik.todolist.database.bean.TodoBean

class TodoSelectionListener(private val activity: AppWidgetTimeConfigurationActivity) : TodoPickerPopup.CategoryChooseListener {
    override fun onPlanSelected(bean: TodoBean) {
        activity.bindTodo(bean)
    }

    override fun onChooseShown() {
        // Opens the add-plan dialog by calling its click handler, which never reads the root view
        // passed in.
        ConcernDialogClickListener(activity).invoke(activity.binding.root)
    }

    override fun onChooseCancelled() {
    }
}
