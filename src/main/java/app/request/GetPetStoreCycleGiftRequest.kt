/*
 * Request body with an optional id and, unlike the others here, no timestamp and no BaseRequest
 * parent.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class GetPetStoreCycleGiftRequest(
    @field:SerializedName("id") val id: Int? = null
)
