/*
 * Gson-mapped material lookup by name, paged through the short JSON key p.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class UserAvailableMaterialRequest(
    @SerializedName("name") val name: String,
    @SerializedName("p") val page: Int,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
