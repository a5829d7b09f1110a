/*
 * Fetches the backup file entries for the activity, or null when none come back.
 */
package com.valmevik.todolist.activity

import api.TodoNetHelper
import app.response.TodolistPullResponse

suspend fun loadBeans(activity: UserInfoActivity): List<TodolistPullResponse.FileBean>? {
    return TodoNetHelper.getBackups(activity)
}
