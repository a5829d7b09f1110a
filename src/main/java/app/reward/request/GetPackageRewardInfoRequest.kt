/*
 * Gson request body whose packageId is sent as blindbox_id, with a millisecond timestamp
 * defaulting to creation time.
 */
package app.reward.request

import com.google.gson.annotations.SerializedName

data class GetPackageRewardInfoRequest(
    @SerializedName("blindbox_id")
    val packageId: Int,

    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),

)
