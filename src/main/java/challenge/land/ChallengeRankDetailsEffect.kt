/*
 * Carries out one-shot ranking effects as UI side effects: a toast, two kinds of rank progress
 * dialog, and the join dialog. Used as a suspend function value over RankingEffect, it reads the
 * current UI state and insets only when each effect arrives. Reminder-time picks from the event
 * dialog go back into the view model as SelectReminderTime actions, and dismissing either rank
 * dialog calls onExit.
 */
package challenge.land

import android.content.Context
import app.challenge.ui.ChallengeDialogs
import challenge.findFragmentActivity
import challenge.land.ui.ZaldeTorJoinDialog
import app.ui.anim.showToast
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Effect handler for challenge rank details.
 * 职责：处理 RankingEffect 副作用（Toast、对话框等），仅用于副作用逻辑
 */
class ChallengeRankDetailsEffect(
    private val context: Context,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val onExit: () -> Unit,
    private val insetsState: MutableState<Rect>,
    private val viewModel: ZaldeTorARankDetailsViewModel,
    private val uiState: State<ChallengeDetailsUiState>,
    private val onJoinSuccess: (Int) -> Unit
) : suspend (RankingEffect) -> Unit {

    override suspend fun invoke(effect: RankingEffect) {
        when (effect) {
            is RankingEffect.ShowToast -> {
                context.showToast(effect.message)
            }
            is RankingEffect.RankProgress.RecordRankProgress -> {
                // Dialogs need a FragmentActivity; if the context cannot resolve to one, this
                // effect is dropped without showing anything.
                val fragmentActivity = context.findFragmentActivity() ?: return
                ChallengeDialogs.showRecordRankDialog(
                    activity = fragmentActivity,
                    lastRankInfo = effect.lastRankInfo,
                    currentRankInfo = effect.currentRankInfo,
                    rankList = effect.rankList,
                    onDismiss = { onExit() },
                )
            }
            is RankingEffect.RankProgress.EventRankProgress -> {
                val fragmentActivity = context.findFragmentActivity() ?: return
                // The insets are read from insetsState at show time, so the dialog is sized with
                // the latest value rather than the one present at construction.
                ChallengeDialogs.showEventRankDialog(
                    activity = fragmentActivity,
                    sizes = insetsState.value.toAndroidRect(),
                    effect = effect,
                    permissionLauncher = permissionLauncher,
                    onReminderTimeSelected = { reminderTime ->
                        viewModel.dispatchAction(ChallengeRankDetailsAction.SelectReminderTime(reminderTime))
                    },
                    onDismiss = { onExit() },
                )
            }
            is RankingEffect.OnJoinSuccess -> {
                val fragmentActivity = context.findFragmentActivity() ?: return
                val fragmentManager = fragmentActivity.supportFragmentManager ?: return
                // openDuring falls back to an empty string when the state is not Success or
                // carries no event info.
                val openDuring = (uiState.value as? ChallengeDetailsUiState.Success)?.eventInfo?.openDuring ?: ""

                ZaldeTorJoinDialog.show(fragmentManager, openDuring) { isFirst ->
                    if (!isFirst) {
                        // onJoinSuccess receives the effect's eventId only when the dialog reports
                        // isFirst as false.
                        onJoinSuccess(effect.eventId)
                    }
                }
            }
        }
    }
}
