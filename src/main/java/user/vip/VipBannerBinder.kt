/*
 * Banner adapter whose items are drawable resource ids: the banner library takes each page's
 * layout from getLayoutId, and bindData then loads that id into the page's image view through
 * Glide.
 */
package user.vip

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * ZhpanBanner Banner 适配器
 *
 * 渲染VIP权益说明Banner，按图片资源id加载图片。
 *
 */
class VipBannerBinder: BaseBannerAdapter<Int>() {

    override fun bindData(holder: BaseViewHolder<Int>, data: Int, pos: Int, pageSize: Int) {
        val imageView = holder.findViewById<ImageView>(R.id.cp)
        Glide.with(imageView)
            .load(data)
            .into(imageView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.vip_banner_item_live
    }

}
