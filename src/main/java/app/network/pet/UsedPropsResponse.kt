package app.network.pet

import com.google.gson.annotations.SerializedName

/**
 * dailyCount is its own JSON field and is not taken from the size of uses.
 */
data class UsedPropsResponse(
    @field:SerializedName("server_time")
    val serverTime: Long,
    @field:SerializedName("uses")
    val uses: List<UsedPropsItem>,
    @field:SerializedName("daily_count")
    val dailyCount: Int,
    /** The pet's experience before these uses (the level-C share dialog shows it). */
    @field:SerializedName("old_exp")
    val oldExp: Int = 0
)
