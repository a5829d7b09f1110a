package com.valmevik.todolist.focus.`fun`

import app.common.observe
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.ViewAnimationUtils
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.databinding.ActivityFocusFunModeBinding
import com.valmevik.todolist.focus.bean.FocusClientRecovery
import com.valmevik.todolist.focus.bean.FocusTodoPoint
import com.valmevik.todolist.focus.bean.Pomodoro
import com.valmevik.todolist.focus.service.FocusServiceConnector
import com.valmevik.todolist.focus.service.FocusesService
import jobs.UnifiedJobsManager
import jobs.startRotation
import jobs.stopRotation
import app.date.DateUtils
import focus.dialogs.StopFocusTipsDialog
import focus.dialogs.StopRestTipsDialog
import app.ext.isPadLayout
import app.ext.showDialogSafely
import app.focus.view.FocusFloatManager
import app.focus.FocusNotifier
import app.focus.FocusPref
import app.focus.FocusStateHolder
import app.focus.SoundUrls
import app.view.extensions.FocusFunModeClimbingFragment
import app.view.extensions.SwimmingFocusFragment
import kotlin.math.ceil
import kotlin.math.hypot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import app.task.pref.TaskPref
import com.valmevik.todolist.database.TodolistDatabase
import app.focus.FocusState
import app.helpers.DateTimeUtil
import app.timer2.FocusStateListener
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced

