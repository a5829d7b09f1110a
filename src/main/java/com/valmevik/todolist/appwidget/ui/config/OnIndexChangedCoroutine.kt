package com.valmevik.todolist.appwidget.ui.config

internal suspend fun AppWidgetTimeConfigurationActivity.onIndexChangedCoroutine(index: Int) {
    setCurrentIndexValue(index)
    // Only 0 and 1 select a tab; other indices clear both.
    binding.tabFirst.isSelected = index == 0
    binding.tabSecond.isSelected = index == 1
    onDateChanged(getCurrentTimestamp())
}
