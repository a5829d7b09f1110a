/*
 * Gson-mapped paging body: page is sent as "p" and pageCount as "row", with row defaulting to 10.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PageRequest(
    @field:SerializedName("p")
    val page: Int,
    @field:SerializedName("row")
    val pageCount: Int = 10,
    @field:SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()
