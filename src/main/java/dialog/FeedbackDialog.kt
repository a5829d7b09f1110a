/*
 * Shows a scrollable feedback message with three buttons: close only dismisses, while the other
 * two each play a sound, report an event, open a support route through ConstantMethod and then
 * dismiss. A caller can attach dismissListener, which is told before the base dismissal runs.
 */
package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import app.ext.dismissSafely
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import com.valmevik.todolist.databinding.DialogQiafanBinding

class FeedbackDialog : BaseDialog<DialogQiafanBinding>(DialogQiafanBinding::inflate) {

	companion object {
		private fun onCloseClicked(dialog: FeedbackDialog, view: View) {
			dialog.dismissSafely()
		}

		private fun onWechatClicked(dialog: FeedbackDialog, view: View) {
			SoundEffectManager.playSaveKey()
			UserEventReporter.reportEvent("my_feedback_online_touch")
			ConstantMethod.openQqSupport(dialog.requireActivity())
			dialog.dismissSafely()
		}

		/**
		 * anchor is the dialog's root view, so the chat is opened with that view's context rather
		 * than with the activity.
		 */
		private fun onQqClicked(anchor: View, dialog: FeedbackDialog, view: View) {
			SoundEffectManager.playSaveKey()
			UserEventReporter.reportEvent("my_feedback_qqgroup_touch")
			val context = anchor.context
			ConstantMethod.openQqChat(context)
			dialog.dismissSafely()
		}
	}

	var dismissListener: DialogInterface.OnDismissListener? = null

	override fun onViewCreated(view: View, bundle: Bundle?) {
		// Lets the content text scroll inside its own bounds when it is longer than the view.
		binding.content.movementMethod = ScrollingMovementMethod()
		binding.close.setOnClickListener { onCloseClicked(this, it) }
		binding.wx.setOnClickListener { onWechatClicked(this, it) }
		binding.qq.setOnClickListener { onQqClicked(view, this, it) }
	}

	override fun onDismiss(dialog: DialogInterface) {
		dismissListener?.onDismiss(dialog)
		super.onDismiss(dialog)
	}
}
