package payment

import android.widget.ImageView
import com.valmevik.todolist.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner pages of the users' evaluations on the VIP pages: each item is a drawable resource shown
 * in item_vip_evaluate.
 */
class VipEvaluateAdapter : BaseBannerAdapter<Int>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_vip_evaluate

    override fun bindData(holder: BaseViewHolder<Int>, data: Int?, position: Int, pageSize: Int) {
        val imageView = holder.findViewById<ImageView>(R.id.iv_cover)
        if (data != null) {
            imageView.setImageResource(data)
        } else {
            imageView.setImageDrawable(null)
        }
    }
}
