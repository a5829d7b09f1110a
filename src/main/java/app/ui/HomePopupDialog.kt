/*
 * Shows a home popup built from the device config. The companion factories need a non-empty image
 * and link, skip links already recorded as shown, record the link, and then build the dialog. The
 * dialog plays an animation and reports show and tap events. On a tap it routes to the link's URI
 * and dismisses itself. When a GuideManager is attached, the dialog shows itself once its window
 * is ready and stops listening to that manager when dismissed.
 */
package app.ui

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.anim.playDefaultAnimation
import app.ui.anim.springInView
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.response.parseResponse
import challenge.loadAnimation
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.DialogHomePopupBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

class HomePopupDialog : BaseDialog<DialogHomePopupBinding>(DialogHomePopupBinding::inflate),
    GuideManager.Listener {

    /**
     * Set only through attachManager. While it is null, onWindowReady does not show the dialog and
     * onDismiss has no listener to remove.
     */
    private var manager: GuideManager? = null
    /**
     * Filled from the fragment's extras. The show and create factories assign it together with img
     * before the dialog is displayed.
     */
    private var link: String? by lazyFragmentExtra()
    private var img: String? by lazyFragmentExtra()
    /**
     * Built lazily on the first tap, so requireContext runs only once the dialog is attached.
     */
    private val router: AppPageRouter by lazy { createRouter() }

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportEvent("todo_activitypop_show", activityTitle().toString())
        binding.lottie.playDefaultAnimation()
        // The image is loaded only when present. Without a link, the animation gets no click
        // handler at all.
        img?.let { binding.lottie.loadAnimation(it) }
        link?.let { deepLink ->
            binding.lottie.setOnClickListenerDebounced {
                onPopupClick(deepLink, it)
            }
        }
    }

    override fun onWindowReady() {
        super.onWindowReady()

        manager?.run {
            // The dialog shows itself through the manager activity's fragment manager instead of
            // waiting for a caller to show it.
            val fragmentManager = activity.supportFragmentManager
            this@HomePopupDialog.showDialogSafely(fragmentManager)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        manager?.removeListener(this)
    }

    override fun onWindowShown() {
        // The base window-shown handling is deferred until the spring-in animation calls back. Any
        // throwable from it is logged and swallowed there.
        binding.lottie.springInView {
            try {
                super.onWindowShown()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        }
    }

    private fun onPopupClick(link: String, view: View) {
        // A missing title is reported as the text "null", because toString is called on the
        // nullable result.
        UserEventReporter.reportEvent("todo_activitypop_touch", activityTitle().toString())
        val uri = Uri.parse(link)
        router.route(uri)
        dismissSafely()
    }

    private fun activityTitle() =
        Preference.deviceConfig?.config?.parseResponse()?.title

    private fun createRouter(): AppPageRouter = AppPageRouter(requireContext())

    companion object {

        fun show(fm: FragmentManager) {
            // Returns without showing anything when the config, image or link is missing or empty,
            // or when the link was already recorded. The link is recorded before the dialog is
            // displayed, not after it appears.
            val dialog = Preference.deviceConfig?.config?.parseResponse()?.run {
                val img = popupImg?.takeIf { it.isNotEmpty() } ?: return@run null
                val link = link?.takeIf { it.isNotEmpty() } ?: return@run null
                if (Preference.isHomePopupShown(link)) return@run null
                Preference.markHomePopupShown(link)

                // 创建弹窗实例
                HomePopupDialog().apply {
                    this.link = link
                    this.img = img
                }
            } ?: return

            dialog.showDialogSafely(fm)
        }

        // Runs the same checks and recording as show but returns the dialog unshown. The bare
        // returns exit create itself with null.
        fun create(): HomePopupDialog? {
            return Preference.deviceConfig?.config?.parseResponse()?.run {
                val img = popupImg?.takeIf { it.isNotEmpty() } ?: return null
                val link = link?.takeIf { it.isNotEmpty() } ?: return null

                if (Preference.isHomePopupShown(link)) return null
                Preference.markHomePopupShown(link)

                // 创建弹窗实例
                HomePopupDialog().apply {
                    this.link = link
                    this.img = img
                }
            }
        }
    }
}
