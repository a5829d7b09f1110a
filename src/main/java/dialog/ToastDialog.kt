/*
 * Shows a confirmation dialog whose title, description, button labels, close icon and callbacks
 * are set as properties before the view is created. OK and close each play a sound, run their
 * callback and dismiss; the optional top close icon dismisses without a callback. Dismissal plays
 * a slide animation on the content first and runs the base dismiss only afterwards.
 */
package dialog

import anim.resetAnimState
import app.ui.anim.slideInFromBottom
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ext.dismissSafely
import app.log.LogUtils
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.ToastDialogBinding
import widget.ext.StringUtils

class ToastDialog : BaseDialog<ToastDialogBinding>(ToastDialogBinding::inflate) {

	companion object {
		private fun onDialogCloseClicked(dialog: ToastDialog, view: View) {
			SoundEffectManager.playSaveKey()
			dialog.dismissSafely()
		}

		private fun onCloseClicked(dialog: ToastDialog, view: View) {
			SoundEffectManager.playSaveKey()
			dialog.onCloseAction?.invoke()
			dialog.dismissSafely()
		}

		private fun onOkClicked(dialog: ToastDialog, view: View) {
			SoundEffectManager.playSaveKey()
			dialog.onOkAction?.invoke()
			dialog.dismissSafely()
		}
	}

	var dialogCloseVisible = false

	var title: String? = null

	var description: String? = null

	var okText: String? = null

	var closeText: String? = null

	var onOkAction: (() -> Unit)? = null

	var onCloseAction: (() -> Unit)? = null

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		// Animation state is reset before dismiss plays the slide-out.
		binding.content.resetAnimState()
		// An empty or null title keeps the layout's default heading; the button labels likewise
		// keep their defaults when null.
		if (!TextUtils.isEmpty(title)) {
			binding.textExp.setText(title)
		}
		binding.desc.visibility = if (StringUtils.hasText(description)) View.VISIBLE else View.GONE
		binding.desc.setText(description)
		okText?.let { binding.ok.setText(it) }
		closeText?.let { binding.close.setText(it) }
		if (dialogCloseVisible) {
			binding.dialogClose.visibility = View.VISIBLE
			binding.dialogClose.setOnClickListener { onDialogCloseClicked(this, it) }
		}
		binding.close.setOnClickListener { onCloseClicked(this, it) }
		binding.ok.setOnClickListener { onOkClicked(this, it) }
	}

	/**
	 * Always false, so the base class is refused whenever it asks whether back may dismiss.
	 */
	override fun canDismissOnBack(): Boolean {
		return false
	}

	override fun dismiss() {
		binding.content.run {
			// The base behaviour runs once the animation has finished
			slideInFromBottom {
				try {
					super.dismiss()
				} catch (t: Throwable) {
					LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", t)
				}
			}
		}
	}
}
