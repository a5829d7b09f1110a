/*
 * Drives a single challenge's detail screen. It enters either through a shared-element transition
 * or through a circular reveal from a tapped point. After that it renders what
 * ChallengeDetailViewModel publishes: a main state (Loading, Data, NotFound), a calendar-record
 * flow, a message flow, and a one-shot effects stream that opens dialogs and toasts. User actions
 * such as joining, cheering, signing in, claiming rewards, setting a reminder and exiting are sent
 * back to the view model as ChallengeDetailIntent values. On each Data state, updateJoinStatus
 * switches which view groups are shown for the join status, and fillData loads the background off
 * the main thread, binds the header and then fills the part matching that same status. Leaving
 * plays the reverse animation before the activity finishes.
 */
package com.valmevik.todolist.challenge.ui.detail

import app.common.observe
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.transition.Transition
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.challenge.ui.detail.ChallengeDetailViewModel.ChallengeDetailIntent
import com.valmevik.todolist.challenge.ui.detail.ChallengeDetailViewModel.ChallengeDetailEffect as Effect
import com.valmevik.todolist.challenge.ui.detail.ChallengeDetailViewModel.SignInProgress as SignInState
import com.valmevik.todolist.challenge.ui.detail.ChallengeDetailViewModel.ChallengeDetailState as UiState
import com.valmevik.todolist.challenge.ui.dialog.ChallengeExitDialog
import com.valmevik.todolist.challenge.ui.dialog.ChallengeJoinSuccessDialog
import com.valmevik.todolist.challenge.ui.dialog.ChallengeTipsDialog
import app.ext.ignoreThrowableAndGet
import com.valmevik.todolist.databinding.ActivityChallengeDetailBinding
import com.valmevik.todolist.mood.widget.calendar.CalendarRender
import app.mood.Timestamped
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeInfo
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeJoinInfo
import com.valmevik.todolist.network.entities.responses.challenge.ChallengePrize
import app.calendar.clearTime
import app.calendar.copyCalendar
import app.calendar.formatTime
import app.calendar.getDayOfMonth
import app.calendar.getMonthNumber
import app.calendar.getYear
import app.calendar.setDayOfMonth
import app.calendar.setMonth
import app.challenge.ChallengeLevelUpDialog
import app.challenge.ChallengeExitPopup
import app.challenge.ChallengeReminderSettingDialog
import app.challenge.ChallengeRuleDialog
import app.challenge.ChallengeSignInSuccessDialog
import challenge.RewardDialogInfo
import challenge.applySpans
import challenge.highlightPatterns
import challenge.loadAnimation
import app.challenge2.ChallengeUser
import app.challenge2.getDurationSeconds
import app.challenge2.getStartTime
import app.challenge.di.ChallengeCalendarRenderer
import app.challenge.di.ChallengeRewardAdapter
import app.challenge.di.ChallengeRewardLineDecoration
import app.challenge.di.ChallengeScheme
import app.challenge.di.ChallengeStarBitmap
import app.common.observeWithLifecycle
import app.common.nonNullArgument
import dagger.hilt.android.AndroidEntryPoint
import dialog.LoadingDialogFragment
import app.ext.dismissSafely
import app.ext.showSafely
import app.focus.FocusPref
import app.focus.FocusStateHolder
import app.ui.NotificationPermissionHelper
import app.ui.UserEventReporter
import app.log.LogUtils
import app.permission.LifecyclePermissionRequester
import app.jobs.ui.SimpleTaskPreviewTool
import viewext.setEndDrawableRes
import app.ext.dp2px
import widget.ext.setOnClickListenerView
import widget.ext.intSpToPx
import app.ui.ext.gone
import app.ui.ext.invisible
import app.ui.ext.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.math.hypot

/**
 * Hilt entry point whose generated base class receives the inflater for
 * ActivityChallengeDetailBinding; every method below reaches its views through the inherited
 * binding property.
 */
