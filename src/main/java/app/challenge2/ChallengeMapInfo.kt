package app.challenge2

import com.google.gson.annotations.SerializedName

/**
 * 大地图详情
 * @property url String 大地图图片地址
 * @property width Int 图片像素宽度
 * @property height Int 图片像素高度
 */
data class ChallengeMapInfo(
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
)
