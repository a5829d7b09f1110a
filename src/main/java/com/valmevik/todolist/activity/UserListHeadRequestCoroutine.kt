/*
 * Fetches the available headimg materials and unwraps the response into a plain list.
 */
package com.valmevik.todolist.activity

import api.NetworkClient
import app.request.UserAvailableMaterialRequest
import app.response.UserAvailableMaterial

suspend fun userListHeadRequest(): List<UserAvailableMaterial>? {
    val result = NetworkClient.fetchUserAvailableMaterials(UserAvailableMaterialRequest("headimg", 1))
    // Returns null when either the result or its data is null, so callers cannot tell these two
    // cases apart.
    return result?.data?.materials
}
