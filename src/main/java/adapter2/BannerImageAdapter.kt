/*
 * Fills each page of the banner with a SquareBanner: every page inflates item_square_banner and
 * Glide loads the banner's cover image into that layout's image view.
 */
package adapter2

import android.view.View
import android.widget.ImageView
import app.square.SquareBanner
import com.zhpan.bannerview.BaseViewHolder
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.zhpan.bannerview.BaseBannerAdapter

internal class BannerImageAdapter : BaseBannerAdapter<SquareBanner>() {
    override fun getLayoutId(viewType: Int) = R.layout.item_square_banner

    override fun bindData(
        holder: BaseViewHolder<SquareBanner>,
        banner: SquareBanner?, position: Int, pageSize: Int
    ) {
        val imageView = holder.findViewById<View>(R.id.image) as ImageView
        // Passing the view to Glide.with ties the load to that view, so a rebound page takes a
        // fresh load into the same ImageView.
        Glide.with(imageView)
            .load(banner!!.coverImg)
            .into(imageView)
    }

}
