package app.focus

import android.content.ComponentName
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.focus.service.FocusesService
import com.valmevik.todolist.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.util.concurrent.TimeUnit

/** The focus tab's start button runs a pomodoro through FocusesService; a finished focus is stored as a record. */
// The timer's package reads System.currentTimeMillis; instrumented, it reads Robolectric's clock, which the test advances.
@Config(instrumentedPackages = ["app.timer2"])
@RunWith(RobolectricTestRunner::class)
class FocusTimerTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val looper = shadowOf(Looper.getMainLooper())

    /** Opens the focus tab and taps start; the Android host's part, creating and binding the service, is done here. */
    private fun startFocus(): FocusesFragment {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val service: ServiceController<FocusesService> = Robolectric.buildService(FocusesService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FocusesService::class.java), service.get().onBind(Intent()))
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        looper.idleFor(700, TimeUnit.MILLISECONDS)
        main.findViewById<View>(R.id.root_widget).performClick()
        looper.idle()
        val focus = main.supportFragmentManager.fragments.filterIsInstance<FocusesFragment>().single()
        focus.binding.startFocus.button.performClick()
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)
        looper.idle()
        return focus
    }

    /** The focus state lives in a singleton that outlasts each test's app; the stop button's call ends it. */
    @After
    fun stopFocus() = FocusesService.stopFocus(FocusesService.TYPE_POMODORO)

    @Test
    fun aFinishedFocusIsRecorded() {
        val focus = startFocus()
        assertEquals(FocusState.FOCUSING, FocusStateHolder.state)
        assertTrue(focus.binding.pauseFocus.root.isShown)

        looper.idleFor(FocusPref.defaultFocusSeconds + 2L, TimeUnit.SECONDS)
        assertEquals(FocusState.RESTING, FocusStateHolder.state)
        // The record is written on the IO dispatcher once the focus phase ends.
        val records = idleUntil("no focus record") {
            runBlocking { TodolistDatabase.getFocusByDateRange(0, Long.MAX_VALUE) }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf(FocusPref.defaultFocusSeconds), records.map { it.actualDuration })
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
