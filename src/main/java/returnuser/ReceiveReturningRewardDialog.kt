package returnuser

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.AppScope
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.network.entities.responses.jobs.Prize
import hilt.markers.ElementOrigin
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.di.VipProductRepository

@ElementOrigin
class ReceiveReturningRewardDialog : HiltReceiveRewardFragment(), GuideManager.Listener {

    companion object {
        fun newInstance(): ReceiveReturningRewardDialog = ReceiveReturningRewardDialog()
    }

    @Inject
    lateinit var repository: VipProductRepository

    private var manager: GuideManager? = null

    @Composable
    private fun composeContent(list: List<Prize>) {
        val dialogState = rememberAnimatedDialogContentState()
        AnimatedDialogContent(
            state = dialogState,
            onDismiss = { dismissDialog() },
        ) {
            rewardListContent(list)
        }
    }

    private fun dismissDialog() {
        dismissSafely()
    }

    @Composable
    private fun rewardListContent(rewardList: List<Prize>) {
        showDialogContent(
            rewardList,
            onContentClick = ::dismissFromRewards,
            modifier = Modifier.fillMaxWidth()
        )
    }

    private fun dismissFromRewards() {
        dismissSafely()
    }

    /**
     * Kept so onShow can reach the host activity and onDismiss can report completion.
     */
    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the cached reward list at once. With nothing cached, the dialog closes without
        // showing anything.
        val reward = repository.returningPackage.value?.getPackageDetail()?.getRewardList()
        if (reward != null) {
            // Runs in the app scope so the refresh survives this dialog being dismissed. The
            // content already shown still uses the cached list.
            AppScope.get().launch { repository.fetchReturningPackage() }
            this.setComposeContent { composeContent(reward) }
        } else {
            dismissSafely()
        }
    }

    override fun onWindowReady() {
        super.onWindowReady()
        // If not attached, or there is no host activity, the dialog is never shown and complete is
        // not reported here.
        val fragmentManager = manager?.activity?.supportFragmentManager ?: return
        showDialogSafely(fragmentManager)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including the empty-reward one, so the manager always
        // hears that this step finished.
        manager?.removeListener(this)
    }
}
