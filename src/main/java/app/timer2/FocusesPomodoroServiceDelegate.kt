package app.timer2

import android.content.Intent
import app.analytics3.AnalyticsHub
import app.calendar.formatCurrent
import com.valmevik.todolist.database.TodolistDatabase
import app.focus.FocusPref
import app.focus.FocusStateHolder
import app.focus.view.FocusFloatManager
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.timer.FocusTimerHelper
import app.focus.FocusState
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import app.ui.ext.getString
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.focus.bean.FocusClientRecovery
import com.valmevik.todolist.focus.bean.FocusNonePoint
import com.valmevik.todolist.focus.bean.FocusServerRecovery
import com.valmevik.todolist.focus.bean.FocusTodoPoint
import com.valmevik.todolist.focus.bean.Pomodoro
import com.valmevik.todolist.focus.service.FocusesService
import jobs.UnifiedJobsManager
import model.bean.describe
import java.util.Calendar
import java.util.LinkedList
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class FocusesPomodoroServiceDelegate(private val service: FocusesService) {

    /**
     * The session being run; null before POMODORO_START or a restore, and again after clearAll.
     * The observer does nothing on change.
     */
    private var pomodoro: Pomodoro? by Delegates.observable(null) { _, _, _ -> }

    /**
     * The phase now running. It has already been polled out of remainingPhases, so it is never
     * inside that queue. It is null before the first phase and after the session ends.
     */
    private var currentPhase: Pomodoro.Phase? = null

    private var timer: CountdownTimer? = null

    /**
     * Epoch seconds at which currentPhase began. On restore it is moved forward by the time spent
     * paused, so that now minus this value counts only running time.
     */
    private var phaseStartTime: Long = 0

    private val listeners = mutableSetOf<FocusStateListener>()

    /**
     * Phases after currentPhase, in session order. The recovery phase index is derived as
     * phases.size - remainingPhases.size - 1, so this queue must be polled exactly once per phase.
     */
    private val remainingPhases = LinkedList<Pomodoro.Phase>()
    /**
     * Focus records of this session that have ended. updateFocusesIfTodoDeleted edits them, and
     * getTotalDuration sums their durations.
     */
    private val focuses = mutableListOf<Focus>()

    private val calendar = Calendar.getInstance() // 方便 debug

    /**
     * The one-second wait on IO runs before anything answers the bind. Only POMODORO_REBIND does
     * anything: every listener is sent a fresh client recovery. Other actions are ignored.
     */
    fun onBind(intent: Intent) {
        service.launch {
            withContext(Dispatchers.IO) {
                delay(1000) //预留1秒
            }

            LogUtils.logVerboseWithTag("InanFocus", "PomodoroDelegate.onBind()->${intent.action}")
            LogUtils.logVerboseWithTag(
                "INAN_DEBUG",
                "PomodoroDelegate onBind: action=${intent.action}"
            )

            when (intent.action) {
                "POMODORO_REBIND" -> {
                    listeners.forEach { it.onRebindService(getClientRecovery()) }
                }
            }
        }
    }

    fun onStartCommand(intent: Intent) {
        LogUtils.logVerboseWithTag(
            "InanFocus",
            "PomodoroDelegate.onStartCommand()->${intent.action}"
        )
        LogUtils.logVerboseWithTag(
            "INAN_DEBUG",
            "PomodoroDelegate onStartCommand: action=${intent.action}"
        )

        when (intent.action) {
            "POMODORO_RESTART" -> {
                // Rebuilds the session from the saved recovery and then walks the phases forward
                // by the seconds that passed. Focus phases that ended while the service was down
                // get saved. The session either resumes mid-phase or ends.
                service.launch {
                    // A missing or unreadable extra ends the restore quietly; parse errors are
                    // also reported to analytics.
                    val recovery = try {
                        intent.getParcelableExtra<FocusServerRecovery?>("RECOVERY")
                    } catch (e: Throwable) {
                        AnalyticsHub.onError(e)
                        null
                    } ?: return@launch

                    LogUtils.logVerboseWithTag(
                        "INAN_DEBUG",
                        "FocusesPomodoroServiceDelegate onStartCommand(${intent.action}): recovery=$recovery"
                    )

                    FocusesService.setAutoStart(recovery.autoStart)

                    pomodoro = recovery.pomodoro
                    // While paused, the start is moved forward by the length of the pause.
                    // Example: startTime 1000, paused at 1300, now 1500 gives 1200, so timePass
                    // below is 300, the time that ran before the pause.
                    phaseStartTime = if (recovery.paused) {
                        recovery.startTime + (System.currentTimeMillis() / 1000 - recovery.pausedTime)
                    } else {
                        recovery.startTime
                    }

                    val phaseIndex = recovery.phaseIndex
                    remainingPhases.clear()
                    remainingPhases.addAll(recovery.pomodoro.phases)

                    // This is phaseIndex divided by two, rounded up, and sets how many stored
                    // focuses are loaded from the database. Example: phaseIndex 3 gives 1 + 1 = 2,
                    // and phaseIndex 4 gives 2 + 0 = 2.
                    val offset = phaseIndex / 2 + phaseIndex % 2
                    val dataInDb = withContext(Dispatchers.IO) {
                        TodolistDatabase.getTailFocuses(offset)
                    }
                    focuses.clear()
                    focuses.addAll(dataInDb.asReversed())

                    LogUtils.logDebugWithTag("InanFocus", "PomodoroDelegate.onBind()->focusesInDb=$focuses")

                    // Polling phaseIndex + 1 times leaves currentPhase on the phase at phaseIndex,
                    // and remainingPhases holds only the phases after it.
                    repeat(phaseIndex + 1) { currentPhase = remainingPhases.poll() }

                    val allPhases = recovery.pomodoro.phases
                    val remainPhases = remainingPhases
                    val curPhase = currentPhase
                    LogUtils.logDebugWithTag(
                        "InanFocus",
                        "PomodoroDelegate.onBind()-> allPhases=$allPhases, remainPhases->$remainPhases," +
                                " curPhase=$curPhase"
                    )

                    var timeRange: Int = remainingPhases.sumOf { it.duration }

                    val timePass = System.currentTimeMillis() / 1000 - phaseStartTime

                    val phaseCreateDate = Calendar.getInstance().apply {
                        timeInMillis = phaseStartTime * 1000
                    }

                    LogUtils.logDebugWithTag(
                        "INAN_DEBUG", "FocusesPomodoroServiceDelegate onStartCommand(${intent.action})" +
                                ": currPhaseCreateDate=${phaseCreateDate.formatCurrent("yyyy.MM.dd HH:mm:ss")}" +
                                ", phaseIndex=$phaseIndex" +
                                ", offset=$offset" +
                                ", focusesInDb=${focuses.map { it.describe() }}" +
                                ",currPhase=$currentPhase" +
                                ", remainPhases=$remainingPhases" +
                                ", timePass=${timePass}s"
                    )

                    // sum counts seconds from phaseStartTime to the end of currentPhase. Each pass
                    // either finds the phase that is still running or treats currentPhase as
                    // finished and adds the next phase's length.
                    var sum = currentPhase?.duration ?: 0
                    val times = remainingPhases.size

                    var notAutoStartFinish = false // auto start is off and a rest phase was reached

                    var index = 0
                    while (true) {
                        // The current phase is still running, so sum is taken back to that phase's
                        // start and the rest of the time is handed to restart. Example: Focus
                        // 1500, Rest 300 and timePass 1700: the focus ends at 1500, sum becomes
                        // 1800 > 1700, and it steps back to 1500, leaving 200 seconds already
                        // spent in the rest.
                        if (sum > timePass) {
                            sum -= currentPhase?.duration ?: 0
                            LogUtils.logDebugWithTag("INAN_DEBUG", "break: sum=$sum, phase=$currentPhase")
                            break
                        }

                        when (currentPhase) {
                            is Pomodoro.Focus -> {
                                val continues = currentPhase?.duration ?: 0
                                LogUtils.logDebugWithTag(
                                    "InanFocus",
                                    "PomodoroDelegate.onBind()->saveFocus->continues=$continues"
                                )
                                LogUtils.logVerboseWithTag(
                                    "INAN_DEBUG",
                                    "FocusesPomodoroServiceDelegate onStartCommand(${intent.action})" +
                                            ": current phase is a focus phase, SAVE_FOCUS"
                                )
                                // A focus phase that finished is saved with its full length,
                                // ending at phaseStartTime + sum.
                                saveFocusByPomodoroPhase(
                                    currentPhase as Pomodoro.Focus,
                                    currentPhase?.duration ?: 0,
                                    phaseStartTime + sum
                                )
                            }
                            else -> {
                                LogUtils.logVerboseWithTag(
                                    "INAN_DEBUG",
                                    "FocusesPomodoroServiceDelegate onStartCommand(${intent.action})" +
                                            ": current phase is a rest phase, SKIP"
                                )
                            }
                        }

                        // With auto start off, a finished rest ends the session at this point
                        // rather than starting the next phase.
                        if (!recovery.autoStart) {
                            if (currentPhase is Pomodoro.Rest) {
                                notAutoStartFinish = true
                                break
                            }
                        }

                        // Once the queue is empty, poll returns null and sum stays the same. The
                        // index guard below then stops the loop after all times polls are done.
                        currentPhase = remainingPhases.poll()
                        sum += currentPhase?.duration ?: 0

                        if (index == times) break
                        index++
                    }

                    // This ends the session the same way as the empty-phase case below. The
                    // recovery is deleted, the state returns to IDLE, and listeners are told
                    // through a copy of the set.
                    if (notAutoStartFinish) {
                        LogUtils.logVerboseWithTag(
                            "INAN_DEBUG",
                            "FocusesPomodoroServiceDelegate onStartCommand(${intent.action})" +
                                    ": is not autoStart, call finish()"
                        )
                        updateFocusesIfTodoDeleted()
                        clearRecovery()

                        FocusStateHolder.state = FocusState.IDLE

                        listeners.toList().forEach { it.onPomodoroFinish() }

                        return@launch
                    }

                    // phaseStartTime now marks the start of the phase that is still running. The
                    // stored recovery gets that phase's index and start time, and pausedTime is
                    // set to now.
                    phaseStartTime += sum
                    // 刷新 recovery 记录的 phaseStartTime
                    FocusPref.focusServerRecovery?.apply {
                        this.phaseIndex = this.pomodoro.phases.size - remainingPhases.size - 1
                        startTime = phaseStartTime
                        pausedTime = System.currentTimeMillis() / 1000
                    }?.let { FocusPref.saveRecovery(it) }

                    // The shared calendar is set here only so the debug log below can format the
                    // phase start.
                    calendar.timeInMillis = phaseStartTime * 1000

                    LogUtils.logVerboseWithTag(
                        "INAN_DEBUG", "FocusesPomodoroServiceDelegate onStartCommand(${intent.action})" +
                                ": resume -> currPhaseCreateDate=${
                            Calendar.getInstance()
                                .apply { timeInMillis = phaseStartTime * 1000 }
                                .formatCurrent("yyyy.MM.dd HH:mm:ss")
                        }" +
                                ", curPhase=$currentPhase" +
                                ", remainPhase=$remainingPhases" +
                                ",sum=${sum}s" + ", timePass=${timePass}s"
                    )

                    LogUtils.logDebugWithTag(
                        "InanFocus",
                        "PomodoroDelegate.onBind()->passPhase->$remainingPhases, curPhase=$currentPhase" +
                                " sum=$sum, timePass=$timePass, timeRange=$timeRange, phaseCreateTime=${
                            calendar.formatCurrent("yyyy.MM.dd HH:mm:ss")
                        }"
                    )

                    // A non-null phase means one is still running with timePass - sum seconds
                    // already spent. A null phase means every phase ran out while the service was
                    // down.
                    if (currentPhase != null) {
                        LogUtils.logVerboseWithTag(
                            "INAN_DEBUG",
                            "FocusesPomodoroServiceDelegate onStartCommand(${intent.action})" +
                                    ": call restart(${timePass - sum})"
                        )
                        LogUtils.logDebugWithTag("InanFocus", "PomodoroDelegate.onBind()->restart()")
                        updateFocusesIfTodoDeleted()
                        restart(recovery, timePass - sum)
                    } else {
                        LogUtils.logVerboseWithTag(
                            "INAN_DEBUG",
                            "FocusesPomodoroServiceDelegate onStartCommand(${intent.action})" +
                                    ": phases is empty && sum > timePass, call finish()"
                        )
                        LogUtils.logDebugWithTag(
                            "InanFocus",
                            "PomodoroDelegate.onBind()->onPomodoroFinish()"
                        )
                        updateFocusesIfTodoDeleted()
                        clearRecovery()

                        FocusStateHolder.state = FocusState.IDLE

                        listeners.toList().forEach { it.onPomodoroFinish() }
                    }
                }
            }
            "POMODORO_START" -> {
                LogUtils.logVerboseWithTag("_TL_FOCUS_", "Pomodoro start action received")
                pomodoro = intent.getParcelableExtra("POMODORO")
                LogUtils.logInfoWithTag("_TL_FOCUS_", "Get pomodoro from intent: $pomodoro")
                if (pomodoro != null) {
                    (pomodoro?.point as? FocusTodoPoint)?.let {
                        service.launch {
                            TodolistDatabase.insertTodoBeans(it.todo)
                        }
                    }
                    focuses.clear()
                    remainingPhases.clear()
                    remainingPhases.addAll(pomodoro!!.phases)
                    pollPhaseAndStart()
                }
            }
        }
    }

    /**
     * Moves to the next phase. It may save the focus that just ended, end the session when the
     * queue is empty, stop after a rest when auto start is off, or start a timer for the new
     * phase.
     */
    private fun pollPhaseAndStart() {
        // Queue size before the poll, used only in the log.
        val poll = remainingPhases.size
        val phase = remainingPhases.poll()
        // A focus followed by a rest or by the end of the session is stored.
        if (currentPhase is Pomodoro.Focus && (phase == null || phase is Pomodoro.Rest)) {
            // Copied before the launch because currentPhase is reassigned further down, possibly
            // before the coroutine runs. The focus is stored with its full planned duration,
            // ending now. At the end it runs undispatched, so the focus is in the list before the
            // finish listeners are told.
            val finishedFocus = (currentPhase as Pomodoro.Focus).copy()
            service.launch(start = if (phase == null) CoroutineStart.UNDISPATCHED else CoroutineStart.DEFAULT) {
                saveFocusByPomodoroPhase(finishedFocus, finishedFocus.duration, System.currentTimeMillis() / 1000)
            }
        }
        // No phases are left, so the session ends. The event report is wrapped in a try block so
        // that a reporting error cannot stop the finish. The recovery record is left as it is
        // here.
        if (phase == null) {
            LogUtils.logVerboseWithTag("_TL_FOCUS_", "Pomodoro now is finish")

            currentPhase = null

            try {
                if (pomodoro != null) {
                    UserEventReporter.reportEvent("focus_finish_show", pomodoro!!.point.rptKey)
                }
            } catch (_: Throwable) {
            }

            FocusFloatManager.updateContent(
                R.drawable.ic_focus_finish,
                getString(R.string.focus_der_finish)
            )

            FocusStateHolder.state = FocusState.IDLE

            // Told from a copy: a listener may end the session (clearAll drops the listeners).
            listeners.toList().forEach { it.onPomodoroFinish() }

            return
        }

        // 代码运行到这里, 说明还剩至少一个 phase,切下一个phase是focus, 而当前是Rest
        if (currentPhase != null && phase is Pomodoro.Focus && currentPhase is Pomodoro.Rest) {
            if (!FocusesService.isAutoStart()) {
                LogUtils.logNoticeWithTag("_TL_FOCUS_", "Pomodoro now is finish disable auto start next focus after rest")
                currentPhase = null

                FocusFloatManager.updateContent(
                    R.drawable.ic_focus_finish,
                    getString(R.string.focus_der_finish)
                )

                FocusStateHolder.state = FocusState.IDLE

                listeners.toList().forEach { it.onPomodoroFinish() }

                return
            }
        }

        // The sound and the vibration play only on a change between phases, never for the first
        // phase, because currentPhase is still null at that point.
        if (currentPhase != null) {
            if (FocusPref.isRestReminder) {
                SoundEffectManager.playFocusChanged()
            }

            if (FocusPref.isRestVibration) {
                VibratorHelper.vibrate()
            }
        }
        // Listeners get the old and the new phase before currentPhase is reassigned.
        listeners.forEach {
            it.onPomodoroPhaseChanged(currentPhase, phase)
        }

        currentPhase = phase
        phaseStartTime = System.currentTimeMillis() / 1000
        // Called after currentPhase and phaseStartTime are updated, so the saved index and start
        // time describe the new phase.
        saveRecovery()

        LogUtils.logVerboseWithTag("_TL_FOCUS_", "Start $poll count")

        timer?.stop()
        FocusTimerHelper.prepareTimer(service, currentPhase!!)
        timer = CountdownTimer(
            currentPhase!!.duration
        ).apply {
            // This lambda reads the currentPhase property each time it ticks, not a copy taken
            // when the timer was built.
            listener = { remain, millis ->
                dispatchTick(currentPhase, remain, millis)
            }
        }

        when {
            // If nothing is running and a focus can be started, the new phase waits without
            // starting the timer, and the recovery is marked paused. In any other case the state
            // follows the phase type and the timer starts.
            FocusStateHolder.state == FocusState.IDLE && FocusStateHolder.canStartFocus() -> {
                FocusStateHolder.state = FocusState.WAITING
                markRecoveryPaused()
            }
            else -> {
                FocusStateHolder.state =
                    if (phase is Pomodoro.Rest) FocusState.RESTING else FocusState.FOCUSING
                timer?.start()
            }
        }
    }

    /**
     * Rebuilds the timer for currentPhase with timePass seconds already spent. A phase with one
     * second or less spent, where a focus can be started, is left WAITING. A paused recovery gives
     * the matching paused state. Only FOCUSING and RESTING start the timer, and every other state
     * marks the recovery paused. Listeners are sent a client recovery even when currentPhase is
     * null.
     */
    private fun restart(recovery: FocusServerRecovery, timePass: Long) {
        LogUtils.logDebugWithTag(
            "InanFocus",
            "PomodoroDelegate.restart()" +
                    "->curPhase.timePass=${timePass}second, phase=$currentPhase"
        )
        timer?.stop()
        currentPhase?.let { phase ->

            FocusTimerHelper.prepareTimer(service, phase)

            timer = CountdownTimer(
                phase.duration,
                timePass
            ).apply {
                // This lambda captures the phase value rather than the property.
                listener = { remain, millis ->
                    dispatchTick(phase, remain, millis)
                }
            }
            val state = when {
                FocusStateHolder.canStartFocus() && timePass <= 1 -> FocusState.WAITING
                recovery.paused -> {
                    when (currentPhase) {
                        is Pomodoro.Focus -> FocusState.FOCUS_PAUSED
                        else -> FocusState.REST_PAUSED
                    }
                }
                currentPhase is Pomodoro.Focus -> FocusState.FOCUSING
                else -> FocusState.RESTING
            }
            FocusStateHolder.state = state
            when (state) {
                FocusState.FOCUSING, FocusState.RESTING -> timer?.start()
                else -> markRecoveryPaused()
            }
        }
        listeners.forEach { it.onRebindService(getClientRecovery()) }
    }

    /**
     * Handles one timer tick. Focus and rest phases update the floating view with the remaining
     * time, Forward phases skip it, and every listener gets the tick. A remaining count of zero
     * moves on to the next phase.
     */
    private fun dispatchTick(phase: Pomodoro.Phase?, curr: Int, millis: Long) {
        if (phase == null) return

        when (phase) {
            is Pomodoro.Focus -> {
                FocusFloatManager.updateContent(
                    R.drawable.ic_focus_end_normal,
                    DateTimeUtil.formatMinSec(curr)
                )
            }
            is Pomodoro.Rest -> {
                FocusFloatManager.updateContent(
                    R.drawable.ic_focus_rest,
                    DateTimeUtil.formatMinSec(curr)
                )
            }
            is Pomodoro.Forward -> {}
        }

        listeners.forEach { it.onPomodoroTick(phase, curr, millis) }

        if (curr == 0) {
            pollPhaseAndStart()
        }
    }

    /**
     * The order is state first, then the saved pause time, then the timer stop. Rest and any phase
     * that is not a focus map to REST_PAUSED.
     */
    fun pause() {
        LogUtils.logVerboseWithTag("V_470", "FocusesPomodoroServiceDelegate pause()")
        val focusState = if (currentPhase is Pomodoro.Focus) {
            FocusState.FOCUS_PAUSED
        } else {
            FocusState.REST_PAUSED
        }
        FocusStateHolder.state = focusState
        markRecoveryPaused()
        timer?.stop()
    }

    /**
     * Does nothing when no recovery is stored. pausedTime is in epoch seconds.
     */
    private fun markRecoveryPaused() {
        FocusPref.focusServerRecovery?.let {
            it.paused = true
            it.pausedTime = System.currentTimeMillis() / 1000
            FocusPref.saveRecovery(it)
        }
    }

    /**
     * Moves startTime forward by the length of the pause. Example: startTime 1000, paused at 1300,
     * resumed at 1500 gives 1200. The restore path in onStartCommand expects this.
     */
    private fun markRecoveryResumed() {
        FocusPref.focusServerRecovery?.let {
            it.paused = false
            val pausedPass = System.currentTimeMillis() / 1000 - it.pausedTime
            LogUtils.logDebugWithTag("InanFocus", "PomodoroDelegate.resume()->pausedPass=$pausedPass")
            it.startTime += pausedPass
            FocusPref.saveRecovery(it)
        }
    }

    /**
     * Any phase that is not a focus resumes as RESTING. Saving the resume before restarting the
     * timer keeps the record in step with the running state.
     */
    fun resume() {
        LogUtils.logVerboseWithTag("V_470", "FocusesPomodoroServiceDelegate resume()")
        val focusState = if (currentPhase is Pomodoro.Focus) {
            FocusState.FOCUSING
        } else {
            FocusState.RESTING
        }
        FocusStateHolder.state = focusState
        markRecoveryResumed()
        timer?.start()
    }

    /**
     * Only works during a focus phase. The recovery is deleted first, and then the focus is saved,
     * ending now, with the timer's remainingSeconds as its time, or 0 when there is no timer.
     */
    suspend fun savePomodoro() {
        if (currentPhase == null || currentPhase !is Pomodoro.Focus) {
            return
        }

        val finishedFocus = (currentPhase as Pomodoro.Focus).copy()
        val timePass = timer?.remainingSeconds ?: 0

        LogUtils.logDebugWithTag("InanFocus", "savePomodoro$timePass")
        clearRecovery()

        saveFocusByPomodoroPhase(finishedFocus, timePass, System.currentTimeMillis() / 1000)
    }

    private suspend fun saveFocusByPomodoroPhase(pomodoroPhase: Pomodoro.Focus, timePass: Int, endTime: Long) {
        val title = pomodoro?.point?.text
        var tid: String? = null
        var rid: String? = null
        var startTime = 0L
        if (pomodoro?.point is FocusTodoPoint) {
            (pomodoro?.point as FocusTodoPoint).let {
                it.todo.let { todoBean ->
                    tid = todoBean.pid ?: todoBean.id
                    rid = todoBean.rid
                    startTime = todoBean.beginTime
                }
            }
        }

        // Read only so it can be logged.
        val restDuration = pomodoro?.phases?.getOrNull(1)?.duration ?: 0 // for debug

        val focus = Focus(
            title = title,
            createTime = endTime - timePass,
            endTime = endTime,
            duration = pomodoroPhase.duration,
            actualDuration = timePass,
            tid = tid,
            rid = rid,
            todoDate = startTime,
            null,
            null
        )
        LogUtils.logDebugWithTag("INAN_DEBUG", "restDuration: $restDuration")
        LogUtils.logVerboseWithTag("INAN_DEBUG", "FocusesPomodoroServiceDelegate saveFocus: focus=${focus.describe()}")
        focuses.add(focus)

        var todayMinutes = 0
        withContext (service.dispatcher) {
            TodolistDatabase.addFocus(focus)
            todayMinutes = TodolistDatabase.getFocusMinutesAtToday()
        }
        // Runs after the database context returns, using the minutes total read right after the
        // insert.
        UnifiedJobsManager.updateTodayFocusMinutes(todayMinutes)
    }

    /**
     * Does nothing when there is no session. Example: three phases with one still queued gives
     * index 1, the phase now running. The recovery's auto start is taken from the service's
     * current setting.
     */
    fun saveRecovery() {
        val pom = pomodoro ?: return
        val index = pom.phases.size - remainingPhases.size - 1

        val recovery = FocusServerRecovery(
            focusType = "type_pomodoro",
            pomodoro = pom,
            startTime = phaseStartTime,
            autoStart = FocusesService.isAutoStart(),
            phaseIndex = index
        )

        FocusPref.saveRecovery(recovery)
    }

    private fun clearRecovery() {
        FocusPref.deleteRecovery()
    }

    suspend fun updateFocusesIfTodoDeleted() {
        val point = (pomodoro?.point as? FocusTodoPoint) ?: return
        val todo = TodolistDatabase.getTodoBeanByPid(point.todo.id)
        if (todo != null) return

        focuses.forEach {
            it.tid = null
            it.title = null
        }

        pomodoro?.point = FocusNonePoint()
        FocusPref.focusServerRecovery?.let {
            pomodoro?.let { pom -> it.pomodoro = pom }
            FocusPref.saveRecovery(it)
        }

        TodolistDatabase.updateFocuses(*focuses.toTypedArray())
    }

    fun getPomodoroOrNull(): Pomodoro? = pomodoro

    /**
     * Returns null instead of an empty list.
     */
    fun getFocusesIfAny(): List<Focus>? = focuses.ifEmpty { null }

    /**
     * Planned durations of saved focuses plus the timer's remainingSeconds, or plus 0 when no
     * timer exists.
     */
    fun getTotalDuration(): Int {
        return focuses.sumOf { it.duration } + (timer?.remainingSeconds ?: 0)
    }

    /**
     * The live set is returned, so callers add and remove listeners on it directly.
     */
    fun getListeners(): MutableSet<FocusStateListener> = listeners

    /**
     * isFinish is true only when no phase is running and none are queued. paused is read from the
     * stored recovery and is false when none exists. untilFinish is the phase length minus the
     * timer's remainingSeconds.
     */
    fun getClientRecovery(): FocusClientRecovery {
        return FocusClientRecovery(
            focusType = "type_pomodoro",
            point = pomodoro?.point,
            phase = currentPhase,
            isFinish = currentPhase == null && remainingPhases.isEmpty(),
            autoStart = FocusesService.isAutoStart(),
            paused = FocusPref.focusServerRecovery?.paused ?: false,
            untilFinish = (currentPhase?.duration ?: 0) - (timer?.remainingSeconds ?: 0),
            timeCost = timer?.remainingMillis ?: 0
        )
    }

    fun onCreate() {
    }

    fun onDestroy() {
        timer?.stop()
    }

    /**
     * Resets every field of the session and drops all listeners, which is why finish notifications
     * loop over a copy of the set. The floating view is hidden only when it reports ready.
     */
    fun clearAll() {
        FocusStateHolder.state = FocusState.IDLE
        timer?.stop()
        timer = null
        pomodoro = null
        currentPhase = null
        focuses.clear()
        remainingPhases.clear()
        listeners.clear()

        if (FocusFloatManager.isFocusReady) {
            FocusFloatManager.hideFloat(service)
        }
    }
}
