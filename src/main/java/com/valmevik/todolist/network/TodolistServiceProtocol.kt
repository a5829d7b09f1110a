package com.valmevik.todolist.network

import com.valmevik.todolist.network.entities.requests.TodolistPullRequest
import com.valmevik.todolist.network.entities.requests.TodolistPushRequest
import com.valmevik.todolist.network.entities.responses.IndexResponse
import com.valmevik.todolist.network.entities.responses.LogoffResponse
import com.valmevik.todolist.network.entities.responses.ReturnValues
import com.valmevik.todolist.network.entities.responses.TodolistPushResponse
import com.valmevik.todolist.network.entities.responses.UserInfo
import java.io.File
import java.io.InputStream

/**
 * The calls of the legacy backend service, [TodolistService].
 */
internal interface TodolistServiceProtocol {
    suspend fun backDown(request: TodolistPullRequest): ReturnValues<TodolistPushRequest>?

    suspend fun fetchSensitiveWords(assets: InputStream, impl: File)

    suspend fun activate(imei: String)

    suspend fun backup(request: TodolistPushRequest): ReturnValues<TodolistPushResponse>?

    suspend fun fucksIndex(): IndexResponse?

    suspend fun getUserInfo(): ReturnValues<UserInfo>?

    suspend fun login(
        account: String, accountType: String, imei: String, platform: Int, token: String,
        version: String, appId: String, rawInfo: String, name: String, avatar: String
    ): UserInfo?

    suspend fun logoff(): ReturnValues<LogoffResponse>?

    suspend fun updateUserInfo(name: String?, sex: Int?, addr: String?, birth: String?, avatar: String?): ReturnValues<UserInfo>?

    suspend fun uploadAvatar(pathname: String): ReturnValues<UserInfo>?

    suspend fun verify(account: String): String?
}
