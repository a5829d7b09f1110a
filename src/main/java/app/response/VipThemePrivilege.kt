/*
 * Describes one VIP theme privilege parsed by Gson, with private fields exposed through getters.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Vip theme privilege entry.
 */
data class VipThemePrivilege(
    @SerializedName("syvinex_id") private val dressId: Int,
    @SerializedName("title") private val title: String,
    @SerializedName("group_img") private val groupImg: String?,
    @SerializedName("group_imgs") private val groupImgs: List<String>?
) {
    /**
     * Filled from the "syvinex_id" key of the JSON.
     */
    fun getDressIdValue(): Int = dressId
    fun getTitleText(): String = title
    /**
     * Both image getters may return null.
     */
    fun getGroupImgUrl(): String? = groupImg
    fun getGroupImgList(): List<String>? = groupImgs
}
