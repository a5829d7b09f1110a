/*
 * Gson model of one VIP privilege entry with label, title and cover texts; checked and permission
 * are var, so they can be changed on the object after parsing while the rest stay fixed.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Only icon, label and checked lack defaults; built in Kotlin without them, the others fall back
 * to null, empty strings or 0.
 */
data class VipPrivilege(
    @SerializedName("icon") val icon : Int,
    @SerializedName("label") val label: String,
    @SerializedName("checked") var checked: Boolean,
    @SerializedName("title") val title : String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("bgc") val bgc: Int? = null,
    @SerializedName("permission") var permission : List<Int>? = null,
    @SerializedName("cover_label") val coverTitle : String = "",
    @SerializedName("cover_content") val coverContent : String = "",
    @SerializedName("category") val category : String = "",
    @SerializedName("cover_img") val coverImg : Int = 0
)
