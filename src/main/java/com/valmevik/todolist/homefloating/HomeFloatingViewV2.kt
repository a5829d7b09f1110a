/*
 * Shows a floating promotional banner on the home screen whose content follows the state flow in
 * FloatingStateStore.FloatingFlags. Once attached, the view collects that flow and calls render on
 * each emission. Render either hides the whole view or shows exactly one of four panels: common,
 * trial, discount or event. Clicks and timers write back to the same flags (dismissed, banner
 * hidden, floating hidden). Some timers and animations are kept in fields so that a later render
 * cancels them before starting new ones.
 */
package com.valmevik.todolist.homefloating

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.ViewHomeFloatingV2Binding
import com.valmevik.todolist.user.vip.VipHelper
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import app.ui.ext.gone
import app.ui.ext.visible
import app.view.extensions.playPagAsset
import jobs.startBeat
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogUtils
import app.ui.UserEventReporter
import app.ext.dp
import widget.ext.setOnClickListenerDebounced

class HomeFloatingViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), GuideManager.Listener {

    /**
     * Inflated with attachToParent set to true, so the layout's children become children of this
     * ConstraintLayout.
     */
    private val binding = ViewHomeFloatingV2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set in attachManager and used only by onWindowReady, which unregisters this listener.
     */
    private var manager: GuideManager? = null

    /**
     * Holds the delayed auto-collapse of the expanded Common panel, so a re-render can cancel a
     * pending collapse before it fires.
     */
    private var renderJob: Job? = null
    private var eventJob: Job? = null
    /**
     * Counts animation repeats; getImageIndex takes it modulo the image count to pick the frame.
     */
    private var imageTick: Long = 0L
    private var imageAnimator: ObjectAnimator? = null

