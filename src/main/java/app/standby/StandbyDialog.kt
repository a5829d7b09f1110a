/*
 * Shows a promotional dialog that leads to device management. On creation it reports a show event,
 * plays the enter animation and wires two debounced buttons. The close button only dismisses; the
 * main button reports a tap, plays a click sound, opens DeviceManagementActivity and then
 * dismisses. Two PAG animations load from assets in a coroutine. Dismissal is overridden so the
 * exit animation runs before the dialog really closes.
 */
package app.standby

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogStandbyBinding
import com.valmevik.todolist.user.device.DeviceManagementActivity
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import dialog.BaseDialog
import guidance.playAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import widget.ext.setOnClickListenerDebounced

class StandbyDialog : BaseDialog<DialogStandbyBinding>(DialogStandbyBinding::inflate) {
    companion object {
        /**
         * Builds a fresh dialog each call and shows it through showDialogSafely on the given
         * FragmentManager.
         */
        fun show(fm: FragmentManager) {
            StandbyDialog().showDialogSafely(fm)
        }
    }
    override fun getThemeResId(): Int = R.style.Theme_TodoList_Dialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UserEventReporter.reportEvent("my_ultidevicepop_show")

        
        binding.root.playAnimation(
            R.anim.dialog_enter
        )

        
        binding.close.setOnClickListenerDebounced {
            dismissSafely()
        }
        binding.button.setOnClickListenerDebounced {
            UserEventReporter.reportEvent("my_ultidevicepop_go_touch")
            SoundEffectManager.playClick()
            
            // The activity is started before dismissing because requireContext() throws once the
            // fragment is detached.
            DeviceManagementActivity.start(requireContext())
            dismissSafely()
        }
        
        
        // Tied to the view lifecycle so this loading stops when the view is destroyed; the flag
        // starts 167 ms after the duck begins.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.duck.setComposition(
                PAGFile.Load(
                    requireContext().assets, "pag/standby/standby_duck.pag"
                )
            )
            binding.duck.play()
            delay(167)
            binding.flag.setComposition(
                PAGFile.Load(
                    requireContext().assets, "pag/standby/standby_flag.pag"
                )
            )
            binding.flag.play()
        }
    }

    // Plays the exit animation first, then dismisses for real.
    override fun dismissAllowingStateLoss() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.root.playAnimation(
                R.anim.dialog_exit
            )
            // Fixed wait for the exit animation, not tied to when it actually ends.
            delay(300)
            super.dismissAllowingStateLoss()
        }
    }
}
