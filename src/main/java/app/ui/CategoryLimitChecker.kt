/*
 * Decides whether the user may add another category by comparing the number of stored categories
 * with a limit read from the device config. When the limit is reached, it shows an upper-limit
 * tips dialog whose action leads to the VIP check. A true result means the dialog was shown and
 * the caller should not add the category.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import com.valmevik.todolist.database.TodolistDatabase
import app.popup2.VipChecker
import com.valmevik.todolist.Preference
import dialog2.TodoUpperLimitTipsDialog

/**
 * 检查分类数量是否达到上限
 */
object CategoryLimitChecker {

    private fun showVipDialog(activity: FragmentActivity) {
        VipChecker.checkVipAccessForActivity(activity, 6)
    }

    /**
     * 如果达到上限，则显示会员升级弹窗并返回 true，否则返回 false
     */
    fun showDialogIfLimitReached(act: FragmentActivity): Boolean {
        // 0 means no limit on the number of categories
        val freeCategoryNumber =
            Preference.getDeviceConfig()?.config?.planCategories ?: 0
        val folderList = TodolistDatabase.getAllCategories()
        // A null category list counts as zero categories, so it never reaches a non-zero limit.
        val categoryCount = folderList?.size ?: 0
        // Example: with a limit of 5 and 5 categories, the dialog is shown and true is returned;
        // with a limit of 0, the result is always false.
        if (freeCategoryNumber != 0 && categoryCount >= freeCategoryNumber) {
            TodoUpperLimitTipsDialog.show(
                act.supportFragmentManager,
                {
                    // This runs only when the dialog's action fires, not when the dialog is shown.
                    showVipDialog(act)
                },
                "您添加分类数量已达上限。现在就开通会员，解锁无上限添加的分类数量和更多专属权益。"
            )
            return true
        }
        return false
    }
}
