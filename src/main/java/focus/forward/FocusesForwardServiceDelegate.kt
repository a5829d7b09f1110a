/*
 * Runs one focus session for the fixed phase Pomodoro.Forward.instance inside FocusesService.
 * Intents either start a new Pomodoro or rebuild one from a saved FocusServerRecovery. Each
 * CountdownTimer tick goes to onFocusTimerTick, which informs listeners, refreshes the floating
 * window and saves the session when the local value reaches zero. Start time, paused flag and
 * pause moment are mirrored into FocusPref so that a restart can recompute progress. Finished
 * sessions become Focus rows kept in memory and in the database, and today's minutes are pushed to
 * UnifiedJobsManager.
 */
package focus.forward

import android.content.Intent
import com.valmevik.todolist.database.TodolistDatabase
import app.focus.FocusPref
import app.focus.FocusState
import app.focus.FocusStateHolder
import app.focus.view.FocusFloatManager
import app.helpers.DateTimeUtil
import app.log.LogUtils.logDebugWithTag
import app.log.LogUtils.logInfoWithTag
import app.log.LogUtils.logVerboseWithTag
import app.timer.FocusTimerHelper
import app.timer2.CountdownTimer
import app.timer2.FocusStateListener
import app.extension.getFormattedString
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.focus.bean.FocusClientRecovery
import com.valmevik.todolist.focus.bean.FocusNonePoint
import com.valmevik.todolist.focus.bean.FocusServerRecovery
import com.valmevik.todolist.focus.bean.FocusTodoPoint
import com.valmevik.todolist.focus.bean.Pomodoro
import com.valmevik.todolist.focus.service.FocusesService
import jobs.UnifiedJobsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.valmevik.todolist.R

internal class FocusesForwardServiceDelegate(private val service: FocusesService) {

    /**
     * Every timer, rebind and finish event fans out to this set; reset empties it, so listeners
     * must register again afterwards.
     */
    val listeners = mutableSetOf<FocusStateListener>()
    private val focuses = mutableListOf<Focus>()

    var pomodoro: Pomodoro? = null
        private set
    private var timer: CountdownTimer? = null
    private val phase: Pomodoro.Phase = Pomodoro.Forward.instance
    /**
     * Epoch seconds. It is shifted forward by paused gaps so that now minus startTime counts only
     * active time: for example, a start at 1000 paused at 1100 and restored at 1160 becomes 1060.
     */
    private var startTime: Long = 0L

    /**
     * Gives null instead of an empty list.
     */
    fun focusesOrNull() = focuses.ifEmpty { null }

    /**
     * 根据恢复数据重建计时器 并设置专注状态
     */
    private fun resumeFromRecovery(recovery: FocusServerRecovery, elapsed: Long) {
        timer?.stop()
        FocusTimerHelper.prepareTimer(service, phase)
        timer = CountdownTimer(phase.duration, elapsed)
            .apply { listener = { l, r -> onFocusTimerTick(l, r) } }

        // A paused recovery still becomes WAITING when focus can start and at most 1 second has
        // passed, because that branch is checked first.
        val state = when {
            FocusStateHolder.canStartFocus() && elapsed <= 1 -> FocusState.WAITING
            recovery.paused -> FocusState.FOCUS_PAUSED
            else -> FocusState.FOCUSING
        }
        FocusStateHolder.state = state
        if (state == FocusState.FOCUSING) {
            timer?.start()
        } else {
            // Waiting and paused states write the paused flag and the current time into the saved
            // recovery, so a later resume can measure the gap.
            pauseRecovery()
        }
        listeners.forEach { it.onRebindService(recovery = buildClientRecovery()) }
    }

    internal fun resume() {
        FocusStateHolder.state = FocusState.FOCUSING
        // Must run before the timer restarts so the saved recovery is no longer marked paused.
        adjustPausedTime()
        timer?.start()
    }

    private fun adjustPausedTime() {
        val newRecovery = FocusPref.focusServerRecovery
        newRecovery?.apply {
            paused = false
            val pausePass = System.currentTimeMillis() / 1000 - pausedTime
            logInfoWithTag("InanFocus", "ForwardDelegate.resume()->pausedPass=$pausePass")
            // Inside apply, startTime resolves to the recovery's own property, so the saved record
            // is shifted rather than this delegate's field. If no recovery is saved, nothing
            // changes.
            startTime = startTime + pausePass
            FocusPref.saveRecovery(this)
        }
    }