@AndroidEntryPoint
class ChallengeDetailActivity : Hilt_ChallengeDetailActivity<ActivityChallengeDetailBinding>(
    ActivityChallengeDetailBinding::inflate
) {

    /**
     * Scoped to this activity through the viewModels() delegate, so the state flows and the
     * intents sent from every handler here go to one shared instance that outlives configuration
     * changes.
     */
    private val viewModel: ChallengeDetailViewModel by viewModels()

    /**
     * Built lazily on first use in initViews. The same instance receives calendar records in
     * observeData and is queried for yesterday's scheme when a sign-in succeeds.
     */
    private val calendarRender by lazy {
        ChallengeCalendarRenderer(this)
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Tap coordinates read through nonNullArgument with a default of 0f. Both startEnterReveal and
     * exitWithAnimation treat 0f as "no point given" and fall back to the screen centre, so a real
     * tap at exactly x = 0 or y = 0 also falls back.
     */
    val locationX: Float by nonNullArgument(0f)
    val locationY: Float by nonNullArgument(0f)

    /**
     * Shared scratch calendar. The month buttons and onCalendarRangeChanged overwrite its time
     * from calendarView.selectTime before each use, and fillData uses it only to format dates, so
     * no earlier value is relied on.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * The click callback passes an adapter position, which onRewardClicked resolves against
     * currentList; the list itself is only submitted by fillData for join status 1.
     */
    private val rewardAdapter = ChallengeRewardAdapter { position ->
        onRewardClicked(position)
    }

    /**
     * Draws the progress along the reward line; fillData feeds it the current level index and the
     * fraction of days earned toward the next level.
     */
    private val rewardLineDecoration = ChallengeRewardLineDecoration()

    /**
     * Holds at most one loading dialog: showLoading dismisses any previous one before showing a
     * new one, and dismissLoading clears the reference so repeated calls do nothing.
     */
    private var loadingDialog: LoadingDialogFragment? = null

    /**
     * 是否使用共享元素过渡
     */
    val sharedElement: Boolean by nonNullArgument(false)

    /**
     * 是否正在退出（共享元素回到列表）
     */
    private var exiting = false

    /**
     * 权限请求器
     */
    private val permissionRequester =
        LifecyclePermissionRequester(this, activityResultRegistry, "challenge_detail")

    /**
     * 存储当前正在运行的动画，以便在退出时停止它们
     */
    private val runningAnimations = mutableListOf<Animation>()

    /**
     * initEnterTransition must run before observeData. In the shared-element case the transition
     * is postponed here and only released in fillData, once the background bitmap is bound or
     * cannot be loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /** 初始化入场动画 */
        initEnterTransition()
        // Views get their listeners, renderer and adapter before observation starts, so the first
        // state that arrives finds the calendar and reward line already wired.
        initViews()
        observeData()
    }

    /**
     * Back presses go through the same animated exit as the back button; the default finish is not
     * called, because exitWithAnimation finishes the activity itself.
     */
    override fun onBackPressed() {
        exitWithAnimation()
    }

    /**
     * Safe to call when nothing is showing; the field is nulled so a later showLoading starts
     * fresh.
     */
    private fun dismissLoading() {
        loadingDialog?.dismissSafely()
        loadingDialog = null
    }

    /**
     * Dismisses first, so repeated NotFound states never stack two loading dialogs.
     */
    private fun showLoading() {
        dismissLoading()
        val dialog = LoadingDialogFragment()
        loadingDialog = dialog
        dialog.showSafely(supportFragmentManager)
    }

    private fun initViews() {
        // The renderer's declared type differs from the CalendarRender<Timestamped> the calendar
        // view expects, hence the suppressed unchecked cast.
        @Suppress("UNCHECKED_CAST")
        binding.calendarView.calendarRender = calendarRender as CalendarRender<Timestamped>

        // Each time the calendar's visible range changes, the month header and neighbour labels
        // are redrawn and records for that range are requested.
        binding.calendarView.onItemRangeChanged = { time, range ->
            onCalendarRangeChanged(time, range)
        }

        // Steps the calendar to the previous month from the currently selected time. Month
        // roll-over, for example from January back into the prior year, is left to setMonth.
        binding.calendarPre.setOnClickListenerView {
            calendar.timeInMillis = binding.calendarView.selectTime

            val month = calendar.getMonthNumber()
            calendar.setMonth(month - 1)
            binding.calendarView.selectTime2(calendar.timeInMillis)
        }

        // Same as the previous-month button but one month forward.
        binding.calendarNext.setOnClickListenerView {
            calendar.timeInMillis = binding.calendarView.selectTime
            val month = calendar.getMonthNumber()
            calendar.setMonth(month + 1)
            binding.calendarView.selectTime2(calendar.timeInMillis)
        }

        // The Join result comes back through observeData, either as a new state or as the
        // ShowJoinSuccessDialog effect.
        binding.tvJoin.setOnClickListenerView {
            lifecycleScope.launch {
                viewModel.sendIntent(ChallengeDetailIntent.Join)
            }
        }

        binding.back.setOnClickListenerView {
            exitWithAnimation()
        }

        // Horizontal list of prizes; the decoration added next draws the progress line behind the
        // items.
        binding.rvRewardLine.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvRewardLine.adapter = rewardAdapter
        binding.rvRewardLine.addItemDecoration(
            rewardLineDecoration
        )

        // The heart hides itself when its animation ends, so it is only visible while playing;
        // isAnimating in the cheer-up handler depends on this.
        binding.lottieHeart.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.lottieHeart.gone()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // Taps are ignored while the heart is still playing, which limits CheerUp intents to one
        // per heart playback. The ground view's play() is triggered on the same accepted tap.
        binding.joiningCheerUp.setOnClickListenerView {
            if (binding.lottieHeart.isAnimating) return@setOnClickListenerView
            binding.lottieHeart.visible()
            binding.lottieHeart.playAnimation()
            binding.messageGroundView.play()
            viewModel.sendIntent(ChallengeDetailIntent.CheerUp)
        }
    }

    private fun observeData() {
        // Collected only while the activity is at least STARTED, so states emitted in the
        // background are applied when it returns to the foreground.
        viewModel.state.observeWithLifecycle(this, Lifecycle.State.STARTED) { uiState ->
            LogUtils.logDebugWithTag("INAN_CHALLENGE", "ChallengeDetailActivity observeData: $uiState")
            when (uiState) {
                is UiState.Data -> {
                    // Visibility is switched synchronously for the join status, then fillData runs
                    // in a coroutine because it suspends while the background bitmap loads. Each
                    // Data emission starts its own fillData.
                    dismissLoading()
                    updateJoinStatus(uiState.joinInfo)
                    lifecycleScope.launch {
                        fillData(
                            uiState.info,
                            uiState.joinInfo,
                            uiState.prizeList,
                            uiState.lastJoinUser,
                            uiState.clockinStatus,
                            uiState.signInProgress,
                            uiState.totalFocusTime
                        )
                    }
                }

                is UiState.Loading -> {
                    // Loading only removes an existing loading dialog; it never shows one.
                    dismissLoading()
                }

                is UiState.NotFound -> {
                    // NotFound shows the loading dialog after a 200 ms delay posted on the root
                    // view rather than immediately.
                    binding.root.postDelayed({
                        showLoading()
                    }, 200L)
                }
            }
        }

        // Effects are collected on lifecycleScope without a STARTED gate, unlike the state flows
        // above.
        viewModel.effects.observe(lifecycleScope) { effect ->
            when (effect) {
                is Effect.Toast -> {
                    ToastUtils.showLong(effect.text)
                }

                is Effect.ShowJoinSuccessDialog -> {
                    // Confirming the join-success dialog opens the reminder picker with force =
                    // true. showRemindPicker then returns early if a reminder is already set, so
                    // the picker only appears for a challenge without a reminder.
                    val data = ChallengeJoinSuccessDialog.Data(
                        effect.nextLevel,
                        effect.openTime,
                        effect.eventText,
                        effect.buildingImg
                    )
                    ChallengeJoinSuccessDialog.show(supportFragmentManager, data) {
                        showRemindPicker(true)
                    }
                }

                is Effect.ShowLevelUpRewardDialog -> {
                    RewardDialogInfo(effect.rewardInfo, effect.dress).show(supportFragmentManager)
                }

                is Effect.ShowSignInSuccessDialog -> {
                    // The effect is dropped unless the current state is Data. Yesterday is
                    // computed by clearing the time of day and subtracting one from the day of
                    // month. Whether the calendar renderer holds a scheme for that day is reported
                    // alongside clockinDays plus one; for example, clockinDays 4 is reported as 5.
                    val state = viewModel.state.value as? UiState.Data ?: return@observe

                    val yesterday = Calendar.getInstance().apply {
                        clearTime()
                        setDayOfMonth(getDayOfMonth() - 1)
                    }.timeInMillis

                    val scheme = calendarRender.getScheme(yesterday)

                    UserEventReporter.reportChallengeFinish(
                        state.info?.title ?: "",
                        (state.joinInfo?.clockinDays ?: 0) + 1,
                        scheme != null
                    )

                    // The first lambda sends CheerUp from inside the dialog; the trailing lambda
                    // runs onSignInDayClicked with the effect and the state captured above.
                    ChallengeSignInSuccessDialog.show(
                        supportFragmentManager,
                        effect.joinInfo,
                        effect.signInInfo,
                        effect.dress,
                        { viewModel.sendIntent(ChallengeDetailIntent.CheerUp) }
                    ) {
                        onSignInDayClicked(effect, state, this@ChallengeDetailActivity)
                    }
                }
            }
        }

        // Every value in the record map becomes a ChallengeScheme, and the whole list is handed to
        // the renderer on each emission rather than merged.
        viewModel.calendarStateFlow.observeWithLifecycle(this, Lifecycle.State.STARTED) { calendarState ->
            LogUtils.logInfoWithTag("INAN_CHALLENGE", "ChallengeDetailActivity calendarUiState: $calendarState")
            val items = calendarState.map.values.map {
                ChallengeScheme(it)
            }
            calendarRender.refreshScheme(items)
        }

        // Each emission replaces the ground view's message list with the latest one.
        viewModel.messageStateFlow.observeWithLifecycle(this, Lifecycle.State.STARTED) { messageState ->
            LogUtils.logDebugWithTag("INAN_CHALLENGE", "ChallengeDetailActivity observeData: messageUiState=$messageState")
            binding.messageGroundView.setMessages(messageState.messages)
        }
    }

    /**
     * Does nothing unless the sign-in raised the level (upgrade > 0). It then reports the star
     * event and shows the level-up dialog. On confirmation, the prize whose level equals upgrade
     * is claimed; for example, upgrade 3 claims the prize with level 3. If no prize has that
     * level, nothing is sent.
     */
    private fun onSignInDayClicked(
        effect: Effect.ShowSignInSuccessDialog,
        state: UiState.Data,
        activity: ChallengeDetailActivity
    ) {
        if (effect.upgrade > 0) {
            val challengeName = state.info?.title ?: ""
            UserEventReporter.reportChallengeGetStar(challengeName, effect.upgrade)
            ChallengeLevelUpDialog.show(
                activity.supportFragmentManager, effect.upgrade
            ) {
                val prize = state.prizeList.firstOrNull { p -> p.level == effect.upgrade } ?: return@show

                activity.viewModel.sendIntent(ChallengeDetailIntent.ReceiveReward(prize.id))
            }
        }
    }

    /**
     * The time parameter is not used; the month comes from selectTime. Neighbour months are
     * computed on copies, so the shared calendar keeps the selected month. For example, a selected
     * March gives February and April labels, each taken from the month-name array at the index
     * getMonthNumber returns. The range's first and last values become the bounds of the record
     * request.
     */
    private fun onCalendarRangeChanged(time: Long, range: LongProgression) {
        LogUtils.logInfoWithTag("INAN_CHALLENGE", "onCalendarRangeChanged")
        calendar.timeInMillis = binding.calendarView.selectTime
        binding.calendarDate.text = getString(R.string.challenge_date_yyyy_MM, calendar.getYear(), calendar.getMonthNumber())
        val previous = calendar.copyCalendar()
        previous.setMonth(previous.getMonthNumber() - 1)
        val previousMonth = previous.getMonthNumber()
        val next = calendar.copyCalendar()
        next.setMonth(next.getMonthNumber() + 1)
        val nextMonth = next.getMonthNumber()
        val monthNames = resources.getStringArray(R.array.challenge_calendar_month_arr)
        binding.calendarPre.text = monthNames[previousMonth]
        binding.calendarNext.text = monthNames[nextMonth]
        viewModel.sendIntent(ChallengeDetailIntent.GetCalendarRecords(range.first, range.last))
    }

    /**
     * A prize with rewardStatus 2 is claimed. Otherwise a prize with rewardType 1 opens the
     * preview tool with its status and value. Any other combination, or a position outside
     * currentList, does nothing.
     */
    private fun onRewardClicked(position: Int) {
        val prize = rewardAdapter.currentList.getOrNull(position) ?: return
        if (prize.rewardStatus == 2) {
            viewModel.sendIntent(ChallengeDetailIntent.ReceiveReward(prize.id))
        } else if (prize.rewardType == 1) {
            val tool = SimpleTaskPreviewTool(this, prize.rewardStatus, prize.rewardVal, this)
            tool.show(supportFragmentManager)
        }
    }

    /**
     * Only acts when the current state is Data; the exit is reported under the challenge title, or
     * an empty title, before the Exit intent is sent.
     */
    private fun onExitChallenge(activity: ChallengeDetailActivity) {
        val state = activity.viewModel.state.value as? UiState.Data ?: return
        val challengeName = state.info?.title ?: ""
        UserEventReporter.reportChallengeExit(challengeName)

        activity.viewModel.sendIntent(ChallengeDetailIntent.Exit)
    }

    private fun onRewardInfoClick(
        rewardInfo: ChallengeRewardInfoView.RewardInfo,
        activity: ChallengeDetailActivity
    ) {
        ChallengeRuleDialog.show(rewardInfo, activity.supportFragmentManager)
    }

    /**
     * Needs a Data state with both info and joinInfo, otherwise it returns silently. With force,
     * it opens only when reminderTime is the -1 sentinel; without force, it always opens, preset
     * by getRemindTimestamp.
     */
    private fun showRemindPicker(force: Boolean = false) {
        val state = viewModel.state.value as? UiState.Data ?: return
        val challenge = state.info ?: return
        val joinInfo = state.joinInfo ?: return

        if (force && joinInfo.reminderTime != -1L) return

        ChallengeReminderSettingDialog.show(
            supportFragmentManager,
            getRemindTimestamp(challenge, joinInfo)
        ) { dialog, reminderTime ->
            onRemindConfirmed(joinInfo, challenge, dialog, reminderTime)
        }
    }

    /**
     * 通用脉冲动画
     */
    private fun pulseView(view: View) {
        // Scales from 100% to 105% about the view centre and back forever. Each direction takes
        // 300 ms, so one grow-and-shrink cycle lasts 600 ms. The animation is recorded so
        // exitWithAnimation can cancel it.
        val animation = ScaleAnimation(
            1f, 1.05f, // x
            1f, 1.05f, // y
            Animation.RELATIVE_TO_SELF, 0.5f, // pivot x
            Animation.RELATIVE_TO_SELF, 0.5f // pivot y
        )
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        animation.duration = 300L
        view.startAnimation(animation)
        runningAnimations.add(animation)
    }

    /**
     * Top margins are fixed fractions of the background image's measured height, so it has to run
     * after layout; fillData posts it on bgImage for that reason. For a height of 1000 px the
     * margins come out as 465, 465, 590, 422 and 332 px, truncated by toInt. Both building views
     * use the same fraction.
     */
    private fun adjustBuildingMargins(activity: ChallengeDetailActivity) {
        val imageHeight = activity.binding.bgImage.height
        // 设置 joinBuildingView
        activity.binding.joinBuildingView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = (imageHeight * 0.4658f).toInt()
        }
        // 设置 joiningBuildingView
        activity.binding.joiningBuildingView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = (imageHeight * 0.4658f).toInt()
        }
        // 设置 messageGroundView
        activity.binding.messageGroundView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = (imageHeight * 0.59f).toInt()
        }
        // 设置 joiningComplete
        activity.binding.joiningComplete.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = (imageHeight * 0.42236f).toInt()
        }
        // 设置 joiningHeaderSpace
        activity.binding.joiningHeaderSpace.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = (imageHeight * 0.332298f).toInt()
        }
    }

    /**
     * In the shared-element case, a 300 ms enter transition is postponed until fillData calls
     * startPostponedEnterTransition. When no return transition is set, Android reuses the enter
     * transition on the way back, which is why exiting gates the header slide-in. In the other
     * case, the root starts invisible and the reveal is posted.
     */
    fun initEnterTransition() {
        if (sharedElement) {
            window.sharedElementEnterTransition.duration = 300L
            postponeEnterTransition()
            window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    // 共享元素进入开始，如果不是返回动画，头部从下方滑入
                    if (!exiting) {
                        binding.joinHeader.visible()
                        // The header starts 100 dp below its place and slides up over the same 300
                        // ms as the shared-element transition.
                        binding.joinHeader.translationY = dp2px(100f).toFloat()
                        binding.joinHeader.animate()
                            .translationY(0f)
                            .setDuration(300L)
                            .start()
                    }
                }

                override fun onTransitionEnd(transition: Transition) {
                    // The join button starts pulsing once the shared element has landed; in the
                    // reveal case the same happens at the reveal's end.
                    pulseView(binding.tvJoin)
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
        } else {
            binding.root.invisible()
            // Posted so the reveal runs once the root is attached;
            // ViewAnimationUtils.createCircularReveal throws on a detached view.
            binding.root.post {
                startEnterReveal(this)
            }
        }
    }

    /**
     * Starts from the tap point, or the screen centre when the coordinate is 0f. The end radius is
     * twice the half-diagonal, which is the full screen diagonal, so the circle covers the screen
     * from any start point. On a 1080×2340 screen that is 2 × hypot(540, 1170) ≈ 2577 px. The root
     * becomes visible when the 700 ms animation starts, and the join button pulses when it ends.
     */
    private fun startEnterReveal(activity: ChallengeDetailActivity) {
        if (activity.isFinishing) return

        try {
            // 获取屏幕中心点（默认动画使用）
            val defaultCx = activity.resources.displayMetrics.widthPixels / 2
            val defaultCy = activity.resources.displayMetrics.heightPixels / 2

            // 如果传入的点有效则使用，否则使用默认点
            val cx = if (activity.locationX == 0f) defaultCx else activity.locationX.toInt()
            val cy = if (activity.locationY == 0f) defaultCy else activity.locationY.toInt()

            LogUtils.logWarnWithTag("INAN_CHALLENGE", "cx=$cx, xy=$cy")

            // 创建动画
            val anim = ViewAnimationUtils.createCircularReveal(
                activity.binding.root,
                cx,
                cy,
                0f,
                hypot(defaultCx * 1.0, defaultCy * 1.0).toFloat() * 2
            )
            anim.duration = 700L
            anim.doOnStart {
                activity.binding.root.visible()
            }
            anim.doOnEnd {
                activity.pulseView(activity.binding.tvJoin)
            }
            anim.start()

        } catch (e: Throwable) {
            // 忽略异常
        }
    }

    /** 绑定坚持天数与连续信息 */
    fun bindJoiningHeader(
        joinInfo: ChallengeJoinInfo,
        challenge: ChallengeInfo,
        challengeFocusTime: Int
    ) {
        // For eventCode "finish_focus", challengeFocusTime is split with /60 and %60 into hours
        // and minutes. For example, 135 gives "2" + hour text + "15" + minute text. 60 shows only
        // hours, 45 shows only minutes, and 0 shows the empty text. The unit labels are shrunk to
        // 12 sp through applySpans. Any other event code shows sustainDays.
        val continuesStringId =
            if (challenge.eventCode == "finish_focus") R.string.challenge_continues_focus else R.string.challenge_continues
        val continueText: CharSequence = if (challenge.eventCode == "finish_focus") {
            val hour = challengeFocusTime / 60
            val minutes = challengeFocusTime % 60
            val hourText = getString(R.string.challenge_focus_hour)
            val minutesText = getString(R.string.challenge_focus_minute)
            val emptyText = getString(R.string.challenge_focus_empty)
            if (hour == 0 && minutes == 0) {
                emptyText
            } else {
                if (hour != 0 && minutes == 0) {
                    (hour.toString() + hourText).applySpans(
                        hourText to arrayOf(AbsoluteSizeSpan(intSpToPx(12)))
                    )
                } else if (hour == 0 && minutes != 0) {
                    (minutes.toString() + minutesText).applySpans(
                        minutesText to arrayOf(AbsoluteSizeSpan(intSpToPx(12)))
                    )
                } else {
                    (hour.toString() + hourText + minutes + minutesText).applySpans(
                        hourText to arrayOf(AbsoluteSizeSpan(intSpToPx(12))),
                        minutesText to arrayOf(AbsoluteSizeSpan(intSpToPx(12)))
                    )
                }
            }
        } else {
            joinInfo.sustainDays.toString()
        }

        // Status 1 writes into the joining header; every other status writes the same values into
        // the joined header.
        if (joinInfo.status == 1) {
            binding.joiningHeaderInsistContent.text = joinInfo.clockinDays.toString()
            binding.joiningHeaderContinuesLabel.setText(continuesStringId)
            binding.joiningHeaderContinuesContent.text = continueText
        } else {
            binding.joinedHeaderInsistContent.text = joinInfo.clockinDays.toString()
            binding.joinedHeaderContinuesLabel.setText(continuesStringId)
            binding.joinedHeaderContinuesContent.text = continueText
        }
    }

    /** 绑定签到按钮与签到进度 */
    fun bindSignInButton(
        data: ChallengeInfo, signInState: SignInState?, clockin: Int
    ) {
        // A null progress leaves the button untouched. Completion means doneNum has reached
        // eventNum, or the event code is "unsupported"; for example, doneNum 20 with eventNum 25
        // is not complete. The end icon appears only when completed, because resource 0 clears it.
        val state = signInState ?: return

        val completed = state.doneNum >= state.eventNum ||
                state.eventCode == "unsupported"

        binding.signInBtn.isSelected = true
        binding.signInBtn.setEndDrawableRes(if (completed) R.drawable.ic_right_16 else 0)
        val textId = when {
            state.eventCode == "finish_focus" && !completed -> R.string.challenge_sign_in_focus_action
            else -> R.string.challenge_sign_in_action
        }
        binding.signInBtn.setText(textId)

        binding.signInBtn.setOnClickListenerView {
            if (state.eventCode == "finish_focus" && !completed) {
                if (FocusStateHolder.isActive()) {
                    Toast.makeText(this, R.string.focus_challenge_tip, Toast.LENGTH_LONG).show()
                    return@setOnClickListenerView
                }
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent("com.valmevik.todolist.action.ACTION_FILL_FOCUS_CONTENT")
                        .putExtra("EXTRA_FOCUS_TITLE", data.planTitle)
                        .putExtra("EXTRA_FOCUS_TIME", state.eventNum.toLong())
                )
                val intent = Intent(this, TodolistActivity::class.java)
                intent.putExtra("EXTRA_TO_FRAGMENT", "EXTRA_TO_FRAGMENT_FOCUS")
                startActivity(intent)
            } else {
                viewModel.sendIntent(ChallengeDetailIntent.SignIn)
            }
        }

        if (state.eventCode == "finish_focus") {
            binding.signInProgressGroup.visible()
            binding.signInTime.gone()
            var focusProgress: Int
            // When a focus session is running on this plan's title, the bar is set to 0 with the
            // focusing tip and the method returns before max and the count text are set.
            if (FocusStateHolder.isActive()) {
                val focusPoint = FocusPref.focusServerRecovery?.pomodoro?.point?.text
                if (TextUtils.equals(focusPoint, data.planTitle)) {
                    focusProgress = 0
                    binding.signInProgressBar.progress = focusProgress
                    binding.signInProgressText.setText(R.string.dialog_challenge_focusing_tip)
                    return
                }
            }

            // A finished clock-in shows the bar full. Otherwise done is capped at the target; for
            // example, doneNum 30 with eventNum 25 shows 25/25.
            if (clockin == 1) {
                focusProgress = state.eventNum
            } else {
                focusProgress = minOf(state.doneNum, state.eventNum)
            }

            binding.signInProgressBar.max = state.eventNum
            binding.signInProgressBar.progress = focusProgress
            binding.signInProgressText.text =
                getString(R.string.challenge_sign_in_progress, focusProgress, state.eventNum)
        } else {
            binding.signInProgressGroup.gone()
            binding.signInTime.visible()
        }
    }

    /**
     * Three layouts: status 0, status 1, and everything else, including a null joinInfo. Views
     * hidden with invisible keep their layout space; views hidden with gone do not. Status 0 shows
     * the joined header, reward info, calendar and a rejoin button. Status 1 shows the joining
     * group, calendar and menu. Every other value shows the join header and building with the join
     * button and no calendar.
     */
    private fun updateJoinStatus(joinInfo: ChallengeJoinInfo?) {
        LogUtils.logWarnWithTag("INAN_CHALLENGE", "status=${joinInfo?.status}")

        when (joinInfo?.status) {
            0 -> {
                binding.joinHeader.gone()
                binding.joinBuildingView.invisible()
                binding.joiningHeader.gone()
                binding.joiningChallengeUser.gone()
                binding.joiningComplete.gone()
                binding.joiningDanmu.gone()
                binding.joiningTvRule.gone()
                binding.joiningSignIn.gone()
                binding.joiningCheerUp.gone()
                binding.joiningSpace.gone()
                binding.joiningHeaderSpace.gone()
                binding.joiningBuildingView.invisible()
                binding.messageGroundView.invisible()
                binding.joinedHeader.visible()
                binding.joinedContainerRewardInfo.visible()

                binding.containerCalendar.visible()

                binding.tvJoin.visible()
                binding.tvJoin.setText(R.string.challenge_rejoin)

                binding.menu.gone()
            }

            1 -> {
                binding.joinHeader.gone()
                binding.joinBuildingView.invisible()
                binding.joiningHeader.visible()
                binding.joiningChallengeUser.gone()
                binding.joiningComplete.visible()
                binding.joiningDanmu.gone()
                binding.joiningTvRule.visible()
                binding.joiningSignIn.visible()
                binding.joiningCheerUp.visible()
                binding.joiningSpace.visible()
                binding.joiningHeaderSpace.visible()
                binding.joiningBuildingView.visible()
                binding.messageGroundView.visible()
                binding.joinedHeader.gone()
                binding.joinedContainerRewardInfo.gone()

                binding.containerCalendar.visible()

                binding.tvJoin.gone()

                binding.menu.visible()
            }

            else -> {
                binding.joinHeader.visible()
                binding.joinBuildingView.visible()
                binding.joiningHeader.gone()
                binding.joiningChallengeUser.gone()
                binding.joiningComplete.gone()
                binding.joiningDanmu.gone()
                binding.joiningTvRule.gone()
                binding.joiningSignIn.gone()
                binding.joiningCheerUp.gone()
                binding.joiningSpace.gone()
                binding.joiningHeaderSpace.gone()
                binding.joiningBuildingView.invisible()
                binding.messageGroundView.invisible()
                binding.joinedHeader.gone()
                binding.joinedContainerRewardInfo.gone()

                binding.containerCalendar.gone()

                binding.tvJoin.visible()
                binding.tvJoin.setText(R.string.challenge_join)

                binding.menu.gone()
            }
        }
    }

    /**
     * Wraps the challenge's skill fields with the member's skillCheck for the tips dialog; the
     * clicked view is not used.
     */
    private fun onTipsClick(
        challenge: ChallengeInfo,
        joinInfo: ChallengeJoinInfo,
        activity: ChallengeDetailActivity,
        v: View
    ) {
        val skillInfo = ChallengeTipsDialog.SkillInfo(
            challenge.skillTile,
            challenge.skillText,
            challenge.skillImg,
            joinInfo.skillCheck
        )
        ChallengeTipsDialog.show(activity.supportFragmentManager, skillInfo)
    }

    /**
     * Exit is a three-step chain: this popup, anchored under the menu button, then the
     * confirmation dialog in onExitConfirmed, and finally onExitChallenge sending Exit.
     */
    private fun onMenuClick(
        activity: ChallengeDetailActivity,
        joinInfo: ChallengeJoinInfo,
        challenge: ChallengeInfo,
        v: View,
    ) {
        val popupWindow = ChallengeExitPopup(activity)
        popupWindow.exitCallback = {
            onExitConfirmed(joinInfo, challenge, activity)
        }
        popupWindow.showAsDropDown(activity.binding.menu)
    }

    private fun onExitConfirmed(
        joinInfo: ChallengeJoinInfo,
        challenge: ChallengeInfo,
        activity: ChallengeDetailActivity,
    ) {
        val exitInfo = ChallengeExitDialog.ExitInfo(
            joinInfo.level,
            joinInfo.clockinDays,
            joinInfo.surpassRate,
            challenge.coverImg,
        )

        ChallengeExitDialog.show(activity.supportFragmentManager, exitInfo) {
            onExitChallenge(activity)
        }
    }

    /**
     * reminderTime -1 is the "not set" sentinel, in which case the challenge's getDurationSeconds
     * value is offered as the preset. fillData reads a set reminder as seconds of the day, so
     * 30600 displays as 08:30.
     */
    fun getRemindTimestamp(info: ChallengeInfo, joinInfo: ChallengeJoinInfo): Long {
        return if (joinInfo.reminderTime == -1L) {
            info.getDurationSeconds()
        } else {
            joinInfo.reminderTime
        }
    }

    /**
     * With notifications disabled, permission is requested and the dialog stays open, so the user
     * has to confirm again after granting. The trigger event is reported only when a reminder goes
     * from unset to set. After that the update is sent and the dialog closed.
     */
    private fun onRemindConfirmed(
        joinInfo: ChallengeJoinInfo,
        challenge: ChallengeInfo,
        dialog: androidx.fragment.app.DialogFragment,
        reminderTime: Long,
    ) {
        if (!NotificationPermissionHelper.isNotificationEnabled(this)) {
            NotificationPermissionHelper.requestPermission(
                this, permissionRequester
            )
            return
        }

        if (joinInfo.reminderTime == -1L && reminderTime != -1L) {
            UserEventReporter.reportNamed(
                "challenge_remind_trigger",
                challenge.title,
            )
        }

        viewModel.sendIntent(ChallengeDetailIntent.UpdateReminder(reminderTime))
        dialog.dismissSafely()
    }

    /**
     * A missing info or a failed or null bitmap still releases a postponed shared-element
     * transition before returning, so the screen never stays frozen. The transition is otherwise
     * released right after the header is bound, before any joinInfo-dependent part.
     */
    private suspend fun fillData(
        info: ChallengeInfo?,
        joinInfo: ChallengeJoinInfo?,
        prizes: List<ChallengePrize>,
        users: List<ChallengeUser>,
        clockin: Int,
        signInProgress: SignInState?,
        totalFocusDuration: Int
    ) {
        if (info == null) {
            if (sharedElement) startPostponedEnterTransition()
            return
        }

        // Glide's submit().get() blocks, so it runs on Dispatchers.IO; any throwable is swallowed
        // by ignoreThrowableAndGet and ends up on the null path.
        val bitmap = ignoreThrowableAndGet {
            withContext(Dispatchers.IO) {
                Glide.with(this@ChallengeDetailActivity)
                    .asBitmap()
                    .load(info.bgImg)
                    .submit()
                    .get()
            }
        } ?: run {
            if (sharedElement) startPostponedEnterTransition()
            return
        }

        binding.bgImage.setImageBitmap(bitmap)
        // The scroll view's background takes the colour of the bitmap's bottom-left pixel, so the
        // area below the image continues its bottom edge.
        binding.scrollView.setBackgroundColor(bitmap.getPixel(0, bitmap.height - 1))
        binding.bgImage.post {
            adjustBuildingMargins(this)
        }
        binding.joinBuildingView.loadAnimation(info.coverImg)
        // joinBuildingView is loaded a second time one second later in a separate coroutine on
        // lifecycleScope.
        lifecycleScope.launch {
            delay(1000L)
            binding.joinBuildingView.loadAnimation(info.coverImg)
        }
        binding.joiningBuildingView.loadAnimation(info.coverImg)
        binding.joinedHeaderBuilding.loadAnimation(info.coverImg)

        // rewardStatus 2 and 1 become the item's two boolean flags; the raw status, type and value
        // are also kept for the item.
        val rewardItems = prizes.map { prize ->
            ChallengeRewardInfoView.ChallengeRewardItemAdapter.RewardItem(
                prize.title,
                prize.rewardStatus == 2,
                prize.rewardStatus == 1,
                prize.coverImg,
                prize.level,
                prize.rewardType,
                prize.rewardStatus,
                prize.rewardVal
            )
        }
        val rewardInfo = ChallengeRewardInfoView.RewardInfo(
            info.planTitle,
            info.title,
            info.description,
            info.period,
            info.openHours,
            info.rulesText,
            rewardItems.toMutableList()
        )

        binding.joinHeaderTvTitle.text = info.title
        binding.joinHeaderTvDesc.text = info.description
        binding.joinHeaderTvUser.text = getString(R.string.challenge_people_count, info.addNum)
        binding.joinHeaderRewardView.bindRewardInfo(rewardInfo)

        // Avatars are filled in reverse: users[0] goes into IvUser3 and users[2] into IvUser1.
        val headerAvatars = arrayOf(
            binding.joinHeaderIvUser3,
            binding.joinHeaderIvUser2,
            binding.joinHeaderIvUser1
        )
        users.forEachIndexed { index, user ->
            Glide.with(this).load(user.photo).transform(CircleCrop()).into(headerAvatars[index])
        }

        if (sharedElement) {
            startPostponedEnterTransition()
        }

        if (joinInfo == null) return

        bindJoiningHeader(joinInfo, info, totalFocusDuration)

        when (joinInfo.status) {
            0 -> {
                binding.joinedHeaderTitle.text = info.planTitle
                // createTime and exitTime are multiplied by 1000 before formatting, so they are
                // treated as seconds; the two dates are joined with a hyphen.
                val startText = calendar.formatTime(joinInfo.createTime * 1000, "yyyy.MM.dd")
                val endText = calendar.formatTime(joinInfo.exitTime * 1000, "yyyy.MM.dd")
                binding.joinedHeaderTimeRange.text = "$startText-$endText"

                // The level number inside the star text is highlighted in the fixed colour. The
                // star strip repeats the star bitmap at a 9 dp step, capped at 10 stars, so level
                // 12 shows 10.
                val starText = getString(R.string.challenge_joined_star_count, joinInfo.level)
                binding.joinedHeaderStarCount.text =
                    starText.highlightPatterns(Color.parseColor("#FFB405"), joinInfo.level.toString())

                val starBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_challenge_star_21x20)
                if (joinInfo.level > 0) {
                    binding.joinedHeaderStarView.visible()
                    binding.joinedHeaderNoStar.gone()
                    binding.joinedHeaderStarView.setImageBitmap(
                        ChallengeStarBitmap.repeatBitmap(starBitmap, dp2px(9f).toFloat(), minOf(joinInfo.level, 10))
                    )
                } else {
                    binding.joinedHeaderStarView.gone()
                    binding.joinedHeaderNoStar.visible()
                }
                binding.joinedRewardInfoView.bindRewardInfo(rewardInfo)
            }

            1 -> {
                // Counts above 10000 are shown in units of ten thousand with two decimals and a
                // "w" suffix: 12345 becomes "1.23w", while exactly 10000 stays "10000".
                val completeCount = info.clockinPeoples
                val completeText = if (completeCount > 10000) {
                    String.format("%.2f", completeCount / 10000.0f) + "w"
                } else {
                    completeCount.toString()
                }
                val now = Calendar.getInstance()
                // When openHours is not the full-day range and the current time is before
                // getStartTime, the alternative text without a count is shown.
                if ("00:00-23:59" != info.openHours.trim() && now.timeInMillis < info.getStartTime()) {
                    binding.joiningComplete.text = getString(R.string.challenge_joining_complete_today2)
                } else {
                    binding.joiningComplete.text = getString(R.string.challenge_joining_complete_today, completeText)
                }

                // The decoration receives a zero-based level index and the fraction of days
                // earned. For level 2 with expDays 3 and nextLevelDays 7 that is index 1 and 3/7 ≈
                // 0.43, and the next-phase text below shows 4 days remaining out of 7.
                rewardLineDecoration.setRewardProgress(
                    joinInfo.level - 1,
                    joinInfo.expDays * 1.0f / joinInfo.nextLevelDays
                )
                rewardAdapter.submitList(prizes)

                binding.joiningHeaderCurrStar.text = getString(R.string.challenge_joinning_current_star_format, joinInfo.level)
                binding.joiningTvChallengeUser.text = getString(R.string.challenge_joining_user, info.addNum)
                binding.signInTitle.text = info.planTitle
                binding.tvTips.text = info.skillTile

                val nextStarText = getString(R.string.challenge_star_number, joinInfo.level + 1)
                val remain = joinInfo.nextLevelDays - joinInfo.expDays
                val nextPhaseText = getString(R.string.challenge_joining_next_pahse, nextStarText, remain, joinInfo.nextLevelDays)
                binding.joiningHeaderNextPhase.text =
                    nextPhaseText.highlightPatterns(Color.parseColor("#FFB405"), nextStarText, remain.toString())
                binding.joiningHeaderNextPb.max = joinInfo.nextLevelDays
                binding.joiningHeaderNextPb.progress = joinInfo.expDays

                val challengeAvatars = arrayOf(
                    binding.joiningIvChallengeUser1,
                    binding.joiningIvChallengeUser2,
                    binding.joiningIvChallengeUser3
                )
                users.forEachIndexed { index, user ->
                    Glide.with(this).load(user.photo).transform(CircleCrop()).into(challengeAvatars[index])
                }

                // The gift image comes from the prize at index level, for example prizes[2] at
                // level 2; a list too short for that index leaves the gift unchanged.
                val prize = prizes.getOrNull(joinInfo.level)
                if (prize != null) {
                    Glide.with(this).load(prize.coverImg).into(binding.joiningHeaderGift)
                }

                // A null or empty eventText falls back to the generic sign-in text built from
                // openHours.
                var signInTimeText: CharSequence = info.eventText ?: ""
                if (signInTimeText.isEmpty()) {
                    signInTimeText = getString(R.string.challenge_sign_in_normal, info.openHours)
                }
                binding.signInTime.text = signInTimeText

                // The button is bound first, then hidden when clockin is 1, in which case the
                // completed mark is shown instead; exactly one of the two is visible.
                bindSignInButton(info, signInProgress, clockin)
                binding.signInBtn.visibility = if (clockin != 1) View.VISIBLE else View.GONE
                binding.ivSignInCompleted.visibility = if (clockin == 1) View.VISIBLE else View.GONE

                binding.tvTips.setOnClickListenerView { v ->
                    onTipsClick(info, joinInfo, this, v)
                }
                binding.menu.setOnClickListenerView { v ->
                    onMenuClick(this, joinInfo, info, v)
                }
                binding.joiningTvRule.setOnClickListenerView {
                    onRewardInfoClick(rewardInfo, this)
                }

                // A set reminder is split into hours and minutes of the day and zero-padded to HH
                // and MM; the unset sentinel shows the setting prompt instead.
                binding.joiningReminder.text = if (joinInfo.reminderTime != -1L) {
                    val hours = joinInfo.reminderTime / 60 / 60
                    val minutes = joinInfo.reminderTime / 60 % 60
                    getString(
                        R.string.challenge_reminder_format,
                        String.format("%02d", hours),
                        String.format("%02d", minutes)
                    )
                } else {
                    getString(R.string.challenge_reminder_setting)
                }
                binding.joiningReminder.setOnClickListenerView {
                    showRemindPicker()
                }
            }
        }
    }

    /**
     * In the shared case, exiting is set before finishAfterTransition so the transition listener
     * skips the header slide on the way back. Otherwise, pulses are cancelled and the window
     * background is made transparent so the screen below shows as the circle shrinks. The circle
     * shrinks from the full diagonal to zero at the tap point, or the centre, over 300 ms.
     */
    fun exitWithAnimation() {
        if (sharedElement) {
            // 使用共享元素返回
            exiting = true
            finishAfterTransition()
        } else {
            for (animation in runningAnimations) {
                animation.cancel()
            }
            // 使用缩小动画
            // 将窗口背景设置为透明，以便动画可见
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 创建动画：从全屏缩小到点击位置
            val defaultCx = resources.displayMetrics.widthPixels / 2
            val defaultCy = resources.displayMetrics.heightPixels / 2

            val cx = if (locationX == 0f) defaultCx else locationX.toInt()
            val cy = if (locationY == 0f) defaultCy else locationY.toInt()

            val anim = ViewAnimationUtils.createCircularReveal(
                binding.root,
                cx,
                cy,
                hypot(defaultCx * 1.0, defaultCy * 1.0).toFloat() * 2,
                0f
            )
            anim.duration = 300L

            // 添加动画监听器，动画结束后销毁 Activity
            anim.addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                // The root is hidden before finish so nothing flashes at full size after the
                // circle closes.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // 确保根视图隐藏后关闭 Activity
                    binding.root.gone()
                    finish()
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}

                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })

            // If the reveal cannot start, the activity finishes at once without animating.
            try {
                anim.start()
            } catch (e: Throwable) {
                finish()
            }
        }
    }

    companion object {
        /**
         * The last three keys match the names of the sharedElement, locationX and locationY
         * properties that the activity reads.
         */
        const val EXTRA_STARTER_CHALLENGE_ID = "STARTER_CHALLENGE_ID"
        const val EXTRA_SHARED_ELEMENT = "sharedElement"
        const val EXTRA_LOCATION_X = "locationX"
        const val EXTRA_LOCATION_Y = "locationY"

        /**
         * Does not open the screen without a network connection and only shows a toast. A non-null
         * view sets the shared-element flag and builds a scene transition named "building". A null
         * view passes no options, and the activity reveals from x and y, using the screen centre
         * when either is 0.
         */
        fun start(
            activity: Activity,
            starterChallengeId: Long,
            view: View? = null,  // 被点击的视图（可能为null，表示使用缩小动画）
            x: Float = 0f,
            y: Float = 0f
        ) {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.toast_no_network)
                return
            }

            val intent = Intent(activity, ChallengeDetailActivity::class.java)
                .putExtra(EXTRA_STARTER_CHALLENGE_ID, starterChallengeId)
                .putExtra(EXTRA_SHARED_ELEMENT, view != null) // 是否使用共享元素
                .putExtra(EXTRA_LOCATION_X, x)
                .putExtra(EXTRA_LOCATION_Y, y)

            val options = if (view != null) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    view,
                    "building"
                )
            } else {
                null // 无共享元素，使用缩小动画（在目标 Activity 中处理）
            }

            activity.startActivity(intent, options?.toBundle())
        }
    }
}
