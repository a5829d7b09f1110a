/*
 * Builds a bottom-anchored, full-width dialog window for its subclasses. Only the height varies
 * between them, and it defaults to wrap content.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.valmevik.todolist.R

abstract class BaseBottomDialog(private val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT) :
    DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.FullDialog)
        dialog.window?.apply {
            // Removing the decor padding lets the MATCH_PARENT width below reach the screen edges
            // rather than stop at any padding the decor view has.
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = dialogHeight
            setWindowAnimations(R.style.AnimBottom)
        }
        return dialog
    }
}
