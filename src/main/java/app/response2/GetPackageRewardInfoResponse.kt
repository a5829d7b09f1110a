/*
 * Gson reads the package reward list and the server time from JSON; either one is null when its
 * key is missing.
 */
package app.response2

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.PackageReward

data class GetPackageRewardInfoResponse(
    @field:SerializedName("list")
    val list: List<PackageReward>?,
    @field:SerializedName("server_time")
    val serverTime: Long?
)
