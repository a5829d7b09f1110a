package app.helpers

import aichat.TodoAddDialog
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.di3.KeyboardHeightPopup
import app.log.LogUtils
import app.permission.ActivityPermissionRequester
import app.popup2.VipChecker
import app.ui.AppState
import app.ui.UserEventReporter
import com.valmevik.todolist.database.bean.TodoTempBean
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Handles show/dismiss of the Todo add/edit dialog (TodoAddDialog),
 * its activity result launcher and its keyboard popup.
 */
object AddTodoDialogHelper {

    /**
     * Held weakly so this singleton does not keep the activity's views alive. Any get() may return
     * null once the dialog is collected.
     */
    private var dialogRef: WeakReference<TodoAddDialog>? = null
    private var bottomSheetRef: WeakReference<KeyboardHeightPopup>? = null
    private var resultRegistry: ActivityPermissionRequester? = null
    private var editLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Also false after dispatchKeyEvent or closeForActivity, even if the dialog is still on
     * screen.
     */
    fun hasDialog(): Boolean = dialogRef?.get() != null

    fun isDialogActivated(): Boolean = dialogRef?.get()?.isActivated == true

    /**
     * Show the add/edit dialog. Performs the plan limit check first; if it fails, returns without showing.
     * @param activity Host activity
     * @param container Root view to add TodoAddDialog into
     * @param dismissListener Called when dialog was dismissed and state is released
     */
    fun show(
        activity: AppCompatActivity,
        container: ViewGroup,
        isEdit: Boolean = false,
        tab: Int,
        dateMillis: Long,
        priority: Int,
        showHideEdit: Boolean = true,
        showHideSetting: Boolean = true,
        dismissListener: () -> Unit = {},
        isSynchronized: Boolean = false,
        canChangeCategory: Boolean = true,
        parentTodoId: String? = null,
        tempBean: TodoTempBean? = null,
        autoOpenChecklist: Boolean = true,
        popupCreator: (((Boolean, Int) -> Unit) -> KeyboardHeightPopup?)? = null
    ) {
        // The plan check may suspend, so show returns before the dialog is added. hasDialog can
        // still be false right after the call.
        activity.lifecycleScope.launch {
            if (!VipChecker.hasPermissionOfPlanLimit(activity)) {
                LogUtils.logDebugWithTag("InanInan", "AddTodoDialogHelper planOverLimit: return")
                AppState.currentTabIndex = -1
                return@launch
            }
            LogUtils.logDebugWithTag("InanInan", "AddTodoDialogHelper showDialog")
            UserEventReporter.reportEvent("newplan_show")
            UserEventReporter.reportMap("newplan_show")
            val requester = ActivityPermissionRequester(activity.activityResultRegistry)
            resultRegistry = requester
            // Registered straight on the registry rather than through a lifecycle owner, so it
            // stays until release() unregisters it.
            val launcher = activity.activityResultRegistry.register(
                "edit_page_lancher",
                ActivityResultContracts.StartActivityForResult(),
                ::onEditActivityResult
            )
            editLauncher = launcher

            val dialog = TodoAddDialog(
                activity,
                null,
                isEdit,
                tab,
                dateMillis,
                priority,
                requester,
                launcher,
                showHideEdit,
                showHideSetting,
                parentTodoId,
                tempBean,
                autoOpenChecklist
            )
            dialog.canChangeCategory = canChangeCategory
            dialog.isSynchronized = isSynchronized
            // Only a popup created here is tracked; one from popupCreator is owned by the caller
            popupCreator?.invoke(dialog::onKeyboardChanged)
                ?: run { bottomSheetRef = WeakReference(KeyboardHeightPopup(activity, dialog::onKeyboardChanged)) }
            // release() runs first, so by the time the caller's listener runs, the popup is
            // dismissed and both handlers are unregistered.
            dialog.dismissListener = {
                release()
                dismissListener()
            }
            dialogRef = WeakReference(dialog)
            container.addView(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            AppState.isVipUser = true
        }
    }

    /**
     * Passes the given code to the dialog and drops the reference to it.
     */
    fun dispatchKeyEvent(keyCode: Int, flags: Int = 0): Boolean {
        val dialog = dialogRef?.get() ?: return false
        // Cleared before the call, so a repeat call returns false rather than reaching the same
        // dialog twice.
        dialogRef = null
        return dialog.handleLandSelection(keyCode, flags)
    }

    /**
     * Closes the dialog with code -1000 and drops the reference to it.
     */
    fun closeForActivity(activity: AppCompatActivity): Boolean {
        val dialog = dialogRef?.get() ?: return false
        // Cleared before closing, so a repeat call returns false.
        dialogRef = null
        return dialog.closeWithCode(-1000)
    }

    /**
     * Dismisses the keyboard popup and unregisters the result handlers.
     */
    private fun release() {
        // Only a popup created in show is tracked here. One from popupCreator is not dismissed.
        bottomSheetRef?.get()?.dismiss()
        bottomSheetRef = null
        resultRegistry?.launch()
        resultRegistry = null
        editLauncher?.unregister()
        editLauncher = null
    }

    /**
     * Forwards the edit page result to the dialog.
     */
    private fun onEditActivityResult(result: ActivityResult) {
        // If the reference was already cleared or collected, the result is dropped.
        dialogRef?.get()?.onActivityResult(result)
    }
}
