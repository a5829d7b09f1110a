/*
 * Creates a FullScreenMaskDialog for an animation file and asset folder and shows it through the
 * activity's fragment manager.
 */
package th

import androidx.fragment.app.FragmentActivity
import app.ext.showDialogSafely

/**
 * [FullScreenMaskLauncher]
 */
object FullScreenMaskLauncher {

    fun show(activity: FragmentActivity, filename: String, assetFolder: String) {
        FullScreenMaskDialog(filename, assetFolder).showDialogSafely(activity.supportFragmentManager)
    }
}
