/*
 * Turns the details view model's one-off effects into dialogs, toasts and state changes on the
 * Compose screen. collectZaldeTorEffects bundles the screen's states and handles into a private
 * FlowCollector and collects effectFlow with it. Each effect is handled synchronously in emit;
 * work that must suspend, such as the share dialog or the post-clock status update, is launched
 * into the supplied scope from dialog callbacks. The collector writes shared MutableState and
 * DialogState values that the screen reads, and feeds user choices back through
 * viewModel.dispatchAction.
 */
package challenge.land

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.challenge.ui.ChallengeShare
import app.log.LogUtils
import app.newuser.di.PackageAnimationDialog
import app.ui.NotificationPermissionHelper
import app.ui.components.DialogState
import challenge.findFragmentActivity
import challenge.land.ui.ZaldeTorClockSuccessDialog
import challenge.land.ui.ZaldeTorFailureDialog
import challenge.land.ui.ZaldeTorJoinDialog
import challenge.land.ui.CompleteDialogParams
import challenge.land.ui.PlantState
import challenge.land.ui.ScrollToTopController
import com.valmevik.todolist.jobs.ui.center.newuser.ui.ExpeditionCompletedDialog
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import widget.ext.showLongToast
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Collects the one-off effects of the details screen's view model.
 */
suspend fun collectZaldeTorEffects(
    planState: PlantState,
    viewModel: ZaldeTorDetailsViewModel,
    activity: FragmentActivity?,
    scrollToTopController: ScrollToTopController,
    dialogState: DialogState,
    context: Context,
    uiState: State<ChallengeDetailsUiState2>,
    scope: CoroutineScope,
    shareFlags: ManagedActivityResultLauncher<String, Boolean>,
    pendingState: MutableState<Boolean>,
    onJoinResult: (Boolean) -> Unit,
    highlightState: MutableState<Rect>,
    newUserDialogState: DialogState,
    rankUpState: MutableState<Boolean>,
    pendingCountState: MutableState<Boolean>,
    completeParamsState: MutableState<CompleteDialogParams?>
) {
    // The collect call below does not return until effectFlow completes or the calling coroutine
    // is cancelled, so this log marks the start of one collection.
    LogUtils.logVerboseWithTag("V_450", "LaunchedEffect: planState=$planState")
    viewModel.effectFlow.collect(
        ZaldeTorEffectCollector(
            activity,
            scrollToTopController,
            dialogState,
            context,
            uiState,
            scope,
            shareFlags,
            viewModel,
            pendingState,
            onJoinResult,
            highlightState,
            planState,
            newUserDialogState,
            rankUpState,
            pendingCountState,
            completeParamsState
        )
    )
}

/**
 * Holds every screen handle the effect handlers need, so that dialog callbacks which fire long
 * after emit has returned can still reach them; most handlers also receive these values again as
 * parameters.
 */
