/*
 * A dialog that shows a challenge's reward rules and closes with a slide-out animation. The
 * companion show sets rewardInfo on a new instance before showing it, and onViewCreated binds it
 * into the reward view as a small reward.
 */
package app.challenge

import anim.animateShow
import app.ui.anim.slideInFromBottom
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils.logErrorWithTag
import com.valmevik.todolist.challenge.ui.detail.ChallengeRewardInfoView
import com.valmevik.todolist.databinding.DialogChallengeRuleBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

class ChallengeRuleDialog : BaseDialog<DialogChallengeRuleBinding>(DialogChallengeRuleBinding::inflate) {

    var rewardInfo by lazyFragmentExtra<ChallengeRewardInfoView.RewardInfo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateShow(binding.content, binding.cover)
        binding.close.setOnClickListenerDebounced(block = ::onCloseClick)

        // When rewardInfo is null the reward view is left unbound.
        rewardInfo?.let {
            binding.rewardInfoView.bindRewardInfo(it, isBigReward = false)
        }
    }

    /**
     * Plays the slide-out animation first and calls the real dismiss only when it ends, logging
     * any failure of that late dismiss.
     */
    override fun dismiss() {
        binding.content.slideInFromBottom(onEnd = {
            // Dismiss after the exit animation; failures of the late dismiss are only logged
            try {
                super.dismiss()
            } catch (e: Throwable) {
                logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        })
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
    }

    companion object {
        fun show(rewardInfo: ChallengeRewardInfoView.RewardInfo, fm: FragmentManager) {
            ChallengeRuleDialog().apply {
                this.rewardInfo = rewardInfo
            }.showDialogSafely(fm)
        }
    }
}
