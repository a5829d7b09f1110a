/*
 * Prompts the user to update the app, using version info taken from the device config. Two
 * companion entry points apply the same eligibility checks and store the Version on a new dialog.
 * One returns the dialog and the other shows it at once. onViewCreated binds the stored info, or
 * dismisses when there is none. As a GuideManager.Listener, the dialog records its manager in
 * attachManager, shows itself on the manager's activity in onWindowReady and unregisters in
 * onDismiss. Closing saves the ignored version code when the ignore toggle is selected. Update
 * opens the download URL.
 */
package dialog2

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showSafely
import app.response.IndexResponse.Version
import com.blankj.utilcode.util.AppUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.DialogUpgradeBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

class UpgradeDialog
    : BaseDialog<DialogUpgradeBinding>(DialogUpgradeBinding::inflate),
    GuideManager.Listener {

    // This is set only by setUpdateInfo in the companion. A dialog built any other way has null
    // here and closes itself in onViewCreated.
    private var updateInfo: Version? = null
    private var host: GuideManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindUpdateInfo returns Unit, which is non-null, so the elvis branch runs only when
        // updateInfo is null.
        updateInfo?.let(::bindUpdateInfo) ?: dismissSafely()
    }

    override fun canDismissOnBack(): Boolean = false

    override fun attachManager(manager: GuideManager) {
        // The qualified super call runs the interface's implementation before the manager is kept
        // as host.
        super<GuideManager.Listener>.attachManager(manager)
        host = manager
    }

    override fun onWindowReady() {
        super<GuideManager.Listener>.onWindowReady()
        // Without an attached host nothing is shown. The dialog is added with no tag.
        host?.let { showSafely(it.activity.supportFragmentManager) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removing the listener here means the manager no longer calls this dialog after it
        // closes.
        host?.removeListener(this)
    }

    private fun bindUpdateInfo(info: Version) {
        binding.tvContent.text = info.description
        binding.tvVersion.text = "版本号：${info.versionName}"
        binding.tvTitle.text = info.versionName + "更新内容："
        binding.tvIgnore.setOnClickListenerDebounced(block = onIgnoreClicked)
        // The lambdas capture the same Version that was bound, so the update and close handlers
        // always act on the info shown.
        binding.tvUpdate.setOnClickListenerDebounced { onUpdateClicked(info, it) }
        binding.ivClose.setOnClickListenerDebounced { onCloseClicked(info, it) }

        // The close icon is visible only when forceUpdate is 1.
        binding.ivClose.isVisible = info.forceUpdate == 1
    }

    companion object {
        /**
         * Returns a dialog only if all of these hold: the channel flag is set, forceUpdate is
         * non-zero, the remote code is above the installed one, it is not the ignored code, and
         * there is a description. Example: installed 10, remote 12, ignoreUpgrade 12 gives null.
         */
        fun createIfNeeded(): UpgradeDialog? {
            val info = Preference.deviceConfig?.version

            if (info != null && info.channelIsVerify) {
                if (info.forceUpdate != 0 &&
                    info.versionCode > AppUtils.getAppVersionCode() &&
                    info.versionCode != Preference.ignoreUpgrade &&
                    !info.description.isNullOrEmpty()
                ) {
                    return UpgradeDialog().apply {
                        setUpdateInfo(info)
                    }
                }
            }

            return null
        }

        /**
         * These checks duplicate those in createIfNeeded, so a change to one set must be copied to
         * the other.
         */
        fun showIfNeeded(fm: FragmentManager) {
            val info = Preference.deviceConfig?.version

            if (info != null && info.channelIsVerify) {
                if (info.forceUpdate != 0 &&
                    info.versionCode > AppUtils.getAppVersionCode() &&
                    info.versionCode != Preference.ignoreUpgrade &&
                    !info.description.isNullOrEmpty()
                ) {
                    UpgradeDialog().apply {
                        setUpdateInfo(info)
                    }.showSafely(fm)
                }
            }
        }

        private fun UpgradeDialog.setUpdateInfo(info: Version) {
            this.updateInfo = info
        }

        /**
         * This only flips the selected state. That state is read solely when the dialog is closed,
         * so the view behaves like a checkbox.
         */
        private val UpgradeDialog.onIgnoreClicked: (View) -> Unit
            get() = { binding.tvIgnore.isSelected = !binding.tvIgnore.isSelected }

        private val UpgradeDialog.onUpdateClicked: (Version, View) -> Unit
            get() = { info, _ -> openUpdateUrl(info) }

        private val UpgradeDialog.onCloseClicked: (Version, View) -> Unit
            get() = { info, _ -> ignoreAndDismiss(info) }
    }

    // Only the exact code is stored. For example, ignoring 12 hides a remote 12, but a remote 13
    // passes the check again.
    private fun ignoreAndDismiss(info: Version) {
        if (binding.tvIgnore.isSelected) {
            Preference.ignoreUpgrade = info.versionCode
        }
        dismissSafely()
    }

    // The NEW_TASK flag is added to the view intent. If no activity resolves the URL, nothing
    // happens and the dialog stays open.
    private fun openUpdateUrl(info: Version) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadUrl)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }
}
