package app.challenge.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.challenge.ChallengeReminderSettingDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely
import challenge.land.RankingEffect
import challenge.land.ui.ChallengeARankCompleteDialog
import challenge.land.ui.ZaldeTorARankClockSuccessDialog
import challenge.land.ui.ZaldeTorLevelUpAndroidDialog
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse

/**
 * The dialog chains the challenge-land A-rank screen shows after a clock-in or a finished
 * challenge. Each chain ends by calling its onDismiss once.
 */
object ChallengeDialogs {

    /**
     * A finished challenge: the rank-complete card, then the level-up card when the rank went up.
     */
    fun showRecordRankDialog(
        activity: FragmentActivity,
        lastRankInfo: UserRankInfoResponse.UserRankInfo,
        currentRankInfo: UserRankInfoResponse.UserRankInfo,
        rankList: List<ZaldeTorRankInfo>,
        onDismiss: () -> Unit,
    ) {
        val fm = activity.supportFragmentManager
        ChallengeARankCompleteDialog.create(lastRankInfo, currentRankInfo) {
            if (currentRankInfo.level > lastRankInfo.level) {
                ZaldeTorLevelUpAndroidDialog.create(currentRankInfo, rankList, onDismiss).showDialogSafely(fm)
            } else {
                onDismiss()
            }
        }.showDialogSafely(fm)
    }

    /**
     * A clock-in: the clock-success card anchored at [sizes]; then the level-up card when the rank
     * went up; then, for a join without a reminder, the reminder picker (asking for the
     * notification permission first where it is needed). The picked time goes to
     * [onReminderTimeSelected].
     */
    fun showEventRankDialog(
        activity: FragmentActivity,
        sizes: Rect,
        effect: RankingEffect.RankProgress.EventRankProgress,
        permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
        onReminderTimeSelected: (Int) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val fm = activity.supportFragmentManager
        val askReminder = {
            if (!effect.joinInfo.hasReminder) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                ChallengeReminderSettingDialog.show(fm, 0L, false) { dialog, time ->
                    onReminderTimeSelected(time.toInt())
                    dialog.dismissSafely()
                }
            }
            onDismiss()
        }
        ZaldeTorARankClockSuccessDialog.show(
            fm = fm,
            eventInfo = effect.eventInfo,
            joinInfo = effect.joinInfo,
            lastUserRankInfo = effect.lastRankInfo,
            currentUserRankInfo = effect.currentRankInfo,
            anchorBounds = sizes,
            onDismiss = {
                if (effect.hasRankImproved()) {
                    ZaldeTorLevelUpAndroidDialog.create(effect.currentRankInfo, effect.rankList, askReminder)
                        .showDialogSafely(fm)
                } else {
                    askReminder()
                }
            },
        )
    }
}
