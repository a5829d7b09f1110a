package com.valmevik.todolist.network.entities.responses

import json.JsonName

data class TodolistPullResponse(
    @field:JsonName("server_time")
    val timestamp: Long,
    @field:JsonName("list")
    val fileBeans: Array<FileBean>?
) : Response() {
    // The file list is compared and hashed by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TodolistPullResponse) return false
        if (timestamp != other.timestamp) return false
        // A null list only equals another null list; an empty array differs from null.
        if (fileBeans != null) {
            if (other.fileBeans == null) return false
            // The default Array equals compares references, so contentEquals is needed to compare
            // beans with FileBean's equals.
            if (!fileBeans.contentEquals(other.fileBeans)) return false
        } else if (other.fileBeans != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        // A null list hashes as 0, so two nulls with the same timestamp hash alike.
        result = 31 * result + (fileBeans?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Maps member_id to uid and file_url to file.
     */
    data class FileBean(
        @field:JsonName("id")
        val id: Int,
        @field:JsonName("member_id")
        val uid: Int,
        @field:JsonName("file_url")
        val file: String,
        @field:JsonName("pwd")
        val pwd: String,
        @field:JsonName("iv")
        val iv: String,
        @field:JsonName("create_time")
        val time: Long
    )
}
