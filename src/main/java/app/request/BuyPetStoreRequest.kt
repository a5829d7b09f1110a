/*
 * Pet store purchase request body for Gson.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * payNum is serialized under "count".
 */
data class BuyPetStoreRequest(
    @field:SerializedName("product_id") val productId: Int? = null,
    @field:SerializedName("count") val payNum: Int?
)
