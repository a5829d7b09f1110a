package app.request

import Pe.c_2

/**
 * payType defaults to 0. copy() keeps the original timestamp rather than taking a new one.
 */
data class ScoreExchangeDressRequest(
    @field:c_2(value = "syvinex_id") val dressId: Int,
    @field:c_2(value = "pay_type") val payType: Int = 0,
    @field:c_2(value = "timestamp") val timestamp: Long = System.currentTimeMillis(),
) : BaseRequest() {

    override fun toString(): String {
        return "ScoreExchangeDressRequest(dressId=$dressId, payType=$payType, timestamp=$timestamp)"
    }
}
