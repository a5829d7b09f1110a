/*
 * Gson response holding the pet list plus a gift list that is declared nullable.
 */
package app.network.pet

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.pet.core.network.model.GiftItem

data class GetPetListResponse(
    @SerializedName("pets") val pets: List<NetworkPet>,
    @SerializedName("gift") val gift: List<GiftItem>?
)
