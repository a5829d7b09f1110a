/*
 * Runs a multiplayer focus room. A Compose playground switches between the hall and the seat view.
 * Above it, a View-based header shows the current user's timer, progress, and the pause, stop and
 * music buttons. When the page changes, Compose animates two Animatables; snapshotFlow turns them
 * into StateFlows, which are combined with the room view model's ui state, and each emission
 * re-renders the header through updateFocusViews. Once onStart has bound the focus service, timer
 * callbacks feed focus info back into the room view model, and back presses and header buttons
 * route into the finish, pause and quit dialogs.
 */
package com.valmevik.todolist.focus.room.feature.room

import app.analytics2.EventTracker
import app.ui.UserEventReporter
import analytics.FocusDurationTracker
import analytics.RoomDurationTracker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.databinding.ActivityFocusRoomBinding
import com.valmevik.todolist.focus.bean.FocusClientRecovery
import com.valmevik.todolist.focus.bean.FocusServerRecovery
import com.valmevik.todolist.focus.bean.FocusTodoPoint
import com.valmevik.todolist.focus.bean.Pomodoro
import com.valmevik.todolist.focus.service.FocusServiceManager
import com.valmevik.todolist.focus.service.FocusesService
import com.valmevik.todolist.user.login.LoginManager
import dialog.ToastDialog
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateUtils
import designsystem.AdaptiveDensity
import app.ext.showDialogSafely
import app.focus.view.FocusFloatManager
import focus.dialogs.StopRestTipsDialog as PauseFocusDialog
import focus.dialogs.StopFocusTipsDialog as QuitFocusDialog
import focusprefs.FocusPreferences
import app.focus.FocusStateHolder
import focus.hall.FocusHallScreen
import focus.hall.FocusHallViewModel
import focus.hall.RoomState
import focus.room.playground.rememberPlaygroundState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import app.timer2.FocusStateListener as PomodoroListener
import app.focus3.ClockKind
import app.focus3.FocusInfo
import app.focus3.FocusState
import app.focus3.FocusType
import app.focus3.RoomConfiguration
import focus.room.playground.FocusRoomPlaygroundContent
import focus.room.playground.FocusRoomState
import roomui.FocusRoomTopBar
import app.helpers.DateTimeUtil
import jobs.startRotation
import jobs.stopRotation
import widget.ext.isNotNullOrEmpty
import widget.ext.setOnClickListenerDebounced
import kotlin.math.ceil

/**
 * 专注房间
 * @see BaseCompatPomodoroActivity
 */
