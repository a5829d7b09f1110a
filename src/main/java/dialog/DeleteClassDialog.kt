package dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ext.dismissSafely
import app.ui.SoundEffectManager
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.databinding.DialogDeleteClassBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import widget.ext.setOnClickListenerDebounced

class DeleteClassDialog @JvmOverloads constructor(
    val todoCat: TodoCatBean? = null,
    val onConfirm: ((TodoCatBean, Boolean) -> Unit)? = null,
) : BaseDialog<DialogDeleteClassBinding>(DialogDeleteClassBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            SoundEffectManager.playCancelKey()
            dismissSafely()
        }
        // The toggle's selected state is the Boolean later passed to onConfirm.
        binding.cb.setOnClickListenerDebounced {
            binding.cb.isSelected = !binding.cb.isSelected
        }
        binding.ctnConfirm.setOnClickListenerDebounced {
            // Selection acts as the enabled flag: only the countdown sets it, so earlier taps do
            // nothing.
            if (binding.ctnConfirm.isSelected) {
                SoundEffectManager.playSaveKey()
                onConfirm?.invoke(todoCat!!, binding.cb.isSelected)
                dismissSafely()
            }
        }
        // Count down before the confirm button becomes active
        viewLifecycleOwner.lifecycleScope.launch {
            // Shows 3, 2, 1 a second apart; the view-lifecycle scope stops this if the view is
            // destroyed.
            for (sec in 3 downTo 1) {
                binding.confirm.text = getString(R.string.action_confirm_delete_class, sec)
                delay(1000)
            }
            binding.confirm.text = getString(R.string.action_confirm_delete_class_done)
            binding.ctnConfirm.isSelected = true
        }
    }
}
