package entry

import androidx.fragment.app.FragmentActivity
import app.ext.showDialogSafely
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import user.privacy.PrivacyDialog

/**
 * Entry to the login screen before the privacy terms were agreed: asks for consent first.
 */
object LoginEntryHelper {
    /**
     * Agreeing records the consent and runs [onInit]; refusing runs [onRefused].
     */
    fun check(activity: FragmentActivity, onRefused: () -> Unit, onInit: () -> Unit) {
        val dialog = PrivacyDialog().apply {
            content = activity.getString(R.string.user_privacy_protocol)
            okText = activity.getString(R.string.login_agree)
            noText = activity.getString(android.R.string.cancel)
            onAllowed = {
                Preference.setAuthorized(true)
                onInit()
            }
            onDenied = onRefused
        }
        showDialogSafely(dialog, activity.supportFragmentManager)
    }
}
