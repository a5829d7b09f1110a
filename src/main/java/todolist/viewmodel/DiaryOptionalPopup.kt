/*
 * Shows a small popup offering edit, share and delete actions for a diary. Each button reports its
 * Action through onActionSelected and then closes the popup. The init block installs the inflated
 * layout as the content view, sizes the popup to wrap its content and makes it focusable and
 * outside-touchable. A transparent background is set, so taps outside the popup dismiss it.
 * setWindowAlpha changes the alpha of the host Activity window.
 */
package todolist.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.FloatRange
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.databinding.PopupDiaryOptionalBinding
import widget.ext.setOnClickListenerDebounced

class DiaryOptionalPopup(private val context: Context) : SafePopupWindow(context) {

    /**
     * Inflated with no parent, because the popup supplies its own container once the view is set
     * as contentView.
     */
    private val binding = PopupDiaryOptionalBinding.inflate(LayoutInflater.from(context), null, false)

    /** 操作回调 */
    var onActionSelected: ((action: Action) -> Unit)? = null

    init {
        contentView = binding.root

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        elevation = 0f
        isTouchable = true

        // 设置背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 按钮点击事件
        binding.edit.setOnClickListenerDebounced {
            // The listener is nullable; if it is unset, each button just closes the popup.
            onActionSelected?.invoke(Action.Edit)
            dismiss()
        }

        binding.share.setOnClickListenerDebounced {
            onActionSelected?.invoke(Action.Share)
            dismiss()
        }

        binding.delete.setOnClickListenerDebounced {
            onActionSelected?.invoke(Action.Delete)
            dismiss()
        }
    }

    /**
     * 设置窗口透明度
     */
    private fun setWindowAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        // Returns without change when the context is not an Activity, since only an Activity has a
        // window here.
        val window = (context as? Activity)?.window ?: return
        val params = window.attributes
        params.alpha = alpha
        window.attributes = params
    }

    /**
     * Sealed, so a when over Action covers exactly Edit, Share and Delete with no else branch.
     */
    sealed interface Action {
        /** 编辑日记 */
        object Edit : Action

        /** 分享日记 */
        object Share : Action

        /** 删除日记 */
        object Delete : Action
    }
}
