/*
 * Requests a user info update with the avatar set to the given URL and returns the nullable
 * result.
 */
package com.valmevik.todolist.activity

import api.NetworkClient
import app.response.ReturnValues
import app.response.UserInfo

suspend fun editAvatarRequest(url: String?): ReturnValues<UserInfo>? {
    return NetworkClient.updateUserInfo(avatar = url)
}
