/*
 * A bottom sheet that loads the clock modes once, checks the stored immersive type, and marks
 * VIP-only modes as locked for a non-VIP user. A tap on an unlocked item goes from the adapter
 * callback to onItemSelected, which stores the type in FocusPref and closes the dialog.
 */
package focus.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ext.showDialogSafely
import app.focus.FocusPref
import app.focus.mode.ClockMode
import app.focus.mode.ClockModeItem
import app.focus.mode.FocusModeProvider
import app.focus.mode.ImmersiveAdapter
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogImmersiveStyleBinding
import com.valmevik.todolist.user.login.LoginManager
import dialog.BaseDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 沉浸专注样式: picks the clock style of ImmersiveModeActivity (FocusPref immersive mode type).
 * VIP styles need VIP.
 */
class FocusImmersiveSettingDialog :
    BaseDialog<DialogImmersiveStyleBinding>(DialogImmersiveStyleBinding::inflate) {

    private val adapter = ImmersiveAdapter(::onItemSelected)

    override fun getWindowAnimations(): Int = R.style.AnimBottom

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isOutsideTouchCancelable() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.immersiveTypeChooser.adapter = adapter
        binding.close.setOnClickListener { dismiss() }
        // first() takes a single snapshot, so changes to the mode list or to VIP status are not
        // shown while the dialog stays open.
        lifecycleScope.launch {
            val current = FocusPref.getImmersiveModeType()
            val vip = LoginManager.isVip()
            adapter.submitList(FocusModeProvider.observeClockModes().first().map {
                // The fourth value is true for landscape modes, the fifth for the currently stored
                // type, and the sixth for a VIP mode when the user lacks VIP.
                ClockModeItem(
                    it.type, it.name, it.img, it.orientation == ClockMode.ORIENTATION_LANDSCAPE,
                    it.type == current, it.vipItem && !vip
                )
            })
        }
    }

    private fun onItemSelected(item: ClockModeItem) {
        // A locked item is ignored: nothing is stored and the dialog stays open.
        if (item.showVipFlag) return
        FocusPref.setImmersiveModeType(item.type)
        dismiss()
    }

    companion object {
        /**
         * Goes through showDialogSafely rather than calling show directly.
         */
        fun show(fragmentManager: FragmentManager) {
            FocusImmersiveSettingDialog().showDialogSafely(fragmentManager)
        }
    }
}
