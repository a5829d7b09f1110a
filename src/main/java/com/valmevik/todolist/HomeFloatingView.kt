/*
 * Shows a floating home-screen icon that either opens the pending clock-in task or a link taken
 * from device config, and slides it partly off the left edge after a few seconds. When the host
 * window is ready, refreshContent picks which content to show, sets the click handler and starts a
 * five-second countdown. When the countdown ends, hideWithAnimation runs, and a tap while hidden
 * calls showWithAnimation, which restarts the countdown when it finishes. The shared state field
 * lets only one slide run at a time. Both slides animate the leftMargin of animWrapper between
 * hiddenOffset and 0.
 */
package com.valmevik.todolist

import app.ui.AppState
import app.ui.UserEventReporter
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.response.parseResponse
import com.valmevik.todolist.databinding.ViewHomeFloatingBinding
import app.ext.dp
import com.valmevik.todolist.activity.todolist.GuideManager
import widget.ext.setOnClickListenerDebounced
import jobs.UnifiedJobsManager
import challenge.loadAnimation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import app.model.ExpeditionEventInfoWithJoinInfo
import app.response.IndexResponse

class HomeFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), GuideManager.Listener {

    // ViewBinding
    private val binding = ViewHomeFloatingBinding.inflate(LayoutInflater.from(context), this, true)

    // 触摸滑动阈值
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val downPoint = PointF()

    private val movePoint = PointF()

    // 当前所处状态
    private var state: FloatingState = FloatingState.ShownState

    // 属性动画包装类
    private val animWrapper = ViewAnimWrapper(this)

    // 页面路由器
    private val pageRouter by lazy { AppPageRouter(context) }

    // 隐藏动画左移距离
    private var hiddenOffset = (-100).dp

    // 消失倒计时任务
    private var hiddenCountdownJob: Job? = null

    // 悬浮View管理器
    private var manager: GuideManager? = null

    /**
     * Picks one of three outcomes: hide everything once the newbie weight reaches 2, show the task
     * icon when clock-in info exists, or otherwise show the configured icon. Each visible branch
     * replaces the view's click listener, so calling this again never stacks handlers.
     */
    private fun refreshContent() {
        if (Preference.getNewbieWeight() >= 2) {
            binding.content.visibility = View.GONE
            binding.close.visibility = View.GONE
            return
        }

        // The task branch takes priority over the configured link, even if a link is configured.
        if (UnifiedJobsManager.hasClockInInfo()) {
            binding.content.visibility = View.VISIBLE
            binding.close.visibility = View.VISIBLE
            val todayTaskBean: ExpeditionEventInfoWithJoinInfo? = UnifiedJobsManager.vipState.value
            val isExpedition = todayTaskBean?.joinInfo?.todoUuid?.isNotEmpty() == true
            if (isExpedition) {
                binding.lottieShow.setImageResource(R.drawable.expedition_home_floating_expand_img)
                binding.lottieHide.setImageResource(R.drawable.expedition_home_floating_img)
            } else {
                binding.lottieShow.setImageResource(R.drawable.challenge_home_floating_expand_img)
                binding.lottieHide.setImageResource(R.drawable.challenge_home_floating_img)
                // At alpha 0 the close button is invisible but still VISIBLE, so it keeps its
                // layout space and its click handler.
                binding.close.alpha = 0F
            }
            // While hidden, the first tap only slides the icon back. Navigation needs a second tap
            // once the icon is shown.
            setOnClickListenerDebounced {
                if (state == FloatingState.HiddenState) {
                    showWithAnimation()
                    return@setOnClickListenerDebounced
                }
                UserEventReporter.reportEvent("todo_activityicon_enter_touch", "7日任务")
                // Clock-in info is checked again at tap time, because it can change after this
                // listener was set.
                if (UnifiedJobsManager.hasClockInInfo()) {
                    UserEventReporter.reportEvent(
                        "todo_task_7days_map_show",
                        values = mapOf(
                            "from" to "首页左下角"
                        )
                    )
                }
                UnifiedJobsManager.navigateToPendingTask(context)
            }

            // A hidden icon is brought back, and the countdown restarts when that slide ends. A
            // shown icon starts its countdown right away.
            if (state == FloatingState.HiddenState) {
                showWithAnimation()
            } else {
                startHiddenCountdownJob()
            }

        } else {

            // 获取悬浮动画ICON URL
            val homeFloat: IndexResponse.HomeFloat? = Preference.deviceConfig?.config?.parseResponse()

            LogUtils.logDebugWithTag("DEV_DEBUG", "HomeFloatingView onDataChanged: homeFloat$homeFloat")
            // takeIf turns empty strings into null, so an empty config field counts the same as a
            // missing one.
            val iconMainUrl = homeFloat?.icon?.takeIf { it.isNotEmpty() }
            val iconBackUrl = homeFloat?.miniIcon?.takeIf { it.isNotEmpty() }
            // 获取跳转链接 URL
            targetUrl = homeFloat?.link?.takeIf { it.isNotEmpty() }
            // All three values are needed. The no-op listener replaces any handler left from an
            // earlier refresh, so a hidden view cannot navigate.
            if (iconMainUrl == null || targetUrl == null || iconBackUrl == null) {
                binding.content.visibility = View.GONE
                binding.close.visibility = View.GONE
                setOnClickListenerDebounced { }
                return
            } else {
                binding.content.visibility = View.VISIBLE
                binding.close.visibility = View.VISIBLE
                binding.lottieShow.loadAnimation(iconMainUrl)
                binding.lottieHide.loadAnimation(iconBackUrl)
                setOnClickListenerDebounced {
                    if (state == FloatingState.HiddenState) {
                        showWithAnimation()
                    } else {
                        navigateToTarget()
                    }
                }
                if (state == FloatingState.HiddenState) {
                    showWithAnimation()
                } else {
                    startHiddenCountdownJob()
                }
            }
        }
        // 点击关闭ICON
        binding.close.setOnClickListenerDebounced {
            // Only the views are hidden. A running countdown still fires later and slides the
            // now-empty layout.
            binding.content.visibility = View.GONE
            binding.close.visibility = View.GONE
        }
    }


