/*
 * Shows a confirmation dialog for leaving a challenge, filled from an ExitInfo and running a
 * caller-supplied action on confirm. The companion's show creates the dialog, sets the exit info
 * and callback, then displays it. onViewCreated wires both buttons and binds the info to the text
 * and animation views. onShowAnimation holds the base show animation until the content's own
 * animation ends.
 */
package com.valmevik.todolist.challenge.ui.dialog

import anim.animateWithEndAction
import app.ui.anim.springInView
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import challenge.getFragmentColor
import challenge.highlightPatterns
import challenge.loadAnimation
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogChallengeExitBinding
import dialog.BaseDialog
import kotlinx.parcelize.Parcelize
import widget.ext.setOnClickListenerDebounced

/**
 * 退出Dialog
 *
 * @property onConfirm Runs when the exit is confirmed.
 */
class ChallengeExitDialog : BaseDialog<DialogChallengeExitBinding>(DialogChallengeExitBinding::inflate) {
    /**
     * Set by show before display; when null, onViewCreated skips all text and animation binding.
     */
    private var exitInfo by lazyFragmentExtra<ExitInfo>()

    /**
     * Defaults to a no-op, so confirming without a callback only dismisses.
     */
    private var onConfirm: () -> Unit = {}
    /** @suppress */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.springInView()
        binding.cancel.setOnClickListenerDebounced {
            dismissSafely()
        }
        binding.confirm.setOnClickListenerDebounced {
            // The callback runs before the dismiss.
            onConfirm.invoke()
            dismissSafely()
        }
        exitInfo?.also {
            binding.star.text = getString(R.string.challenger_detail_founder_text, it.level)
            binding.title.text = getString(R.string.challenge_summary_congrat_text, it.days)
            // The same string is passed as the highlight pattern, so with surpassRate 85 the text
            // "85%" inside the description gets the highlight color.
            val rate = "${it.surpassRate}%"
            val text = getString(R.string.challenge_summary_desc_text, rate)
            binding.desc.text = text.highlightPatterns(getFragmentColor(R.color.app_highlight), rate)
            binding.building.loadAnimation(it.buildingImg)
        }
    }
    /** @suppress */
    override fun onShowAnimation() {
        binding.content.animateWithEndAction {
            // Any throwable from the base show animation is logged and dropped instead of
            // propagating.
            runCatching {
                super.onShowAnimation()
            }.onFailure {
                LogUtils.logErrorWithTag("_TL_", """Ignore throwable: """, it)
            }
        }
    }

    companion object {
        /**
         * 让对话框显示在给定的[fm]中。
         *
         * @param fm Manager for fragments.
         * @param exitInfo Challenge exit information.
         * @param cb Confirm action.
         */
        fun show(
            fm: FragmentManager,
            exitInfo: ExitInfo,
            cb: () -> Unit
        ) {
            // Both fields are assigned before showing, so onViewCreated can read them.
            ChallengeExitDialog().also {
                it.exitInfo = exitInfo
                it.onConfirm = cb
            }.showDialogSafely(fm)
        }
    }


    /**
     * 退出信息bean
     *
     * @property level  等级
     * @property days   天
     * @property surpassRate 超越比例（百分比）
     * @property buildingImg 建筑
     */
    @Parcelize
    data class ExitInfo(
        val level: Int,
        val days: Int,
        val surpassRate: Int,
        val buildingImg: String
    ) : Parcelable
}
