/*
 * Shows one VIP product card whose price can count down from the market price to the net price,
 * followed by a pop-in of the tag. Setting product fills the title, prices and either coupon or
 * subtitle text, and updateSelectedState switches the card between its selected and unselected
 * looks. startDiscountAnimation drives priceAnimator and, when it ends, starts tagAnimatorSet;
 * showSalePrice jumps straight to that final state without animating. The countdown row is toggled
 * by updateCountdownVisibility and started by startCountDown, which picks a countdown style from
 * the offer tier that VipExpiryChecker reports. Detaching from the window cancels both animations.
 */
package user.vip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import app.log.LogUtils
import app.response.computeNetPrice
import countdown.startDiscountCountDown
import countdown.startDefaultCountDown
import countdown.startSecondCountDown
import com.valmevik.todolist.databinding.VipProductFirstChargeBinding
import com.valmevik.todolist.network.entities.responses.VipProduct
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope

open class VipProductFirstChargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val binding = VipProductFirstChargeBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * In the palettes read below, index 0 goes with the selected state and index 1 with the
     * unselected state.
     */
    private val titleColors = arrayOf("#28292F", "#6D6E72")
    private val priceColors = arrayOf(
        "#D65650",
        if (VipExpiryChecker.INSTANCE.isTierOneOffer()){
            "#28292F"
        }else{
            "#28292F"
        }
    )
    private val tagColors = arrayOf("#D18900", "#6D6E72")
    private val descColors = arrayOf("#D65650", "#6D6E72")
    private var priceFormat: DecimalFormat? = DecimalFormat("0")

    /**
     * Created with an empty range and a 1000 ms duration; startDiscountAnimation clears its
     * listeners and sets the 0 to 1 range before each run, so the one instance is reused.
     */
    private var priceAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 0f).apply {
        duration = 1000
    }

    /**
     * A null product leaves the previous texts and images in place; only a non-null product
     * rewrites the views.
     */
    var product: VipProduct? = null
        set(value) {
            field = value
            value?.let {
                binding.title.text = it.title
                // The price starts at the market price; startDiscountAnimation counts it down to the sale price.
                binding.price.text = VipPriceHelper.formatDecimal(it.marketPrice / 100.0)
                binding.markPrice.text = VipPriceHelper.formatDecimal(it.marketPrice / 100.0)
                binding.markPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.markPrice.paint.isAntiAlias = true
                // The struck-through market price shows only when the raw marketPrice is above the
                // raw salePrice.
                binding.markPrice.isVisible = it.marketPrice > it.salePrice
                // An empty tagImg skips loading, so tagImg keeps whatever image it already shows.
                if (it.tagImg.isNotEmpty()) {
                    Glide.with(this).load(it.tagImg).into(binding.tagImg)
                }
                // Only the first coupon is used; when one exists, the coupon subtitle string
                // replaces the product subtitle.
                val firstFreeCoupon = it.coupon?.firstOrNull()
                binding.coupon.isVisible = firstFreeCoupon != null
                firstFreeCoupon?.let { coupon ->
                    binding.subtitle.text = context.getString(R.string.subtitle_coupon)
                    // The amount is divided by 100 and truncated: 500 gives "5", and 550 also
                    // gives "5".
                    binding.coupon.text = context.getString(
                        R.string.vip_theme_button_coupon,
                        (coupon.amount.toDouble() / 100).toInt().toString()
                    )
                } ?: run {
                    binding.subtitle.text = it.subtitle
                }

            }
        }

    /**
     * Pop-in for the tag: it shrinks from 1.3x to normal size while fading in over 300 ms. It is
     * declared after binding, so binding.tag already exists when these animators are built.
     */
    private var tagAnimatorSet: AnimatorSet? = AnimatorSet().apply {
        duration = 300
        playTogether(
            ObjectAnimator.ofFloat(binding.tag, "scaleX", 1.3f, 1f),
            ObjectAnimator.ofFloat(binding.tag, "scaleY", 1.3f, 1f),
            ObjectAnimator.ofFloat(binding.tag, "alpha", 0f, 1f),
        )
    }
    private val tagImg = binding.tagImg

    /**
     * Both prices are divided by 100, so a marketPrice of 19900 gives 199.0. salePrice is
     * computeNetPrice divided by 100, and both read 0.0 before a product is set.
     */
    private val marketPrice: Double
        get() = if (product != null) product!!.marketPrice / 100.0 else 0.0

    private val salePrice: Double
        get() = if (product != null) product!!.computeNetPrice() / 100.0 else 0.0

    /**
     * Sets View.isSelected and then swaps the check overlay, gift icon, cover background and text
     * colors between the two looks.
     */
    fun updateSelectedState(state: Int, selected: Boolean) {
        isSelected = selected
        if (selected) {
            binding.coverChecked.visibility = View.VISIBLE
            binding.gift.setImageResource(R.drawable.image_subscribe_choice_secect)
            binding.cover.setBackgroundResource(R.drawable.vip_theme_tier1_product_background_selected)
            binding.title.setTextColor(Color.parseColor(titleColors[0]))
            binding.price.setTextColor(Color.parseColor(priceColors[0]))
            binding.unit.setTextColor(Color.parseColor(priceColors[0]))
            binding.subtitle.setTextColor(Color.parseColor(priceColors[0]))
            binding.markPrice.setBackgroundResource(R.drawable.vip_theme_product_delete_line_selected)
            binding.markPrice.setTextColor(Color.parseColor("#d65650"))
        } else {
            binding.coverChecked.visibility = View.GONE
            binding.gift.setImageResource(R.drawable.image_subscribe_choice_unselect)
            binding.cover.setBackgroundResource(R.drawable.vip_theme_product_background_unselected)
            binding.cover.setBackgroundResource(R.drawable.vip_theme_product_background_unselected)
            binding.title.setTextColor(Color.parseColor(titleColors[1]))
            binding.price.setTextColor(Color.parseColor(priceColors[1]))
            binding.unit.setTextColor(Color.parseColor(priceColors[1]))
            binding.subtitle.setTextColor(Color.parseColor(descColors[1]))
            binding.markPrice.setBackgroundResource(R.drawable.vip_theme_product_delete_line)
            binding.markPrice.setTextColor(Color.parseColor("#6d6e72"))
        }
    }
    fun onStateChanged(state:Int){

    }
    /**
     * Reads and writes the visibility of tagImg directly; false hides it as GONE.
     */
    var isTagImgVisible : Boolean
        get() = tagImg.visibility == VISIBLE
        set(value) {
            tagImg.isVisible = value
        }

    /**
     * countdownCtn becomes INVISIBLE and so keeps its space, while subtitle is removed entirely
     * whenever the countdown shows; the gift icon depends only on hasFreeCoupon.
     */
    fun updateCountdownVisibility(show: Boolean, hasFreeCoupon: Boolean) {
        binding.countdownCtn.visibility = if (show) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.subtitle.visibility = if (show) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.gift.visibility = if (hasFreeCoupon) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Counts the displayed price down from marketPrice to salePrice over the duration of
     * priceAnimator, then triggers the tag pop-in.
     */
    fun startDiscountAnimation() {
        val dealPriceValue = salePrice
        val currentPriceValue = marketPrice
        // BigDecimal.valueOf uses the Double's string form, so 99.9 stays 99.9 instead of a long
        // binary expansion.
        val dealPrice: BigDecimal = BigDecimal.valueOf(dealPriceValue)
        val currentPrice: BigDecimal = BigDecimal.valueOf(currentPriceValue)
        // Whole-number prices are formatted without decimals while animating.
        val needSplit = dealPrice.toDouble().toInt().toDouble() == dealPrice.toDouble() &&
            currentPrice.toDouble().toInt().toDouble() == currentPrice.toDouble()
        // Listeners are cleared first, so repeated calls do not stack update or end listeners.
        priceAnimator?.removeAllUpdateListeners()
        priceAnimator?.removeAllListeners()
        priceAnimator?.addUpdateListener {
            // Interpolates on the animated fraction: with currentPrice 199.0 and dealPrice 99.0, a
            // fraction of 0.5 gives 199.0 - 100.0 × 0.5 = 149.0, and a fraction of 1 lands exactly
            // on 99.0.
            val discount = currentPrice.subtract(dealPrice)
            val fraction = BigDecimal.valueOf(it.animatedFraction.toDouble())
            val animationValue = currentPrice.subtract(discount.multiply(fraction)).toDouble()
            LogUtils.logVerboseWithTag(
                "INAN_DEBUG",
                "VipProductFirstChangeView discountAnimation: startValue=${currentPrice}, targetValue=${dealPrice}, discountValue=${discount}, fraction=${fraction}, animationValue=$animationValue"
            )
            // needSplit is fixed before the run, so the format cannot switch mid-animation: 199.0
            // to 99.0 uses formatWhole, while 199.0 to 99.5 uses formatDecimal.
            binding.price.text = if (needSplit) {
                VipPriceHelper.formatWhole(animationValue)
            } else {
                VipPriceHelper.formatDecimal(animationValue)
            }
        }
        // Once the price run ends, the tag pop-in starts.
        priceAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                tagAnimatorSet?.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The range 0 to 1 is set before start; the update listener reads only animatedFraction,
        // not the animated value.
        priceAnimator?.setFloatValues(0f, 1f)
        priceAnimator?.start()
    }


    /**
     * Jumps to the final state without animation: salePrice formatted with formatDecimal and a
     * fully opaque tag, which is where startDiscountAnimation and tagAnimatorSet finish.
     */
    fun showSalePrice() {
        binding.price.text = VipPriceHelper.formatDecimal(salePrice)
        binding.tag.alpha = 1f
    }

    /**
     * Tiers are checked from three down to one, and the first match wins; if none matches, no
     * countdown starts.
     */
    open fun startCountDown(scope: CoroutineScope) {
        when {
            VipExpiryChecker.INSTANCE.isTierThreeOffer() -> {
                binding.countDownTime.startSecondCountDown(scope)
            }
            VipExpiryChecker.INSTANCE.isTierTwoOffer() -> {
                binding.countDownTime.startDiscountCountDown(scope)
            }
            VipExpiryChecker.INSTANCE.isTierOneOffer() -> {
                binding.countDownTime.startDefaultCountDown(scope)
            }
        }
    }

    /**
     * tagAnimatorSet is cancelled after priceAnimator because ending the price animator runs its
     * end listener, which starts the tag set.
     */
    override fun onDetachedFromWindow() {
        priceAnimator?.removeAllUpdateListeners()
        priceAnimator?.cancel()
        tagAnimatorSet?.removeAllListeners()
        tagAnimatorSet?.cancel()
        super.onDetachedFromWindow()
    }
}
