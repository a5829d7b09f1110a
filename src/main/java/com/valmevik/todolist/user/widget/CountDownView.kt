/*
 * Shows an hours:minutes:seconds countdown as six single-digit text cells plus two tinted images,
 * inflated from a view-binding layout. All styling lives in one attributes object: XML attributes
 * are read once at construction, and every assignment to attributes restyles the cells through
 * applyStyle. startCountDown runs a coroutine in the caller's scope that redraws the digits once a
 * second until the end time passes, then calls the per-call callback and onFinish. Detaching from
 * the window cancels that coroutine.
 */
package com.valmevik.todolist.user.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.LayoutCountDownBinding
import countdown.CountdownViewAttributes
import countdown.CountdownViewAttributesFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogUtils.logVerbose
import kotlin.math.floor

/**
 * 倒计时控件
 */
@Suppress("MemberVisibilityCanBePrivate")
class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * attachToParent is true, so the layout's children are added directly into this LinearLayout.
     */
    private val binding =
        LayoutCountDownBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter restyles at once; this default is also what readAttributes falls back to for any
     * attribute missing from XML.
     */
    var attributes: CountdownViewAttributes = CountdownViewAttributesFactory.build(CountdownViewAttributesFactory.INSTANCE, 0, 0, 0, 0, 0, 0, 0, 0, 255, null)
        set(value) {
            field = value
            applyStyle()
        }

    init {
        // With attrs, styling happens when readAttributes assigns attributes and its setter runs
        // applyStyle.
        if (attrs != null) {
            readAttributes(attrs)
        } else {
            applyStyle()
        }
    }

    private fun applyStyle() {
        // All eight radius values (x and y for four corners) take the same radius, and this one
        // drawable is shared by all six cells.
        val shape = RoundRectShape(FloatArray(8) { 1f * attributes.radiusValue }, null, null)
        val shapedrawable = ShapeDrawable(shape)

        // 计算文字的最宽size
        val digits = (0..9).map { it.toString() }
        var maxTextWidth = 0f
        arrayOf<AppCompatTextView>(
            binding.tvHour1,
            binding.tvHour2,
            binding.tvMin1,
            binding.tvMin2,
            binding.tvSecond1,
            binding.tvSecond2
        ).forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.textSizeValue.toFloat())
            it.setTextColor(attributes.textColorValue)
            it.background = shapedrawable
            it.backgroundTintList = ColorStateList.valueOf(attributes.bgTint)
            it.setPadding(0, attributes.paddingVertical, 0, attributes.paddingVertical)

            // Measured once, on the first cell after its text size is set, then reused so every
            // cell gets the same width whichever digit it shows.
            if (maxTextWidth == 0f) {
                maxTextWidth = digits.maxOf { digit -> it.paint.measureText(digit) }
            }

            val layoutParams = it.layoutParams
            // e.g. widest digit 20.6 px and paddingHorizontal 8 give 20 + 16 = 36 px, since the
            // fraction is truncated.
            layoutParams.width = maxTextWidth.toInt() + attributes.paddingHorizontal * 2
            it.layoutParams = layoutParams

        }
        binding.ivHour.imageTintList = ColorStateList.valueOf(attributes.tintColor)
        binding.ivMin.imageTintList = ColorStateList.valueOf(attributes.tintColor)
        // tvSecond2 is not in this list, so it keeps whatever end margin the layout gives it.
        arrayOf<View>(
            binding.tvHour1,
            binding.tvHour2,
            binding.ivHour,
            binding.tvMin1,
            binding.tvMin2,
            binding.ivMin,
            binding.tvSecond1
        ).forEach {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = attributes.marginSize
            it.layoutParams = layoutParams
        }
    }

    /**
     * The running countdown coroutine; replaced by each startCountDown call and cancelled on
     * detach.
     */
    private var job: Job? = null
    private fun showRemaining(remainingSeconds: Double) {
        // e.g. 3725 seconds gives hour 1, minute 2, second 5, displayed as 01:02:05.
        val hour = floor(remainingSeconds / 3600)
        val minute = floor((remainingSeconds % 3600) / 60)
        val second = floor(remainingSeconds % 60)
        var hourString = hour.toInt().toString()
        var minuteString = minute.toInt().toString()
        var secondString = second.toInt().toString()
        // Padding to two characters guarantees indices 0 and 1 exist when the cells are filled
        // below.
        if (hourString.length == 1) {
            hourString = "0$hourString"
        }
        if (minuteString.length == 1) {
            minuteString = "0$minuteString"
        }
        if (secondString.length == 1) {
            secondString = "0$secondString"
        }
        logVerbose("vip 倒计时: $hourString:$minuteString:$secondString")

        binding.tvHour1.text = hourString[0].toString()
        binding.tvHour2.text = hourString[1].toString()
        binding.tvMin1.text = minuteString[0].toString()
        binding.tvMin2.text = minuteString[1].toString()
        binding.tvSecond1.text = secondString[0].toString()
        binding.tvSecond2.text = secondString[1].toString()
    }

    private fun readAttributes(attrs: AttributeSet) {
        // Each getter below falls back to the matching value of the current default attributes.
        val typedArray = resources.obtainAttributes(attrs, R.styleable.CountDownView)
        typedArray?.let { array ->
            attributes = CountdownViewAttributesFactory.INSTANCE.build(
                array.getDimensionPixelSize(
                    R.styleable.CountDownView_cd_text_size,
                    attributes.textSizeValue
                ),
                array.getColor(
                    R.styleable.CountDownView_cd_text_color,
                    attributes.textColorValue
                ),
                array.getColor(
                    R.styleable.CountDownView_cd_tint,
                    attributes.tintColor
                ),
                array.getColor(
                    R.styleable.CountDownView_cd_bg_tint,
                    attributes.bgTint
                ),
                array.getDimensionPixelSize(
                    R.styleable.CountDownView_cd_padding_horizontal,
                    attributes.paddingHorizontal
                ),
                array.getDimensionPixelSize(
                    R.styleable.CountDownView_cd_padding_vertical,
                    attributes.paddingVertical
                ),
                array.getDimensionPixelSize(
                    R.styleable.CountDownView_cd_margin,
                    attributes.marginSize
                ),
                array.getDimensionPixelSize(
                    R.styleable.CountDownView_cd_radius,
                    attributes.radiusValue
                ),
            )
            // Released only after every value has been copied out into the new attributes.
            array.recycle()
        }
    }

    /**
     * @param endTime 配置结束时刻的时间戳（单位s）
     */
    fun startCountDown(scope: CoroutineScope, endTime: Long, doOnTimeOver: () -> Unit = {}) {
        // Cancels any earlier countdown so only the latest one writes to the digits.
        job?.cancel()
        job = scope.launch {
            while (true) {
                // Works in whole seconds to match endTime, e.g. endTime 1000 and now 997.4 s give
                // 3 left; a remainder of 0 still shows 00:00:00 before the loop exits.
                val cur = System.currentTimeMillis() / 1000
                val remainSecond = endTime - cur
                if (remainSecond < 0) break
                showRemaining(remainSecond.toDouble())
                delay(1000)
            }
            // Not reached when the job is cancelled during delay, so neither callback runs after a
            // restart or detach; the per-call callback runs before onFinish.
            doOnTimeOver.invoke()
            onFinish.invoke()
            job?.cancel()
        }
    }

    /**
     * Runs after every countdown that reaches its end, in addition to the callback given to
     * startCountDown.
     */
    var onFinish: () -> Unit = {}

    override fun onDetachedFromWindow() {
        // The caller's scope may outlive this view, so updates are stopped here.
        job?.cancel()
        super.onDetachedFromWindow()
    }

    @Suppress("unused")
    fun setPaddingV(int: Int) {
        // Copies the attributes with only the vertical padding replaced by int; assigning through
        // the setter restyles the cells.
        attributes = attributes.copy(attributes.cdTextSize, attributes.cdTextColor, attributes.cdTint, attributes.cdBackgroundTint, attributes.cdPaddingH, int, attributes.cdMargin, attributes.cdRadius)
    }
}
