/*
 * Handles a VIP plan tap: reports an event with its target, then either runs the annual callback
 * for logged-in users or opens the VIP products screen.
 */
package research.old

import android.content.Context
import app.ui.UserEventReporter
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity

private class VipPlanClickHandler(
    private val onAnnualClick: () -> Unit,
    private val ctx: Context
) : () -> Unit {
    override fun invoke() {
        handleClick()
    }

    private fun handleClick() {
        // The reported "to" value matches the branch taken below.
        val target = if (LoginManager.isLoggedIn()) "关闭" else "前往会员"
        UserEventReporter.reportMap("olduser_vipplan_detail_touch", mapOf("to" to target))
        if (LoginManager.isLoggedIn()) {
            onAnnualClick.invoke()
        } else {
            VipProductsV2Activity.start(ctx,"老用户_老用户QA_会员页")
        }
    }
}
