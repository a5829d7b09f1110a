/*
 * Shows a level-up dialog in Compose for a given rank and rank list, and is built through the
 * factory, which stores the data and a dismiss callback on the new instance. When the view is
 * created, it reports a trigger event with the level and draws the content, or it dismisses at
 * once if either value is missing. Each dismissal then runs the stored callback.
 */
package challenge.land.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ext.dismissSafely
import app.ui.UserEventReporter
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse
import dialog.ComposeDialog

class ZaldeTorLevelUpAndroidDialog : ComposeDialog() {

    private var currentRankInfo: UserRankInfoResponse.UserRankInfo? = null

    private var rankList: List<ZaldeTorRankInfo>? = null

    private var onDismissCallback: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentRank = currentRankInfo
        val rankList = rankList
        // Both fields are copied to locals first so the null checks smart-cast them; if either was
        // never set, nothing is reported or drawn.
        if (currentRank != null && rankList != null) {
            UserEventReporter.reportMap(
                title = "challenge_levelup_trigger",
                map = mapOf("level" to currentRank.level.toString())
            )
            setComposeContent {
                LevelUpDialogContent(
                    currentRankInfo = currentRank,
                    modifier = Modifier.fillMaxWidth(),
                    rankList = rankList,
                    onCloseClicked = remember(this) { { dismissSafely() } }
                )
            }
        } else {
            dismissSafely()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss, including the early dismissal path taken when data is
        // missing.
        onDismissCallback.invoke()
    }

    companion object LevelUpFactory {

        fun create(
            currentRankInfo: UserRankInfoResponse.UserRankInfo,
            rankList: List<ZaldeTorRankInfo>,
            onDismiss: () -> Unit
        ): ZaldeTorLevelUpAndroidDialog {
            return ZaldeTorLevelUpAndroidDialog().apply {
                this.currentRankInfo = currentRankInfo
                this.rankList = rankList
                onDismissCallback = onDismiss
            }
        }
    }
}
