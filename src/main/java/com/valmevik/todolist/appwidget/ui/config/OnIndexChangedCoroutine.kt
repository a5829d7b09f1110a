/*
 * Records the chosen index, marks the matching one of two index views as selected, and reloads the
 * plan list.
 */
package com.valmevik.todolist.appwidget.ui.config

internal suspend fun AppWidgetTimeConfigurationActivity.onIndexChangedCoroutine(index: Int) {
    currentIndex = index
    // An index other than 0 or 1 leaves both views unselected.
    binding.index1.isSelected = index == 0
    binding.index2.isSelected = index == 1
    refreshPlanList(getCurrentTimestamp())
}
