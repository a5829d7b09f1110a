/*
 * VIP product list request; isAgreement defaults to 1 and timestamp to the construction time.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * 获取支付成员列表
 */
data class VipProductsRequest(
    @field:SerializedName("is_countdown") val isCountdown: Int,
    @field:SerializedName("is_agreement") val isAgreement: Int = 1,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) {
    /**
     * Status constants exposed as compile-time Ints 0 through 3.
     */
    companion object {
        const val STATUS_OFF = 0

        const val STATUS_ON = 1

        const val STATUS_PENDING = 2

        const val STATUS_DONE = 3
    }
}
