/*
 * Shows a fullscreen dialog that describes the latest app version, meant to appear once. When its
 * window is ready, it shows itself through the fragment manager of the attached guide manager's
 * activity. It records itself as shown in preferences, then fetches the version details off the
 * main thread and fills in the text. The base show step is deferred until the content slides in
 * from the bottom, and on dismiss the dialog unregisters from the guide manager.
 */
package app.di.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.anim.slideInFromBottom
import animation.animateIn
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.ui.ext.visible
import api.NetworkClient
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.DialogNewVersionInfoBinding
import dialog.BaseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.ext.setOnClickListenerDebounced

class NewVersionInfoDialog : BaseDialog<DialogNewVersionInfoBinding>(
    DialogNewVersionInfoBinding::inflate
), GuideManager.Listener {

    private var activityManager: GuideManager? = null

    override fun getTheme(): Int = R.style.Theme_Core_Fullscreen

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        activityManager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set before the fetch starts, so createIfAllowed returns null afterwards even
        // if the fetch fails or the dialog is dismissed early.
        Preference.setNewVersionInfoShown(true)
        viewLifecycleOwner.lifecycleScope.launch {
            // The network call runs on IO inside the view lifecycle scope, so the binding updates
            // below run back on the main thread and are cancelled with the view.
            val versionInfo = withContext(Dispatchers.IO) { NetworkClient.fetchNewVersion() }
            binding.apply {
                version.text = getString(R.string.settings_version_prompt2, versionInfo?.versionName)
                desc.text = versionInfo?.description
                // Debounced so rapid taps trigger at most one dismiss.
                button.setOnClickListenerDebounced { dismissSafely() }
                // The content rises over the cover only once the fetch has returned.
                content.animateIn()
                content.visible()
            }
        }
    }

    override fun onWindowReady() {
        super.onWindowReady()
        activityManager?.let {
            showDialogSafely(this, it.activity.supportFragmentManager)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unregisters so the guide manager stops calling back into a dismissed dialog.
        activityManager?.removeListener(this)
    }

    override fun onWindowShown() {
        // The base onWindowShown handling is passed as the slide-in callback instead of running
        // immediately.
        binding.content.slideInFromBottom {
            callSuperShow()
        }
    }

    companion object {
        /**
         * Returns a new dialog only while the shown flag is unset, and null otherwise.
         */
        fun createIfAllowed(): NewVersionInfoDialog? {
            return if (!Preference.isNewVersionInfoDialogShown()) {
                NewVersionInfoDialog()
            } else {
                return null
            }
        }
    }

    private fun callSuperShow() {
        // Anything the base call throws is logged and swallowed so it cannot escape the animation
        // callback.
        try {
            super.onWindowShown()
        } catch (t: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", t)
        }
    }
}
