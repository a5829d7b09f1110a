/*
 * Gson request body naming an activity id, stamped with the current epoch milliseconds unless a
 * timestamp is given.
 */
package app.reward.request

import com.google.gson.annotations.SerializedName

data class PopupTaskRequest(
    @SerializedName("activity_id")
    val id: Int,

    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),

)
