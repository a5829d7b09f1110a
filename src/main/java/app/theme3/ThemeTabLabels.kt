/*
 * Maps a tab's dressRequestName to a fixed Chinese label, with "Unknown" for any other value.
 */
package app.theme3

import com.valmevik.todolist.theme.ThemeTabEntity

fun ThemeTabEntity.tabLabel(): String {
    return when (dressRequestName) {
        "theme" -> "主题"
        "cateicon" -> "图标"
        "tabbar" -> "底部图标"
        "headimg" -> "头像"
        "singlelist" -> "单列表"
        "quadrant" -> "四象限"
        else -> "Unknown"
    }
}
