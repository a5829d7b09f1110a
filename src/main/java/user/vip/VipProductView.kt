/*
 * Shows a VIP product card with a title, a subtitle, the sale price, a struck-through market price
 * and optional tag images loaded with Glide. Setting product fills the views, updateColors
 * switches between the selected and unselected palettes depending on the template, and
 * updateLayout sets the margins of descMask and whether the market price is shown. binding is
 * public, so callers can reach the child views directly.
 */
package user.vip

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import app.ui.ext.gone
import app.ui.ext.visible
import com.valmevik.todolist.databinding.VipProductBinding
import com.valmevik.todolist.network.entities.responses.VipProduct
import app.ext.dp
import widget.ext.setMargins

open class VipProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    val binding = VipProductBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Index 0 of each palette is used when the card is selected and index 1 when it is not.
     */
    private val titleColors = arrayOf("#28292F", "#6D6E72")
    private val priceColors = arrayOf("#D65650", "#28292F")
    private val tagColors = arrayOf("#D18900", "#6D6E72")
    private val descColors = arrayOf("#D65650", "#6D6E72")


    /**
     * A null product leaves the views unchanged. Prices are divided by 100 for display, so a
     * salePrice of 990 is passed to formatDecimal as 9.9.
     */
    var product: VipProduct? = null
        set(value) {
            field = value
            value?.let {
                binding.title.text = it.title
                binding.desc.text = it.subtitle
                // The price here is the raw salePrice, with no net-price computation.
                binding.price.text = VipPriceHelper.formatDecimal(it.salePrice / 100.0)
                binding.markPrice.text = VipPriceHelper.formatDecimal(it.marketPrice / 100.0)
                binding.markPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.markPrice.paint.isAntiAlias = true
                // Images load only when the URL passes isTrue. Otherwise the view's image is
                // cleared.
                if (it.tagImg.isNotEmpty()) {
                    Glide.with(this).load(it.tagImg).into(binding.tagImg)
                } else {
                    // Cancelling the Glide request and dropping the drawable stops the previous
                    // product's tag image from staying visible or arriving late.
                    Glide.with(this).clear(binding.tagImg)
                    binding.tagImg.setImageDrawable(null)
                }
                // subTagImg follows the same rule: an empty URL clears subtagImg instead of
                // loading it.
                if (it.subTagImg.isNotEmpty()) {
                    Glide.with(this).load(it.subTagImg).into(binding.subtagImg)
                } else {
                    Glide.with(this).clear(binding.subtagImg)
                    binding.subtagImg.setImageDrawable(null)
                }
            }
        }

    /**
     * Both templates set isSelected and recolor the title, price, unit and desc views. Only
     * template 0 also restyles the background and text color of markPrice; other templates leave
     * markPrice as it was last set.
     */
    fun updateColors(templateId: Int, selected: Boolean) {
        isSelected = selected
        if (templateId == 0) {
            if (selected) {
                binding.cover.setBackgroundResource(R.drawable.vip_theme_product_background_selected)
                binding.title.setTextColor(Color.parseColor(titleColors[0]))
                binding.price.setTextColor(Color.parseColor(priceColors[0]))
                binding.unit.setTextColor(Color.parseColor(priceColors[0]))
                binding.markPrice.setBackgroundResource(R.drawable.vip_theme_product_delete_line_selected)
                binding.markPrice.setTextColor(Color.parseColor("#d65650"))
                binding.desc.setTextColor(Color.parseColor(descColors[0]))


            } else {
                binding.cover.setBackgroundResource(R.drawable.vip_theme_product_background_unselected)
                binding.title.setTextColor(Color.parseColor(titleColors[1]))
                binding.price.setTextColor(Color.parseColor(priceColors[1]))
                binding.unit.setTextColor(Color.parseColor(priceColors[1]))
                binding.markPrice.setBackgroundResource(R.drawable.vip_theme_product_delete_line)
                binding.markPrice.setTextColor(Color.parseColor("#6d6e72"))
                binding.desc.setTextColor(Color.parseColor(descColors[1]))
            }
        } else {
            if (selected) {
                binding.cover.setBackgroundResource(R.drawable.vip_theme_product_background_selected)
                binding.title.setTextColor(Color.parseColor(titleColors[0]))
                binding.price.setTextColor(Color.parseColor(priceColors[0]))
                binding.unit.setTextColor(Color.parseColor(priceColors[0]))
                binding.desc.setTextColor(Color.parseColor(descColors[0]))


            } else {
                binding.cover.setBackgroundResource(R.drawable.vip_theme_product_background_unselected)
                binding.title.setTextColor(Color.parseColor(titleColors[1]))
                binding.price.setTextColor(Color.parseColor(priceColors[1]))
                binding.unit.setTextColor(Color.parseColor(priceColors[1]))
                binding.desc.setTextColor(Color.parseColor(descColors[1]))
            }
        }

    }
    /**
     * Margins are given in dp through dp(). An expiryTheme of 0 shows the market price, and any
     * other value hides it with gone().
     */
    fun updateLayout(templateId: Int, expiryTheme: Int) {
        if(templateId == 1){
            binding.descMask.setMargins(
                10.dp(),
                6.dp(),
                10.dp(),
                20.dp()
            )
        }else{
            binding.descMask.setMargins(
                10.dp(),
                6.dp(),
                10.dp(),
                20.dp()
            )
        }
        if(expiryTheme == 0){
            binding.markPrice.visible()
        }else{
            binding.markPrice.gone()
        }
    }


}
