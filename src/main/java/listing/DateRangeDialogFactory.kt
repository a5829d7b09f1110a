/*
 * Builds a 132 dp list popup of date-range options backed by a RecyclerView adapter. create()
 * gives the adapter the popup so that item clicks can close it. Positions 3 and 4 are gated:
 * non-VIP users see a VIP icon there, and a click first runs the VIP check. Any other click calls
 * onItemClick, saves the position unless the item is a Toggle, and closes the popup.
 */
package listing

import widget.ext.intDpToPx
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.popup2.VipChecker
import app.ui.picker.ListPopup
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemListDateRangeLayoutBinding
import com.valmevik.todolist.user.login.LoginManager
import widget.ext.setOnClickListenerDebounced

object DateRangeDialogFactory {
    
    /**
     * 创建日期范围选择对话框
     * 
     * @param activity Activity上下文
     * @param data 日期范围数据列表
     * @param onItemClick 项目点击回调
     * @return ListPopup对话框实例
     */
    fun create(
        activity: FragmentActivity,
        data: List<DateRangeAdapter.ListDateRange>,
        onItemClick: (position: Int, item: DateRangeAdapter.ListDateRange) -> Unit
    ): ListPopup {
        val dialog = ListPopup(activity, intDpToPx(132))
        dialog.adapter = DateRangeAdapter(activity, data, onItemClick).also {
            // The popup reference is set before create() returns, so it is in place before any
            // item can be clicked.
            it.dialog = dialog
        }
        return dialog
    }
    
    /**
     * 日期范围适配器
     * 
     * @param activity Activity上下文
     * @param data 数据列表
     * @param onItemClick 项目点击回调
     */
    class DateRangeAdapter(
        private val activity: FragmentActivity,
        private val data: List<ListDateRange> = ArrayList(),
        private val onItemClick: (position: Int, item: ListDateRange) -> Unit
    ) : RecyclerView.Adapter<DateRangeAdapter.DateRangeViewHolder>() {
        
        /** 需要会员校验的位置索引 */
        private val highlightPositions = listOf(3, 4)
        
        /**
         * Set by create(). If the adapter is built elsewhere it stays null, and the dismiss calls
         * do nothing.
         */
        var dialog: ListPopup? = null
        
        override fun onBindViewHolder(holder: DateRangeViewHolder, position: Int) {
            val item = data[position]
            
            // The click handler reads absoluteAdapterPosition when clicked, not the bound
            // position, while `item` is the one captured at bind time.
            holder.itemView.setOnClickListenerDebounced {
                when {
                    // Short-circuit: VipChecker runs only for position 3. If it returns true the
                    // popup just closes without onItemClick; if false the click falls through to
                    // the else branch.
                    holder.absoluteAdapterPosition == highlightPositions[0] && 
                    VipChecker.checkVipAccessForActivity(
                        activity = activity,
                        popupType = 1
                    ) -> dialog?.dismiss()

                    // Same gate for position 4. Position 3 never reaches this check because the
                    // first branch already matched or the click fell to else.
                    holder.absoluteAdapterPosition == highlightPositions[1] && 
                    VipChecker.checkVipAccessForActivity(
                        activity = activity,
                        popupType = 1
                    ) -> dialog?.dismiss()

                    else -> {
                        onItemClick(holder.absoluteAdapterPosition, item)
                        // 开关类型之外才保存选择位置
                        if (item.selection !is DateSelection.Toggle) {
                            com.valmevik.todolist.Preference.setKeyListSelection(holder.absoluteAdapterPosition)
                        }
                        dialog?.dismiss()
                    }
                }
            }
            
            holder.binding.apply {
                // The first row has no divider above it.
                divider.isVisible = position != 0
                // parseColor throws on a malformed string, so dividerColor must be a valid color
                // such as the default #f9f9f9.
                divider.setBackgroundColor(Color.parseColor(item.dividerColor))
                cb.isSelected = item.isSelected
                tv.text = item.text

                // The VIP icon appears only for non-VIP users at positions 3 and 4. Passing 0
                // clears it, which matters because holders are recycled across positions.
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    if (!LoginManager.isVip() && highlightPositions.contains(position))
                        R.drawable.ic_menu_vip else 0,
                    0,
                    0,
                    0
                )
            }
        }
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateRangeViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.rv_item_list_date_range_layout, parent, false)
            return DateRangeViewHolder(view)
        }
        
        override fun getItemCount(): Int = data.size
        
        /**
         * 日期范围项目
         * @param text 显示文本
         * @param isSelected 是否选中
         * @param selection 日期选择类型
         * @param dividerColor 分割线颜色
         */
        data class ListDateRange(
            val text: String,
            var isSelected: Boolean,
            val selection: DateSelection,
            val dividerColor: String = "#f9f9f9"
        )
        
        /**
         * 日期选择类型
         */
        sealed class DateSelection {
            /** 空选择 */
            object Empty : DateSelection()
            
            /**
             * 日期范围选择
             * @param start 开始时间戳
             * @param end 结束时间戳
             */
            class Range2(
                val start: Long, 
                val end: Long
            ) : DateSelection()
            
            /**
             * 开关选择
             * @param enabled 是否启用
             */
            class Toggle(
                val enabled: Boolean
            ) : DateSelection()
        }
        
        /**
         * 日期范围ViewHolder
         */
        class DateRangeViewHolder(
            itemView: View,
            val binding: RvItemListDateRangeLayoutBinding = RvItemListDateRangeLayoutBinding.bind(itemView)
        ) : RecyclerView.ViewHolder(itemView)
    }
}
