/*
 * Holds the signed payment order fields returned by the server, each a non-null string read
 * through its own getter.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Response entity: WeiXin order
 */
data class WeiXinOrder(
    @SerializedName("appId") private val appId: String,
    @SerializedName("partnerId") private val partnerId: String,
    @SerializedName("prepayId") private val prepayId: String,
    @SerializedName("packageValue") private val packageValue: String,
    @SerializedName("nonceStr") private val nonceStr: String,
    @SerializedName("timeStamp") private val timeStamp: String,
    @SerializedName("sign") private val sign: String
){
    fun getAppIdValue(): String = appId
    fun getPartnerIdValue(): String = partnerId
    fun getPrepayIdValue(): String = prepayId
    fun getPackageValueText(): String = packageValue
    fun getNonceStrValue(): String = nonceStr
    /**
     * The timestamp stays the string received under "timeStamp"; nothing here converts it to a
     * number.
     */
    fun getTimeStampValue(): String = timeStamp
    fun getSignValue(): String = sign
}
