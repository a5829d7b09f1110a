/*
 * Returns the network client's fetchRecommendations result unchanged, which may be null.
 */
package com.valmevik.todolist.jobs.ui.center

import api.NetworkClient
import app.response.ReturnValues
import app.response.UserInfo

class UserAccountRefreshJob {

    suspend operator fun invoke(): ReturnValues<UserInfo>? {
        return NetworkClient.fetchRecommendations()
    }
}
