/*
 * Pull reply: server time plus an optional FileBean array; arrays compare by reference by default,
 * hence the hand-written equals and hashCode.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class TodolistPullResponse(
    @field:SerializedName("server_time")
    val timestamp: Long,
    @field:SerializedName("list")
    val fileBeans: Array<FileBean>?
) : Response() {
    // The file list is compared and hashed by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TodolistPullResponse) return false
        if (timestamp != other.timestamp) return false
        // Null and empty lists differ: a null list equals only another null list.
        if (fileBeans != null) {
            if (other.fileBeans == null) return false
            if (!fileBeans.contentEquals(other.fileBeans)) return false
        } else if (other.fileBeans != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        // Example: timestamp 5 with a null list gives 31*5+0 = 155, while an empty array hashes to
        // 1, so null and empty also hash apart.
        result = 31 * result + (fileBeans?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Being a data class, FileBean supplies the element-wise equals that contentEquals relies on.
     */
    data class FileBean(
        @field:SerializedName("id")
        val id: Int,
        @field:SerializedName("member_id")
        val uid: Int,
        @field:SerializedName("file_url")
        val file: String,
        @field:SerializedName("pwd")
        val pwd: String,
        @field:SerializedName("iv")
        val iv: String,
        @field:SerializedName("create_time")
        val time: Long
    )
}
