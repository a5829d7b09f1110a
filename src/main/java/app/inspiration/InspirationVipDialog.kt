/*
 * Dialog offering a VIP upgrade for an inspiration feature. It zooms in when its view is created.
 * The close button only dismisses it, while the main button opens the VIP products screen with a
 * fixed source string and then dismisses. Both buttons dismiss through dismissSafely. The
 * overridden dismissAllowingStateLoss plays a zoom-out animation and waits 300 ms before the base
 * dismissal runs.
 */
package app.inspiration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ext.dismissSafely
import app.ext.showDialogSafely
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogInspirationVipBinding
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.BaseDialog
import guidance.playAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import widget.ext.setOnClickListenerView

class InspirationVipDialog : BaseDialog<DialogInspirationVipBinding>(DialogInspirationVipBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.playAnimation(R.anim.dialog_zoom_translucent_in)
        binding.close.setOnClickListenerView(::onCloseClicked)
        binding.button.setOnClickListenerView(::onVipButtonClicked)
    }

    private fun onCloseClicked(v: View) {
        dismissSafely()
    }

    private fun onVipButtonClicked(v: View) {
        VipProductsV2Activity.start(requireContext(), "功能_功能解锁_高级灵感补给站")
        dismissSafely()
    }

    override fun dismissAllowingStateLoss() {
        // Let the exit animation finish before the dialog is removed.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.root.playAnimation(R.anim.dialog_zoom_translucent_out)
            // Running in the view lifecycle scope cancels this pending dismissal if the view is
            // destroyed before the delay ends.
            delay(300)
            super.dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Creates a fresh dialog and shows it through showDialogSafely on the given manager.
         */
        fun show(fm: FragmentManager) {
            InspirationVipDialog().showDialogSafely(fm)
        }
    }
}