    private val imageIds = listOf(
        R.drawable.png_bottom_notice_1,
        R.drawable.png_bottom_notice_2
    )

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this@HomeFloatingViewV2.manager = manager
    }

    /**
     * Only this method calls gone(). The whole view stays hidden whenever show is false, isClosed
     * is true or the state is Hidden, whatever else the state holds.
     */
    private fun render(show: Boolean, isClosed: Boolean, state: HomeFloatingState) {
        if (!show || isClosed || state is HomeFloatingState.Hidden) {
            gone()
            return
        }

        visible()
        // Clicking close only writes the dismissed flag and changes no views here, so the banner
        // disappears only when a later flow emission reaches render.
        binding.close.setOnClickListenerDebounced {
            FloatingStateStore.FloatingFlags.setDismissed(true)
        }

        when (state) {
            is HomeFloatingState.Common -> {
                binding.common.visibility = View.VISIBLE
                binding.trial.visibility = View.GONE
                binding.discount.visibility = View.GONE
                binding.event.visibility = View.GONE

                // Collapsed: the close button and animation are hidden and only the small button
                // remains. Tapping it slides the animation back to translationX 0 over 500 ms. The
                // banner-hidden flag is cleared only after that slide finishes.
                if (state.isCollapsed) {
                    binding.close.visibility = View.GONE
                    binding.commonPag.visibility = View.GONE
                    binding.commonButton.visibility = View.VISIBLE
                    binding.commonButton.setOnClickListenerDebounced {
                        binding.commonButton.visibility = View.GONE
                        binding.commonPag.visibility = View.VISIBLE
                        binding.commonPag.animate()
                            .translationX(0f)
                            .setDuration(500)
                            .withEndAction {
                                clearBannerHidden()
                            }
                            .start()
                    }
                } else {
                    binding.close.visibility = View.VISIBLE
                    binding.commonButton.visibility = View.GONE
                    binding.commonPag.playPagAsset("pag/会员礼包_bmp.pag")
                    binding.commonPag.setOnClickListenerDebounced {
                        trackClick("商业化")
                        VipProductsV2Activity.start(
                            context,
                            "常驻_底部tab_付费icon"
                        )
                    }

                    // Cancels any earlier timer, so repeated emissions within 3 s restart the wait
                    // instead of stacking two collapses.
                    renderJob?.cancel()
                    // If no lifecycle owner is found, the job is null and no auto-collapse
                    // happens.
                    renderJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        delay(3000)
                        binding.close.visibility = View.GONE
                        // Slides the animation 100 dp to the right over 500 ms, then marks the
                        // banner hidden once the slide ends.
                        binding.commonPag.animate()
                            .translationX(100.dp * 1f)
                            .setDuration(500)
                            .withEndAction {
                                FloatingStateStore.FloatingFlags.setBannerHidden(true)
                            }
                            .start()
                    }
                }
            }

            is HomeFloatingState.Discount -> {
                binding.common.visibility = View.GONE
                binding.trial.visibility = View.GONE
                binding.discount.visibility = View.VISIBLE
                binding.event.visibility = View.GONE

                // Puts the pivot at the centre of a 48×57 dp box (24 dp, 28.5 dp), so the beat
                // scales around the middle.
                binding.discountRedPacket.pivotX = 48.dp / 2f
                binding.discountRedPacket.pivotY = 57.dp / 2f
                binding.discountRedPacket.startBeat()

                // Treats state.countdown as a remaining duration in milliseconds; for example
                // 90000 is passed as 90 seconds. The timer runs only if a lifecycle owner exists.
                findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
                    binding.discountCountdown.startCountDown(
                        scope,
                        state.countdown / 1000,
                        doOnTimeOver = { onDiscountCountdownEnd() }
                    )
                }

                binding.discount.setOnClickListenerDebounced {
                    trackClick("商业化")
                    VipProductsV2Activity.start(
                        context,
                        "常驻_底部tab_付费icon"
                    )
                }
            }

            is HomeFloatingState.Trial -> {
                binding.common.visibility = View.GONE
                binding.trial.visibility = View.VISIBLE
                binding.discount.visibility = View.GONE
                binding.event.visibility = View.GONE

                // Uses the same milliseconds-to-seconds conversion as Discount. When the timer
                // ends, it sets the dismissed flag.
                findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
                    binding.trialCountdown.startCountDown(
                        scope,
                        state.countdown / 1000,
                        doOnTimeOver = { onTrialCountdownEnd() }
                    )
                }

                binding.trial.setOnClickListenerDebounced {
                    trackClick("商业化")
                    VipProductsV2Activity.start(
                        context,
                        "常驻_底部tab_付费icon"
                    )
                }
            }

            is HomeFloatingState.Event -> {
                binding.common.visibility = View.GONE
                binding.trial.visibility = View.GONE
                binding.discount.visibility = View.GONE
                binding.event.visibility = View.VISIBLE

                // Unlike Trial and Discount, Event's countdown is passed as an absolute end time
                // in epoch milliseconds, not a duration.
                startEventCountdown(state.countdown)
                startEventAnimation(binding.eventText)
                binding.event.setOnClickListenerDebounced {
                    trackClick("买一送一")
                    VipProductsV2Activity.start(
                        context,
                        "常驻_底部tab_付费icon"
                    )
                }
            }

            is HomeFloatingState.Hidden -> {
                binding.common.visibility = View.GONE
                binding.trial.visibility = View.GONE
                binding.discount.visibility = View.GONE
                binding.event.visibility = View.GONE
            }
        }
    }

    /**
     * Marks the floating banner hidden and unregisters, so later callbacks from the manager no
     * longer reach this view. Unregistering is skipped if attachManager was never called.
     */
    override fun onWindowReady() {
        super.onWindowReady()
        FloatingStateStore.FloatingFlags.setFloatingHidden(true)
        this.manager?.removeListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Collection runs in the view tree owner's lifecycleScope; nothing is collected if no
        // owner is found.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            FloatingStateStore.FloatingFlags.stateFlow().collect {
                LogUtils.logVerboseWithTag(
                    "xxxxx",
                    "HomeFloatingViewV2: ${it.canShow}, ${it.isClosed}, ${it.windowType}"
                )
                render(it.canShow, it.isClosed, it.windowType)
            }
        }
    }

    private fun clearBannerHidden() {
        FloatingStateStore.FloatingFlags.setBannerHidden(false)
    }

    private fun onDiscountCountdownEnd() {
        FloatingStateStore.FloatingFlags.setDismissed(true)
    }

    private fun onTrialCountdownEnd() {
        FloatingStateStore.FloatingFlags.setDismissed(true)
    }

    /**
     * Ticks every 1000 ms, starting at once. Each tick recomputes the time left from the wall
     * clock, so missed ticks do not drift. For example, an end time 65500 ms ahead is formatted
     * from 65.5 seconds.
     */
    private fun startEventCountdown(endTimeMillis: Long) {
        eventJob?.cancel()
        eventJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val ticker = ticker(delayMillis = 1000, initialDelayMillis = 0)
            ticker.consumeEach {
                val diffMillis = endTimeMillis - System.currentTimeMillis()
                if (diffMillis > 0) {
                    val text = VipHelper.formatCountdownShort(context, diffMillis / 1000.0)
                    binding.eventCountdown.text = text
                } else {
                    // Once the end time has passed, the tick sets dismissed and cancels this same
                    // job. That ends consumeEach, which also cancels the ticker channel.
                    FloatingStateStore.FloatingFlags.setDismissed(true)
                    eventJob?.cancel()
                }
            }
        }
    }

    /**
     * For example, imageTick 3 with two images gives index 1, so the images alternate on every
     * repeat.
     */
    private fun getImageIndex(): Int {
        val size = imageIds.size.toLong()
        return (imageTick % size).toInt()
    }

    private fun startEventAnimation(imageView: ImageView) {
        // Cancels the previous flip, and resetting the tick makes each render start from the first
        // image. scaleX 0 keeps the view invisible until the animator begins.
        imageAnimator?.cancel()
        imageTick = 0L
        imageView.setImageResource(imageIds[getImageIndex()])
        imageView.scaleX = 0f

        // 水平缩放翻转，每次重复时切换图片
        imageAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 1f, 0f).apply {
            // Each linear 2000 ms cycle widens the image from 0 to 1 over 1 s and narrows it back
            // over 1 s. Restart therefore begins at scale 0, where an image swap cannot be seen.
            duration = 2000
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) = Unit

                override fun onAnimationCancel(animation: Animator) = Unit

                // Runs at each cycle boundary while the image is at zero width, then switches to
                // the next image.
                override fun onAnimationRepeat(animation: Animator) {
                    imageTick++
                    imageView.setImageResource(imageIds[getImageIndex()])
                }

            })
        }
        imageAnimator?.start()
    }

    private fun trackClick(name: String) {
        UserEventReporter.reportMap(
            "todo_icon_touch",
            mapOf("name" to name)
        )
    }
}
