/*
 * Paged request body: page is serialized under the key "p", row under "row", plus a
 * construction-time timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class GetMoodListRequest(
    @field:SerializedName("p") val page: Int,
    @field:SerializedName("row") val row: Int,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