    private var lastUpdateTime = 0L

    // 跳转链接
    private var targetUrl: String? = null

    /**
     * Does nothing when targetUrl is null. The title is parsed again from config at click time for
     * the event label. The countdown restarts after routing so the icon hides again.
     */
    private fun navigateToTarget() {
        targetUrl?.let {
            UserEventReporter.reportEvent("todo_activityicon_enter_touch", "${Preference.deviceConfig?.config
                ?.parseResponse()?.title}")
            pageRouter.route(Uri.parse(it))
            startHiddenCountdownJob()
        }
    }


    /**
     * The manager is stored so that onWindowReady can register this view as its listener.
     */
    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    /**
     * Content is built before the view registers with the manager, so the first callback from the
     * manager finds the click handler and state already set.
     */
    override fun onWindowReady() {
        super.onWindowReady()
        refreshContent()
        this.manager?.addListener(this)
    }

    /**
     * Cancelling first keeps a single timer, so each call resets the full five seconds. If there
     * is no lifecycle owner, no job starts and the icon never auto-hides. The job also ends with
     * the owner's lifecycle.
     */
    private fun startHiddenCountdownJob() {
        cancelHiddenCountdown()
        hiddenCountdownJob = findViewTreeLifecycleOwner()?.let { owner ->
            owner.lifecycleScope?.let { scope ->
                scope.launch(start = CoroutineStart.DEFAULT) {
                    // Only the wait is on IO. hideWithAnimation runs after withContext returns,
                    // back on the lifecycleScope main dispatcher where views may be touched.
                    withContext(Dispatchers.IO) {
                        delay(5_000L)
                    }
                    hideWithAnimation()
                }
            }
        }
    }

    private fun cancelHiddenCountdown() {
        hiddenCountdownJob?.cancel()
        hiddenCountdownJob = null
    }

    /**
     * Returns early while a slide runs or when already shown, which prevents overlapping
     * animators. For example, at density 3 the margin goes from -300 px to 0 over 300 ms.
     */
    private fun showWithAnimation() {
        if (state == FloatingState.AnimatingState || state == FloatingState.ShownState) {
            return
        }
        state = FloatingState.AnimatingState
        val animator =
            ObjectAnimator.ofInt(animWrapper, "leftMargin", hiddenOffset, 0)
                .apply {
                    duration = 300
                    addListener(object : Animator.AnimatorListener {

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) = Unit

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        // The mini image is removed as the slide starts, so only the expanded
                        // image moves into view.
                        override fun onAnimationStart(animation: Animator) {
                            binding.lottieHide.visibility = View.GONE
                        }

                    })
                    addListener(object : Animator.AnimatorListener {

                        override fun onAnimationStart(animation: Animator) = Unit

                        override fun onAnimationRepeat(animation: Animator) = Unit

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        // Setting ShownState here unlocks the next hide, and restarting the
                        // countdown keeps the show-hide cycle going.
                        override fun onAnimationEnd(animation: Animator) {
                            state = FloatingState.ShownState
                            startHiddenCountdownJob()
                        }

                    })
                }
        animator.start()
    }

    /**
     * Mirror of showWithAnimation: the margin goes from 0 to hiddenOffset, and the same
     * AnimatingState check blocks overlap.
     */
    private fun hideWithAnimation() {
        if (state == FloatingState.AnimatingState || state == FloatingState.HiddenState) {
            return
        }
        state = FloatingState.AnimatingState
        val animator = ObjectAnimator.ofInt(animWrapper, "leftMargin", 0, hiddenOffset)
            .apply {
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) = Unit

                    override fun onAnimationCancel(animation: Animator) {
                        // ignore
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The mini image appears only after the slide finishes. HiddenState then
                        // makes the next tap call showWithAnimation instead of navigating.
                        binding.lottieHide.visibility = View.VISIBLE
                        state = FloatingState.HiddenState
                    }
                })
            }
        animator.start()
    }

    /**
     * AnimatingState works as a lock between ShownState and HiddenState, and only the animator end
     * callbacks leave it.
     */
    sealed interface FloatingState {
        object ShownState : FloatingState
        object AnimatingState : FloatingState
        object HiddenState : FloatingState
    }
}