@AndroidEntryPoint
class FocusRoomActivity :
    Hilt_FocusRoomActivity<ActivityFocusRoomBinding>(ActivityFocusRoomBinding::inflate),
    PomodoroListener {

    /**
     * The snapshotFlow block runs only once something collects, and WhileSubscribed starts
     * upstream only then, so the animatables declared further down are already initialized when
     * they are read. Upstream stops 5000 ms after the last collector leaves, and 0F is the value
     * seen before the first read.
     */
    private val headerAlphaFlow: StateFlow<Float> =
        snapshotFlow { headerAlphaAnimatable.asState().value }
            .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), 0F)
    /**
     * This is the same bridge as headerAlphaFlow, here for the scale applied to the header's stop,
     * pause and music buttons.
     */
    private val buttonScaleFlow: StateFlow<Float> =
        snapshotFlow { buttonScaleAnimatable.asState().value }
            .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), 0F)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FocusRoomActivity::class.java))
        }

        /** For the seat animation helpers, which get the activity rather than its fields. */
        internal fun getButtonScaleAnimatable(activity: FocusRoomActivity) = activity.buttonScaleAnimatable

        internal fun getHeaderAlphaAnimatable(activity: FocusRoomActivity) = activity.headerAlphaAnimatable

        internal fun getRoomViewModel(activity: FocusRoomActivity) = activity.roomViewModel

        internal fun exitRoomEntry(activity: FocusRoomActivity) = activity.exitRoom()

        internal fun <T> readFocusState(state: androidx.compose.runtime.State<T>): T = state.value

        /** The three values combined for the header: ui state, header alpha and button scale. */
        internal suspend fun toRoomTripleEntry(state: FocusRoomUiState, alpha: Float, scale: Float) =
            Triple(state, alpha, scale)
    }

    /**
     * Both values start at 0F, so the header is transparent and the buttons are scaled to nothing
     * until composeContent animates them to 1F on the room page.
     */
    private val buttonScaleAnimatable: Animatable<Float, AnimationVector1D> = Animatable(0F)
    private val headerAlphaAnimatable: Animatable<Float, AnimationVector1D> = Animatable(0F)

    /**
     * Both view models are scoped to this activity; the public getters further down hand them to
     * the composables and companion helpers.
     */
    private val roomViewModel by viewModels<FocusRoomViewModel>()
    private val funViewModel by viewModels<FocusHallViewModel>()

    /**
     * These dialog instances are reused, and showFinishDialog and showPauseDialog overwrite their
     * texts and callbacks before each show.
     */
    private val finishDialog: QuitFocusDialog = QuitFocusDialog()
    private val pauseDialog: PauseFocusDialog = PauseFocusDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* 保持常亮 */
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // This is started here and reported in determineShowFocusResult when a session ends.
        RoomDurationTracker.start()

        // The root is hidden now and shown by showBinding from a posted runnable, which runs after
        // the current main-thread work rather than inside onCreate.
        binding.root.visibility = View.INVISIBLE
        binding.root.post {
            showBinding()
        }

        // The ui state is combined in only as a trigger: the collector ignores it and reads
        // roomState itself, so a change in state, alpha or scale re-renders the header.
        val focusFlow = combine(
            focusRoomViewModel.uiState,
            headerAlphaFlow,
            buttonScaleFlow,
        ) { state, alpha, scale -> Triple(state, alpha, scale) }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on the
            // next start, so the header is not touched while stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                focusFlow.collect { (_, alpha, scale) ->
                    val room = focusRoomViewModel.roomState ?: return@collect
                    // Only the logged-in user's own member entry drives the header; the full
                    // member list goes to the playground instead.
                    val info = room.detail?.members
                        ?.find { it.id == LoginManager.getUserId() }
                        ?.focusInfo
                    if (info != null) {
                        binding.header.visibility = View.VISIBLE
                        // The detail!! cannot fail here, because info was found through
                        // room.detail, so detail was non-null when it was read above.
                        updateFocusViews(
                            info = info,
                            room = room.detail!!.configuration,
                            boolean = room.isPlayingMusic,
                            alpha = alpha,
                            scale = scale,
                        )
                    } else {
                        binding.header.visibility = View.GONE
                    }
                }
            }
        }

        binding.playground.setContent {
            composeRoot(activity = this)
        }
    }

    @Composable
    private fun composeRoot(activity: FocusRoomActivity) {
        val uiState by activity.focusRoomViewModel.uiState.collectAsStateWithLifecycle()
        // Any state other than Success renders nothing in the playground.
        val focusRoomState = (uiState as? FocusRoomUiState.Success)?.focusRoom
        if (focusRoomState != null) {
            AdaptiveDensity(375, true) {
                composeContent(focusRoomState = focusRoomState, activity = activity)
            }
        }
    }

    @Composable
    private fun composeContent(
        focusRoomState: FocusRoomState,
        activity: FocusRoomActivity
    ) {
        Box(modifier = Modifier.fillMaxSize().background(ComposeColor(0xFFE1F1F9))) {
            val isRoomPage = focusRoomState.page == RoomPage.Room
            // This effect is keyed on the page flag, so each switch cancels the running animations
            // and drives both values toward 1F on the room page or 0F elsewhere; the header sees
            // them through the two flows.
            LaunchedEffect(isRoomPage) {
                val target = if (isRoomPage) 1F else 0F
                launch { activity.headerAlphaAnimatable.animateTo(target) }
                launch { activity.buttonScaleAnimatable.animateTo(target) }
            }
            // Worked example: an 800dp view gives a seat offset of 117dp, while a 640dp view is
            // not above 683dp, so the fixed 85dp is used.
            val viewHeight = with(LocalDensity.current) { LocalView.current.height.toDp() }
            val minHeight = 683.dp
            val seatOffset = if (viewHeight > minHeight) viewHeight - minHeight else 85.dp
            // Off the room page the background slides to 604dp, over an 800 ms curve with control
            // points (0,0,0,1) that starts fast and eases out.
            val backgroundOffset by animateDpAsState(
                targetValue = if (isRoomPage) seatOffset else 604.dp,
                animationSpec = tween(800, easing = CubicBezierEasing(0F, 0F, 0F, 1F)),
                label = "",
            )
            // The current user's state decides whether the room background is drawn; when it is
            // null or Unknown, nothing is drawn unless the finish page is showing.
            val memberState = focusRoomState.detail?.members
                ?.find { it.id == LoginManager.getUserId() }
                ?.focusInfo
                ?.focusState
            if (isRoomPage) {
                FocusRoomTopBar(Modifier.fillMaxWidth().statusBarsPadding())
            }
            if (focusRoomState.page == RoomPage.FocusFinish) {
                Image(
                    painterResource(R.drawable.focus_room_finish_background),
                    null,
                    Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                    contentScale = ContentScale.FillWidth,
                )
            } else if (memberState != null && memberState != FocusState.Unknown) {
                Image(
                    painterResource(R.drawable.bg_focus_room),
                    null,
                    Modifier.fillMaxWidth().offset(y = backgroundOffset),
                    contentScale = ContentScale.FillWidth,
                )
            }
            // New content appears at once while the old content fades out over 300 ms.
            AnimatedContent(
                targetState = isRoomPage,
                modifier = Modifier.fillMaxSize().statusBarsPadding(),
                transitionSpec = {
                    EnterTransition.None togetherWith fadeOut(tween(300, easing = LinearEasing))
                },
                label = "",
            ) { isSeatMode ->
                animatedContent(activity, focusRoomState, seatOffset, isSeatMode)
            }
        }
    }

    @Composable
    private fun AnimatedContentScope.animatedContent(
        activity: FocusRoomActivity,
        focusRoomState: FocusRoomState,
        topPadding: Dp,
        isSeatMode: Boolean
    ) {
        if (isSeatMode) {
            val hapticFeedback = LocalHapticFeedback.current
            val seatState = rememberPlaygroundState(4)
            // Room effects are collected for as long as the seat view stays composed, and each one
            // is passed to a collector built around seatState.
            LaunchedEffect(activity.focusRoomViewModel.roomEffects) {
                activity.focusRoomViewModel.roomEffects.collect(SeatStateCollector(seatState))
            }
            // Runs every time seat content enters composition, so each return to the room page
            // plays the seat entrance again.
            LaunchedEffect(Unit) {
                SeatAnimationLauncher(this, true, activity).launchAnimations()
            }
            Box(modifier = Modifier.fillMaxSize()) {
                // While detail is null, the seats show with an empty member list.
                val members = focusRoomState.detail?.members?.toImmutableList()
                    ?: persistentListOf()
                val petMaterials = focusRoomState.petsMultiFocusActionMaterials.toImmutableMap()
                val viewModel = activity.focusRoomViewModel
                // remindMemberInPause is passed as the member action, and the top padding equals
                // the background's resting offset on the room page.
                FocusRoomPlaygroundContent(
                    this@animatedContent,
                    seatState,
                    members,
                    petMaterials,
                    viewModel::remindMemberInPause,
                    Modifier.fillMaxSize().padding(top = topPadding),
                )
            }
        } else {
            val hallState = activity.focusHallViewModel.uiState.collectAsStateWithLifecycle()
            val context = LocalContext.current
            // Each effect is handled with the hall state read at the moment it arrives.
            LaunchedEffect(activity.focusHallViewModel.effects) {
                activity.focusHallViewModel.effects.collect(RoomEventCollector(context, activity, hallState))
            }
            val hallViewModel = activity.focusHallViewModel
            // In hall mode the quit action opens the quit dialog, while seat unlock, start and
            // join go straight to the hall view model.
            FocusHallScreen(
                { activity.showQuitRoomDialog() },
                hallState.value,
                hallViewModel::unlockSeat,
                hallViewModel::startToFocus,
                hallViewModel::joinRoom,
                Modifier.fillMaxSize(),
            )
        }
    }

    /**
     * A finished recovery closes the session at once. Otherwise a null phase shows nothing, and a
     * known phase is replayed as a tick, with untilFinish passed as the tick's cycle argument.
     */
    override fun onRebindService(recovery: FocusClientRecovery) {
        super.onRebindService(recovery)
        if (recovery.isFinish) {
            LogUtils.logInfoWithTag("FocusFunModeActivity", "FocusFragment.onRebindService()->isFinish")
            onPomodoroFinish()
            return
        }
        val loop = recovery.phase ?: return
        onPomodoroTick(loop, recovery.untilFinish, recovery.timeCost)
    }

    /**
     * This runs again on every header emission, so it must stay repeatable: listeners are
     * reassigned and visibility, text and colors are set from scratch each time. The caller has
     * already made the header visible, but Idle and Unknown hide it again.
     */
    fun updateFocusViews(
        info: FocusInfo,
        room: RoomConfiguration,
        boolean: Boolean,
        alpha: Float,
        scale: Float
    ) {
        binding.header.alpha = alpha
        // Pivots are recomputed on each call so scaling stays centered once laid out; before the
        // first layout, width and height are 0 and the pivot sits at the corner.
        binding.stopButton.pivotX = binding.stopButton.width / 2F
        binding.stopButton.pivotY = binding.stopButton.height / 2F
        binding.stopButton.scaleX = scale
        binding.stopButton.scaleY = scale

        binding.pauseButton.pivotX = binding.pauseButton.width / 2F
        binding.pauseButton.pivotY = binding.pauseButton.height / 2F
        binding.pauseButton.scaleY = scale
        binding.pauseButton.scaleX = scale

        binding.musicSwitcher.pivotX = binding.musicSwitcher.width / 2F
        binding.musicSwitcher.pivotY = binding.musicSwitcher.height / 2F
        binding.musicSwitcher.scaleX = scale
        binding.musicSwitcher.scaleY = scale

        // The switcher shows only when a music name is stored; a null or empty name hides it.
        binding.musicSwitcher.visibility = if (FocusPreferences.musicName()
                ?.isNotEmpty() == true
        ) View.VISIBLE else View.GONE
        // The listener captures the playing flag from this call, and since each emission replaces
        // the listener, a click acts on the latest flag.
        binding.musicSwitcher.setOnClickListenerDebounced {
            onMusicSwitchClick(boolean)
        }

        binding.stopButton.setOnClickListenerDebounced {
            onStopButtonClick()
        }
        binding.ok.setOnClickListenerDebounced {
            onOkClick()
        }

        /** 按键选中状态 */
        binding.musicSwitcher.isSelected = boolean
        // Rotation follows the selected state, which mirrors the playing flag.
        if (binding.musicSwitcher.isSelected) {
            binding.musicSwitcher.startRotation()
        } else {
            binding.musicSwitcher.stopRotation()
        }

        when (info.focusState) {
            FocusState.Idle, FocusState.Unknown -> {
                binding.pauseButton.setOnClickListener(null)
                binding.header.visibility = View.GONE
            }

            // In the Focusing state the button pauses and the progress is tinted yellow. The label
            // counts tomatoes as ceil((focusTimes+1)/2), so focusTimes 0 or 1 gives 1 and 2 or 3
            // gives 2.
            FocusState.Focusing -> {
                binding.pauseButton.setOnClickListenerDebounced {
                    onPauseTimerClick()
                }
                binding.pauseButton.setImageResource(R.drawable.img_room_timing)
                binding.header.visibility = View.VISIBLE
                binding.restTimer.visibility = View.GONE
                binding.progressbar.progressDrawable.setColorFilter(
                    Color.parseColor("#FFDE8F"),
                    PorterDuff.Mode.SRC_IN
                )
                if (room.focusType is FocusType.Forward) {
                    binding.focus.visibility = View.GONE
                    binding.focusState.visibility = View.GONE
                } else {
                    binding.focus.visibility = View.VISIBLE
                    binding.focusState.visibility = View.VISIBLE
                    // Any non-Forward type is assumed to be Pomodoro; another FocusType subtype
                    // would throw ClassCastException at this cast and at those below.
                    binding.focusState.text =
                        "第${ceil((info.focusTimes + 1) / 2.0F).toInt()}个番茄（共${(room.focusType as FocusType.Pomodoro).times}个）"
                }
            }

            // In the Resting state the label reads 已暂停, the progress turns grey, and the button
            // resumes the service.
            FocusState.Resting -> {
                binding.pauseButton.setOnClickListenerDebounced {
                    onContinueClick()
                }
                binding.pauseButton.setImageResource(R.drawable.img_room_pause)
                binding.header.visibility = View.VISIBLE
                binding.restTimer.visibility = View.GONE
                binding.focusState.visibility = View.VISIBLE
                binding.focusState.text = "已暂停"
                binding.progressbar.progressDrawable.setColorFilter(
                    Color.parseColor("#C7C7C7"),
                    PorterDuff.Mode.SRC_IN
                )
                if (room.focusType is FocusType.Forward) {
                    binding.focus.visibility = View.GONE
                } else {
                    binding.focus.visibility = View.VISIBLE
                }
            }

            // Completed and Interrupted swap the focus countdown for the rest timer; in Completed
            // the button pauses, while in Interrupted it resumes.
            FocusState.Completed -> {
                binding.pauseButton.setOnClickListenerDebounced {
                    onPauseTimerClick()
                }
                binding.pauseButton.setImageResource(R.drawable.img_room_timing)
                binding.header.visibility = View.VISIBLE
                binding.focus.visibility = View.GONE
                binding.restTimer.visibility = View.VISIBLE
                binding.focusState.visibility = View.GONE
            }

            FocusState.Interrupted -> {
                binding.pauseButton.setOnClickListenerDebounced {
                    onRestResumeClick()
                }
                binding.pauseButton.setImageResource(R.drawable.img_room_pause)
                binding.header.visibility = View.VISIBLE
                binding.focus.visibility = View.GONE
                binding.restTimer.visibility = View.VISIBLE
                binding.focusState.visibility = View.VISIBLE
                binding.focusState.text = "已暂停"
            }
        }
        // Forward counts up: the timer shows elapsed duration, and progress is elapsed over
        // target, so 300 of 1500 gives 20.
        if (room.focusType is FocusType.Forward) {
            val time = DateTimeUtil.formatMinSec(info.focusDuration)
            binding.positiveTimer.text = time
            binding.progressbar.progress =
                ((info.focusDuration * 1F / (room.focusType as FocusType.Forward).duration) * 100).toInt()
        } else {
            when (info.focusState) {
                FocusState.Resting,
                FocusState.Focusing -> {
                    // Pomodoro counts down: with 300 elapsed of a 1500 duration, the timer shows
                    // 1200 and the progress is 20.
                    val duration =
                        (room.focusType as FocusType.Pomodoro).duration - info.focusDuration
                    val time = DateTimeUtil.formatMinSec(duration)
                    binding.focusTimer.text = time
                    binding.progressbar.progress =
                        ((info.focusDuration * 1F / (room.focusType as FocusType.Pomodoro).duration) * 100).toInt()
                }

                FocusState.Interrupted,
                FocusState.Completed -> {
                    // The rest countdown is restDuration minus the rest elapsed so far; the
                    // progress bar keeps its last value.
                    val duration =
                        (room.focusType as FocusType.Pomodoro).restDuration - info.restDuration
                    val time = DateTimeUtil.formatMinSec(duration)
                    binding.restTimer.text = "休息中：${time}"
                }

                else -> Unit
            }
        }
    }

    /**
     * This polls the stored server recovery every 500 ms while none is stored, then binds the
     * focus service with this activity as both context and listener.
     */
    override fun onStart() {
        super.onStart()
        // The floating timer is hidden while the room is in front and shown again in onStop.
        FocusFloatManager.hideFloat(this)
        lifecycleScope.launch {
            var serverRecovery: FocusServerRecovery? = null
            while (serverRecovery == null) {
                serverRecovery = FocusPreferences.serverRecovery()
                delay(500)
            }
            LogUtils.logInfoWithTag(
                "INAN_FOCUS_ROOM",
                "FocusesFragment rebindService: recovery=$serverRecovery"
            )
            FocusServiceManager.bind(this@FocusRoomActivity, this@FocusRoomActivity, serverRecovery)
        }
    }

    override fun onStop() {
        super.onStop()
        FocusFloatManager.showFloat(this)
    }

    /**
     * Focus info is built from the tick: remains and pomdroEnd are both duration minus cycle, so
     * 1500 and 300 give 1200. The phase index comes from the stored recovery, or 0 when none is
     * stored.
     */
    override fun onPomodoroTick(loop: Pomodoro.Phase, cycle: Int, duration: Long) {
        val total = loop.duration
        val remains = total - cycle
        val pomdroEnd = total - cycle
        val recovery = FocusPreferences.serverRecovery()
        val index = recovery?.phaseIndex ?: 0
        val focusState = FocusStateHolder.currentState.toTimerState
        val focusInfo = FocusInfo(remains, index, pomdroEnd, focusState)
        focusRoomViewModel.updateFocusInfo(focusInfo)
    }

    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }

    override fun onPomodoroPhaseChanged(oldLoop: Pomodoro.Phase?, newLoop: Pomodoro.Phase) {
    }

    private fun closeActivity() {
        finish()
    }

    override fun onPomodoroFinish() {
        val focuses = FocusServiceManager.focuses() ?: listOf()
        LogUtils.logDebugWithTag(
            "FocusFunModeActivity",
            "onPomodoroFinish: pomodoro=${FocusServiceManager.pomodoro()}, focuses=$focuses"
        )
        // A null pomodoro returns here, before the service is unbound, the recovery cleared or any
        // result shown.
        val pomo = FocusServiceManager.pomodoro() ?: return
        val todo = pomo.point as? FocusTodoPoint
        todo?.also {
            if (focuses.any { focus -> focus.duration >= 5 * 60L }) {
                if (FocusPreferences.autoCompleteTodo()) {
                    val updateTodo = it.todo.copy()
                    // This runs in the app-wide scope on IO rather than in lifecycleScope, so the
                    // update is not tied to this activity's lifecycle.
                    App.appScope.launch {
                        withContext(Dispatchers.IO) { TodolistDatabase.updateTodoFinishStatusWithSub(todo = updateTodo, finished = true) }
                    }
                }
            }
        }
        FocusServiceManager.unbind(this)
        FocusPreferences.clearServerRecovery()
        focusRoomViewModel.clearFocus()
        // The result panel is filled only when there is at least one focus, which
        // determineShowFocusResult relies on when it reads currentFocuses[0].
        if (focuses.isNotEmpty()) {
            lifecycleScope.launch {
                determineShowFocusResult(focuses)
            }
        }
    }

    private suspend fun determineShowFocusResult(currentFocuses: List<Focus>) {
        val room = focusRoomViewModel.roomState?.detail
        if (room != null) {
            val from = if (room.ownerId == LoginManager.getUserId()) "房主" else "成员"
            EventTracker.trackEvent("focus_moremode_multiplayer_end_show", mapOf("from" to from))
        }
        // Both trackers are reported here; RoomDurationTracker was started in onCreate.
        FocusDurationTracker.report()
        RoomDurationTracker.report()
        binding.focusResult.visibility = View.VISIBLE
        var currentFocusesDuration = 0L
        for (focus in currentFocuses) {
            currentFocusesDuration += focus.duration.toLong()
        }
        // Stored times are multiplied by 1000 before formatting, and a missing createTime or
        // endTime formats as epoch 0.
        binding.date.text = DateUtils.formatWithPattern(DateTimeUtil.todayStartSeconds() * 1000, "M月dd日")
        val str = DateUtils.formatWithPattern((currentFocuses.firstOrNull()?.createTime ?: 0L) * 1000, "HH:mm") +
            "-" + DateUtils.formatWithPattern(1000 * (currentFocuses.lastOrNull()?.endTime ?: 0L), "HH:mm")
        binding.time.text = str
        binding.focusDurationContent.text = DateUtils.formatDurationChinese(currentFocusesDuration)
        binding.focusCountContent.text = "${currentFocuses.size}次"
        val todoBean = currentFocuses[0].tid?.let { todoId ->
            withContext(Dispatchers.IO) {
                TodolistDatabase.getTodoById(todoId)
            }
        }
        val text = todoBean?.title ?: currentFocuses[0].title
        // The icon is the second value of the category-or-target lookup. Its view is hidden when
        // the icon is null or empty, but Glide is still asked to load it.
        val icon = withContext(Dispatchers.IO) {
            TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(todoBean?.cid.orEmpty())?.second
        }
        binding.focusIcon.visibility = if (icon.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        Glide.with(this).load(icon).into(binding.focusIcon)
        binding.focusTitle.text = text
        binding.ctnTitle.visibility = if (!text.isNotNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The service is paused before anything is decided, so the timer is held while a dialog shows.
     * With at least 300 elapsed seconds the long texts are used, or the session ends at once if
     * the service is not running; at 299 seconds the short texts are used.
     */
    private fun showFinishDialog() {
        FocusServiceManager.pause()

        when {
            isFocusLongEnough() -> {
                if (!FocusesService.isRunning()) {
                    finishFocus()
                    return
                }
                finishDialog.apply {
                    titleResId = R.string.title_quite_focus_room
                    descResId = R.string.text_focus_room_quite
                }
            }

            else -> finishDialog.apply {
                titleResId = R.string.title_quite_focus_room_short
                descResId = R.string.text_focus_room_quite_short
            }
        }
        // There are two onOkClick overloads: the View one resumes the service and the no-arg one
        // closes the activity. These references pick between them by the callback's parameter
        // type.
        finishDialog.onFinishClick = ::onFinishClick
        finishDialog.onGoOnClick = ::onOkClick

        showDialogSafely(
            finishDialog,
            supportFragmentManager,
        )
    }

    /**
     * The service is paused first and the checkbox shows the stored auto-start choice. Both
     * buttons save the checkbox through setRemember; onFinishClick then ends the rest through
     * onRestStopTouched, and onGoOnClick resumes.
     */
    private fun showPauseDialog() {
        FocusServiceManager.pause()

        pauseDialog.checked = FocusesService.isAutoStart()
        pauseDialog.onFinishClick = ::onPauseDialogContinue
        pauseDialog.onGoOnClick = ::onPauseDialogExit

        showDialogSafely(
            pauseDialog,
            supportFragmentManager,
        )
    }

    /**
     * For example, 300 elapsed seconds counts as long enough and 299 does not.
     */
    private fun isFocusLongEnough(): Boolean =
        FocusServiceManager.elapsedSeconds() >= 5 * 60L

    /**
     * Long sessions stop the service inside a coroutine and keep the activity open for the result
     * panel; short sessions finish and close the activity at once.
     */
    private fun finishFocus() {
        when {
            isFocusLongEnough() -> lifecycleScope.launch {
                FocusServiceManager.stopFocus()
                onPomodoroFinish()
            }

            else -> {
                onPomodoroFinish()
                closeActivity()
            }
        }
    }

    private fun pauseFocus() {
        FocusServiceManager.resume()
    }

    /**
     * With no room state, back uses the default behavior, and a detail state of ClockKindPrimary
     * asks to quit the room. Otherwise the user's focus state picks the finish or pause dialog,
     * Idle and Unknown close the activity, and a missing member falls back to the default.
     */
    override fun onBackPressed() {
        val room = focusRoomViewModel.roomState
            ?: run {
                super.onBackPressed()
                return
            }

        if (room.detail?.state == ClockKind.ClockKindPrimary) {
            showQuitRoomDialog()
            return
        }

        val member =
            room.detail
                ?.members
                ?.find {
                    it.id == LoginManager.getUserId()
                }

        when (member?.focusInfo?.focusState) {
            FocusState.Resting,
            FocusState.Focusing -> showFinishDialog()

            FocusState.Interrupted,
            FocusState.Completed -> showPauseDialog()

            FocusState.Idle,
            FocusState.Unknown -> closeActivity()

            else -> super.onBackPressed()
        }
    }

    /**
     * These public accessors serve the composables and companion helpers, which reach the view
     * models through the activity.
     */
    val focusHallViewModel: FocusHallViewModel
        get() = this.funViewModel

    val focusRoomViewModel: FocusRoomViewModel
        get() = this.roomViewModel

    /**
     * The title speaks of leaving a group when the hall state is Success with multiple members,
     * and uses the plain quit text otherwise; confirming runs exitRoom.
     */
    fun showQuitRoomDialog() {
        val dialog = ToastDialog().apply {
            title = (
                when {
                    (focusHallViewModel.uiState.value as? RoomState.Success)?.hasMultipleMembers() == true -> {
                        this@FocusRoomActivity.getString(R.string.title_quite_group)
                    }

                    else -> this@FocusRoomActivity.getString(R.string.title_quit_focus_home)
                }
            )
            okText = (
                this@FocusRoomActivity.getString(R.string.sure_quite_focus_room)
            )
            onOkAction = {
                exitRoomAction()
            }
        }
        showDialogSafely(
            dialog,
            supportFragmentManager
        )
    }

    private fun onFinishClick(view: View) {
        finishFocus()
    }

    private fun onOkClick(view: View) {
        FocusServiceManager.resume()
    }

    private fun onPauseDialogContinue(view: View) {
        FocusServiceManager.setRemember(pauseDialog.checked)

        onRestStopTouched()
    }

    private fun onPauseDialogExit(view: View) {
        FocusServiceManager.setRemember(pauseDialog.checked)

        pauseFocus()
    }

    /**
     * The toggle uses the flag captured at the last header update: if music is not playing it
     * plays, and if it is playing it pauses.
     */
    private fun onMusicSwitchClick(boolean: Boolean) {
        LogUtils.logDebugWithTag("INAN_FOCUS_ROOM", "click music switcher")
        if (!boolean) {
            focusRoomViewModel.playMusic()
        } else {
            focusRoomViewModel.pauseMusic()
        }
    }

    private fun showBinding() {
        binding.root.visibility = View.VISIBLE
    }

    /**
     * With auto-start checked only skipRest is called; when unchecked, the session is finished
     * through onPomodoroFinish.
     */
    private fun onRestStopTouched() {
        UserEventReporter.reportEvent("focus_rest_stop_touch")

        if (pauseDialog.checked) {
            FocusServiceManager.skipRest()
            return
        }
        onPomodoroFinish()
    }

    private fun onStopButtonClick() {
        onBackPressed()
    }

    private fun onOkClick() {
        closeActivity()
    }

    private fun onPauseTimerClick() {
        FocusServiceManager.pause()
    }

    private fun onContinueClick() {
        FocusServiceManager.resume()
    }

    private fun onRestResumeClick() {
        FocusServiceManager.resume()
    }

    /**
     * 退出房间
     */
    private fun exitRoomAction() {
        exitRoom()
    }

    /**
     * The exit is always sent to the hall view model, but the activity stays open on the finish
     * page so the result panel remains visible.
     */
    fun exitRoom() {
        focusHallViewModel.exitRoom()
        if (focusRoomViewModel.roomState?.page != RoomPage.FocusFinish) {
            finish()
        }
    }
}
