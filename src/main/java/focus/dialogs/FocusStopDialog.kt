/*
 * Stop dialog with a single ok button. It plays a display animation when it opens and a conceal
 * animation when it closes. Closing launches a coroutine on the view lifecycle scope, waits 300 ms
 * so the conceal animation can play, and only then runs the real dismiss.
 */
package focus.dialogs

import android.os.Bundle
import android.view.View
import app.ext.dismissSafely
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogFocusStopBinding
import dialog.BaseDialog
import guidance.playAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import widget.ext.setOnClickListenerDebounced

class FocusStopDialog : BaseDialog<DialogFocusStopBinding>(DialogFocusStopBinding::inflate) {

    override fun getThemeResId(): Int {
        return R.style.MyDialogStyle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.playAnimation(R.anim.dialog_display)
        // The click is debounced so that rapid taps do not launch several dismiss coroutines.
        binding.ok.setOnClickListenerDebounced(block = ::dismissOnClick)
    }

    private fun dismissOnClick(view: View) {
        dismissSafely()
    }

    override fun dismissAllowingStateLoss() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.root.playAnimation(R.anim.dialog_conceal)
            delay(300)
            super.dismissAllowingStateLoss()
        }
    }

}
