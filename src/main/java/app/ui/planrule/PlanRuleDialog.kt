/*
 * Shows a fixed-width dialog that can only be closed with its ok button. Back presses, outside
 * touches and cancelling are all blocked. onCreateDialog builds and sizes the window, and
 * onCreateView inflates the content and wires the button to dismissSafely. Callers open it through
 * the companion's show.
 */
package app.ui.planrule

import widget.ext.intDpToPx
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import com.valmevik.todolist.databinding.DialogPlanRuleBinding
import com.valmevik.todolist.R

class PlanRuleDialog : DialogFragment() {
    private lateinit var binding: DialogPlanRuleBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogPlanRuleBinding.inflate(inflater, container, false)
        binding.ok.setOnClickListener(this::onOkClick)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return NoBackDialog(requireContext()).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.run {
                // The decor padding is cleared so the content spans the whole computed window
                // width.
                decorView.setPadding(0, 0, 0, 0)
                attributes.apply {
                    val dm = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(dm)
                    // The width is the screen width less intDpToPx(90). For example, if that call
                    // returns 270 on a 1080 px wide screen, the window is 810 px wide.
                    width = dm.widthPixels - intDpToPx(90)
                }
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun onOkClick(view: View) {
        dismissSafely()
    }

    private class NoBackDialog(
        context: Context,
    ) : Dialog(context, R.style.ShowBottomDialog) {
        /**
         * The empty override swallows the back key. Together with setCancelable(false), this
         * leaves the ok button as the only way to close the dialog.
         */
        override fun onBackPressed() {
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            tag: String? = null,
        ) {
            PlanRuleDialog().showDialogSafely(fm, tag)
        }
    }
}
