/*
 * Maps the VIP banner reply via Gson into a server time that may be null and two lists of nested
 * entries. Every field is private, so callers read each value through a getter method.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Response body for the VIP banner request.
 */
data class GetVipBannerResponse(
    @SerializedName("server_time") private val serverTime: Long?,
    @SerializedName("banner") private val banner: List<VipBanner>,
    @SerializedName("broadcast") private val broadcast: List<VipBroadcast>,
) {
    /**
     * One banner entry: a title and a cover image address, both non-null strings.
     */
    data class VipBanner(
        @SerializedName("title") private val title: String,
        @SerializedName("cover_img") private val coverImg: String,
    ) {
        fun getTitleText(): String = title
        fun getCoverImageUrl(): String = coverImg
    }

    data class VipBroadcast(
        @SerializedName("photo") private val photo: String,
        @SerializedName("content") private val content: String,
    ) {
        fun getPhotoUrl(): String = photo
        fun getContentText(): String = content
    }

    /**
     * Returns null when the reply has no "server_time" value, unlike the two list getters, whose
     * types are non-null.
     */
    fun getServerTimeValue(): Long? = serverTime
    fun getBannerList(): List<VipBanner> = banner
    fun getBroadcastList(): List<VipBroadcast> = broadcast
}
