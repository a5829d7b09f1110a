/*
 * Holds only the creation time, which Gson writes under the key time rather than timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class TodolistPullRequest(
    @SerializedName("time") val timestamp: Long = System.currentTimeMillis()
): BaseRequest() {

    override fun toString(): String {
        return "TodolistPullRequest(timestamp=$timestamp)"
    }
}
