/*
 * Shows a returning-user offer dialog that a GuideManager drives the same way as the discount
 * dialog: attachManager stores the manager, onWindowReady shows the fragment on its activity, and
 * onDismiss unregisters it. Content comes from two repository flows and is drawn only when both
 * the discount info and the returning package's info are present. Purchase reports an event and
 * then, in a composition-scoped coroutine, claims the package reward, opens VipProductsV2Activity
 * and hides the content. An ApiException instead shows its message as a toast and leaves the
 * dialog open.
 */
package returnuser

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valmevik.todolist.activity.todolist.GuideManager
import api.ApiException
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.rememberAnimatedDialogContentState
import app.ui.anim.showToast
import dagger.hilt.android.AndroidEntryPoint
import network.di.VipProductRepository
import app.domain.ReturningPackage
import app.domain.ReturningPackageInfo
import app.domain.UserDiscountInfo
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReturningUserGuidanceDialog : HiltReturningGuidanceFragment(),
    GuideManager.Listener {

    @Inject
    lateinit var repository: VipProductRepository
    /**
     * Set by attachManager; while it is null, onWindowReady and onDismiss do nothing with it.
     */
    private var activityManager: GuideManager? = null

    @Composable
    private fun composeContent() {
        // Cancelled when this content leaves composition, which also cancels a reward claim still
        // in flight before the VIP screen opens.
        val coroutineScope = rememberCoroutineScope()
        val animContentState = rememberAnimatedDialogContentState()
        // Collected only while the lifecycle is at least STARTED; each new value recomposes and
        // re-checks the null guards below.
        val returnUser by repository.userDiscountInfo.collectAsStateWithLifecycle()
        val returnPackage by repository.returningPackage.collectAsStateWithLifecycle()

        AnimatedDialogContent(
            onDismissRequest = ::dismissDialog,
            state = animContentState
        ) {
            composeDialogContent(
                returnUser,
                returnPackage,
                coroutineScope,
                animContentState,
                this
            )
        }
    }


    @Composable
    private fun composeDialogContent(
        returnUser: UserDiscountInfo?,
        returnPackage: ReturningPackage?,
        coroutineScope: CoroutineScope,
        state: AnimatedDialogContentState,
        visibilityScope: AnimatedVisibilityScope,
    ) {
        // Both must be non-null. For example, if the discount info is present but returningPackage
        // is null, or its info is null, the wrapper stays empty.
        returnUser?.let { info ->
            returnPackage?.info?.let { reporter ->
                ReturningUserOfferContent(
                    reportManager = reporter,
                    offer = info,
                    onPurchase = {
                        onPurchaseClick(coroutineScope, reporter, state)
                    },
                    onClose = { onCloseClick(state) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFDBF0FA))
                )
            }
        }
    }

    private fun onPurchaseClick(
        coroutineScope: CoroutineScope,
        reporter: ReturningPackageInfo,
        state: AnimatedDialogContentState,
    ) {
        // Reported before the network call, so every tap counts even when the claim fails.
        UserEventReporter.reportEvent("olduser_back_fullpop2_touch")
        coroutineScope.launch {
            try {
                // If this throws ApiException, the VIP screen is not opened and the content stays
                // visible; other exceptions are not caught here.
                repository.getReturningPackageReward(reporter.id.toLong())
                VipProductsV2Activity.start(requireContext(), "功能_默认_未设定")
                state.hide()
            } catch (it: ApiException) {
                // A null message shows no toast, so the failure is silent.
                it.message?.let {
                    requireContext().showToast(it)
                }
            }
        }
    }

    private fun onCloseClick(state: AnimatedDialogContentState) {
        // Closing only hides; unlike purchase, it reports no event.
        state.hide()
    }

    override fun dismissDialog() {
        dismissSafely()
    }

    override fun attachManager(manager: GuideManager) {
        // Runs the Listener's own attachManager, then keeps the manager so showGuide and onDismiss
        // can reach it.
        super<GuideManager.Listener>.attachManager(manager)
        activityManager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent { composeContent() }
    }

    override fun onWindowReady() {
        super<GuideManager.Listener>.onWindowReady()
        activityManager?.let {
            showDialogSafely(it.activity.supportFragmentManager)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activityManager?.removeListener(this)
    }

    companion object {
        /**
         * Takes no arguments; all data comes from the injected repository.
         */
        fun newInstance(): ReturningUserGuidanceDialog {
            return ReturningUserGuidanceDialog()
        }
    }
}
