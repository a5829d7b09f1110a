/*
 * Request body holding just a timestamp, which defaults to the clock reading when the object is
 * created.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class GetUserInfoRequest(
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
