/*
 * Gson wrapper whose "pets" key holds one NetworkMyPet object, not a list.
 */
package app.network.pet

import com.google.gson.annotations.SerializedName

data class GetFeedingPetResponse(
    @SerializedName("pets") val feedingPet:NetworkMyPet
)