private class ZaldeTorEffectCollector(
    private val activity: FragmentActivity?,
    private val scrollToTopController: ScrollToTopController,
    private val dialogState: DialogState,
    private val context: Context,
    private val uiState: State<ChallengeDetailsUiState2>,
    private val scope: CoroutineScope,
    private val shareFlags: ManagedActivityResultLauncher<String, Boolean>,
    private val viewModel: ZaldeTorDetailsViewModel,
    private val pendingState: MutableState<Boolean>,
    private val onJoinResult: (Boolean) -> Unit,
    private val highlightState: MutableState<Rect>,
    private val planState: PlantState,
    private val newUserDialogState: DialogState,
    private val rankUpState: MutableState<Boolean>,
    private val pendingCountState: MutableState<Boolean>,
    private val completeParamsState: MutableState<CompleteDialogParams?>
) : FlowCollector<LandEffect> {

    /**
     * emit returns as soon as handleEffect does, because dialogs are shown with callbacks rather
     * than awaited, so the next effect can arrive while a dialog is still open.
     */
    override suspend fun emit(value: LandEffect) {
        handleEffect(value)
    }

    private fun handleEffect(effect: LandEffect) {
        LogUtils.logVerboseWithTag("TOBI_CHALLENGE_LAND", "DetailsScreen effect:$effect")
        when (effect) {
            is LandEffect.OnJoinSuccess -> {
                // Without an activity there is no fragment manager, and the effect is dropped with
                // no dialog; the same early return applies in the other dialog branches.
                val manager = activity?.supportFragmentManager ?: return
                // The join dialog's result goes to handleJoinResult, which reads uiState again at
                // callback time rather than when the dialog opened.
                ZaldeTorJoinDialog.show(
                    fragmentManager = manager,
                    openDuring = currentUiState(uiState).eventInfoAlt?.openDuring ?: ""
                ) { isSuccess ->
                    handleJoinResult(
                        scope, uiState, context, shareFlags, viewModel, pendingState, isSuccess
                    )
                }
            }

            is LandEffect.RankChange -> {
                // RankChange is split by subtype: a failed join step, a clock with rank data, or a
                // set of records.
                when (effect) {
                    is LandEffect.RankChange.RankChangeByStep -> {
                        val manager = activity?.supportFragmentManager ?: return
                        // Retrying from the failure dialog dispatches LandEvent.Retry, while
                        // dismissing reports false to onJoinResult.
                        ZaldeTorFailureDialog.show(
                            fragmentManager = manager,
                            joinStep = effect.step,
                            onRetry = { dispatchDismiss(viewModel) },
                            onDismiss = { onJoinResult(false) }
                        )
                    }

                    is LandEffect.RankChange.RankChangeWithClock -> {
                        val manager = activity?.supportFragmentManager ?: return
                        // The success dialog is shown only through scrollToTopController.show,
                        // which receives it as a callback, so its timing is left to that
                        // controller.
                        scrollToTopController.show {
                            showPlanDialog(
                                manager,
                                effect,
                                highlightState,
                                scope,
                                planState,
                                viewModel,
                                newUserDialogState,
                                activity,
                                rankUpState,
                                pendingCountState
                            )
                        }
                    }

                    is LandEffect.RankChange.RankChangeWithRecords -> {
                        // Params are stored before the dialog is made visible, so the screen finds
                        // the new records, join info and before and after ranks when it shows the
                        // complete dialog.
                        completeParamsState.value =
                            CompleteDialogParams(
                                eventInfo = effect.eventInfo,
                                joinInfo = effect.joinInfo,
                                clockedInfos = effect.records,
                                rankBefore = effect.lastRankInfo,
                                rankAfter = effect.currentRankInfo
                            )
                        dialogState.setVisible(true)
                    }
                }
            }

            is LandEffect.ShowToast -> {
                context.showLongToast(effect.message)
            }

            is LandEffect.OnNewUserFinalRewardReceived -> {
                // This branch finds the activity from context instead of using the activity field;
                // if none is found the reward effect is dropped.
                val manager = findFragmentActivity(context)?.supportFragmentManager ?: return
                // Once the expedition dialog's callback fires, the package animation dialog
                // follows with the effect's cat ids.
                ExpeditionCompletedDialog.show(manager, effect.eventTitle) {
                    showNewUserDialog(manager, effect, newUserDialogState, rankUpState)
                }
            }
        }
    }

    private fun handleJoinResult(
        scope: CoroutineScope,
        uiState: State<ChallengeDetailsUiState2>,
        context: Context,
        shareFlags: ManagedActivityResultLauncher<String, Boolean>,
        viewModel: ZaldeTorDetailsViewModel,
        pendingState: MutableState<Boolean>,
        isSuccess: Boolean
    ) {
        // Both eventInfoAlt and joinInfo must be present in the current UI state; if either is
        // null the result is ignored, even a failure, so pendingState stays unchanged.
        val eventInfo = currentUiState(uiState).eventInfoAlt ?: return
        val joinInfo = currentUiState(uiState).joinInfo ?: return
        if (isSuccess) {
            // The share dialog appears only for a successful join that has no reminder yet; it is
            // launched in scope because this callback is not a suspend context.
            if (!joinInfo.hasReminder()) {
                scope.launch {
                    showShareDialog(context, shareFlags, eventInfo, joinInfo, viewModel)
                }
            }
        } else {
            // A false result marks pendingState for the screen to act on.
            setPendingFlag(pendingState, true)
        }
    }

    private suspend fun showShareDialog(
        context: Context,
        shareFlags: ManagedActivityResultLauncher<String, Boolean>,
        eventInfo: ZaldeTorEventInfo,
        joinInfo: ZaldeTorJoinInfo,
        viewModel: ZaldeTorDetailsViewModel
    ) {
        // The index chosen in the share dialog reaches the view model unchanged as
        // LandEvent.SelectReminderTime.
        ChallengeShare.showShareDialog(
            context = context,
            shareFlags = shareFlags,
            shareData = ChallengeShare.buildShareData(eventInfo, joinInfo),
            callback = { index -> dispatchIndex(viewModel, index) }
        )
    }

    private fun dispatchIndex(
        viewModel: ZaldeTorDetailsViewModel,
        index: Int
    ) {
        viewModel.dispatchAction(LandEvent.SelectReminderTime(index))
    }

    /**
     * Sends LandEvent.Retry and is wired only to the failure dialog's onRetry.
     */
    private fun dispatchDismiss(viewModel: ZaldeTorDetailsViewModel) {
        viewModel.dispatchAction(
            LandEvent.Retry
        )
    }

    private fun showPlanDialog(
        manager: FragmentManager,
        effect: LandEffect.RankChange.RankChangeWithClock,
        highlightState: MutableState<Rect>,
        scope: CoroutineScope,
        planState: PlantState,
        viewModel: ZaldeTorDetailsViewModel,
        newUserDialogState: DialogState,
        activity: FragmentActivity?,
        rankUpState: MutableState<Boolean>,
        pendingCountState: MutableState<Boolean>
    ) {
        // The highlight rect is read from highlightState once, when the dialog is created, and
        // converted to an Android Rect; later changes to that state do not reach this dialog.
        ZaldeTorClockSuccessDialog.show(
            fragmentManager = manager,
            eventInfo = effect.eventInfo,
            joinInfo = effect.joinInfo,
            clockedInfo = effect.clockedInfo,
            position = effect.position,
            rankBefore = effect.lastRankInfo,
            rankAfter = effect.currentRankInfo,
            records = effect.records,
            highlightRect = getRectValue(highlightState).toAndroidRect(),
            onComplete = {
                scope.launch {
                    // The status update runs only after the success dialog reports completion,
                    // launched in scope because onComplete is a plain callback.
                    ZaldeTorStatusUpdater(
                        planState,
                        effect,
                        viewModel,
                        newUserDialogState,
                        activity,
                        rankUpState,
                        pendingCountState
                    )
                }
            }
        )
    }

    private suspend fun ZaldeTorStatusUpdater(
        planState: PlantState,
        effect: LandEffect.RankChange.RankChangeWithClock,
        viewModel: ZaldeTorDetailsViewModel,
        newUserDialogState: DialogState,
        activity: FragmentActivity?,
        rankUpState: MutableState<Boolean>,
        pendingCountState: MutableState<Boolean>
    ) {
        // Watering uses the sustained days and clocked count carried by this effect, not the
        // values in uiState.
        planState.watering(
            effect.joinInfo.sustainDays,
            effect.joinInfo.clockedCount
        )
        // The rank-up result is stored before branching, so refreshIfShown can read it later,
        // after the reward animation.
        setRankUpFlag(
            rankUpState,
            effect.isRankUp
        )
        // Branches are exclusive and checked in order: a count of 7 or more, say 9, dispatches
        // Back; a count from 1 to 6, say 3, sets pendingCountState; a count of 0 or less shows the
        // new-user dialog on rank up, or else may request notification permission.
        if (effect.count >= 7) {
            viewModel.dispatchAction(
                LandEvent.Back
            )
        } else if (effect.count > 0) {
            setFlag(
                pendingCountState,
                true
            )
        } else if (effect.isRankUp) {
            newUserDialogState.setVisible(true)
        } else {
            // As in the bounce animation, permission is requested only for an AppCompatActivity
            // and only when sustainDays is exactly 1.
            if (effect.joinInfo.sustainDays == 1) {
                (activity as? AppCompatActivity)?.let { appCompatActivity ->
                    NotificationPermissionHelper.requestNotificationPermission(
                        appCompatActivity
                    )
                }
            }
        }
    }

    private fun showNewUserDialog(
        manager: FragmentManager,
        effect: LandEffect.OnNewUserFinalRewardReceived,
        newUserDialogState: DialogState,
        rankUpState: MutableState<Boolean>
    ) {
        // The cat ids are copied into a new ArrayList for the dialog; when it finishes, the
        // new-user dialog opens only if the rank-up flag is set.
        PackageAnimationDialog.show(manager, ArrayList(effect.catIds)) {
            refreshIfShown(
                newUserDialogState, rankUpState
            )
        }
    }

    private fun refreshIfShown(
        dialogState: DialogState,
        flagState: MutableState<Boolean>
    ) {
        // Nothing happens when the flag is unset; this path never hides the dialog.
        if (isFlagSet(flagState)) {
            dialogState.setVisible(true)
        }
    }

}
