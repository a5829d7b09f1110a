/*
 * Shows the active trial's dress and lets the user either pursue membership, keep trying the
 * theme, or abandon the trial. The dress is read once from ThemeTrialManager.state, and the dialog
 * closes itself if no trial is running. Abandoning passes through a confirmation ToastDialog. Its
 * OK action clears the theme through SyviNexManager, then finishes the trial, then dismisses. A
 * VIP state observer bound to the view lifecycle also closes the dialog, and every dismissal waits
 * for the slide-out animation.
 */
package theme.trial

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import anim.animateShow
import app.ui.anim.slideInFromBottom
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.syvinex.SyviNexManager
import app.log.LogUtils
import app.ui.UserEventReporter
import challenge.highlightPatterns
import com.valmevik.todolist.databinding.DialogThemeTrialFinishedBinding
import dialog.BaseDialog
import dialog.ToastDialog
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import user.vip.VipStateHolder
import widget.ext.setOnClickListenerDebounced
import kotlinx.coroutines.launch

class ThemeTrialBreakoutDialog :
    BaseDialog<DialogThemeTrialFinishedBinding>(DialogThemeTrialFinishedBinding::inflate) {

    companion object {
        fun show(fm: FragmentManager) {
            ThemeTrialBreakoutDialog().showDialogSafely(fm)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lambdas refer to this dialog through self, because inside the ToastDialog apply block
        // this means the toast.
        val self = this

        val content = binding.content
        animateShow(content)

        // The safe cast yields null for any state other than Trialing, which routes control to the
        // early dismiss below.
        val dress = (ThemeTrialManager.state.value as? Trialing)?.dress
        if (dress == null) {
            self.dismissSafely()
            // Returning here skips the show event and all listener setup.
            return
        }

        UserEventReporter.reportMap("dressfree_stoppop_show")

        Glide.with(self).load(dress.cover).into(binding.img)
        binding.tittle.text = dress.title

        // dayText is both inserted into trial_desc and passed as the highlight pattern, so the
        // highlighted span is exactly the inserted text.
        val dayText = resources.getString(R.string.trial_day_text)
        binding.desc.text = resources.getString(R.string.trial_desc, dayText).highlightPatterns(
            Color.parseColor("#B8403F"),
            dayText
        )

        // The same "15" literal fills the format argument and serves as the highlight pattern, so
        // the two must change together.
        binding.privilege.text = resources.getString(R.string.trial_days, "15").highlightPatterns(
            "#B8403F".toColorInt(),
            "15"
        )

        binding.privilege.setOnClickListenerDebounced {
            UserEventReporter.reportMap("dressfree_stoppop_touch", mapOf("choose" to "了解会员"))
            VipProductsV2Activity.start(requireContext(), "活动_新用户_皮肤试用")
        }

        // This reports the same choice and opens the same page as the privilege text.
        binding.vip.setOnClickListenerDebounced {
            UserEventReporter.reportMap("dressfree_stoppop_touch", mapOf("choose" to "了解会员"))
            VipProductsV2Activity.start(requireContext(), "活动_新用户_皮肤试用")
        }

        binding.trial.setOnClickListenerDebounced {
            UserEventReporter.reportMap("dressfree_stoppop_touch", mapOf("choose" to "关闭"))

            // Keeping the trial only closes the dialog and leaves ThemeTrialManager's state
            // untouched.
            self.dismissSafely()
        }

        binding.giveup.setOnClickListenerDebounced {
            ToastDialog().apply {
                title = "确定放弃试用皮肤吗？"
                description = "现在离开将失去试用机会"
                closeText = "再看看"
                okText = "确定放弃"
                onOkAction = {
                    UserEventReporter.reportMap("dressfree_stoppop_touch", mapOf("choose" to "中断试用"))

                    this@ThemeTrialBreakoutDialog.viewLifecycleOwner.lifecycleScope.launch {
                        // The coroutine is scoped to the view lifecycle. If the view is destroyed
                        // first, these steps can be cut short.
                        SyviNexManager.setupTheme(null)
                        ThemeTrialManager.finish()
                        self.dismissSafely()
                    }
                }
            }.showDialogSafely(childFragmentManager)
        }

        // Any true VIP value closes the dialog, and the registration ends with the view lifecycle.
        VipStateHolder.registerVipStateWithLifecycle(viewLifecycleOwner) { vip ->
            if (vip) {
                this@ThemeTrialBreakoutDialog.dismissSafely()
            }
        }
    }

    /**
     * The base dismiss is deferred until the slide-down animation ends. Any throwable from it is
     * logged and swallowed.
     */
    override fun dismiss() {
        val content = binding.content
        content.slideInFromBottom {
            try {
                super.dismiss()
            } catch (t: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", t)
            }
        }
    }
}
