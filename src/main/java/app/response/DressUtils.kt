package app.response

import android.text.TextUtils
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.user.login.LoginManager

fun Dress.getTypeLabel(): String {
    return when (categoryName) {
        "headimg" -> "头像"
        "cateicon" -> "贴纸"
        "quadrant" -> "四象限"
        "tabbar" -> "底部图标"
        "theme" -> "主题"
        "singlelist" -> "单列表"
        "wallpaper" -> "壁纸"
        else -> "Unknown"
    }
}

// true while the dress still has to be unlocked (or, for feeder rewards, the user is not logged in)
fun Dress.canUse(): Boolean {
    val needsUnlock = type != 0 && !isUnlock
    val needsLogin = isFeedHelperReward(
    ) && !LoginManager.isLoggedIn()
    // For feeder rewards, type and isUnlock are ignored and only login state decides.
    return if (isFeedHelperReward()) needsLogin else needsUnlock
}

fun Dress.isFeedHelperReward(): Boolean {
    // Detection rests on these exact button texts; any other text is not a feeder reward.
    return TextUtils.equals("加入饲养员领取", btnText)
            || TextUtils.equals("加入饲养员获取", btnText)
}
