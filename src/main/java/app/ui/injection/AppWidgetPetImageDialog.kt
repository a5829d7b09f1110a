/*
 * Shows a dialog offering to configure the middle pet-image widget. It plays an entry animation,
 * starts the duck PAG animation and then the flag one 167ms later, and wires three debounced
 * buttons. Close and the secondary button only dismiss. Confirm loads the saved configuration for
 * that widget tag and opens the config activity before dismissing. Dismissal is overridden to play
 * an exit animation and wait 300ms before the real dismiss.
 */
package app.ui.injection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.prefs.WidgetConfigurationPref
import app.ui.SoundEffectManager
import com.valmevik.todolist.AppWidgetConfigActivity
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import com.valmevik.todolist.databinding.DialogAppwidgetPetImageBinding
import dialog.BaseDialog
import guidance.playAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import widget.ext.setOnClickListenerDebounced

class AppWidgetPetImageDialog : BaseDialog<DialogAppwidgetPetImageBinding>(DialogAppwidgetPetImageBinding::inflate) {

	override fun getTheme(): Int = R.style.DialogNotFull

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.root.playAnimation(R.anim.anim_dialog_animation_in)
		binding.close.setOnClickListenerDebounced(block = ::onCloseClicked)
		binding.button.setOnClickListenerDebounced(block = ::onConfirmClicked)
		binding.button2.setOnClickListenerDebounced(block = ::onSecondaryClicked)

		//先播放鸭子动画，稍后再播放旗子动画
		viewLifecycleOwner.lifecycleScope.launch {
			binding.duck.setComposition(PAGFile.Load(requireContext().assets, "pag/standby/standby_duck.pag"))
			binding.duck.play()
			delay(167)
			binding.flag.setComposition(PAGFile.Load(requireContext().assets, "pag/standby/standby_flag.pag"))
			binding.flag.play()
		}
	}

	override fun dismissAllowingStateLoss() {
		// Every dismiss path ends here, so the exit animation plays before the base dismissal
		// runs.
		viewLifecycleOwner.lifecycleScope.launch {
			binding.root.playAnimation(R.anim.anim_dialog_animation_out)
			delay(300)
			finishDismiss()
		}
	}

	/**
	 * Calls the base dismissal directly, skipping the animated override.
	 */
	private fun finishDismiss() {
		super.dismissAllowingStateLoss()
	}

	private fun onCloseClicked(view: View) {
		dismissSafely()
	}

	private fun onConfirmClicked(view: View) {
		SoundEffectManager.playClick()
		// The same tag string keys both the stored configuration and the installed-info handed to
		// the activity.
		val widgetConfiguration = WidgetConfigurationPref.loadConfiguration("tag_middle_pet_image")
		AppWidgetConfigActivity.start(
			requireActivity(),
			null,
			AppWidgetInstalledInfo("tag_middle_pet_image", widgetConfiguration),
			true
		)
		dismissSafely()
	}

	private fun onSecondaryClicked(view: View) {
		SoundEffectManager.playClick()
		dismissSafely()
	}

	companion object {

		fun show(fm: FragmentManager) {
			AppWidgetPetImageDialog().showDialogSafely(fm)
		}
	}
}
