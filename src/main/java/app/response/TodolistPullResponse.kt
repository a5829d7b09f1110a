/*
 * Gson model of a reply holding the server time and a nullable array of file records from key
 * "list". Each record has an id, a member id, a file URL, and pwd and iv strings. A data class
 * would otherwise compare an array property by reference, so equals and hashCode are overridden.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class TodolistPullResponse(
        @field:SerializedName("server_time")
        val timestamp: Long,
        @field:SerializedName("list")
        val fileBeans: Array<FileBean>?
) : BaseResponse() {

    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TodolistPullResponse) return false
        if (timestamp != other.timestamp) return false
        // Two null arrays count as equal, and exactly one null counts as unequal.
        if (fileBeans != null) {
            if (other.fileBeans == null) return false
            // contentEquals checks the arrays element by element, using FileBean's data-class
            // equals.
            if (!fileBeans.contentEquals(other.fileBeans)) return false
        } else if (other.fileBeans != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        // A null array contributes 0, so two replies with the same time and null lists hash alike,
        // consistent with equals.
        result = 31 * result + (fileBeans?.contentHashCode() ?: 0)
        return result
    }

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
