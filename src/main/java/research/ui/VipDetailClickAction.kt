/*
 * Handles a click on the VIP plan detail: it reports a touch event with the plan title, opens the
 * VIP products screen, and may also run the QA callback.
 */
package research.ui

import android.content.Context
import app.response.GetResearchProposalResponse
import app.ui.AppState
import app.ui.UserEventReporter
import com.valmevik.todolist.user.vip.VipProductsV2Activity

/**
 * VIP方案详情点击事件
 */
class VipDetailClickAction(
    private val info: GetResearchProposalResponse.ProposalInfo,
    private val context: Context,
    private val onQaClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onVipClick()

    }

    fun onVipClick() {
        UserEventReporter.reportMap(
            "newuser_vipplan_detail_touch",
            mapOf("name" to info.title, "list" to info.title, "from" to AppState.subtitleText)
        )
        VipProductsV2Activity.Companion.start(context, "常驻_新用户_定制方案")
        // The QA callback runs only when the subtitle equals this fixed value, and it runs after
        // the VIP screen is started, not instead of it.
        if (AppState.subtitleText == "新用户QA") {
            onQaClick()
        }
    }
}
