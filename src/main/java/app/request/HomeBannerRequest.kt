/*
 * Gson-mapped request body carrying an optional, mutable banner name and a construction-time
 * timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class HomeBannerRequest(
    @field:SerializedName("name")
    var name:String? = null,
    @field:SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
