/*
 * Requests a user info update that sets the avatar to the given URL, the same call that
 * editAvatarRequest makes.
 */
package com.valmevik.todolist.activity

import api.NetworkClient
import app.response.ReturnValues
import app.response.UserInfo

suspend fun editHeadRequest(url: String?): ReturnValues<UserInfo>? {
    return NetworkClient.updateUserInfo(avatar = url)
}
