/*
 * Gson request body sent to name a pet: pet id, nickname and call.
 */
package app.network.pet

import com.google.gson.annotations.SerializedName

data class TakePetNameRequest(
    @field:SerializedName("pet_id")
    val petId: Int,
    @field:SerializedName("nickname")
    val nickname: String,
    @field:SerializedName("call")
    val call: String
)
