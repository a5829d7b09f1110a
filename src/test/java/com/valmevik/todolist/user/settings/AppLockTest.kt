package com.valmevik.todolist.user.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import app.di.settings.SettingFragment
import app.lock.AppLockIntervalTimeSettingDialog
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.user.settings.locks.AppLockSettingActivity
import com.valmevik.todolist.user.settings.locks.AppUnlockingActivity
import com.valmevik.todolist.user.settings.locks.PasswordSettingDialog
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app lock (Mine → locks): a code set there is asked for when the app comes back from the background; a wrong
 * code keeps the lock, the right one lets the user in. Its own class: the lock counts the screens started in its JVM.
 */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    @get:Rule
    val backend = BackendRule()

    private val keys = listOf(R.id.tv_item_0, R.id.tv_item_1, R.id.tv_item_2, R.id.tv_item_3, R.id.tv_item_4,
        R.id.tv_item_5, R.id.tv_item_6, R.id.tv_item_7, R.id.tv_item_8, R.id.tv_item_9)

    /** Types [code] on the keypad under [root], then lets the keypad's pauses pass. */
    private fun type(root: View, code: String) {
        code.forEach { root.findViewById<View>(keys[it - '0']).performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)

    @Test
    fun aCodeSetIsAskedForWhenTheAppComesBack() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        Preference.setLastTabStyle(1) // PrivacyActivity's first-run default: the Mine tab is SettingFragment
        backend.signInByPhone("13100131000", "imei-31")
        val mainScreen = Robolectric.buildActivity(TodolistActivity::class.java).setup()
        val main = mainScreen.get()
        idle(700) // tab taps are debounced
        main.findViewById<View>(R.id.root_mine).performClick()
        idle(100)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        mine.requireView().findViewById<View>(R.id.locks).performClick()
        val lockScreen = Robolectric.buildActivity(AppLockSettingActivity::class.java, nextStarted(main)).setup()
        val settings = lockScreen.get()

        // Switching the lock on asks for a code, twice; a confirmation that differs is refused.
        settings.findViewById<View>(R.id.constraint_pwd_protect).performClick()
        val dialog = idleUntil("no code dialog") {
            settings.supportFragmentManager.fragments.filterIsInstance<PasswordSettingDialog>().firstOrNull()?.view
        }
        type(dialog, "135790")
        type(dialog, "135791")
        assertNull(Preference.appLockPassword)
        assertEquals(settings.getString(R.string.password_tips_2), dialog.findViewById<android.widget.TextView>(R.id.tv_input_pwd_tips).text.toString())
        type(dialog, "135790")
        idleUntil("the lock wasn't switched on") { settings.findViewById<View>(R.id.switcher_pwd_protect).takeIf { it.isSelected } }

        // The lock time is picked in its own dialog; "at once" is confirmed and the dialog closes.
        settings.findViewById<View>(R.id.constraint_lock_time).performClick()
        val picker = idleUntil("no lock time picker") {
            settings.supportFragmentManager.fragments.filterIsInstance<AppLockIntervalTimeSettingDialog>().firstOrNull()?.view
        }
        picker.findViewById<View>(R.id.ensure).performClick()
        idleUntil("the lock time picker stays open") { settings.supportFragmentManager.fragments.none { it is AppLockIntervalTimeSettingDialog }.takeIf { it } }

        // Leave the settings, send the app to the background and bring it back: the lock screen opens.
        lockScreen.pause().stop().destroy()
        mainScreen.pause().stop()
        idle(1000)
        mainScreen.restart().resume()
        val unlockIntent = idleUntil("the lock screen never opened") {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == AppUnlockingActivity::class.java.name }
        }
        val unlock = Robolectric.buildActivity(AppUnlockingActivity::class.java, unlockIntent).setup().get()
        idle(700) // the keypad shows after a short pause
        val root = unlock.window.decorView

        type(root, "135709")
        assertFalse("a wrong code let the user in", unlock.isFinishing)
        type(root, "135790")
        idleUntil("the right code didn't let the user in") { unlock.takeIf { it.isFinishing } }
    }
}
