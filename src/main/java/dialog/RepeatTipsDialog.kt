/*
 * Asks whether a repeat change applies to all occurrences or only part of them, keeping the choice
 * in allSelected and marking it with a check drawable. OK runs onAllSelected or onPartSelected,
 * close runs onCloseAction, and both dismiss; callers set the callbacks and the initial choice
 * before the view is created.
 */
package dialog

import android.os.Bundle
import android.view.View
import app.ext.dismissSafely
import app.ui.SoundEffectManager
import app.ui.TodolistCalendar
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogTipsRepeatBinding

class RepeatTipsDialog : BaseDialog<DialogTipsRepeatBinding>(DialogTipsRepeatBinding::inflate) {

	companion object {
		private fun onAllClicked(dialog: RepeatTipsDialog, view: View) {
			dialog.binding.part.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
			dialog.binding.all.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rp_selected, 0)
			dialog.allSelected = true
		}

		private fun onPartClicked(dialog: RepeatTipsDialog, view: View) {
			dialog.binding.all.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
			dialog.binding.part.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rp_selected, 0)
			dialog.allSelected = false
		}

		private fun onOkClicked(dialog: RepeatTipsDialog, view: View) {
			SoundEffectManager.playSaveKey()
			if (dialog.allSelected) {
				dialog.onAllSelected?.invoke()
			} else {
				dialog.onPartSelected?.invoke(TodolistCalendar.currentMillis)
			}
			dialog.dismissSafely()
		}

		private fun onCloseClicked(dialog: RepeatTipsDialog, view: View) {
			dialog.onCloseAction?.invoke()
			dialog.dismissSafely()
		}
	}

	/**
	 * Read once in onViewCreated to mark the initial option, then rewritten by each option tap.
	 */
	var allSelected = true

	var onAllSelected: (() -> Unit)? = null

	var onPartSelected: ((Long) -> Unit)? = null

	var onCloseAction: (() -> Unit)? = null

	override fun onViewCreated(view: View, bundle: Bundle?) {
		if (allSelected) {
			binding.all.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rp_selected, 0)
		} else {
			binding.part.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rp_selected, 0)
		}
		binding.all.setOnClickListener { onAllClicked(this, it) }
		// The part option listens on its container, so a tap anywhere in that row selects it.
		binding.ctnPart.setOnClickListener { onPartClicked(this, it) }
		binding.ok.setOnClickListener { onOkClicked(this, it) }
		binding.close.setOnClickListener { onCloseClicked(this, it) }
	}
}
