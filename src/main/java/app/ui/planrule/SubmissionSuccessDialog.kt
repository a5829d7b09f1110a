/*
 * Shows a bottom-anchored success notice whose only exit is its OK button, which dismisses it.
 * show() creates a fresh instance with no arguments. onCreateDialog returns a dialog that ignores
 * outside touches, cancel requests and the back key.
 */
package app.ui.planrule

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogSubmissionSuccessBinding

/**
 * 提交成功弹窗
 */
class SubmissionSuccessDialog : DialogFragment() {
    private lateinit var binding: DialogSubmissionSuccessBinding

    companion object {
        fun show(fm: FragmentManager, tag: String? = null) {
            SubmissionSuccessDialog().showDialogSafely(fm, tag)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSubmissionSuccessBinding.inflate(inflater, container, false)

        binding.ok.setOnClickListener {
            dismissSafely()
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BackBlockingDialog(requireContext()).apply {
        setCanceledOnTouchOutside(false)//不可点击其他地方取消
        setCancelable(false)//不可点击返回键取消
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                // Full width, content height and bottom gravity make the dialog sit as a strip
                // along the bottom edge.
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.BOTTOM)
        }
    }

    class BackBlockingDialog(context: Context) : Dialog(context, R.style.InanSquareDialogStyle) {
        /**
         * Left empty so a back press does nothing, matching setCancelable(false) above.
         */
        override fun onBackPressed() {
            //走空实现就拦截了
        }
    }
}