class FocusFunModeActivity :
    BaseActivity<ActivityFocusFunModeBinding>(ActivityFocusFunModeBinding::inflate),
    FocusStateListener {

    companion object {
        const val TAG = "FocusFunModeActivity"
        /**
         * Launches the screen with a plain intent carrying no extras; everything it shows comes
         * from shared state such as FocusPref and the service connector.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FocusFunModeActivity::class.java))
        }
    }


    private val focusStateFlow = FocusStateHolder.stateFlow
    private val musicStateFlow = FocusNotifier.musicStateFlow
    /**
     * One dialog instance of each kind is kept for the whole activity; its callbacks and flags are
     * reassigned every time it is shown, so they always point at the current state.
     */
    private val restDialog = StopRestTipsDialog()
    private val focusDialog = StopFocusTipsDialog()
    /**
     * Set to true by both reveal animations; only the enter animation clears it, so after the
     * close animation starts back presses stay ignored until the activity finishes.
     */
    private var isAnimating = false


    /**
     * Only called from onPomodoroFinish when focuses is non-empty, so the first and last entries
     * used for the time range exist.
     */
    private suspend fun determineShowFocusResult(focuses: List<Focus>) {
        SoundEffectManager.playFocusFinished()
        VibratorHelper.vibrateFeedback()

        lifecycleScope.launch {
            val lastCount = TaskPref.getFinishImmerseFocusCount()
            // Adds whole minutes to the stored counter using integer division, e.g. focuses of
            // 1500 and 1300 seconds add 2800 / 60 = 46, dropping the remaining 40 seconds.
            TaskPref.setFinishImmerseFocusCount(lastCount + focuses.sumOf { it.actualDuration } / 60)
            UnifiedJobsManager.onFocusAddOrDel()
        }

        binding.focusResult.isVisible = true
        val focusTotalSecs = focuses.sumOf { it.actualDuration.toLong() }
        val todayStart = DateTimeUtil.todayStartSeconds()
        binding.date.text = DateUtils.formatWithPattern(todayStart * 1000L, "M月dd日")
        // The time range runs from the first focus's createTime to the last focus's endTime, both
        // in seconds and scaled to milliseconds for formatting.
        val startTimeDesc = DateUtils.formatWithPattern((focuses.firstOrNull()?.createTime ?: 0L) * 1000L, "HH:mm")
        val endTimeDesc = DateUtils.formatWithPattern((focuses.lastOrNull()?.endTime ?: 0L) * 1000L, "HH:mm")
        binding.time.text = "$startTimeDesc-$endTimeDesc"
        binding.focusDurationContent.text = DateUtils.formatDurationChinese(focusTotalSecs)
        binding.focusCountContent.text = "${focuses.size}次"

        val firstFocusTid = focuses.getOrNull(0)?.tid
        val todoBean = firstFocusTid?.let { todoId ->
            withContext(Dispatchers.IO) { TodolistDatabase.getTodoById(todoId) }
        }
        val todoTitle = todoBean?.title ?: focuses.getOrNull(0)?.title ?: ""
        val icon = withContext(Dispatchers.IO) {
            TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(todoBean?.cid.orEmpty())?.second
        }
        // The icon view and the title row are hidden when their text is empty, so a focus without
        // a category icon or title leaves no blank space.
        binding.focusIcon.isVisible = StringUtils.isNotEmpty(icon)
        Glide.with(this).load(icon).into(binding.focusIcon)
        binding.focusTitle.text = todoTitle
        binding.ctnTitle.isVisible = StringUtils.isNotEmpty(todoTitle)
    }

    /**
     * Shrinks the whole screen into its center, from a radius equal to the full screen diagonal
     * down to zero, then hides the root and finishes the activity when the animation ends.
     */
    private fun animateCloseAndFinish() {
        isAnimating = true

        val screenWidth = resources.displayMetrics.widthPixels * 1f
        val screenHeight = resources.displayMetrics.heightPixels * 1f
        val anim = ViewAnimationUtils.createCircularReveal(
            binding.root,
            (screenWidth / 2).toInt(),
            (screenHeight / 2).toInt(),
            hypot(screenWidth, screenHeight),
            0f
        )
        anim.duration = 800
        // Only onAnimationEnd acts; isAnimating is never reset here because the activity finishes
        // right after.
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.root.isGone = true
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        anim.start()
    }

    private fun bindClickListeners() {
        // The switcher's selected state mirrors the music state observed in onCreate, so a click
        // stops playback while playing and starts it otherwise.
        binding.musicSwitcher.setOnClickListenerDebounced {
            FocusNotifier.dispatchMusicAction(
                this,
                if (binding.musicSwitcher.isSelected) {
                    FocusNotifier.MusicAction.Stop
                } else {
                    FocusNotifier.MusicAction.Play(
                        if (FocusPref.getImmersiveModeType() == 5) {
                            SoundUrls.mp3Url
                        } else {
                            SoundUrls.wavUrl
                        }
                    )
                }
            )
        }

        binding.stopButton.setOnClickListenerDebounced {
            // Routed through onBackPressed so the stop button gets the same state-dependent
            // dialogs and the same isAnimating guard as the back key.
            onBackPressed()
        }

        binding.ok.setOnClickListenerDebounced {
            animateCloseAndFinish()
        }
    }

    /**
     * On a finished recovery the full finish path runs; otherwise the saved phase is replayed as
     * one tick so the timers show the remaining time at once, and a recovery without a phase
     * changes nothing.
     */
    override fun onRebindService(focusClientRecovery: FocusClientRecovery) {
        super.onRebindService(focusClientRecovery)
        if (focusClientRecovery.isFinish) {
            LogUtils.logErrorWithTag(TAG, "FocusFragment.onRebindService()->isFinish")
            onPomodoroFinish()
        } else {
            val phase = focusClientRecovery.phase ?: return
            onPomodoroTick(
                phase,
                focusClientRecovery.untilFinish,
                focusClientRecovery.timeCost
            )
        }
    }

    /**
     * Must run after layout, which is why onCreate posts it; the root starts invisible and becomes
     * visible when the reveal starts, growing from the center out to the screen diagonal over 800
     * ms.
     */
    fun animateEnter() {
        isAnimating = true

        val screenWidth = resources.displayMetrics.widthPixels * 1f
        val screenHeight = resources.displayMetrics.heightPixels * 1f
        val anim = ViewAnimationUtils.createCircularReveal(
            binding.root,
            (screenWidth / 2).toInt(),
            (screenHeight / 2).toInt(),
            0f,
            hypot(screenWidth, screenHeight)
        )
        anim.duration = 800

        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.root.isVisible = true
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // A second listener clears isAnimating at the end of the reveal, re-enabling back presses.
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        anim.start()
    }

    /**
     * Only mode types 5 and 6 have a scene fragment; for any other value null is returned and
     * onCreate adds no fragment.
     */
    fun createModeFragment(): Fragment? {
        return when (FocusPref.getImmersiveModeType()) {
            5 -> FocusFunModeClimbingFragment()
            6 -> SwimmingFocusFragment()
            else -> null
        }
    }

    /**
     * A session counts as long enough once the connector's progress reaches 300, the five-minute
     * threshold noted in the dialog code.
     */
    fun isFocusLongEnough(): Boolean {
        return FocusServiceConnector.getProgress() >= 300L
    }

    /**
     * A long enough session syncs the recovery before finishing so the result panel shows on this
     * screen; a shorter one finishes and immediately plays the close animation.
     */
    fun finishFocusSession() {
        if (isFocusLongEnough()) {
            lifecycleScope.launch {
                FocusServiceConnector.syncRecovery()
                onPomodoroFinish()
            }
        } else {
            onPomodoroFinish()
            animateCloseAndFinish()
        }
    }

    /**
     * When the rest dialog's checkbox is on, the service resumes instead of the session finishing.
     */
    fun handleRestStopClick() {
        UserEventReporter.reportEvent("focus_rest_stop_touch")
        if (restDialog.checked) {
            FocusServiceConnector.resume()
        } else {
            onPomodoroFinish()
        }
    }

    fun stopFocusService() {
        FocusServiceConnector.release()
    }

    /**
     * The timer is paused before any dialog is shown; a long enough session that is resting skips
     * the dialog and finishes at once.
     */
    private fun showFocusExitDialog() {
        FocusServiceConnector.pause()
        when {
            isFocusLongEnough() -> {
                if (FocusesService.isFocusing()) {
                    // 如果正在计时专注中: 弹窗提示并跳转到专注结束
                    focusDialog.titleResId = R.string.stop_tips_title_main
                    focusDialog.descResId = R.string.stop_tips_desc_main
                } else {
                    // 休息时间直接结束专注
                    finishFocusSession()
                    return
                }
            }

            else -> {
                // 如果专注时间不足5分钟: 弹窗提示
                focusDialog.titleResId = R.string.stop_tips_title_sub
                focusDialog.descResId = R.string.stop_tips_desc_sub
            }
        }
        focusDialog.onFinishClick = { finishFocusSession() }
        // Continuing calls release, the same call the header click makes in the paused states.
        focusDialog.onGoOnClick = { FocusServiceConnector.release() }
        focusDialog.showDialogSafely(
            supportFragmentManager,
        )
    }

    private fun showRestExitDialog() {
        FocusServiceConnector.pause()
        // The checkbox starts from the service's auto-start setting, and both buttons push the
        // final checked value to the service before acting.
        restDialog.checked = FocusesService.isAutoStart()
        restDialog.onFinishClick = {
            FocusServiceConnector.setPaused(restDialog.checked)
            handleRestStopClick()
        }
        restDialog.onGoOnClick = {
            FocusServiceConnector.setPaused(restDialog.checked)
            stopFocusService()
        }
        restDialog.showDialogSafely(
            supportFragmentManager,
        )
    }

    /**
     * Besides the views, each state rebinds the header click: running states pause on click,
     * paused states release, IDLE removes the listener, and WAITING leaves every view as it was.
     */
    fun updateFocusState(focusState: FocusState) {
        when (focusState) {
            FocusState.IDLE -> {
                binding.header.isVisible = false
                binding.click.setOnClickListener(null)
            }
            FocusState.WAITING -> {}
            FocusState.FOCUSING -> {
                binding.header.isVisible = true
                binding.focus.isVisible = FocusServiceConnector.isRunning()
                binding.restTimer.isGone = true
                binding.focusState.isVisible = FocusServiceConnector.isRunning()
                // Shows which pomodoro is running out of the focus phases in the stored plan; with
                // no stored recovery or no focus phases the text is empty.
                binding.focusState.text = FocusPref.focusServerRecovery?.let { restore ->
                    val phases = restore.pomodoro.phases
                    val focusPhases = phases.filterIsInstance<Pomodoro.Focus>()
                    if (focusPhases.isEmpty()) return@let ""

                    val totalPomodoro = focusPhases.size
                    // Assumes phases alternate focus and rest, so phaseIndex 0 or 1 gives ceil(1 /
                    // 2f) or ceil(2 / 2f) = 1, and phaseIndex 2 gives ceil(1.5) = 2.
                    val currPomodoro = ceil((restore.phaseIndex + 1) / 2f).toInt()
                    "第${currPomodoro}个番茄（共${totalPomodoro}个）"
                }.orEmpty()
                binding.progressbar.progressDrawable.setColorFilter(
                    Color.parseColor("#FFDE8F"),
                    PorterDuff.Mode.SRC_IN
                )
                binding.click.setOnClickListenerDebounced {
                    FocusServiceConnector.pause()
                }
            }
            FocusState.FOCUS_PAUSED -> {
                binding.header.isVisible = true
                binding.focus.isVisible = FocusServiceConnector.isRunning()
                binding.restTimer.isGone = true
                binding.focusState.isVisible = true
                binding.focusState.text = "已暂停"
                binding.progressbar.progressDrawable.setColorFilter(
                    Color.parseColor("#C7C7C7"),
                    PorterDuff.Mode.SRC_IN
                )
                binding.click.setOnClickListenerDebounced {
                    FocusServiceConnector.release()
                }
            }
            FocusState.RESTING -> {
                binding.header.isVisible = true
                binding.focus.isGone = true
                binding.restTimer.isVisible = true
                binding.focusState.isGone = true
                binding.click.setOnClickListenerDebounced {
                    FocusServiceConnector.pause()
                }
            }
            FocusState.REST_PAUSED -> {
                binding.header.isVisible = true
                binding.focus.isGone = true
                binding.restTimer.isVisible = true
                binding.focusState.isVisible = true
                binding.focusState.text = "已暂停"
                binding.click.setOnClickListenerDebounced {
                    FocusServiceConnector.release()
                }
            }
        }
    }

    override fun onBackPressed() {
        if (isAnimating) return
        // WAITING falls through to the empty branch, so back does nothing in that state.
        when (focusStateFlow.value) {
            FocusState.IDLE -> {
                animateCloseAndFinish()
            }
            FocusState.FOCUSING, FocusState.FOCUS_PAUSED -> {
                showFocusExitDialog()
            }
            FocusState.RESTING, FocusState.REST_PAUSED -> {
                showRestExitDialog()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on while this activity exists; onDestroy clears the flag.
        isPadLayout()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.root.isInvisible = true
        // Posting defers the reveal until the root has been laid out, since a circular reveal
        // needs a view that is attached to a window.
        binding.root.post {
            animateEnter()
        }
        bindClickListeners()

        focusStateFlow.observe(lifecycleScope) { focusState ->
            LogUtils.logVerboseWithTag(TAG, "focusState=$focusState")
            updateFocusState(focusState)
        }
        musicStateFlow.observe(lifecycleScope) { musicState ->
            binding.musicSwitcher.isSelected = FocusNotifier.MusicState.StateChecker.isPlaying(musicState)
            if (binding.musicSwitcher.isSelected) {
                binding.musicSwitcher.startRotation()
            } else {
                binding.musicSwitcher.stopRotation()
            }
        }

        // The early return comes after both observers and click listeners are set up, so modes
        // without a scene still get a working timer.
        val fragment = createModeFragment() ?: return
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, fragment.javaClass.name)
            .commit()
    }

    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reconnects to the focus service from the stored recovery, passing this
        // activity as the listener; with no recovery nothing is restarted.
        val recovery = FocusPref.focusServerRecovery ?: return
        LogUtils.logVerboseWithTag("ELKO_DEBUG","FocusesFragment rebindService: recovery=$recovery")
        FocusServiceConnector.restartFocus(this, this, recovery)
    }

    override fun onStart() {
        super.onStart()
        // The floating timer is hidden while this screen is visible and shown again once it stops.
        FocusFloatManager.hideFloat(this)
    }

    override fun onStop() {
        super.onStop()
        FocusFloatManager.showFloat(this)
    }

    override fun onPomodoroPhaseChanged(
        oldPhase: Pomodoro.Phase?,
        newPhase: Pomodoro.Phase
    ) {
        LogUtils.logVerboseWithTag(TAG, "onPomodoroPhaseChanged")
    }

    override fun onPomodoroTick(
        phase: Pomodoro.Phase,
        secondsUntilFinished: Int,
        totalTime: Long
    ) {
        LogUtils.logWarnWithTag(
            TAG,
            """
                onPomodoroTick: phaseDuraion=${phase.duration}, secondsUntilFinished=$secondsUntilFinished, totalTime=$totalTime, ${(1f - (1f * secondsUntilFinished) / phase.duration) * 100}
            """.trimIndent()
        )
        when (phase) {
            is Pomodoro.Focus -> {
                binding.focusTimer.text = DateTimeUtil.formatMinSec(secondsUntilFinished)
                // Progress is the elapsed share of the phase in percent, e.g. a 1500 s phase with
                // 375 s left gives (1 - 375 / 1500) * 100 = 75.
                binding.progressbar.progress =
                    ((1f - (1f * secondsUntilFinished) / phase.duration) * 100).toInt()
                LogUtils.logWarnWithTag(
                    TAG,
                    "onPomodoroTick: ${binding.progressbar.progress}"
                )
            }

            is Pomodoro.Forward -> {
                // Forward mode reads duration from the shared Forward instance instead of the
                // phase, and the timer shows elapsed time as duration minus seconds left.
                val forward = Pomodoro.Forward.instance
                binding.positiveTimer.text =
                    DateTimeUtil.formatMinSec(forward.duration - secondsUntilFinished)
                binding.progressbar.progress =
                    ((1f - (1f * secondsUntilFinished) / forward.duration) * 100).toInt()
            }

            is Pomodoro.Rest -> {
                binding.restTimer.text =
                    "休息中：${DateTimeUtil.formatMinSec(secondsUntilFinished)}"
            }
        }
    }

    override fun onPomodoroFinish() {
        val pomodoro = FocusServiceConnector.getPomodoro()
        val focuses = FocusServiceConnector.getFocuses() ?: emptyList()

        LogUtils.logVerboseWithTag(
            TAG,
            "onPomodoroFinish: pomodoro=$pomodoro, focuses=$focuses"
        )

        // With no pomodoro the method returns before stopping the service or deleting the
        // recovery.
        if (pomodoro == null) return
        (pomodoro.point as? FocusTodoPoint).let { point ->
            if (point != null) {
                // Success needs a single focus of at least 300 seconds; several shorter focuses
                // adding up past that do not count.
                val isFocusSucceed =
                    focuses.find { it.actualDuration >= 300L } != null
                // 专注时长大于5分钟，自动完成任务
                if (isFocusSucceed) {
                    val autoCompleteTodo = FocusPref.isAutoCompleteTodos()
                    if (autoCompleteTodo) {
                        val todoBean = point.todo.copy()
                        App.appScope.launch {
                            withContext(Dispatchers.IO) {
                                TodolistDatabase.updateTodoFinishStatusWithSub(
                                    todo = todoBean,
                                    finished = true
                                )
                            }
                            TodoCallback.notifyChange()
                        }
                    }
                }
            }
        }
        // The recovery is deleted after stopping so a later onResume does not restart a finished
        // session.
        FocusServiceConnector.stop(this)
        // 结束时删除恢复记录
        FocusPref.deleteRecovery()

        // With no recorded focuses the result panel stays hidden.
        if (focuses.isEmpty()) return
        lifecycleScope.launch {
            determineShowFocusResult(focuses)
        }
    }
}
