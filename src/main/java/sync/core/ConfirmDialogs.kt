package sync.core

import androidx.fragment.app.FragmentActivity
import api.NetworkClient
import dialog.LoadingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.ui.SyncLoadingDialog

/**
 * The sync loading dialogs and the settings check the login flow uses (LoginManager): the members
 * its callers in this tree need, no more.
 */
object ConfirmDialogs {
    private var syncLoadingDialog: SyncLoadingDialog? = null
    private var loadingDialog: LoadingDialogFragment? = null

    fun syncLoadingDialog(): SyncLoadingDialog? = syncLoadingDialog

    fun setSyncLoadingDialog(dialog: SyncLoadingDialog?) {
        syncLoadingDialog = dialog
    }

    fun loadingDialog(): LoadingDialogFragment? = loadingDialog

    fun setLoadingDialog(dialog: LoadingDialogFragment?) {
        loadingDialog = dialog
    }

    /**
     * Shows the (real-time) sync loading dialog on the main thread; true once it is showing.
     */
    suspend fun showSyncLoading(activity: FragmentActivity, realTime: Boolean): Boolean =
        withContext(Dispatchers.Main) {
            showLoadingCoroutine(realTime, activity)
            if (realTime) syncLoadingDialog != null else loadingDialog != null
        }

    /**
     * Reads the account's settings from the server once more (as logout does before it clears the
     * session).
     */
    suspend fun checkSettings() {
        withContext(Dispatchers.IO) { NetworkClient.fetchSettings() }
    }
}
