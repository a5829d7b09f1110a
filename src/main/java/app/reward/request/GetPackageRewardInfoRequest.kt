package app.reward.request

import annotations.FieldAlias

/**
 * timestamp defaults to construction time in epoch milliseconds, not send time.
 */
data class GetPackageRewardInfoRequest(
    @FieldAlias("blindbox_id")
    val packageId: Int,

    @FieldAlias("timestamp")
    val timestamp: Long = System.currentTimeMillis(),

)
