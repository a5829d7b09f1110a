/*
 * Shows a compose dialog comparing the user's previous and current rank, and runs a caller's
 * callback once it closes. create() must fill both rank infos and the callback before the dialog
 * is shown. onViewCreated then renders the content, or dismisses at once if either info is
 * missing, and every dismissal reaches the stored callback.
 */
package challenge.land.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ext.dismissSafely
import com.valmevik.todolist.land.network.UserRankInfoResponse.UserRankInfo
import dialog.ComposeDialog

class ChallengeARankCompleteDialog : ComposeDialog() {

    /**
     * Set only by create(); if either info is null the dialog dismisses itself instead of drawing
     * anything.
     */
    private var lastRankInfo: UserRankInfo? = null
    private var currentRankInfo: UserRankInfo? = null

    private var onDismiss: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent {
            val lastInfo = lastRankInfo
            val currInfo = currentRankInfo
            if (lastInfo == null || currInfo == null) {
                dismissSafely() // 参数错误，不显示
            } else {
                // The earlier rank is passed as currentRankInfo and the new one as nextRankInfo.
                RankCompleteDialogContent(
                    currentRankInfo = lastInfo,
                    nextRankInfo = currInfo,
                    dismiss = { dismissSafely() },
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    companion object {
        fun create(
            lastRankInfo: UserRankInfo,
            currentRankInfo: UserRankInfo,
            onDismiss: () -> Unit
        ): ChallengeARankCompleteDialog {
            return ChallengeARankCompleteDialog().also {
                it.lastRankInfo = lastRankInfo
                it.currentRankInfo = currentRankInfo
                it.onDismiss = onDismiss
            }
        }
    }
}
