/*
 * Moves the head image material request onto the IO dispatcher and returns its list, or null.
 */
package com.valmevik.todolist.activity

import app.response.UserAvailableMaterial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun userListHead(): List<UserAvailableMaterial>? {
    return withContext(Dispatchers.IO) { userListHeadRequest() }
}
