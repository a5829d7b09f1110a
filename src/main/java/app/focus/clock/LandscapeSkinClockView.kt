/*
 * Shows the landscape focus timer with a skin, a random quote, a user avatar and name, and a back
 * button. Timing follows the same path as the default landscape view: a whole-second check, setup
 * of the digit view on the first accepted call, then time and color per phase. Colors come from
 * the skin passed to applySkin, with fixed fallback colors while no skin is set.
 */
package app.focus.clock

import widget.ext.floatDpToPx
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.ClockViewLandscapeSkinBinding
import com.valmevik.todolist.focus.bean.Pomodoro
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import widget.ext.setOnClickListenerDebounced

class LandscapeSkinClockView(context: Context):BaseClockView(context){
    private var lastSecond = 0L
    private val orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    private val binding = ClockViewLandscapeSkinBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until applySkin is called. updateDigits reads it on each accepted update to pick the
     * digit colors.
     */
    private var skin: ImmersiveModeSkin? = null

    private var initialized = false

    /**
     * The apply block sets mainTitle to one random quote in curly quotes while this property
     * initializes. For that reason, binding must stay declared above this line.
     */
    private val quotes = mutableListOf("再长的路  我也能走完", "坚持住 我离成功更进一步", "我将永不气馁 只追自己的光", "我将掌舵我的命运 不断驶向我的航向", "完成这次专注 我将比之前不同")
        .apply {
            binding.mainTitle.text = "“${random()}”"
        }

    /**
     * Invoked from the debounced back button listener set in init. It does nothing by default.
     */
    var onBackEvent = {}

    init {
        binding.back.setOnClickListenerDebounced {
            onBackEvent()
        }
    }

    override fun getScreenOrientation(): Int {
        return orientation
    }

    override fun updatePhase(phase: Pomodoro.Phase, duration: Int, remainingTime: Long) {
        updateDigits(phase, duration, remainingTime)
    }

    private fun initDigitView(phase: Pomodoro.Phase, duration: Int) {
        if (!initialized) {
            binding.digitView.reverse = phase !is Pomodoro.Forward
            binding.digitView.setTime(
                when(phase) {
                    is Pomodoro.Forward -> (phase.duration - duration) * 1000L
                    else -> duration * 1000L
                }, false)
            binding.digitView.visibility = VISIBLE
            initialized = true
        }
    }

    /**
     * Uses the same whole-second filter as the default view: a call passes only when remainingTime
     * / 1000 differs from the last accepted value.
     */
    private fun shouldUpdate(remainingTime: Long):Boolean {
        val second = remainingTime / 1000
        if (second == lastSecond) return false
        lastSecond = second
        return true
    }

    private fun updateDigits(phase: Pomodoro.Phase, duration: Int, remainingTime: Long) {
        if (!shouldUpdate(remainingTime)) return
        initDigitView(phase, duration)
        when(phase) {
            is Pomodoro.Forward -> {
                binding.digitView.setTextColor(skin?.digitTextColor ?: Color.WHITE)
                binding.digitView.setTime((phase.duration - duration) * 1000L + 1000)
            }
            is Pomodoro.Focus -> {
                binding.digitView.setTextColor(skin?.digitTextColor ?: Color.WHITE)
                binding.digitView.setTime(duration * 1000L)
            }
            is Pomodoro.Rest -> {
                // Rest uses the skin's separate rest color, while Forward and Focus share
                // digitTextColor.
                binding.digitView.setTextColor(skin?.digitRestColor ?: Color.parseColor("#FFF49A"))
                binding.digitView.setTime(duration * 1000L)
            }
        }
    }

    fun setUserInfo(avatar: String, infoTitle: String) {
        Glide.with(this)
            .load(avatar)
            .transform(CircleCrop())
            .into(binding.infoAvatar)

        // Titles longer than 10 characters are cut to their first 10 followed by three dots. A
        // 12-character title shows 10 characters and "...".
        binding.infoTitle.text = if (infoTitle.length > 10) "${infoTitle.substring(0, 10)}..." else infoTitle
    }

    fun applySkin(skin: ImmersiveModeSkin) {
        this.skin = skin
        binding.mainBackground.setImageResource(skin.mainBackground)
        binding.mainTitle.setTextColor(skin.mainTitleTextColor)
        // The first and last radius pairs are 17 dp and the two middle pairs are 0, so two corners
        // stay square.
        binding.infoCtn.background = RoundedRectDrawable(skin.infoBackgroundColor, radii = floatArrayOf(
            floatDpToPx(17f), floatDpToPx(17f),
            0f, 0f,
            0f, 0f,
            floatDpToPx(17f), floatDpToPx(17f)
        ))
        binding.digitView.applyStyle(
            skin.digitBackground,
            skin.digitTextColor,
            skin.digitLineColor,
            skin.digitBackgroundColor
        )
    }
}
