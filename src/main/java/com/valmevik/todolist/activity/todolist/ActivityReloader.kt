package com.valmevik.todolist.activity.todolist

/**
 * Applies a freshly fetched app config to the main screen: the tab labels and the mine tab
 * follow the stored tab style.
 */
class ActivityReloader(private val activity: TodolistActivity) {
    operator fun invoke() {
        activity.clickListener?.switchTab()
    }
}
