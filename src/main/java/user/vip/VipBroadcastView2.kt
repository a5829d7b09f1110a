/*
 * Inflates a broadcast row into this LinearLayout and attaches it right away. setVipBroadcast
 * fills the row: the content text goes straight into the text view, and Glide loads the photo URL
 * into the image view.
 */
package user.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.response.GetVipBannerResponse.VipBroadcast
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.ViewVipBroadcastItemBinding

class VipBroadcastView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding =
        ViewVipBroadcastItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setVipBroadcast(vipBroadcast: VipBroadcast) {
        binding.textView.text = vipBroadcast.getContentText()
        // Loading into the same view again replaces any earlier request, so the latest broadcast's
        // photo wins.
        Glide.with(binding.imageview)
            .load(vipBroadcast.getPhotoUrl())
            .into(binding.imageview)
    }
}
