package com.valmevik.todolist.notice

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import api.NetworkClient
import app.di.settings.SettingFragment
import app.helpers.DateTimeUtil
import app.settings.RemindSetting
import calendarprovider.PhoneCalendarProvider
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.AppNoticeSetActivity
import com.valmevik.todolist.activity.CalendarNoticeSetActivity
import com.valmevik.todolist.activity.SyncCalendarRemindersActivity
import com.valmevik.todolist.activity.WechatNoticeSetActivity
import com.valmevik.todolist.activity.mineuser.VoiceSetActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Tip
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.useNoonZone
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.user.settings.FunctionSettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The main screen's Mine tab → sound and reminders. */
internal fun voiceSettings(): Pair<TodolistActivity, ActivityController<VoiceSetActivity>> {
    Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
    Preference.setLastTabStyle(1) // PrivacyActivity's first-run default: the Mine tab is SettingFragment
    val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)
    main.findViewById<View>(R.id.root_mine).performClick()
    shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)
    val mine = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
    mine.requireView().findViewById<View>(R.id.sound).performClick()
    val voice = Robolectric.buildActivity(VoiceSetActivity::class.java, nextStarted(main)).setup()
    // The page binds its rows once the account's settings are downloaded.
    idleUntil("the reminder rows are never bound") { voice.get().findViewById<View>(R.id.wechat_notice).takeIf { it.hasOnClickListeners() } }
    return main to voice
}

