/*
 * Walks two reminder scenarios through the real screens under Robolectric: a plan given a reminder
 * in the add dialog, and the VIP-only third daily reminder time in the sound settings. Each test
 * grants POST_NOTIFICATIONS, drives views with clicks and wheel scrolls, and waits with idleUntil,
 * whose message names what never appeared. The reminder delays elapse only as the main looper is
 * idled, so the order of the idle calls decides what the notification shadow holds at each
 * assertion. The BackendRule server gives the second test its signed-in account and lets it grant
 * VIP before the user is refreshed.
 */
package com.valmevik.todolist.notice

import aichat.TodoAddDialog
import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.helpers.DateTimeUtil
import app.notice.dialog.ReminderCustomSettingDialog
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import kotlinx.coroutines.runBlocking
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.useNoonZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.UserRefresher
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * A plan added with the "+" dialog and a reminder three minutes ahead: when the time comes, its notice is posted
 * with the plan's title. WorkManager (instrumented) reads Robolectric's clock, so the wait is the main looper's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.work", "widget.ext"]) // WorkManager's and the debounced taps' clocks
class PlanReminderTest {
    /**
     * The second test signs in through this rule's server and later marks the account VIP on it.
     */
    @get:Rule
    val backend = BackendRule()

    companion object {
        // Runs once for the class, before either test builds a Calendar, so both read hours and
        // minutes in the zone it sets.
        @BeforeClass @JvmStatic
        fun noonZone() = useNoonZone()
    }

    @Test
    fun aPlanWithAReminderPostsItsNoticeWhenTheTimeComes() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted up front because the final assertions of both tests read posted notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        // The listener is attached some time after setup, so the test waits for it; a click before
        // that would do nothing.
        idleUntil("the + button is never bound") { main.findViewById<View>(R.id.add).takeIf { it.hasOnClickListeners() } }
            .performClick()
        val dialog = idleUntil("no add dialog") { main.window.decorView.find { it is TodoAddDialog } as TodoAddDialog? }
        dialog.binding.edittext.setText("Call the plumber")

        // The clock button opens the reminder panel; its "add" opens the time picker.
        dialog.binding.clockroot.performClick()
        dialog.binding.selectReminderView.findViewById<View>(R.id.empty).performClick()
        val picker = idleUntil("no time picker") {
            main.supportFragmentManager.fragments.filterIsInstance<ReminderCustomSettingDialog>().firstOrNull()?.view
        }
        // Three minutes from the current clock: at 11:58 this gives HOUR_OF_DAY 12 and MINUTE 1,
        // so the hour wheel can move too.
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 3) }
        picker.findViewById<WheelView>(R.id.hour).scrollTo(at.get(Calendar.HOUR_OF_DAY))
        picker.findViewById<WheelView>(R.id.minute).scrollTo(at.get(Calendar.MINUTE))
        picker.findViewById<View>(R.id.confirm).performClick()
        // Lets the picker's confirm settle into the reminder panel before its ensure button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.selectReminderView.findViewById<View>(R.id.ensure).performClick()
        dialog.binding.add.performClick()
        // The tips check rejects a plan stored without a reminder, so a lost time selection fails
        // here rather than at the notice.
        val plan = idleUntil("the plan was not stored with its reminder") {
            TodolistDatabase.getAllTodos().firstOrNull { it.title == "Call the plumber" && it.tips.isNotEmpty() }
        }

        // Matches work whose tag contains the plan's id; it must be ENQUEUED before the clock is
        // advanced below.
        idleUntil("the plan's reminder was never scheduled") {
            WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
                .firstOrNull { info -> info.tags.any { plan.id in it } }
        }

        // A minute later nothing is posted yet; then the time comes.
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        // One minute into the three-minute delay, nothing may be posted yet.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES)
        assertTrue("a notice was posted before its time", notices.allNotifications.isEmpty())
        // Four minutes in total passes the reminder time; singleOrNull keeps the wait going while
        // none or several notices are posted.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.MINUTES)
        val notice = idleUntil("no notice was posted") { notices.allNotifications.singleOrNull() }
        assertEquals("Call the plumber", notice.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun theThirdDailyNoticeIsVipsAndComesAtTheTimeSetForIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        backend.signInByPhone("13500135000", "imei-31")
        runBlocking { UserRefresher.refresh() }
        // One plan dated at today's start, the plan the daily notice's text counts.
        runBlocking { TodolistDatabase.insertTodoBeans(TodoBean("Water the plants", DateTimeUtil.todayStartSeconds(), 0, null, null, 0L, null)) }

        // Mine → sounds and reminders: the third daily time is VIP's.
        val voice = voiceSettings().second.get()
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS) // its taps are debounced
        voice.findViewById<View>(R.id.tv_time_3).performClick()
        // Without VIP the tap starts the VIP products screen instead of opening a picker.
        assertEquals(VipProductsV2Activity::class.java.name, nextStarted(voice).component?.className)

        // VIP runs 30 days from now: 30 × 86400 = 2,592,000 seconds added to the current epoch
        // seconds; the refresh makes the app read it.
        backend.server.setVip("13500135000", System.currentTimeMillis() / 1000 + 30 * 86400)
        runBlocking { UserRefresher.refresh() }
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
        voice.findViewById<View>(R.id.tv_time_3).performClick()
        val picker = idleUntil("no time picker") {
            // The picker is found by its view id inside whichever fragment holds it.
            voice.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.time_select_view) }
        }
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 3) }
        picker.findViewById<WheelView>(R.id.hourWheel).scrollTo(at.get(Calendar.HOUR_OF_DAY))
        picker.findViewById<WheelView>(R.id.minuteWheel).scrollTo(at.get(Calendar.MINUTE))
        picker.findViewById<View>(R.id.tvEnsure).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // When the time comes, the day's plans are noticed.
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Four minutes passes the chosen time, which was set three minutes ahead.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.MINUTES)
        idleUntil("no daily notice at the VIP time") {
            notices.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "今天有 1 项计划" }
        }
    }
}
