package com.valmevik.todolist.activity.todolist

/**
 * Redraws the main screen's dress-up background after the dress-up data has been synced.
 */
class SyviNexRefresher(private val activity: TodolistActivity) {
    operator fun invoke() {
        activity.clickListener?.applyBackground()
    }
}
