package app.focus

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valmevik.todolist.App
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.focus.bean.FocusNonePoint
import com.valmevik.todolist.focus.bean.FocusServerRecovery
import com.valmevik.todolist.focus.bean.Pomodoro
import com.valmevik.todolist.focus.service.FocusServiceConnector
import com.valmevik.todolist.focus.service.FocusesService
import com.valmevik.todolist.focus.settings.FocusEndActivity
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.openFocusTab
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowSensor
import java.util.concurrent.TimeUnit

/** The focus tab's start button runs a pomodoro through FocusesService; a finished focus is stored as a record. */
// The timer's package reads System.currentTimeMillis; instrumented, it reads Robolectric's clock, which the test advances.
@Config(instrumentedPackages = ["app.timer2"])
@RunWith(RobolectricTestRunner::class)
class FocusTimerTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val looper = shadowOf(Looper.getMainLooper())

    /** Opens the focus tab and taps start. */
    private fun startFocus(): FocusesFragment = openFocusTab().also { it.start() }.focus

    /** The focus state lives in a singleton that outlasts each test's app; the stop button's call ends it. */
    @After
    fun stopFocus() = FocusesService.stopFocus(FocusesService.TYPE_POMODORO)

    /** The focus records stored, once there is one (they are written on the IO dispatcher). */
    private fun storedFocuses() = idleUntil("no focus record") {
        runBlocking { TodolistDatabase.getFocusByDateRange(0, Long.MAX_VALUE) }.takeIf { it.isNotEmpty() }
    }

    @Test
    fun aFinishedFocusIsRecorded() {
        val focus = startFocus()
        assertEquals(FocusState.FOCUSING, FocusStateHolder.state)
        assertTrue(focus.binding.pauseFocus.root.isShown)

        looper.idleFor(FocusPref.defaultFocusSeconds + 2L, TimeUnit.SECONDS)
        assertEquals(FocusState.RESTING, FocusStateHolder.state)
        // The record is written on the IO dispatcher once the focus phase ends.
        val records = storedFocuses()
        assertEquals(listOf(FocusPref.defaultFocusSeconds), records.map { it.actualDuration })
    }

    /** A focus service that is destroyed stops its timer: the focus it ran does not go on to a rest. */
    @Test
    fun aDestroyedServiceStopsItsTimer() {
        val tab = openFocusTab().also { it.start() }
        tab.service.destroy()

        looper.idleFor(FocusPref.defaultFocusSeconds + 2L, TimeUnit.SECONDS)
        assertEquals(FocusState.FOCUSING, FocusStateHolder.state)
        // No service is left for the stop call to reach, so the next test's tab starts from idle this way.
        FocusStateHolder.state = FocusState.IDLE
    }

    /** A session whose last phase is a focus, started with the tab's start call, stores that focus when it ends. */
    @Test
    fun aSessionEndingOnAFocusRecordsIt() {
        val tab = openFocusTab()
        FocusServiceConnector.start(app, Pomodoro(FocusNonePoint(), listOf(Pomodoro.Focus(60))), tab.focus)
        tab.deliverStart()
        assertEquals(FocusState.FOCUSING, FocusStateHolder.state)

        looper.idleFor(62, TimeUnit.SECONDS)
        val records = storedFocuses()
        assertEquals(listOf(60), records.map { it.actualDuration })
    }

    /** Restarted (as a focus page does on resume) after all its phases have passed, a session ends: the end page opens and the stored session is dropped. */
    @Test
    fun aSessionRestartedAfterItsEndFinishes() {
        val tab = openFocusTab()
        // A one-minute focus started an hour ago, stored while it ran (saving shifts the stored copy's times).
        val recovery = FocusServerRecovery(FocusesService.TYPE_POMODORO, Pomodoro(FocusNonePoint(), listOf(Pomodoro.Focus(60))),
            ShadowSystem.currentTimeMillis() / 1000 - 3600, autoStart = false)
        FocusPref.saveRecovery(recovery.copy())
        FocusServiceConnector.restartFocus(app, tab.focus, recovery)
        tab.deliverStart()

        idleUntil("no end page") {
            generateSequence { shadowOf(tab.main).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == FocusEndActivity::class.java.name }
        }
        assertNull(FocusPref.focusServerRecovery)
    }

    @Test
    fun withoutImmersiveModeTheFocusWaitsUntilThePhoneLiesFaceDown() {
        FocusPref.setImmersiveModeType(FocusPref.TYPE_NONE)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        val focus = startFocus()
        assertEquals(FocusState.WAITING, FocusStateHolder.state)
        assertTrue(focus.binding.waitingFocus.root.isShown)

        val faceDown = SensorEventBuilder.newBuilder().setSensor(accelerometer)
            .setValues(floatArrayOf(0f, 0f, -9.8f)).build()
        sensors.sendSensorEventToListeners(faceDown)
        looper.idleFor(FocusStateHolder.DEBOUNCE_MILLIS + 100, TimeUnit.MILLISECONDS)
        assertEquals(FocusState.FOCUSING, FocusStateHolder.state)
    }
}
