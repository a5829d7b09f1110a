/*
 * Shows a dialog confirming that feedback was created, its layout inflated from the bound view
 * class. Callers open it through the companion show, which hands the fragment manager to
 * showDialogSafely.
 */
package app.feedback.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ext.showDialogSafely
import com.valmevik.todolist.databinding.DialogFeedbackCreateSuccessBinding
import dialog.BaseDialog

class FeedbackCreateSuccessDialog :
    BaseDialog<DialogFeedbackCreateSuccessBinding>(DialogFeedbackCreateSuccessBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun show(fm: FragmentManager) {
            FeedbackCreateSuccessDialog().showDialogSafely(fm)
        }
    }
}
