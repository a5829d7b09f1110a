/*
 * Pairs an event record with a join record, either of which may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ExpeditionEventInfoWithJoinInfo(
    @SerializedName("eventInfo")
    val eventInfo: NewUserExpeditionEventInfo?,
    @SerializedName("joinInfo")
    val joinInfo: NewUserExpeditionJoinInfo?,
) {
    // status 为 0 且 challengeId 非 0 时返回 challengeId，否则返回 -1
    fun getChallengeIdIfActive(): Int {
        // A null joinInfo fails the check and yields -1; status 0 with challengeId 7 returns 7.
        if (joinInfo?.status == 0 && joinInfo.challengeId != 0) {
            return joinInfo.challengeId
        }
        return -1
    }
}
