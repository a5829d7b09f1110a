/*
 * Puts a view's original click listener behind the privacy dialog. Each click with a non-null view
 * opens the dialog and passes a callback that replays the click on the target.
 */
package view.clickhook

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import user.privacy.PrivacyDialogLauncher

class PrivacyClickWrapper(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val target: View.OnClickListener
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null view is ignored entirely.
        v ?: return
        PrivacyDialogLauncher.showPrivacyDialog(context, fragmentManager) {
            target.onClick(v)
        }
    }

}
