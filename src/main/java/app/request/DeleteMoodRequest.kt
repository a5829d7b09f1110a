/*
 * Request body sending a Long mood id under the plain key id.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class DeleteMoodRequest(
    @SerializedName("id")
    val moodId: Long,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
