/*
 * Gson model for the focus product list. products is nullable, so callers must handle a missing
 * list.
 */
package app.focus2

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.VipProduct

data class GetFocusProductsResponse(
    @SerializedName("server_time")
    val timestamp: Long,
    @SerializedName("list")
    val products: List<VipProduct>?,
)
