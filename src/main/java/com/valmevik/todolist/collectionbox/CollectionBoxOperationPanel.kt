/*
 * Batch-action bar whose four buttons open pickers or a confirmation and pass the result to
 * callback properties set by its owner. The type button opens a quadrant popup, the time button
 * opens a date popup, and the category button opens a category popup placed above it. The delete
 * button opens a confirmation dialog whose OK action calls onDeleted.
 */
package com.valmevik.todolist.collectionbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ext.showDialogSafely
import challenge.findFragmentActivity
import com.valmevik.todolist.activity.dialog.InterruptFrameLayout
import com.valmevik.todolist.databinding.ViewBatchPanelBinding
import dialog.ToastDialog
import widget.ext.setOnClickListenerDebounced

class CollectionBoxOperationPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : InterruptFrameLayout(context, attrs) {
    private val binding = ViewBatchPanelBinding.inflate(LayoutInflater.from(context), this, true)
    
    // Callbacks
    var onTypeCheckChanged: (Int) -> Unit = {}
    /**
     * Each callback is read when its button is clicked, not when the listeners are set up, so the
     * owner can assign these after construction. Until then, the no-op defaults make a click do
     * nothing.
     */
    var onDateSelected: (Long) -> Unit = {}
    var onCategorySelected: (String?) -> Unit = {}
    var onDeleted: () -> Unit = {}

    init {
        binding.type.setOnClickListenerDebounced {
            SelectQuadrantPopup.show(context, binding.type, -1, onTypeCheckChanged = { popup, quadrant ->
                onTypeCheckChanged(quadrant)
                popup.dismiss()
            })
        }

        binding.time.setOnClickListenerDebounced {
            // Without a FragmentActivity in the context chain, the click is ignored. The type
            // button needs no activity.
            val activity = context.findFragmentActivity() ?: return@setOnClickListenerDebounced
            SelectDatePopup.show(activity, binding.time, onDateSelected)
        }

        // Category: Show Popup
        binding.cate.setOnClickListenerDebounced {
            val activity = context.findFragmentActivity() ?: return@setOnClickListenerDebounced
            SelectCategoryPopup.show(activity, binding.cate, null, {
                popupPosition(com.lxj.xpopup.enums.PopupPosition.Top)
            }, onCategorySelected)
        }

        binding.delete.setOnClickListenerDebounced {
            val activity = context.findFragmentActivity() ?: return@setOnClickListenerDebounced
            ToastDialog().apply {
                title = "确认要删除所选计划?"
                onOkAction = {
                    onDeleted()
                }
            }.showDialogSafely(activity.supportFragmentManager)
        }
    }

}
