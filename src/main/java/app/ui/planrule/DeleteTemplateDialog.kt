/*
 * Shows a bottom-anchored dialog that confirms deleting a template. show() builds an instance,
 * stores the delete callback and optional text in fields, and displays it. Delete runs the
 * callback and then dismisses, while Cancel only dismisses. Outside touches and the back key are
 * both blocked, so the two buttons are the only way to close it.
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
import com.valmevik.todolist.databinding.DialogDeleteTemplateBinding

/**
 * 删除模版弹窗
 */
class DeleteTemplateDialog : DialogFragment() {
    private lateinit var binding: DialogDeleteTemplateBinding
    private var onDelete: (() -> Unit)? = null
    private var toastText = ""

    companion object {
        /**
         * onDelete and toastText are plain fields rather than arguments, so they live only as long
         * as this instance. An empty toastText keeps the layout's own text.
         */
        fun show(fm: FragmentManager, onDelete: (() -> Unit)? = null, toastText: String = "", tag: String? = null) {
            DeleteTemplateDialog().apply {
                this.onDelete = onDelete
                this.toastText = toastText
            }.showDialogSafely(fm, tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //保留实例，旋转等配置变化后回调和文案仍然有效
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeleteTemplateBinding.inflate(inflater, container, false)

        if (toastText.isNotEmpty()) binding.textToastDelete.text = toastText
        binding.delete.setOnClickListener {
            // The callback runs before dismissal. With a null onDelete, Delete just closes the
            // dialog.
            onDelete?.invoke()
            dismissSafely()
        }
        binding.cancel.setOnClickListener {
            dismissSafely()
        }

        return binding.root
    }

    /**
     * Full width, content height and bottom gravity, with the decor padding cleared, make the
     * content sit as a strip along the bottom edge.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = DeleteBackBlockingDialog(requireContext()).apply {
        setCanceledOnTouchOutside(false)//不可点击其他地方取消
        setCancelable(false)//不可点击返回键取消
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.BOTTOM)
        }
    }

    class DeleteBackBlockingDialog(context: Context) : Dialog(context, R.style.InanSquareDialogStyle) {
        override fun onBackPressed() {
            //走空实现就拦截了
        }
    }
}