    /**
     * 保存专注记录到数据库 并更新今日专注分钟数
     */
    private suspend fun saveFocusByPomodoroPhase(continues: Int, endTime: Long) {
        val title = pomodoro?.point?.text
        val tid = when (val point = pomodoro?.point) {
            is FocusTodoPoint -> with(point.todo) { pid ?: id }
            else -> null
        }
        val rid = (pomodoro?.point as? FocusTodoPoint)?.todo?.rid
        val date = (pomodoro?.point as? FocusTodoPoint)?.todo?.beginTime ?: 0L
        Focus(title = title, startTime, endTime, duration = continues, continues, tid = tid, rid = rid, todoDate = date, null, null, type = 1)
            .also {
                focuses.add(it)
                var todayMinutes = 0
                // Today's minutes are read after the insert on the service dispatcher, so the
                // total includes this record.
                withContext(service.dispatcher) {
                    TodolistDatabase.addFocus(it)
                    todayMinutes = TodolistDatabase.getFocusMinutesAtToday()
                }
                UnifiedJobsManager.updateTodayFocusMinutes(todayMinutes)
            }
    }


    private fun saveRecovery() {
        val pomodoro = pomodoro ?: return
        // Captures the current startTime, so callers must set startTime first.
        val recovery = FocusServerRecovery("type_forward", pomodoro, startTime, FocusesService.isAutoStart(), 0)
        FocusPref.saveRecovery(recovery = recovery)
    }

    suspend fun saveCurrentFocus() {
        // The recovery is deleted before saving, so a later restart cannot store this session
        // twice.
        clearRecovery()
        val continues = getElapsed()
        saveFocusByPomodoroPhase(continues, endTime = System.currentTimeMillis() / 1000)
    }

    private suspend fun updateFocusesIfTodoDeleted() {
        val todo = (pomodoro?.point as? FocusTodoPoint)?.todo ?: return
        TodolistDatabase.getTodoBeanByPid(todo.id) ?: run {
            pomodoro?.point = FocusNonePoint()
            focuses.forEach {
                it.tid = null
                it.title = null
            }
            FocusPref.focusServerRecovery?.also { recovery ->
                pomodoro?.let { pomodoro -> recovery.pomodoro = pomodoro }
                FocusPref.saveRecovery(recovery)
            }
            TodolistDatabase.updateFocuses(*focuses.toTypedArray())
            return
        }
    }

    private fun clearRecovery() {
        FocusPref.deleteRecovery()
    }

    private fun getElapsed() = timer?.remainingSeconds ?: 0

    private fun buildClientRecovery() =
        FocusClientRecovery(
            "type_forward",
            pomodoro?.point,
            phase,
            isFinish = phase.duration - getElapsed() <= 0,
            FocusesService.isAutoStart(),
            FocusPref.focusServerRecovery?.paused ?: false,
            untilFinish = phase.duration - (timer?.remainingSeconds ?: 0),
            timeCost = timer?.remainingMillis ?: 0L,
        )

    fun onBind(intent: Intent) {
        // Waits one second on the main dispatcher before answering a rebind.
        service.launch {
            withContext(Dispatchers.Main) {
                delay(1000)
            }
            logInfoWithTag("InanFocus", "ForwardDelegate.onBind()->" + intent.action)
            when (intent.action) {
                "POMODORO_REBIND" -> {
                    listeners.forEach { it.onRebindService(recovery = buildClientRecovery()) }
                }
            }
        }
    }

    /**
     * Returns to IDLE and drops the timer, the Pomodoro, the records and the listeners; the
     * floating window hides only if it is ready.
     */
    internal fun reset() {
        FocusStateHolder.state = FocusState.IDLE
        timer?.stop()
        timer = null
        pomodoro = null
        focuses.clear()
        listeners.clear()

        if (FocusFloatManager.isFocusReady) {
            FocusFloatManager.hideFloat(service)
        }
    }

    private fun onFocusTimerTick(localElapsed: Int, remoteElapsed: Long) {
        listeners.forEach { it.onPomodoroTick(phase, localElapsed, remoteElapsed) }
        // A local value of 0 marks completion: the window shows the finished text and the session
        // is saved in a coroutine before listeners hear onPomodoroFinish.
        if (localElapsed == 0) {
            val title = R.string.focus_setting_finished.getFormattedString()
            FocusFloatManager.updateContent(R.drawable.ic_done_float, title)
            service.launch {
                saveCurrentFocus()
                listeners.forEach { it.onPomodoroFinish() }
            }
        } else {
            val icon = R.drawable.widget
            // Shows phase.duration minus the local value, for example 1500 - 300 = 1200.
            val title = DateTimeUtil.formatMinSec(phase.duration - localElapsed)
            FocusFloatManager.updateContent(icon, title)
        }
    }

