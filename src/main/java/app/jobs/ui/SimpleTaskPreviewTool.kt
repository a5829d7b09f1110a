/*
 * Fetches a task's Dress on the IO dispatcher, then picks a preview by the dress's category name:
 * a detail activity for themes, or a purchase dialog with category-specific flags for the others.
 * For head images, the dialog callback sends the dress cover to the server after a successful
 * setting, and updates the local login photo only after a 200 reply. The same coroutineScope runs
 * both the fetch and that update, so cancelling it drops any pending work.
 */
package app.jobs.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import api.NetworkClient
import app.ext.showDialogSafely
import app.theme3.SettingState
import purchase.DressPurchaseDialog
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.theme.details.DressThemeDetailActivity
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the [Dress] of a task and shows the preview that fits its category
 * (theme, wallpaper, category icon, head image and others).
 */
class SimpleTaskPreviewTool(
    private val context: Context,
    private val actionType: Int,
    private val taskId: Int,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * @param fragmentManager the host fragment manager for showing dialogs.
     */
    fun show(fragmentManager: FragmentManager) {
        // show returns at once, and all work runs later in coroutineScope.
        coroutineScope.launch {
            // A null response ends the coroutine quietly, and nothing is shown.
            val response = withContext(Dispatchers.IO) {
                NetworkClient.fetchUserPoints(taskId)
            } ?: return@launch
            val dress = response.data?.dress
            // Both a 200 code and a non-null dress are needed, so a 200 with no dress shows
            // nothing.
            if (response.code == 200 && dress != null) {
                showDressPreview(fragmentManager, dress)
            }
        }
    }

    private fun showDressPreview(fragmentManager: FragmentManager, dress: Dress) {
        // The when has no else, so an unlisted category name shows nothing.
        when (dress.categoryName) {
            "theme" -> DressThemeDetailActivity.start(context, dress, actionType)
            "quadrant", "tabbar", "singlelist" -> DressPurchaseDialog(dress, actionType, isPetShow = actionType == 1)
                .showDialogSafely(fragmentManager)
            "wallpaper" -> DressPurchaseDialog(dress = dress, isPetShow = false)
                .showDialogSafely(fragmentManager)
            "cateicon" -> DressPurchaseDialog(dress, actionType, isColorCateIcon = true)
                .showDialogSafely(fragmentManager)
            "headimg" -> DressPurchaseDialog(
                dress, actionType,
                isPetShow = actionType == 1,
            ) callback@{ result ->
                if (result is SettingState.Setting) {
                    // Failed results and results that are not Setting leave the profile untouched.
                    if (result.isSuccessful) {
                        coroutineScope.launch {
                            val body = withContext(Dispatchers.IO) {
                                NetworkClient.updateUserInfo(headImg = dress.cover)
                            } ?: return@launch
                            // The local photo changes only after the server accepted the new head
                            // image, so it never runs ahead of the server.
                            if (body.code != 200) return@launch
                            LoginManager.updatePhoto(dress.cover)
                        }
                    }
                }
            }.showDialogSafely(fragmentManager)
        }
    }
}
