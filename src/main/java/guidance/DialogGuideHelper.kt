/*
 * Shows the video dialog at most once, using GuidesSetting's category-icon flag as the guard.
 */
package guidance

import androidx.fragment.app.FragmentManager
import app.ext.showDialogSafely
import dialog2.VideoDialogFragment

object DialogGuideHelper {

    /**
     * 展示对话框
     * 记录为已经展示过了（标记为已经展示过了）
     * @param fm fm
     */
    fun showDialog(fm: FragmentManager) {
        if (GuidesSetting.isCategoryIconOver()) {
            return
        }
        // The flag is set before the dialog is shown, so a failed show is not retried.
        GuidesSetting.setCategoryIconOver(true)
        VideoDialogFragment().showDialogSafely(fragmentManager = fm)

    }


}
