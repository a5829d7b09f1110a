/*
 * Registers two view types on a BaseQuickAdapter: Focus items with the video layout, and String
 * items with a blank layout. Each registration first increments the adapter's viewTypeCounter and
 * stores the ViewType under the new value. Focus rows get title as the margin view's dimension
 * ratio and a debounced click that opens the item. Blank rows are sized from the width and height
 * refs.
 */
package com.valmevik.todolist.focus.settings

import app.ui.footer.BaseQuickAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.databinding.ItemBlankBinding
import com.valmevik.todolist.databinding.ItemFocusEndVideoBinding
import widget.ext.setOnClickListenerDebounced
import kotlin.jvm.internal.Ref
import app.ui.anim.showToast

/**
 * width and height are IntRefs read inside the onInit block rather than at registration, so values
 * set after construction still apply to holders created later.
 */
internal class FocusListSetup(
    private val title: String,
    private val activity: FocusEndActivity,
    private val width: Ref.IntRef,
    private val height: Ref.IntRef
) : (BaseQuickAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter, recyclerView: RecyclerView) {
        // The incremented value becomes this type's id; if the counter starts at 0, Focus rows get
        // 1 and blank rows get 2.
        adapter.viewTypeCounter++
        val viewClassFocus = BaseQuickAdapter.ViewType<Focus>(
            adapter.viewTypeCounter,
            R.layout.item_focus_end_video,
            Focus::class.java,
            ItemFocusEndVideoBinding::bind
        )
        val viewType = viewClassFocus
        adapter.viewTypes[adapter.viewTypeCounter] = viewType
        viewType.onCreate {
            val marginView: View = itemView.findViewById(R.id.marginView)
            val layoutParams = marginView.layoutParams as? ConstraintLayout.LayoutParams
            // title is applied as a ConstraintLayout dimension ratio, so it has to be a ratio
            // string such as "16:9".
            layoutParams?.dimensionRatio = title
            marginView.layoutParams = layoutParams
            itemView.setOnClickListenerDebounced {
                // The item is looked up at click time by bindingAdapterPosition; a null result, a
                // non-Focus item or a Focus without focusVideo shows the toast and stops.
                val item = adapter.getItem(bindingAdapterPosition) as? Focus
                if(item?.focusVideo == null) {
                    activity.showToast("视频已损坏")
                    return@setOnClickListenerDebounced
                }
                // The unchecked cast holds because the guard above already returned for anything
                // that is not a Focus with a video.
                activity.onFocusItemClick(adapter.getItem(bindingAdapterPosition) as Focus)
            }
        }.onBind(VideoItemBinder)

        adapter.viewTypeCounter++
        val viewClassBlank = BaseQuickAdapter.ViewType<String>(
            adapter.viewTypeCounter,
            R.layout.item_blank,
            String::class.java,
            ItemBlankBinding::bind
        )
        val viewClassBlank1 = viewClassBlank
        val viewType1 = viewClassBlank1
        adapter.viewTypes[adapter.viewTypeCounter] = viewClassBlank1
        viewType1.onCreate {
            val layoutParams = itemView.layoutParams
            // If the item view has no layout params yet, the safe calls skip the sizing.
            layoutParams?.width = width.element
            layoutParams?.height = height.element
            itemView.layoutParams = layoutParams
        }
    }
}

/** [BaseQuickAdapter.ViewType.onInit] with the new holder as receiver. */
private fun <M> BaseQuickAdapter.ViewType<M>.onCreate(
    block: BaseQuickAdapter.BaseViewHolder2<M>.() -> Unit
): BaseQuickAdapter.ViewType<M> = onInit(block)