/**
 * Mine → sound and reminders (VoiceSetActivity): the calendar notice writes the plans' reminders to the phone's
 * calendar (the stand-in provider), the app notice switch is what the plans' reminders follow, and the WeChat
 * notice switch is uploaded as the setting the server's WeChat reminders read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.work"])
class NoticeSettingsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun noonZone() = useNoonZone()
    }

    @get:Rule
    val backend = BackendRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Today at [hour]:[minute], in milliseconds. */
    private fun at(hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** A plan for today with a reminder at [hour]:[minute]. */
    private fun plan(title: String, hour: Int, minute: Int) =
        TodoBean(title, DateTimeUtil.todayStartSeconds(), 0, null, null, 0L, null).apply {
            tips = listOf(Tip(0, hour * 3600L + minute * 60L))
            remind = 1
        }

    /** Taps [view] once its debounce (a second of the wall clock) has passed. */
    private fun tap(view: View) {
        Thread.sleep(1100)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The events in the phone's calendar: title → start. */
    private fun calendarEvents(): Map<String, Long> =
        app.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to c.getLong(1) else null }.toMap() }

    private fun count(uri: Uri) = app.contentResolver.query(uri, null, null, null, null)!!.use { it.count }

    @Test
    fun calendarNoticeWritesThePlansRemindersToThePhonesCalendar() {
        Robolectric.buildContentProvider(PhoneCalendarProvider::class.java).create(CalendarContract.AUTHORITY)
        // A plan without a date ("Gift ideas", begin and end 0) has no day to remind on and stays out of the calendar.
        val memo = TodoBean("Gift ideas", 0L, 0, null, null, 0L, null).apply { tips = listOf(Tip(0, 9 * 3600L)); remind = 1 }
        runBlocking {
            TodolistDatabase.insertTodoBeans(memo, plan("Water the plants", 9, 30), plan("Call mum", 18, 0),
                TodoBean("Buy bread", DateTimeUtil.todayStartSeconds(), 0, null, null, 0L, null))
        }
        val (main, voiceScreen) = voiceSettings()
        val voice = voiceScreen.get()
        voice.findViewById<View>(R.id.calendar_notice).performClick()
        val notice = Robolectric.buildActivity(CalendarNoticeSetActivity::class.java, nextStarted(voice)).setup().get()
        val switcher = notice.findViewById<View>(R.id.switcher)

        // Without the calendar permission the switch asks for it and stays off.
        tap(switcher)
        assertFalse(switcher.isSelected)
        assertFalse(Preference.isCalendarNoticeEnabled())

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        tap(switcher)
        assertTrue(Preference.isCalendarNoticeEnabled())
        val events = idleUntil("the plans were not written to the calendar") { calendarEvents().takeIf { it.size == 2 } }
        assertEquals(mapOf("Water the plants" to at(9, 30), "Call mum" to at(18, 0)), events)
        assertEquals(2, count(CalendarContract.Reminders.CONTENT_URI))
        // The plans keep their event ids once the events are written, a moment later.
        idleUntil("the plans kept no event id") { runBlocking { TodolistDatabase.findAllRemindPlans() }.all { it.calendar > 0 }.takeIf { it } }

        // Function settings → repair reminders: "sync" writes a plan added since; those written stay one event each.
        runBlocking { TodolistDatabase.insertTodoBeans(plan("Pay the rent", 20, 0)) }
        main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
            .requireView().findViewById<View>(R.id.function).performClick()
        val settings = Robolectric.buildActivity(FunctionSettingActivity::class.java, nextStarted(main)).setup().get()
        settings.findViewById<View>(R.id.tv_repair_reminder_failure).performClick()
        val repair = Robolectric.buildActivity(SyncCalendarRemindersActivity::class.java, nextStarted(settings)).setup().get()
        repair.findViewById<View>(R.id.tv_sync).performClick()
        val synced = idleUntil("the new plan was not written") { calendarEvents().takeIf { it.size == 3 } }
        assertEquals(at(20, 0), synced["Pay the rent"])
        assertEquals(0L, TodolistDatabase.getAllTodos().single { it.id == memo.id }.calendar)

        // Turned off, the plans' events leave the calendar.
        tap(switcher)
        assertFalse(Preference.isCalendarNoticeEnabled())
        idleUntil("the events were not removed") { calendarEvents().takeIf { it.isEmpty() } }
    }

    @Test
    fun theAppNoticeSwitchIsWhatThePlansRemindersFollow() {
        val soon = Calendar.getInstance().apply { add(Calendar.MINUTE, 3) }
        val later = Calendar.getInstance().apply { add(Calendar.MINUTE, 5) }
        val plans = listOf(plan("Take the pills", soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE)),
            plan("Feed the cat", later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE)))
        runBlocking { TodolistDatabase.insertTodoBeans(*plans.toTypedArray()) }
        val voice = voiceSettings().second.get()
        voice.findViewById<View>(R.id.app_notice).performClick()
        val notice = Robolectric.buildActivity(AppNoticeSetActivity::class.java, nextStarted(voice)).setup().get()
        val switcher = notice.findViewById<View>(R.id.switcher)
        fun scheduled() = plans.filter { plan ->
            WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromUniqueWorkNames("plan_notice_" + plan.id)).get()
                .any { it.state == WorkInfo.State.ENQUEUED }
        }.map { it.title }

        // On as installed; turned off, it is saved off.
        assertTrue(switcher.isSelected)
        tap(switcher)
        assertFalse(Preference.isAppNotice())
        // Turning it on without the notification permission asks for it and leaves it off.
        tap(switcher)
        assertFalse(switcher.isSelected)
        assertFalse(Preference.isAppNotice())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tap(switcher)
        assertTrue(Preference.isAppNotice())
        idleUntil("today's reminders were not scheduled") { scheduled().takeIf { it.size == 2 } }
        // Off again: the pending reminders are dropped.
        tap(switcher)
        idleUntil("the reminders were not dropped") { scheduled().takeIf { it.isEmpty() } }
        // On again: they come back and are posted when their time comes.
        tap(switcher)
        idleUntil("today's reminders were not scheduled again") { scheduled().takeIf { it.size == 2 } }
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.MINUTES)
        val posted = idleUntil("the reminders were not posted") { notices.allNotifications.takeIf { it.size == 2 } }
        assertEquals(setOf("Take the pills", "Feed the cat"), posted.map { it.extras.getString(Notification.EXTRA_TITLE) }.toSet())
    }

    @Test
    fun theWechatNoticeSwitchIsUploadedForTheServersReminders() {
        backend.signInByPhone("13700137000", "imei-18")
        val voiceScreen = voiceSettings().second
        voiceScreen.get().findViewById<View>(R.id.wechat_notice).performClick()
        val screen = Robolectric.buildActivity(WechatNoticeSetActivity::class.java, nextStarted(voiceScreen.get())).setup()
        voiceScreen.pause().stop()
        val wechat = screen.get()
        val switcher = wechat.findViewById<View>(R.id.switcher)
        val link = wechat.findViewById<TextView>(R.id.link)
        idleUntil("the bindings were not loaded") { link.text.takeIf { it.isNotEmpty() } }

        // Without a bound WeChat the switch says so and stays off.
        tap(switcher)
        assertFalse(switcher.isSelected)
        val notBound = wechat.getString(R.string.todolist_text_077)
        assertTrue(ShadowToast.getTextOfLatestToast()?.toString() == notBound ||
            ShadowToast.getLatestToast()?.view?.find { (it as? TextView)?.text?.toString() == notBound } != null)

        // WeChat bound and the official account followed (in WeChat), the screen shows it on return.
        backend.server.followOfficialAccount("13700137000", "Lily")
        screen.pause().resume()
        idleUntil("the followed account was not shown") { link.text.takeIf { it.toString() == wechat.getString(R.string.todolist_text_067) } }
        assertEquals("Lily", wechat.findViewById<TextView>(R.id.wechat_name).text.toString())
        tap(switcher)
        assertTrue(Preference.isWechatNoticeEnabled())
        idleUntil("the setting was not uploaded") {
            backend.server.settingsOf("13700137000").getAsJsonObject("mpweixin")?.takeIf { it.get("istips")?.asInt == 1 }
        }

        // Back on the reminders page, the WeChat notice reads as on.
        screen.pause().stop().destroy()
        voiceScreen.restart().resume()
        val text = voiceScreen.get().findViewById<TextView>(R.id.wechat_notice)
        idleUntil("the WeChat notice is not shown on") { text.takeIf { it.text.toString() == voiceScreen.get().getString(R.string.is_open) } }
        assertTrue(switcher.isSelected)
    }

    @Test
    fun aDailyReminderTurnedOffOnTheAccountIsTurnedOffHere() {
        backend.signInByPhone("13600136000", "imei-19")
        runBlocking { NetworkClient.updateItemField("tips", RemindSetting(isDailyTip = 0)) }
        Preference.isDailyRemindEnabled = true
        voiceSettings()
        assertFalse(Preference.isDailyRemindEnabled())
    }
}
