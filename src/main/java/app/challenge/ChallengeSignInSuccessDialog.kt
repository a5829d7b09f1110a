/*
 * Shows the result of a successful challenge check-in. show stores the join info, the sign-in info
 * and an optional dress item, and onViewCreated turns them into a reward image, highlighted title
 * and description text, and a cheer-up history line. Cheer-up runs its callback and then dismisses
 * the dialog, while close only dismisses. Every dismissal then triggers dismissCallback through
 * onDismiss.
 */
package app.challenge

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import app.common.lazyFragmentExtra
import app.challenge2.getRewardText
import app.ext.dismissSafely
import app.ext.showDialogSafely
import dialog.BaseDialog
import com.valmevik.todolist.databinding.DialogChallengeSignInSuccessBinding
import jobs.startRotation
import challenge.highlightPatterns
import challenge.getFragmentColor
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeJoinInfo
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeSignInInfo
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import widget.ext.setOnClickListenerDebounced
import androidx.fragment.app.FragmentManager

/**
 * 挑战打卡成功弹窗
 */
class ChallengeSignInSuccessDialog : BaseDialog<DialogChallengeSignInSuccessBinding>(
    DialogChallengeSignInSuccessBinding::inflate
) {
    /**
     * Nullable, because show accepts a null join info, so every read below uses safe calls.
     */
    private var joinInfo by lazyFragmentExtra<ChallengeJoinInfo>()
    private var signInfo by lazyFragmentExtra<ChallengeSignInInfo>()
    private var dress by lazyFragmentExtra<Syvinex>()
    private var cheerUpCallback: () -> Unit = {}
    private var dismissCallback: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.blink.startRotation()

        // A rewardType of 0 shows the coin icon, 1 loads the dress cover image, and 2 shows the
        // power icon. A null or any other value leaves the image as the layout defines it.
        when (signInfo?.rewardType) {
            0 -> binding.reward.setImageResource(R.drawable.ic_jobs_coin)
            1 -> {
                Glide.with(this)
                    .load(dress?.coverImg)
                    .into(binding.reward)
            }
            2 -> binding.reward.setImageResource(R.drawable.ic_jobs_power)
        }

        val reward = signInfo?.getRewardText()
        // The reward text is both inserted into the title and passed as the pattern to highlight,
        // so it appears in the highlight colour.
        binding.title.text = getString(R.string.challenge_sign_in_success_title, reward)
            .highlightPatterns(
                getFragmentColor(R.color.color_E7A723),
                signInfo?.getRewardText().orEmpty()
            )

        val complete = joinInfo?.clockinDays.toString()
        // For a surpassRate of 85 this gives "85%", the same string passed to the format, so
        // highlightPatterns can find and colour it.
        val compare = "${joinInfo?.surpassRate}%"
        binding.desc.text =
            getString(R.string.challenge_sign_in_success_desc, joinInfo?.clockinDays, compare)
                .highlightPatterns(getFragmentColor(R.color.color_E7A723), complete, compare)

        // A null serialNo counts as 0. For example, 101 shows the history text with 0, while 5
        // shows the ranked text with 5.
        if ((joinInfo?.serialNo ?: 0) > 100) {
            binding.cheerUpHistory.text = getString(R.string.challenge_cheer_up_history, 0)
        } else {
            binding.cheerUpHistory.text =
                getString(R.string.challenge_cheer_up_history_sort, joinInfo?.serialNo)
        }

        binding.close.setOnClickListenerDebounced {
            this.dismissSafely()
        }
        // After cheerUpCallback, dismissing also runs dismissCallback through onDismiss, so both
        // callbacks fire in that order.
        binding.cheerUp.setOnClickListenerDebounced {
            cheerUpCallback()
            this.dismissSafely()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for close, cheer-up and any other dismissal.
        dismissCallback()
    }

    companion object {
        /**
         * dismissCallback defaults to a no-op. The join info and the dress item may be null.
         */
        fun show(
            fm: FragmentManager,
            info: ChallengeJoinInfo?,
            signInInfo: ChallengeSignInInfo,
            syvinex: Syvinex?,
            cheerUpCallback: () -> Unit,
            dismissCallback: () -> Unit = {}
        ) {
            ChallengeSignInSuccessDialog().apply {
                this.joinInfo = info
                this.signInfo = signInInfo
                this.dress = syvinex
                this.cheerUpCallback = cheerUpCallback
                this.dismissCallback = dismissCallback
            }.showDialogSafely(fm)
        }
    }
}
