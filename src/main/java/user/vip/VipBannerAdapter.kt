/*
 * Binds each banner page by loading the item's cover image into its ImageView with Glide, using
 * one layout for every view type.
 */
package user.vip

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.response.VipBanner

class VipBannerAdapter: BaseBannerAdapter<VipBanner>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_vip_banner_item
    }

    override fun bindData(holder: BaseViewHolder<VipBanner>, data: VipBanner?, position: Int, pageSize: Int) {
        holder.findViewById<ImageView>(R.id.ivBanner).run {
            // data is force-unwrapped, so a null item from the banner view throws here instead of
            // showing an empty image.
            Glide.with(this)
                .load(data!!.coverImg)
                .into(this)
        }
    }
}
