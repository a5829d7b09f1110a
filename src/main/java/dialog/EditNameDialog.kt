/*
 * Edits a name in a dialog prefilled from initialName, with a counter in the form length/10 that
 * updates after every text change. Save trims the input. If nothing remains, it shows a toast and
 * leaves the dialog open. Otherwise it passes the trimmed text to nameCallback and closes.
 */
package dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import app.ext.dismissSafely
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.EditNameDialogBinding
import com.valmevik.todolist.R

class EditNameDialog @JvmOverloads constructor(
    val initialName: String? = null,
    val nameCallback: ((String) -> Unit)? = null
) : BaseDialog<EditNameDialogBinding>(EditNameDialogBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialName?.let {
            binding.className.setText(it)
            // Uses the untrimmed length; an initial name of Work shows 4/10.
            binding.nuber.text = "${it.length}/10"
        }
        binding.className.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field rather than s; both hold the same text after the change.
                binding.nuber.text = "${binding.className.text.toString().length}/10"
            }
        })

        binding.close.setOnClickListener {
            SoundEffectManager.playCancelKey()
            dismissSafely()
        }
        binding.save.setOnClickListener {
            // Whitespace-only input such as three spaces trims to empty and gets the toast, with
            // no sound and no dismiss.
            if (TextUtils.isEmpty(binding.className.text.toString().trim())) {
                Toast.makeText(
                    context, R.string.toast_error_empty_nickname, Toast.LENGTH_SHORT
                ).show()
            } else {
                SoundEffectManager.playSaveKey()
                // The callback receives the trimmed value, so " Home " arrives as "Home".
                nameCallback?.invoke(binding.className.text.toString().trim())
                dismissSafely()
            }
        }
    }
}
