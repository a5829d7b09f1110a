/*
 * Paged request body in which the property size goes out under the key "row" and page under "p".
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * The constructor takes size before page, the reverse of GetMoodListRequest, so positional
 * arguments must not be swapped.
 */
data class GetNoticesRequest(
    @field:SerializedName("row") val size: Int,
    @field:SerializedName("p") val page: Int,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
