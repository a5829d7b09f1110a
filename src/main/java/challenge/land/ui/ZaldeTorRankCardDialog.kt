/*
 * Shows a rank card built from a RankCardInfo inside an animated dialog and can hand off to a
 * history view. show creates the dialog, stores the info and a navigation callback in private
 * fields, then displays it. onViewCreated reports a show event and builds the Compose content from
 * those fields. The card slides in from the left on a spring and leaves to the left.
 */
package challenge.land.ui

import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.FragmentManager
import app.challenge.ui.ZaldeTorRankResource
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import dialog.ComposeDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.SpringPhysics
import app.ui.UserEventReporter

class ZaldeTorRankCardDialog : ComposeDialog() {

    /**
     * Carries every value the card is drawn from. Each field is passed unchanged to
     * zaldeTorRankCard.
     */
    data class RankCardInfo(
        val rankResource: ZaldeTorRankResource,
        val nickname: String,
        val currentLevelJifen: Int,
        val currentLevelTotalJifen: Int,
        val clockedCount: Int,
        val likes: Int,
        val joinCounts: List<Int>
    )

    private var rankCardInfo: RankCardInfo? = null
    /**
     * Defaults to a no-op, so the history button still hides the dialog if show never replaced it.
     */
    private var onNavigateToHistory: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both reports run each time the view is created, before the null check, so they fire even
        // when no content is built.
        UserEventReporter.reportEvent("challenge_card_show")
        UserEventReporter.reportMap("challenge_card_show")
        val info = rankCardInfo ?: return
        setComposeContent {
            val animatedState = rememberAnimatedDialogContentState()
            AnimatedDialogContent(
                onDismissRequest = { dismissSafely() },
                state = animatedState
            ) {
                // This spring is used only for the enter slide; the exit slide keeps its default
                // spec. The stiffness of 300 is given both here and to computeDampingRatio.
                val bouncySpring = spring<IntOffset>(
                    dampingRatio = SpringPhysics.computeDampingRatio(300f, 26f),
                    stiffness = 300f
                )
                // The offset lambdas get the card's width, so -it starts a 1080-pixel card at x =
                // -1080. The history click calls onNavigateToHistory before animatedState.hide, so
                // the callback runs while the dialog is still shown.
                zaldeTorRankCard(
                    rankResource = info.rankResource,
                    modifier = Modifier.fillMaxWidth().animateEnterExit(
                        enter = slideInHorizontally(
                            animationSpec = bouncySpring,
                            initialOffsetX = { -it }
                        ),
                        exit = slideOutHorizontally(targetOffsetX = { -it })
                    ),
                    nickname = info.nickname,
                    currentLevelJifen = info.currentLevelJifen,
                    currentLevelTotalJifen = info.currentLevelTotalJifen,
                    clockedCount = info.clockedCount,
                    likes = info.likes,
                    joinCounts = info.joinCounts,
                    onDismiss = { animatedState.hide() },
                    onHistoryClick = {
                        onNavigateToHistory()
                        animatedState.hide()
                    }
                )
            }
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            info: RankCardInfo,
            onNavigateToHistory: () -> Unit
        ) {
            val dialog = ZaldeTorRankCardDialog()
            dialog.rankCardInfo = info
            dialog.onNavigateToHistory = onNavigateToHistory
            dialog.showDialogSafely(fm)
        }
    }
}
