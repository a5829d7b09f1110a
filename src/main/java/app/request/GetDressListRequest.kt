/*
 * Paged query body: a name string, page number under key p and page size under key row.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class GetDressListRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("p")
    val page: Int,
    @SerializedName("row")
    val size: Int,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
) : BaseRequest()
