/*
 * A dialog that springs its content in, spins a shining view and runs a countdown, with one button
 * that opens VipProductsV2Activity. It registers as a GuideManager listener: attachManager stores
 * the manager, onWindowReady shows the dialog through that manager's activity, and onDismiss
 * unregisters it. If attachManager is never called, onWindowReady shows nothing.
 */
package app.subscription

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.DialogVipRiseUpBinding
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import countdown.startDefaultCountDown
import dialog.BaseDialog
import app.ui.anim.springInView
import app.ui.anim.slideInFromBottom
import jobs.startRotation
import widget.ext.setOnClickListenerDebounced

class VipRiseUpDialog : BaseDialog<DialogVipRiseUpBinding>(DialogVipRiseUpBinding::inflate),
    GuideManager.Listener {

    private var activityManager: GuideManager? = null

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.activityManager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding)  {
            content.springInView()
            shining.startRotation()
            // The countdown runs in the view lifecycle scope, so it is cancelled when the dialog's
            // view is destroyed.
            countDownTime.startDefaultCountDown(viewLifecycleOwner.lifecycleScope)

            close.setOnClickListenerDebounced {
                dismissSafely()
            }
            button.setOnClickListenerDebounced {
                // The string literal is passed to start unchanged, and the dialog dismisses right
                // after the activity launch.
                VipProductsV2Activity.start(requireContext(), "常驻_做计划_首页弹窗")
                dismissSafely()
            }
        }
    }

    override fun onWindowReady() {
        super.onWindowReady()
        activityManager?.let {
            showDialogSafely(it.activity.supportFragmentManager)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activityManager?.removeListener(this)
    }

    override fun onWindowShown() {
        binding.content.slideInFromBottom {
            // super.onWindowShown runs inside the callback given to slideInFromBottom. Anything it
            // throws is logged and swallowed, so it never reaches the animation code.
            kotlin.runCatching { super.onWindowShown() }.onFailure {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", it)
            }
        }
    }

}
