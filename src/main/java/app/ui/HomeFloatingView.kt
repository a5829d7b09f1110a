/*
 * Floating home-page badge that slides between an extended position and a tucked position, where
 * its left margin is -100 dp converted to pixels. refreshData chooses what to show. A positive
 * clock-in check shows a task entry with bundled drawables. Otherwise a full remote config
 * supplies icon animations and a link. Failing both, everything is hidden. Showing data or opening
 * the link starts a five-second countdown that tucks the view, and tapping the tucked view slides
 * it back out and restarts the countdown. The state field gates both slides, so only one runs at a
 * time.
 */
package app.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.addListener
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.log.LogUtils
import app.response.parseResponse
import challenge.loadAnimation
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.ViewAnimWrapper
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.ViewHomeFloatingBinding
import jobs.UnifiedJobsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ext.dpToPx
import widget.ext.isNotEmpty
import widget.ext.setOnClickListenerDebounced

/**
 * 主页悬浮窗
 *
 */
class HomeFloatingView : ConstraintLayout, GuideManager.Listener {

  /**
   * Inflated with this layout as parent, so the child views exist before refreshData or any click
   * handler uses them.
   */
  private val binding = ViewHomeFloatingBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * 当前视图状态
   */
  private var state: FloatingState = FloatingState.ExtendedState

  /**
   * 折叠/展开时左边距动画的目标对象
   */
  private val animWrapper = ViewAnimWrapper(this)

  /**
   * 窗口滑动隐藏的偏移量
   */
  private val hiddenOffset = dpToPx(-100)

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * 悬浮窗布局状态
   */
  private sealed interface FloatingState {
    // 折叠状态（贴边）
    object TuckedState : FloatingState
    // 展开状态
    object ExtendedState : FloatingState
    // 动画中
    object AnimatingState : FloatingState
  }

  /**
   * 折叠动画
   */
  private fun slideIn() {
    // Ignoring calls while sliding or tucked keeps a late countdown from restarting the animation
    // at margin 0.
    if (state == FloatingState.AnimatingState || state == FloatingState.TuckedState) return
    state = FloatingState.AnimatingState
    // Moves leftMargin from 0 to hiddenOffset over 300 ms; the mini animation appears only after
    // the slide ends.
    val animator = ObjectAnimator.ofInt(animWrapper, "leftMargin", 0, hiddenOffset).apply {
      duration = 300
      addListener(
        onEnd = {
          binding.lottieHide.visibility = View.VISIBLE
          state = FloatingState.TuckedState
        }
      )
    }
    animator.start()
  }

  /**
   * 展开动画
   */
  private fun slideOut() {
    // Ignoring calls while sliding or extended keeps repeated taps from stacking animations.
    if (state == FloatingState.AnimatingState || state == FloatingState.ExtendedState) return
    state = FloatingState.AnimatingState
    val animator = ObjectAnimator.ofInt(animWrapper, "leftMargin", hiddenOffset, 0).apply {
      duration = 300
      // The mini animation is hidden as soon as the slide starts, the reverse of slideIn, which
      // shows it at the end.
      addListener(onStart = {
        binding.lottieHide.visibility = View.GONE
      })
      // Reaching the extended state restarts the five-second countdown, so an expanded view tucks
      // again unless something resets it.
      addListener(
        onEnd = {
          state = FloatingState.ExtendedState
          startHideCountdown()
        }
      )
    }
    animator.start()
  }

  /**
   * 统一的icon点击事件处理
   */
  private fun onIconClick(clickTarget: View) {
    // A tap on the tucked view only reveals it; navigation happens on a tap while extended or
    // mid-animation.
    if (state == FloatingState.TuckedState) {
      slideOut()
    } else {
      UserEventReporter.reportEvent("todo_activityicon_enter_touch", "7日任务")
      // The map-shown event is reported only when clock-in info exists, on top of the entry-touch
      // event.
      if (UnifiedJobsManager.hasClockInInfo()) {
        UserEventReporter.reportEvent(
          "todo_task_7days_map_show", values = mapOf("from" to "首页左下角")
        )
      }
      UnifiedJobsManager.navigateToPendingTask(context)
    }
  }

  /**
   * 对静默状态的点击设置空回调
   */
  private fun ignoreClick(clickTarget: View) {}

  /**
   * lottie点击处理
   */
  private fun onLottieClick(clickTarget: View) {
    // As with the task icon, the first tap on a tucked view only slides it out.
    if (state == FloatingState.TuckedState) {
      slideOut()
      return
    }
    openHomeLink()
  }

  /**
   * 关闭按钮点击处理
   */
  private fun onCloseClick(clickTarget: View) {
    // Only the views are hidden; state, click listeners and any pending countdown are left as they
    // are, and a later refreshData shows them again.
    binding.content.visibility = View.GONE
    binding.close.visibility = View.GONE
  }

  /**
   * 当前关联的url链接
   */
  private var pendingUrl: String? = null

