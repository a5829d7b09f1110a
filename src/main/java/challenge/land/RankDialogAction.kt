/*
 * Click handler that gathers rank, nickname and count data into a RankCardInfo and shows the rank
 * card dialog through the hosting activity's fragment manager. invoke only delegates to
 * showRankDialog.
 */
package challenge.land

import android.content.Context
import app.challenge.ui.ZaldeTorRankResource
import app.challenge3.GetZaldeTorCardResponse
import challenge.findFragmentActivity
import com.valmevik.todolist.land.network.UserRankInfoResponse
import challenge.land.ui.ZaldeTorRankCardDialog

class RankDialogAction(
    private val context: Context,
    private val rankResource: ZaldeTorRankResource,
    private val homeState: ZaldeTorHomeUiState,
    private val info: UserRankInfoResponse.UserRankInfo?,
    private val clockedCount: GetZaldeTorCardResponse.ClockedCount?,
    private val joinCount: GetZaldeTorCardResponse.JoinCount?,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        showRankDialog()
    }

    fun showRankDialog() {
        // If the context resolves to no FragmentActivity, nothing is shown and onDismiss is never
        // passed on.
        val activity = context.findFragmentActivity() ?: return
        val fm = activity.supportFragmentManager
        // Each missing value falls back to 0. For example, a null info gives 0 for both the
        // current and the upgrade jifen.
        val dialogInfo =
            ZaldeTorRankCardDialog.RankCardInfo(
                rankResource = rankResource,
                nickname = homeState.nickname,
                currentLevelJifen = info?.jifen ?: 0,
                currentLevelTotalJifen = info?.nextLevelInfo?.upgradeJifen ?: 0,
                clockedCount = clockedCount?.component1() ?: 0,
                likes = clockedCount?.component2() ?: 0,
                joinCounts =
                    listOf(
                        joinCount?.component4() ?: 0,
                        joinCount?.component3() ?: 0,
                        joinCount?.component2() ?: 0,
                        joinCount?.component1() ?: 0,
                    ),
            )
        // onDismiss is handed to the dialog, so the dialog decides when it runs.
        ZaldeTorRankCardDialog.show(fm, dialogInfo, onDismiss)
    }
}
