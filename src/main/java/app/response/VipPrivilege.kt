package app.response

import Pe.c_2

/**
 * Only checked and permission are var, so they can change after construction; title, content, bgc
 * and permission may be null.
 */
data class VipPrivilege(
    @c_2("icon") val icon : Int,
    @c_2("label") val label: String,
    @c_2("checked") var checked: Boolean,
    @c_2("title") val title : String? = null,
    @c_2("content") val content: String? = null,
    @c_2("bgc") val bgc: Int? = null,
    @c_2("permission") var permission : List<Int>? = null,
    @c_2("cover_label") val coverTitle : String = "",
    @c_2("cover_content") val coverContent : String = "",
    @c_2("category") val category : String = "",
    @c_2("cover_img") val coverImg : Int = 0
)
