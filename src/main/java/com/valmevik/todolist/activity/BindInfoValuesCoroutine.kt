/*
 * Suspends while the network client fetches the login methods and returns its nullable result.
 */
package com.valmevik.todolist.activity

import api.NetworkClient
import app.response.LoginMethodsResponse
import app.response.ReturnValues

suspend fun bindInfoValues(): ReturnValues<LoginMethodsResponse>? {
    return NetworkClient.fetchLoginMethods()
}
