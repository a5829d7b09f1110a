/*
 * Builds the text for a membership status card from the user's VIP finish time (seconds, scaled to
 * milliseconds for formatting) and from the login manager's lifetime and VIP checks.
 */
package app.subscription

import androidx.compose.runtime.Composable
import app.helpers.DateTimeUtil
import app.response.UserInfo
import com.valmevik.todolist.user.login.LoginManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

data class CardInfo(val title: String, val endTime: String, val duration: String, val showButton: Boolean, val isOverdue: Boolean) {
    companion object {
        @Composable
        fun create(userInfo: UserInfo): CardInfo {
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val endTime = df.format(userInfo.vipFinishTime * 1000)
            // Whole days from the start of today to the finish time, truncated, plus one so the
            // finishing day counts; for example, a finish 36 hours after today's start gives 1 + 1
            // = 2.
            val vipDuration = TimeUnit.SECONDS.toDays(userInfo.vipFinishTime - DateTimeUtil.todayStartSeconds()) + 1
            // Lifetime is checked before plain VIP, so a lifetime member never reaches the dated
            // branches and gets no button.
            if (LoginManager.isLifetimeVip()) {
                return CardInfo("您已开通永久会员", "会员到期时间: 永久", "会员剩余时长: 永久", showButton = false, isOverdue = false)
            } else if (LoginManager.isVip()) {
                return CardInfo("您的会员尚在有效期", "会员到期时间: $endTime", "会员剩余时长: ${vipDuration}天", showButton = true, isOverdue = false)
            } else {
                return CardInfo("您的会员已过期", "会员到期时间: $endTime", "会员剩余时长: 0天", showButton = true, isOverdue = true)
            }
        }
    }
}
