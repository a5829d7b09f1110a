/*
 * Passes the activity, bind type and code to the login helper and returns its nullable result
 * unchanged.
 */
package com.valmevik.todolist.activity

import api.TodoNetHelper
import app.response.BindMethodResponse
import app.response.ReturnValues

suspend fun bindRequest(activity: UserInfoActivity, type: String, code: String): ReturnValues<BindMethodResponse>? {
    return TodoNetHelper.login(activity, type, code)
}
