/*
 * Previews the dress reward of a task whose reward type is 1. The Dress is either supplied or
 * fetched on the IO dispatcher through the given scope. show decides where the Dress comes from
 * and hands it to showDressType, which routes by category name to a purchase dialog or the theme
 * detail screen. For head images, a successful setting in the dialog pushes the cover to the
 * server and then to LoginManager.
 */
package app.jobs.ui

import kotlinx.coroutines.Dispatchers
import android.content.Context
import androidx.fragment.app.FragmentManager
import api.NetworkClient
import purchase.DressPurchaseDialog
import app.ext.showDialogSafely
import app.theme3.SettingState
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.network.entities.responses.jobs.Task
import com.valmevik.todolist.theme.details.DressThemeDetailActivity
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * context is used only to start the theme screen. When dress is null, scope must be set: with both
 * null, show does nothing.
 */
class TaskPreviewTool(
    private val context: Context,
    private val task: Task,
    private val dress: Dress? = null,
    private val scope: CoroutineScope? = null
) {

    fun show(fragmentManager: FragmentManager) {
        // Only reward type 1 is previewed; any other value returns before anything is shown.
        if (task.rewardType != 1) return

        val d = this.dress
        if (d != null) {
            showDressType(fragmentManager, d)
        } else {
            scope?.launch {
                val res = withContext(Dispatchers.IO) {
                    // A non-zero syviNexId wins; otherwise rewardVal is the id. E.g. syviNexId 0
                    // and rewardVal 57 fetch 57.
                    val id = if (task.rewardSyviNexId != 0) task.rewardSyviNexId else task.rewardVal
                    NetworkClient.fetchUserPoints(id)
                } ?: return@launch

                // A null response has already ended the coroutine above. Here a response without a
                // dress, or with a code other than 200, is dropped without showing anything.
                val fetched = res.data?.dress
                if (res.code == 200 && fetched != null) {
                    showDressType(fragmentManager, fetched)
                }
            }
        }
    }

    // 配饰预览
    private fun showDressType(fragmentManager: FragmentManager, dress: Dress) {
        // Categories not listed below match no branch and show nothing. rewardStatus is passed as
        // the unlock flag, and a value of 1 also sets hasHeadIcon where that flag is used.
        when (dress.categoryName) {
            "cateicon" -> {
                DressPurchaseDialog(
                    dress = dress,
                    isUnLock = task.rewardStatus,
                    isAnim = true
                ).showDialogSafely(fragmentManager)
            }
            "theme" -> {
                DressThemeDetailActivity.start(context, dress, task.rewardStatus)
            }
            "headimg" -> {
                // Runs when the dialog hides. Only a SettingState.Setting with isSuccessful starts
                // the upload. The local photo changes only after the server answers 200, so a
                // failed update leaves LoginManager as it was.
                val clickCallback = { result: SettingState ->
                    if (result is SettingState.Setting && result.isSuccessful) {
                        scope?.launch {
                            val resTmp = withContext(Dispatchers.IO) {
                                NetworkClient.updateUserInfo(
                                    picture = dress.cover
                                )
                            } ?: return@launch
                            if (resTmp.code != 200) return@launch
                            LoginManager.updatePhoto(dress.cover)
                        }
                    }
                    Unit
                }
                DressPurchaseDialog(
                    dress = dress,
                    isUnLock = task.rewardStatus,
                    hasHeadIcon = task.rewardStatus == 1,
                    dialogHidenCallback = clickCallback
                ).showDialogSafely(fragmentManager)
            }
            "wallpaper" -> {
                DressPurchaseDialog(
                    dress = dress,
                    isUnLock = task.rewardStatus
                ).showDialogSafely(fragmentManager)
            }
            "quadrant", "tabbar", "singlelist" -> {
                DressPurchaseDialog(
                    dress = dress,
                    isUnLock = task.rewardStatus,
                    hasHeadIcon = task.rewardStatus == 1
                ).showDialogSafely(fragmentManager)
            }
        }
    }

}
