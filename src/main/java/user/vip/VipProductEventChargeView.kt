/*
 * Renders one VIP product as a selectable cell. Setting product fills the title, prices, tag image
 * and coupon, and updateSelectedState switches between two color sets. Prices arrive in hundredths
 * and are divided by 100 before display. startDiscountAnimation counts the price text down from
 * market price to net sale price over one second and then plays the tag pop-in, while
 * showSalePrice jumps straight to that end state. startCountDownTime refreshes the remaining time
 * every second until the stored deadline passes, and detaching cancels both animations.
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
import com.bumptech.glide.Glide
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import app.log.LogUtils
import app.response.computeNetPrice
import com.valmevik.todolist.databinding.VipProductEventChargeBinding
import com.valmevik.todolist.network.entities.responses.VipProduct
import widget.ext.StringUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

/**
 * 会员购买时段 -- VIP 渲染 view
 */
class VipProductEventChargeView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var product: VipProduct? = null
        get() = field
        set(value){
            field = value
            value?.let {
                binding.title.text = it.title
                // The price field starts at the market price, not the sale price, so the discount
                // animation can count down from it; 2990 becomes 29.9 before formatting.
                binding.price.text = VipPriceHelper.formatDecimal(it.marketPrice/100.0)
                binding.markPrice.text = VipPriceHelper.formatDecimal(it.marketPrice/100.0)
                binding.markPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG // 中划线 + 抗锯齿
                binding.markPrice.paint.isAntiAlias = true
                // The struck-through price shows only when the market price is strictly higher
                // than the sale price, so equal prices hide it.
                binding.markPrice.visibility = if (it.marketPrice > it.salePrice) View.VISIBLE else View.GONE
                // With an empty tagImg nothing is loaded, so tagImg keeps whatever image it
                // already had.
                if (StringUtils.isNotEmpty(it.tagImg)) {
                    Glide.with(this).load(it.tagImg).into(binding.tagImg)
                }
                // Only the first coupon is shown. A null or empty list means no coupon.
                val coupon = it.coupon?.firstOrNull()
                binding.coupon.visibility = if (coupon != null) View.VISIBLE else View.GONE
                // When there is a coupon, the tier-one offer text replaces the product subtitle.
                binding.subtitle.text = if (coupon != null) context.getString(R.string.str_vip_product_tier_one_offer) else it.subtitle
                if (coupon != null) {
                    // The amount is in hundredths and is truncated to a whole number: 500 shows
                    // "5", and 550 also shows "5".
                    binding.coupon.text = context.getString(R.string.str_vip_product_tag_coupon, (coupon.amount / 100.0).toInt().toString())
                }
            }
        }

    /**
     * binding must be declared before tagAnimator, because property initializers run in order and
     * tagAnimator reads binding.tag.
     */
    private val binding: VipProductEventChargeBinding = VipProductEventChargeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * In each color pair, index 0 is the selected color and index 1 is the unselected one.
     */
    private val titleColors = arrayOf("#28292F", "#6D6E72")

    init {
        // 返回值未使用
        VipExpiryChecker.INSTANCE.isTierOneOffer()
    }

    private val priceColors = arrayOf("#D65650", "#28292F")
    private val highlightColors = arrayOf("#D18900", "#6D6E72")
    private val subtitleColors = arrayOf("#D65650", "#6D6E72")

    private var priceFormat: DecimalFormat? = DecimalFormat("0")
    /**
     * Uses the net price after computeNetPrice rather than salePrice, and falls back to 0.0 when
     * no product is set.
     */
    private val salePrice: Double
        get() = product?.computeNetPrice()?.div(100.0) ?: 0.0
    private val marketPrice: Double
        get() = product?.marketPrice?.div(100.0) ?: 0.0

    /**
     * The animator is created with 0..0, and startDiscountAnimation resets it to 0..1 so that its
     * fraction drives the price interpolation.
     */
    private var discountAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 0f).apply { setDuration(1000L) }
    /**
     * The tag shrinks from 1.3x to normal size while fading in over 300 ms, and it is started only
     * when the discount animation ends.
     */
    private var tagAnimator: AnimatorSet? = AnimatorSet().apply {
        setDuration(300L)
        playTogether(
            ObjectAnimator.ofFloat(binding.tag, "scaleX", 1.3f, 1.0f),
            ObjectAnimator.ofFloat(binding.tag, "scaleY", 1.3f, 1.0f),
            ObjectAnimator.ofFloat(binding.tag, "alpha", 0f, 1f)
        )
    }

     /**
     * 页面位置回调
     * @param position    位置
     */
    fun onPositionChanged(position: Int) {

    }

    /**
     * 更新UI
     * @param position          VIP位置
     * @param isSelected    VIP位置选中状态
     */
    fun updateSelectedState(position: Int, isSelected: Boolean) {
        // Also sets the view's own selected state, so state-based drawables on this view follow
        // it.
        this.isSelected = isSelected
        if (isSelected) {
            binding.coverChecked.visibility = View.VISIBLE
            binding.gift.alpha = 1f
            binding.cover.setBackgroundResource(R.drawable.vip_cell_cover_selected)
            binding.title.setTextColor(Color.parseColor(titleColors.first()))
            binding.price.setTextColor(Color.parseColor(priceColors.first()))
            binding.unit.setTextColor(Color.parseColor(priceColors.first()))
            binding.subtitle.setTextColor(Color.parseColor(priceColors.first()))
            binding.markPrice.setBackgroundResource(R.drawable.vip_product_tag_bg_selected)
            binding.markPrice.setTextColor(Color.parseColor("#d65650"))
        } else {
            binding.coverChecked.visibility = View.GONE
            binding.gift.alpha = 0.5f
            binding.cover.setBackgroundResource(R.drawable.vip_cell_cover_normal)
            binding.cover.setBackgroundResource(R.drawable.vip_cell_cover_normal)
            binding.title.setTextColor(Color.parseColor(titleColors.last()))
            binding.price.setTextColor(Color.parseColor(priceColors.last()))
            binding.unit.setTextColor(Color.parseColor(priceColors.last()))
            // When selected, the subtitle uses priceColors; when unselected, it uses
            // subtitleColors.
            binding.subtitle.setTextColor(Color.parseColor(subtitleColors.last()))
            binding.markPrice.setBackgroundResource(R.drawable.vip_product_tag_bg_normal)
            binding.markPrice.setTextColor(Color.parseColor("#6d6e72"))
        }
    }

    // 受限时间购买部分UI
    fun updateCountdownVisibility(isCountdownVisible: Boolean, isGiftVisible: Boolean) {
        // The countdown and the subtitle swap places, and INVISIBLE keeps the countdown's space
        // reserved when it is hidden.
        binding.countdownCtn.visibility = if (isCountdownVisible) View.VISIBLE else View.INVISIBLE
        binding.subtitle.visibility = if (isCountdownVisible) View.GONE else View.VISIBLE
        binding.gift.visibility = if (isGiftVisible) View.VISIBLE else View.GONE
    }

    fun startDiscountAnimation() {
        val target = BigDecimal.valueOf(salePrice)
        val start = BigDecimal.valueOf(marketPrice)
        // Whole-number formatting is used only when both prices are whole: 30.0 and 18.0 qualify,
        // but 29.9 forces decimal formatting on every frame.
        val needApproximate = target.toDouble().toInt().toDouble() == target.toDouble() && start.toDouble().toInt().toDouble() == start.toDouble()
        // Clearing the old listeners keeps repeated calls from stacking listeners and starting
        // tagAnimator several times.
        discountAnimator?.removeAllUpdateListeners()
        discountAnimator?.removeAllListeners()
        discountAnimator?.addUpdateListener { animator ->
            val discountValue = start.subtract(target)
            val fraction = BigDecimal.valueOf(animator.animatedFraction.toDouble())
            // The value is start minus the discount times the fraction: with start 30, target 18
            // and fraction 0.5, this gives 24.
            val value = start.subtract(discountValue.multiply(fraction)).toDouble()
            LogUtils.logVerboseWithTag("ODEN_DEBUG", "VipProductFirstChangeView discountAnimation: startValue=$start, targetValue=$target, discountValue=$discountValue, fraction=$fraction, animationValue=$value")
            binding.price.text = if (needApproximate) VipPriceHelper.formatWhole(value) else VipPriceHelper.formatDecimal(value)
        }
        discountAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) = Unit

            // Android also calls onAnimationEnd after a cancel, so cancelling a running discount
            // still starts the tag animation.
            override fun onAnimationEnd(p0: Animator) {
                tagAnimator?.start()
            }

            override fun onAnimationCancel(p0: Animator) = Unit

            override fun onAnimationRepeat(p0: Animator) = Unit
        })
        discountAnimator?.setFloatValues(0f, 1f)
        discountAnimator?.start()
    }

    /**
     * Skips both animations, always uses decimal formatting, and leaves the tag fully opaque
     * without scaling it.
     */
    fun showSalePrice() {
        val finalPrice = salePrice
        binding.price.text = VipPriceHelper.formatDecimal(finalPrice)
        binding.tag.alpha = 1f
    }

    @OptIn(ObsoleteCoroutinesApi::class)
    fun startCountDownTime(scope: CoroutineScope) {
        scope.launch {
            // The first tick fires at once and then every 1000 ms, and each call launches another
            // loop in the given scope.
            val ticker = ticker(1_000, 0)
            ticker.consumeEach {
                // vipTimeValue is read as an epoch deadline in milliseconds; a difference of 90500
                // is passed on as 90.5 seconds.
                val diff = Preference.vipTimeValue - System.currentTimeMillis()
                if (diff > 0) {
                    binding.countDownTime.text = com.valmevik.todolist.user.vip.VipHelper.formatCountdown(context, diff / 1_000.0)
                } else {
                    // Cancelling the channel ends consumeEach and the coroutine, and the last
                    // countdown text stays on screen.
                    ticker.cancel()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        discountAnimator?.removeAllUpdateListeners()
        // The discount animator is cancelled before tagAnimator because its end listener can start
        // tagAnimator during the cancel.
        discountAnimator?.cancel()
        tagAnimator?.removeAllListeners()
        tagAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
