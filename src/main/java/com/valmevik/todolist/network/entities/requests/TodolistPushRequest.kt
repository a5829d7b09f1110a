package com.valmevik.todolist.network.entities.requests

import com.google.gson.annotations.SerializedName

data class TodolistPushRequest(
    @SerializedName("time") val timestamp: Long = System.currentTimeMillis(),
    @SerializedName("todo_cate") val categories: Array<Category>,
    @SerializedName("todo_list") val todolist: Array<Todo>
) : Request() {

    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TodolistPushRequest) return false

        // The timestamp defaults to the current time in milliseconds, so two requests built from
        // the same arrays a millisecond apart are not equal.
        if (timestamp != other.timestamp) return false
        if (!categories.contentEquals(other.categories)) return false
        if (!todolist.contentEquals(other.todolist)) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals so that equal requests always hash alike; each step
        // multiplies the running value by 31 before adding the next field's hash.
        var result = timestamp.hashCode()
        result = 31 * result + categories.contentHashCode()
        result = 31 * result + todolist.contentHashCode()
        return result
    }

    data class Category(
        @SerializedName("uuid") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("create_time") val create: Long
    )

    data class Todo(
        @SerializedName("uuid") val id: String,
        @SerializedName("todo_uuid") val pid: String?,
        @SerializedName("cate_uuid") val cid: String?,
        @SerializedName("type") val kid: Int,
        @SerializedName("level") val type: Int,
        @SerializedName("title") val title: String,
        @SerializedName("content") val content: String?,
        @SerializedName("todo_date") val begin: Long,
        @SerializedName("tips_time") val clock: Long,
        @SerializedName("end_time") val end: Long,
        @SerializedName("repeat_rule") val rule: String?,
        @SerializedName("sort") val sort: Int,
        @SerializedName("status") val finished: Int,
        @SerializedName("create_time") val timeCreate: Long,
        @SerializedName("update_time") val timeUpdate: Long,
        @SerializedName("finish_time") val timeFinish: Long
    )
}
