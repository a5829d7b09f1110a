/*
 * Handles a click on one block of a VIP plan: it logs the touch with the plan and block titles. It
 * then either passes the block's target link to the caller or, for a user who is not VIP, opens
 * the VIP products screen.
 */
package research.ui

import android.content.Context
import app.response.GetResearchProposalResponse
import app.ui.AppState
import app.ui.UserEventReporter
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity

/**
 * VIP方案详情条件点击事件
 */
class VipDetailConditionalClickAction(
    private val info: GetResearchProposalResponse.ProposalInfo,
    private val block: GetResearchProposalResponse.ProposalBlockInfo,
    private val onBlockClick: (String) -> Unit,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        UserEventReporter.reportMap(
            "newuser_vipplan_detail_touch",
            mapOf("name" to info.title, "list" to block.title, "from" to AppState.subtitleText)
        )
        // VIP status is checked on each click, not when the handler is built.
        if (LoginManager.isVip()) {
            onBlockClick(block.targetLink)
        } else {
            VipProductsV2Activity.Companion.start(context, "常驻_新用户_定制方案")
        }
    }
}