  /**
   * 打开本页面关联的url链接
   */
  private fun openHomeLink() {
    // Does nothing when refreshData found no link; the config is parsed again only to read the
    // title, which is reported as "null" if parsing yields nothing.
    pendingUrl?.let { url ->
      val homeFloat = Preference.deviceConfig
        ?.config
        ?.parseResponse()
      UserEventReporter.reportEvent("todo_activityicon_enter_touch", "${homeFloat?.title}")
      pageRouter.route(Uri.parse(url))
      // Restarts the countdown so the view tucks five seconds after navigating.
      startHideCountdown()
    }
  }

  /**
   * 记录关联的管理器
   */
  override fun attachManager(manager: GuideManager) {
    super.attachManager(manager)
    // Kept so onWindowReady can register this view as a listener.
    this.manager = manager
  }

  /**
   * 取消折叠倒计时
   */
  fun cancelCountdown() {
    // Cancelling and clearing the handle lets startHideCountdown replace a pending countdown, so
    // at most one waits at a time.
    countdownJob?.cancel()
    countdownJob = null
  }

  /**
   * 刷新悬浮窗数据
   */
  fun refreshData() {
    // A newbie weight of 2 or more hides everything and returns before any listener or countdown
    // is set.
    if (Preference.getNewbieWeight() >= 2) {
      binding.content.visibility = View.GONE
      binding.close.visibility = View.GONE
      return
    }

    // Clock-in info takes priority over the remote config.
    if (UnifiedJobsManager.hasClockInInfo()) {
      binding.content.visibility = View.VISIBLE
      binding.close.visibility = View.VISIBLE
      val vipVal = UnifiedJobsManager.vipState.value
      val hasToDo = vipVal?.joinInfo?.todoUuid?.let { isNotEmpty(it) } ?: false
      if (hasToDo) {
        binding.lottieShow.setImageResource(R.drawable.sr_homepage_bottom_new)
        binding.lottieHide.setImageResource(R.drawable.sr_homepage_bottom_mini_new)
      } else {
        binding.lottieShow.setImageResource(R.drawable.sr_homepage_bottom)
        binding.lottieHide.setImageResource(R.drawable.sr_homepage_bottom_mini)
        binding.close.alpha = 0f
      }
      // The whole view is the click target, not just the image.
      setOnClickListenerDebounced { onIconClick(it) }
      // A tucked view is slid out, which starts the countdown when it finishes; an extended or
      // animating view restarts the countdown directly.
      if (state == FloatingState.TuckedState) {
        slideOut()
      } else {
        startHideCountdown()
      }
      binding.close.setOnClickListenerDebounced { onCloseClick(it) }
      return
    }

    val deviceCfg = Preference.deviceConfig
    val homeFloat = deviceCfg
      ?.config
      ?.parseResponse()
    LogUtils.logVerboseWithTag("INAN_DEBUG", "HomeFloatingView onDataChanged: homeFloat" + homeFloat)
    // Empty strings count as absent, and all three of icon, mini icon and link must be present to
    // show the view.
    val iconUrl = homeFloat?.icon?.takeIf { it.isNotEmpty() }
    val miniIconUrl = homeFloat?.miniIcon?.takeIf { it.isNotEmpty() }
    val url = homeFloat?.link?.takeIf { it.isNotEmpty() }
    // Stored before the check, so a missing link clears any earlier one and openHomeLink becomes a
    // no-op.
    this.pendingUrl = url
    if (iconUrl == null || url == null || miniIconUrl == null) {
      binding.content.visibility = View.GONE
      binding.close.visibility = View.GONE
      // Taps on the hidden view are swallowed.
      setOnClickListenerDebounced { ignoreClick(it) }
      return
    }
    binding.content.visibility = View.VISIBLE
    binding.close.visibility = View.VISIBLE
    binding.lottieShow.loadAnimation(iconUrl)
    binding.lottieHide.loadAnimation(miniIconUrl)
    setOnClickListenerDebounced { onLottieClick(it) }
    // Same tuck handling as the clock-in branch.
    if (state == FloatingState.TuckedState) {
      slideOut()
    } else {
      startHideCountdown()
    }
    binding.close.setOnClickListenerDebounced { onCloseClick(it) }
  }

  /**
   * 刷新数据并注册监听
   */
  override fun onWindowReady() {
    // If attachManager has not run, manager is null and no listener is registered.
    super.onWindowReady()
    refreshData()
    manager?.addListener(this)
  }

  /**
   * 5秒后自动折叠悬浮窗
   */
  fun startHideCountdown() {
    cancelCountdown()
    // Tied to the view tree's lifecycle scope, so the countdown is cancelled with that owner; with
    // no owner the job is null and the view never auto-tucks.
    countdownJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
      withContext(Dispatchers.Main) {
        // Only the 5000 ms wait runs inside withContext; slideIn runs afterwards in the launched
        // coroutine.
        delay(5000)
      }
      slideIn()
    }
  }

  /**
   * 路由代理
   */
  private val pageRouter: AppPageRouter by lazy { AppPageRouter(context) }

  /**
   * 关联的管理器
   */
  private var manager: GuideManager? = null

  /**
   * 延时收起倒计时任务句柄
   */
  private var countdownJob: Job? = null
}
