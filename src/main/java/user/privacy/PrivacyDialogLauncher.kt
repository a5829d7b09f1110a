package user.privacy

import app.ui.ext.getString
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.currency.LoginGuard
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity

object PrivacyDialogLauncher {

    /**
     * 显示隐私弹窗
     * @param fm FragmentManager
     * @param onAllowed Function0<Unit>
     */
    fun showPrivacyDialog(
        context: Context,
        fm: FragmentManager,
        onAllowed: () -> Unit
    ) {
        // The phrases are formatted into the template so PrivacyDialog can find them with indexOf
        // and turn them into links.
        val privacyFormatString =
            getString(
                R.string.user_privacy_information_tip,
                getString(R.string.user_privacy_protocol),
                getString(R.string.dual_personal_info_use_instructions)
            )

        // onDenied is a no-op here, so declining only closes the dialog.
        showPrivacyDialogCore(
            context,
            fm,
            titleVisible = true,
            content = privacyFormatString,
            okText = getString(R.string.user_4_allow_2),
            noText = getString(R.string.user_4_allow_1),
            onDenied = {},
            onAllowed = onAllowed
        )

    }

    /**
     * 显示隐私弹窗
     * @param fa FragmentActivity
     * @param onAllowed Function0<Unit>
     */
    fun showPrivacyDialogForActivity(
        fa: FragmentActivity,
        onDenied: (() -> Unit) = {},
        onAllowed: () -> Unit
    ) {
        val privacyFormatString =
            getString(
                R.string.user_privacy_information_tip,
                getString(R.string.user_privacy_protocol),
                getString(R.string.dual_personal_info_use_instructions)
            )

        showPrivacyDialogCore(
            fa,
            fa.supportFragmentManager,
            titleVisible = true,
            content = privacyFormatString,
            okText = getString(R.string.user_4_allow_2),
            noText = getString(R.string.user_4_allow_1),
            onDenied = onDenied,
            onAllowed = onAllowed
        )
    }

    /**
     * 不可取消
     * @param onDenied Function0<Unit>
     * @param onAllowed Function0<Unit>
     */
    fun showNonCancelablePrivacyDialog(
        fa: FragmentActivity,
        onDenied: () -> Unit,//不同意
        onAllowed: () -> Unit,//同意
    ) {
        // This template takes three phrases, including the third-party SDK one, so the dialog gets
        // a third link. The title stays hidden.
        val privacyFormatString = getString(
            R.string.dual_privacy_string_12,
            getString(R.string.dual_personal_info_use_instructions),
            getString(R.string.user_privacy_protocol),
            getString(R.string.third_party_sdk_info)
        )

        showPrivacyDialogCore(
            fa,
            fa.supportFragmentManager,
            titleVisible = false,
            content = privacyFormatString,
            okText = getString(R.string.dual_add_string_21),
            noText = getString(R.string.dual_add_string_18),
            onDenied = onDenied,
            onAllowed = onAllowed
        )
    }

    /**
     * 显示协议弹窗
     * @param onDenied Function0<Unit>
     * @param onAllowed Function0<Unit>
     */
    fun showPrivacyDialogAlt(
        fa: FragmentActivity,
        onDenied: () -> Unit,
        onAllowed: () -> Unit
    ) {
        // Takes two phrases with its own button labels; the title is shown.
        val privacyFormatString = getString(
            R.string.dual_privacy_string_11,
            getString(R.string.user_privacy_protocol),
            getString(R.string.dual_personal_info_use_instructions)
        )

        showPrivacyDialogCore(
            fa,
            fa.supportFragmentManager,
            titleVisible = true,
            content = privacyFormatString,
            okText = getString(R.string.dual_add_string_16),
            noText = getString(R.string.dual_add_string_13),
            onDenied = onDenied,
            onAllowed = onAllowed
        )
    }

    /**
     * @param fa FragmentManager
     */
    private fun showPrivacyDialogCore(
        context: Context,
        fa: FragmentManager,
        titleVisible: Boolean,
        content: String,
        okText: String,
        noText: String,
        onDenied: () -> Unit,
        onAllowed: () -> Unit
    ) {

        // With consent already stored, onAllowed runs immediately, so callers may use these entry
        // points unconditionally on every launch.
        if (Preference.isAuthorized()) {
            grantPrivacy(context, onAllowed)
        } else {
            val privacyDialog = PrivacyDialog()
            privacyDialog.titleVisible = titleVisible
            privacyDialog.content = content
            privacyDialog.okText = okText
            privacyDialog.noText = noText

            // The caller's onDenied runs before this dismissal. The dialog's own onClick also
            // dismisses after invoking it.
            privacyDialog.onDenied = {
                //不同意
                onDenied()
                privacyDialog.dismissSafely()
            }
            // Consent is stored through grantPrivacy before the caller's onAllowed runs.
            privacyDialog.onAllowed = {
                //同意
                grantPrivacy(context, onAllowed)
                privacyDialog.dismissSafely()
            }

            privacyDialog.showDialogSafely(fa)
        }
    }

    private fun grantPrivacy(context: Context, onAllowed: () -> Unit) {
        if (!Preference.isAuthorized()) {
            com.valmevik.todolist.Preference.setAuthorized(true)
            App.instance.onPrivacyAgreed()
        }
        onAllowed()
        if (context is TodolistActivity) {
            LoginGuard.ensureLoggedIn(context);
        }
    }
}
