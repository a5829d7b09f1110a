/*
 * Carries a dress id, a pay type defaulting to 0 and a creation time. Gson writes dressId under
 * the key syvinex_id, not its Kotlin name.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ScoreExchangeDressRequest(
    @field:SerializedName(value = "syvinex_id") val dressId: Int,
    @field:SerializedName(value = "pay_type") val payType: Int = 0,
    @field:SerializedName(value = "timestamp") val timestamp: Long = System.currentTimeMillis(),
) : BaseRequest() {

    override fun toString(): String {
        return "ScoreExchangeDressRequest(dressId=$dressId, payType=$payType, timestamp=$timestamp)"
    }
}
