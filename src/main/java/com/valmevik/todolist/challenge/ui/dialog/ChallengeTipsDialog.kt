/*
 * Shows a dialog with a skill's image, title and description, handed in through show(). show()
 * creates the dialog, assigns skillInfo through the fragment-extra delegate and then shows it.
 * onViewCreated reads skillInfo back and binds the views. Tapping the close button or the backdrop
 * dismisses the dialog, while taps on the content are swallowed. The "useful" button selects
 * itself once and shows a toast.
 */
package com.valmevik.todolist.challenge.ui.dialog

import app.anim.playSlideIn
import app.anim.pulseCover
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import app.ext.ignoreThrowable
import com.valmevik.todolist.databinding.DialogChallengeTipsBinding
import dialog.BaseDialog
import kotlinx.parcelize.Parcelize
import widget.ext.setOnClickListenerDebounced

class ChallengeTipsDialog : BaseDialog<DialogChallengeTipsBinding>({ inflater, container, attachToParent ->
    DialogChallengeTipsBinding.inflate(inflater, container, attachToParent)
}) {

    // Assigned by show() before the dialog is shown; when it is null, the image, title and
    // description stay unbound.
    private var skillInfo: SkillInfo? by lazyFragmentExtra()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.pulseCover(binding.cover)
        binding.close.setOnClickListenerDebounced { anchor -> dismissSafely() }
        binding.root.setOnClickListenerDebounced { anchor -> dismissSafely() }
        binding.content.setOnClickListenerDebounced {
            // 避免落到上一级 root 的 onClick，避免被关闭
        }

        binding.bgUseful.setOnClickListenerDebounced {
            // The selected state works as a one-shot flag, so the toast appears only on the first
            // tap for this view.
            if (binding.bgUseful.isSelected) {
                return@setOnClickListenerDebounced
            }

            binding.bgUseful.isSelected = true
            binding.tvUseful.isSelected = true
            ToastUtils.showShort(R.string.skill_detail_rate_submitted)
        }

        val skillInfo = this.skillInfo
        if (skillInfo != null) {
            Glide.with(this)
                .load(skillInfo.skillImg)
                .into(binding.image)
            binding.title.setText(skillInfo.skillTitle)
            binding.desc.setText(skillInfo.skillText)
        }
    }

    override fun onShowAnimation() {
        // The base show animation starts only after the slide-in finishes, and it runs inside
        // ignoreThrowable.
        binding.content.playSlideIn {
            ignoreThrowable { super.onShowAnimation() }
        }
    }

    // onViewCreated loads skillImg into the image with Glide and puts skillTitle and skillText
    // into the title and desc views.
    @Parcelize
    data class SkillInfo(
        val skillTitle: String,
        val skillText: String,
        val skillImg: String,
        val skillCheck: Int
    ) : Parcelable

    companion object {
        /**
         * A null skillInfo still shows the dialog, but its content views are left unbound.
         */
        fun show(fm: FragmentManager, skillInfo: SkillInfo?) {
            ChallengeTipsDialog().apply {
                this.skillInfo = skillInfo
            }.showDialogSafely(fm)
        }
    }
}
