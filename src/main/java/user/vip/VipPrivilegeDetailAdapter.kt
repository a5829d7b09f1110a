/*
 * Lists VIP privileges in a single item layout, with a background image, a title and a hint for
 * each entry. The data is filled once at construction from VipProducts.products, so later changes
 * to that source do not reach this adapter.
 */
package user.vip

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter as AppBaseAdapter
import app.response.VipPrivilege
import app.subscription.VipProducts
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.todolist.R

class VipPrivilegeDetailAdapter(
    private val context: Context
) : AppBaseAdapter<VipPrivilege, BaseViewHolder>(R.layout.vip_privilege_item_detail) {

    init {
        // The list holds copy() results, not the entries of VipProducts itself.
        setNewData(VipProducts.products.map {
            // The copy() is shallow, so nested objects are still shared with VipProducts.
            it.copy()
        }.toMutableList())

    }

    override fun convert(helper: BaseViewHolder, item: VipPrivilege) {
        helper.getView<ImageView>(R.id.iv_bg)
            .setImageResource(item.bgc ?: 0)
        helper.getView<TextView>(R.id.tv_title)
            .setText(item.title)
        helper.getView<TextView>(R.id.tv_hint)
            .setText(item.content)
    }
}
