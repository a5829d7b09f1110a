/*
 * Dialog showing one TargetMilepost under a caller-given title, with its lit or unlit status, and
 * offering close, edit and light actions. Edit and confirm dismiss first and only then call the
 * caller's callbacks, so any follow-up screen opens after this dialog is gone.
 */
package aim.calendar

import android.os.Bundle
import android.view.View
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.databinding.DialogAimMilepostLightBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

class AimMilepostDialog(
    private val title: String,
    private val milepost: TargetMilepost,
    private val onAimMilepostEdit: (TargetMilepost) -> Unit,
    private val onAimMilepostLight: () -> Unit,
) : BaseDialog<DialogAimMilepostLightBinding>(DialogAimMilepostLightBinding::inflate) {

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.close.setOnClickListener(::onCloseClick)
        binding.edit.setOnClickListenerDebounced(block = ::onEditClick)
        binding.confirm.setOnClickListenerDebounced(block = ::onConfirmClick)
        binding.title.text = title
        // A null milepost title shows as empty text.
        binding.tvAimMilepostContent.text = milepost.title ?: ""
        // Only status 1 counts as lit; any other value shows the not-lit icon and the to-light
        // text.
        binding.ivStatus.setImageResource(if (milepost.status == 1)
            R.drawable.ic_aim_lighted else R.drawable.ic_aim_not_light)
        binding.tvStatus.setText(if (milepost.status == 1)
            R.string.aim_lighted else R.string.aim_to_light)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onEditClick(view: View) {
        dismiss()
        onAimMilepostEdit(milepost)
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        onAimMilepostLight()
    }
}