    fun onStartCommand(intent: Intent) {
        logInfoWithTag("InanFocus", "ForwardDelegate.onStartCommand()->" + intent.action)
        when (intent.action) {
            "POMODORO_START" -> {
                logVerboseWithTag("_TL_FOCUS_", "Pomodoro start action received")
                pomodoro = intent.getParcelableExtra("POMODORO")
                logDebugWithTag("_TL_FOCUS_", "Get pomodoro from intent: $pomodoro")
                if (pomodoro != null) {
                    /* 保存 Pomodoro 专注点的 Todo */
                    (pomodoro?.point as? FocusTodoPoint)?.let { point ->
                        service.launch { TodolistDatabase.insertTodoBeans(point.todo) }
                    }
                    focuses.clear()
                    startFocusing()
                }
            }
            "POMODORO_RESTART" -> {
                service.launch {
                    // Without a RECOVERY extra the coroutine ends with no change.
                    val recovery = intent.getParcelableExtra<FocusServerRecovery>("RECOVERY") ?: return@launch
                    FocusesService.setAutoStart(recovery.autoStart)
                    pomodoro = recovery.pomodoro
                    // If the session was paused, the time spent paused until now is added to the
                    // start, so it does not count as elapsed.
                    startTime = if (recovery.paused) {
                        val pausePass = System.currentTimeMillis() / 1000 - recovery.pausedTime
                        logInfoWithTag("InanFocus", "ForwardDelegate.onBind()->pausePass=${pausePass}second")
                        recovery.startTime + pausePass
                    } else {
                        recovery.startTime
                    }
                    // The stored pausedTime becomes now, so a later resume measures the gap from
                    // this restart.
                    FocusPref.focusServerRecovery?.also { it.startTime = startTime; it.pausedTime = System.currentTimeMillis() / 1000; FocusPref.saveRecovery(it) }
                    val timePass = System.currentTimeMillis() / 1000 - startTime
                    logInfoWithTag("InanFocus", "ForwardDelegate.onBind()->timePass=${timePass / 60}min, ${timePass}second")
                    // An unexpired session resumes with timePass as elapsed. An overrun one is
                    // saved as full: for example, start 1000, duration 1500, now 3000 stores the
                    // span 1000 to 2500 and then finishes.
                    if (timePass < phase.duration) {
                        updateFocusesIfTodoDeleted()
                        resumeFromRecovery(recovery, timePass)
                    } else {
                        saveFocusByPomodoroPhase(continues = phase.duration, startTime + phase.duration)
                        updateFocusesIfTodoDeleted()
                        clearRecovery()
                        listeners.forEach { it.onPomodoroFinish() }
                    }
                }
            }
        }
    }

    internal fun pause() {
        FocusStateHolder.state = FocusState.FOCUS_PAUSED
        // The pause moment is stored before the timer stops, so adjustPausedTime can later add the
        // gap.
        pauseRecovery()
        timer?.stop()
    }

    private fun pauseRecovery() {
        FocusPref.focusServerRecovery?.also {
            it.paused = true
            it.pausedTime = System.currentTimeMillis() / 1000
            FocusPref.saveRecovery(it)
        }
    }

    fun onDestroy() {
        // Only the timer stops; the saved recovery stays for a later restart.
        timer?.stop()
    }

    private fun startFocusing() {
        timer?.stop()
        FocusTimerHelper.prepareTimer(service, phase)
        timer = CountdownTimer(phase.duration)
            .apply { listener = { l, r -> onFocusTimerTick(l, r) } }
        startTime = System.currentTimeMillis() / 1000
        saveRecovery()
        // Only an idle state that allows starting waits, and it is recorded as paused so the
        // waiting time is later added to the start.
        if (FocusStateHolder.state == FocusState.IDLE && FocusStateHolder.canStartFocus()) {
            FocusStateHolder.state = FocusState.WAITING
            pauseRecovery()
        } else {
            FocusStateHolder.state = FocusState.FOCUSING
            timer?.start()
        }
    }

}
