/*
 * Pager title cell that shows one VIP privilege's icon and label. Only the secondary constructor
 * inflates the layout and stores the data. onSelected and onDeselected set the item's checked flag
 * and redraw icon, label, badge visibility and background selected state from it. The
 * scroll-progress callbacks do nothing.
 */
package user.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.response.VipPrivilege
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.VipPrivilegeDialogItemBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * VIP 特权项视图。
 *
 * 展示VIP特权的图标和标签，响应页面选中与取消选中状态。
 *
 * @param context Android上下文
 * @param attrs AttributeSet属性集
 */
class VipPrivilegeItemView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), IPagerTitleView {

    private var item: VipPrivilege? = null
    /**
     * Both fields stay null when only the two-argument constructor is used, and the selection
     * callbacks then change nothing.
     */
    private var binding: VipPrivilegeDialogItemBinding? = null

    /**
     * 构造函数，加载布局并保存VIP特权数据。
     *
     * @param context Android上下文
     * @param data VIP特权数据，包含图标和标签
     */
    constructor(context: Context, data: VipPrivilege) : this(context, null) {
        // Inflating with this as the root attaches the layout's views directly into this
        // ConstraintLayout.
        binding = VipPrivilegeDialogItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.vip_privilege_dialog_item,this))
        item = data
    }
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        item?.let {
            // checked is written on the data object itself, so the flag is kept on the
            // VipPrivilege and not only in the view.
            it.checked = false
            binding?.let { binding->
                binding.ivIcon.setImageResource(it.icon)
                binding.tvLabel.setText(it.label)
                // The badge shows only while checked, and the background's selected state follows
                // the same flag.
                binding.ivLabel.visibility = if(it.checked) VISIBLE else GONE
                binding.viewBackground.isSelected = it.checked
            }
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        item?.let {
            it.checked = true
            binding?.let { binding->
                binding.ivIcon.setImageResource(it.icon)
                binding.tvLabel.setText(it.label)
                binding.ivLabel.visibility = if(it.checked) VISIBLE else GONE
                binding.viewBackground.isSelected = it.checked
            }
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

}
