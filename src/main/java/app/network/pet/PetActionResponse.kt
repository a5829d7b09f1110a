/*
 * Gson reply carrying the server time and a list of pet actions under JSON key action.
 */
package app.network.pet

import com.valmevik.todolist.pet.core.network.model.NetworkPetAction

import com.google.gson.annotations.SerializedName

data class PetActionResponse(
    @field:SerializedName("server_time")
    val serverTime: Long,
    @field:SerializedName("action")
    val action: List<NetworkPetAction>
)
