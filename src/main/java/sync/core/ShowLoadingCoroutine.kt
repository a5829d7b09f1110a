/*
 * Shows one loading dialog per kind: the sync dialog for real-time sync, and the general loading
 * dialog otherwise. Each dialog is created and stored in ConfirmDialogs only when none is already
 * held, so repeated calls don't stack dialogs.
 */
package sync.core

import androidx.fragment.app.FragmentActivity
import app.ext.showDialogSafely
import dialog.LoadingDialogFragment
import sync.ui.SyncLoadingDialog

/**
 * 根据同步类型选择并显示相应的加载弹窗
 * @param realTime 是否为实时同步
 */
fun showLoadingCoroutine(realTime:Boolean,activity: FragmentActivity){
    if (realTime) {
        if (ConfirmDialogs.syncLoadingDialog()==null) {
            ConfirmDialogs.setSyncLoadingDialog(SyncLoadingDialog().also {dialog -> dialog.showDialogSafely(activity.supportFragmentManager)})
        }
    }else{
        if (ConfirmDialogs.loadingDialog() == null) {
            ConfirmDialogs.setLoadingDialog(LoadingDialogFragment().also { dialog -> dialog.showDialogSafely(activity.supportFragmentManager) })
        }
    }
}
