/*
 * Shows a VIP upsell dialog. It reports a show event and slides up from the bottom. Close
 * dismisses it. The action button opens the VIP products screen with vipRoute, then dismisses.
 */
package timeline.guide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.anim.springInView
import app.ui.anim.slideInFromBottom
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.ui.UserEventReporter
import com.valmevik.todolist.databinding.DialogTimelineVipBinding
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

class TimelineVipDialog : BaseDialog<DialogTimelineVipBinding>(DialogTimelineVipBinding::inflate) {
    companion object {
        fun show(fm: FragmentManager, vipRoute: String) {
            val dialog = TimelineVipDialog().apply { this.vipRoute = vipRoute }
            dialog.showDialogSafely(fm)
        }
    }

    /**
     * Held through the nonNullArgument delegate. The string given is the fallback value used when
     * no route was set.
     */
    var vipRoute by nonNullArgument("功能_默认_未设定")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportEvent("todo_timelinevip_pop_show")
        // bubble
        binding.root.springInView()
        // click
        binding.close.setOnClickListenerDebounced { dismissOnClick(it) }
        binding.button.setOnClickListenerDebounced { openVipAndDismiss(it) }
    }

    /**
     * Runs the slide-in first. Only when it finishes does refreshSuper run the base show
     * animation.
     */
    override fun onShowAnimation() {
        binding.root.slideInFromBottom { refreshSuper() }
    }

    private fun refreshSuper() {
        // Any throwable from the base animation is logged under the tag and swallowed, so it
        // cannot stop the dialog from showing.
        runCatching { super.onShowAnimation() }
            .onFailure { exception: Throwable -> LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", exception) }
    }

    private fun dismissOnClick(view: View) {
        dismissSafely()
    }

    private fun openVipAndDismiss(view: View) {
        // The activity is started before the dismiss, while requireContext still has a context to
        // return.
        VipProductsV2Activity.start(requireContext(), vipRoute)
        dismissSafely()
    }
}
