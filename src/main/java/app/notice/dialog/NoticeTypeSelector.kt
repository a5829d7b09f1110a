/*
 * Builds a list popup of notice-type options and reports which one the user taps. show sizes a
 * ListPopup at 156 dp wide with a 72 dp height offset, gives it a SelectionAdapter, and links the
 * adapter back to the popup through sheet. Each row shows a selection's text and selected state. A
 * debounced tap passes the row's position and Selection to onItemClick and then dismisses the
 * popup. The adapter never changes isSelected itself, so the caller has to update it.
 */
package app.notice.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.picker.ListPopup
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemNoticeTypeSelectionBinding
import app.ext.dpToPx
import app.ext.dpToPxF
import widget.ext.setOnClickListenerDebounced

/**
 * 事项类型选择器
 */
object NoticeTypeSelector {

    /**
     * 创建弹窗
     *
     * @param activity 宿主
     * @param data [SelectionAdapter.Selection] 列表 集合
     * @param onItemClick 点击 item 回调
     */
    fun show(
        activity: FragmentActivity, data: List<SelectionAdapter.Selection>, onItemClick: ((position: Int, selection: SelectionAdapter.Selection) -> Unit)
    ): ListPopup {
        // 大小 和 偏移
        val width = 156.dpToPx()
        val heightOffset = 72f.dpToPxF()

        val popup = ListPopup(activity, width, heightOffset)
        // sheet is set after the popup exists so a row tap can close it; if sheet stays null, taps
        // still reach onItemClick but the popup stays open.
        popup.adapter = SelectionAdapter(data, onItemClick).apply { this.sheet = popup }

        return popup
    }

    class SelectionAdapter(
        private val data: List<Selection> = mutableListOf(),
        private val onItemClick: (position: Int, selection: Selection) -> Unit

    ) : RecyclerView.Adapter<SelectionAdapter.SelectionHolder>() {

        var sheet: ListPopup? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionHolder {
            return SelectionHolder(LayoutInflater.from(parent.context).inflate(R.layout.rv_item_notice_type_selection, parent, false))
        }

        class SelectionHolder(itemView: View, val binding: RvItemNoticeTypeSelectionBinding = RvItemNoticeTypeSelectionBinding.bind(itemView)) :
            RecyclerView.ViewHolder(itemView)

        override fun onBindViewHolder(holder: SelectionHolder, position: Int) {
            val selection = data[position]
            /**
             * The listener is replaced on every bind because recycled holders are reused for other
             * positions; it captures this bind's Selection.
             */
            holder.itemView.setOnClickListenerDebounced {
                handleItemClick(this, holder, selection, it)
            }
            holder.binding.cb.isSelected = selection.isSelected
            holder.binding.tv.text = selection.text
            /**
             * Only the last row hides its divider: with 3 items, positions 0 and 1 show it and
             * position 2 hides it.
             */
            holder.binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }

        override fun getItemCount() = data.size

        private fun handleItemClick(adapter: SelectionAdapter, holder: SelectionHolder, selection: Selection, view: View) {
            // The position is read when the tap happens, not taken from bind time, and the
            // callback runs before the popup is dismissed.
            adapter.onItemClick(holder.absoluteAdapterPosition, selection)
            adapter.sheet?.dismiss()
        }

        /**
         * [text] 文本
         * [isSelected] 是否选中 的状态
         */
        data class Selection(
            val text: String,
            var isSelected: Boolean,
        )
    }
}
