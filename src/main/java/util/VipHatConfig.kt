package util

import com.valmevik.todolist.user.login.LoginManager

/**
 * Whether the avatar on the Mine tab wears the VIP hat: it does for a VIP user.
 */
object VipHatConfig {
    fun isVipHat(): Boolean = LoginManager.isVip()
}
