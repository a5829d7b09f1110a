/*
 * One gift entry with an optional title and cover image, each left null when its key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class VipGiftItem(
    /**
     * 标题
     */
    @SerializedName("title")
    val title: String?,

    /**
     * 封面
     */
    @SerializedName("cover_img")
    val coverImg: String?
)
