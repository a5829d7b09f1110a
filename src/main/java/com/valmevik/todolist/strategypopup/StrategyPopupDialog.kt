/*
 * Shows a strategy popup whose content is an animated view loaded from the popup resource's
 * animation URL, reporting show and touch events through both reporting calls. Tapping the
 * animation runs the route given to newInstance and then dismisses; the close button dismisses,
 * and so does the root when the resource is closable. Once a GuideManager is attached,
 * onWindowReady shows the dialog through that manager's activity, and dismissal unregisters the
 * dialog from the manager.
 */
package com.valmevik.todolist.strategypopup

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.ui.UserEventReporter
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.DialogStrategyPopupBinding
import app.common.lazyFragmentExtra
import dialog.BaseDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely
import widget.ext.setOnClickListenerDebounced

/**
 * 攻略弹窗
 */
class StrategyPopupDialog : BaseDialog<DialogStrategyPopupBinding>(DialogStrategyPopupBinding::inflate), GuideManager.Listener {

    /**
     * 攻略弹窗数据
     */
    var popupResource by lazyFragmentExtra<StrategyPopupController.PopupResource>()

    /**
     * 跳转
     */
    private var route: () -> Unit = {}

    companion object {
        /**
         * The route is held only in a plain field, so a dialog recreated by the system gets the
         * empty default lambda.
         */
        fun newInstance(popupResource: StrategyPopupController.PopupResource, route: () -> Unit) = StrategyPopupDialog().apply {
            this.popupResource = popupResource
            this.route = route
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When popupResource is null, nothing is bound and no click listeners are set.
        popupResource?.let { popupResource ->
            UserEventReporter.reportEvent("tacticspop_show", popupResource.name)
            UserEventReporter.reportNamed("tacticspop_show", popupResource.name ?: "")

            val drawable = AnimatedViewWrapper.UrlResource(requireContext(), popupResource.animationUrl)
            binding.animatedView.setResourceCreator(drawable)
            // A null closable counts as not closable, which hides the close button.
            binding.close.isVisible = this.popupResource?.closable == true
            binding.animatedView.setOnClickListenerDebounced {
                UserEventReporter.reportEvent("tacticspop_touch", popupResource.name)
                UserEventReporter.reportNamed("tacticspop_touch", popupResource.name ?: "")
                // The route runs before the dismissal.
                route.invoke()
                dismissSafely()
            }
            binding.close.setOnClickListenerDebounced {
                dismissSafely()
            }
            // Taps outside the animation dismiss only when closable; otherwise the user must tap
            // the animation or the close button.
            binding.root.setOnClickListenerDebounced {
                if (this.popupResource?.closable == true) {
                    dismissSafely()
                }
            }
        }
    }

    override fun onWindowReady() {
        super.onWindowReady()
        // Without an attached manager, onWindowReady does nothing and the dialog is not shown
        // here.
        manager?.let {
            showDialogSafely(it.activity.supportFragmentManager)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        manager?.let {
            manager?.removeListener(this)
        }
    }

    /**
     * Set by attachManager and null until then.
     */
    private var manager: GuideManager? = null
    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }
}
