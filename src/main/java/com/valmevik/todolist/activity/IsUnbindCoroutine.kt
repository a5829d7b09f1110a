/*
 * Forwards an unbind request for the given login type and returns its result.
 */
package com.valmevik.todolist.activity

import api.TodoNetHelper

suspend fun isUnbind(
    activity: UserInfoActivity,
    type: String,
): Boolean {
    return TodoNetHelper.unbindLoginMethod(activity, type)
}
