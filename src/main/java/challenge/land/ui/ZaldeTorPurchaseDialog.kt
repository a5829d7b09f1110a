package challenge.land.ui

import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import api.ApiException
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.land.ChallengeRepository
import app.ui.anim.showToast
import app.ui.UserEventReporter
import app.ui.alignment.DialogAlignment
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.rememberAnimatedDialogContentState
import app.ui.components.slideInTransition
import app.ui.components.slideOutTransition
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ZaldeTorPurchaseDialog : BaseHiltDialogFragment() {

    /**
     * Defaults to 0 when the argument was never set.
     */
    private var diamond: Int by nonNullArgument(0)
    /**
     * -1 marks a missing id; startPurchase sends no request while it holds.
     */
    private var challengeId: Int by nonNullArgument(-1)

    @Inject
    lateinit var repository: ChallengeRepository

    // Guards against sending a second purchase request while one is still running
    private var purchasing: Boolean = false

    /***************************************************************************
     * COMPOSE
     **************************************************************************/

    private fun onCloseClick(state: AnimatedDialogContentState) {
        UserEventReporter.reportMap(event = "challenge_paypop_click", parameters = mapOf("choose" to "关闭"))
        state.hide()
    }

    private fun onVipClick(state: AnimatedDialogContentState) {
        UserEventReporter.reportMap(event = "challenge_paypop_click", parameters = mapOf("choose" to "前往会员"))
        // The dialog is hidden after the activity is started, so it does not stay open behind the
        // VIP screen.
        VipProductsV2Activity.start(requireContext(), "功能_默认_未设定")
        state.hide()
    }

    private fun startPurchase(state: AnimatedDialogContentState) {
        // Taps made while a request is running, or before an id is set, are ignored.
        if (challengeId != -1 && !purchasing) {
            purchasing = true
            // Tied to the view lifecycle, so the request is cancelled if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    repository.purchase(challengeId = challengeId)
                    // Reached only when the purchase returns without throwing. On failure the
                    // dialog stays open so the user can retry.
                    state.hide()
                } catch (e: ApiException) {
                    // Only ApiException is caught here. A null message shows no toast.
                    e.message?.let { requireContext().showToast(it) }
                } finally {
                    // Runs on success, failure and cancellation, so the next tap can always start
                    // a new request.
                    purchasing = false
                }
            }
        }
    }

    /***************************************************************************
     * COMPOSE
     **************************************************************************/

    companion object {

        fun newInstance(diamond: Int, challengeId: Int): ZaldeTorPurchaseDialog {
            return ZaldeTorPurchaseDialog()
                .apply {
                    this.diamond = diamond
                    this.challengeId = challengeId
                }
        }
    }

    private fun onDismissRequest() {
        dismissSafely()
    }

    @Composable
    fun content() {
        val animatedContentState = rememberAnimatedDialogContentState(alignment = DialogAlignment.preset())
        AnimatedDialogContent(
            onDismissRequest = { onDismissRequest() },
            animatedContentState = animatedContentState,
        ) {
            animatedContent(state = animatedContentState)
        }
    }

    @Composable
    private fun AnimatedVisibilityScope.animatedContent(state: AnimatedDialogContentState) {
        contentDirect(
            diamond = diamond,
            onCloseClick = {
                onCloseClick(state = state)
            },
            onVipClick = {
                onVipClick(state = state)
            },
            onPurchaseClick = {
                startPurchase(state = state)
            },
            modifier = Modifier.fillMaxWidth().animateEnterExit(
                enter = slideInTransition,
                exit = slideOutTransition,
            )
        )
    }


    /***************************************************************************
     * INITIALIZE
     **************************************************************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent each time the view is created, so a recreated view reports the show event again.
        UserEventReporter.reportPage(eventId = "challenge_paypop_show")
        setComposeContent {
            content()
        }
    }
}
