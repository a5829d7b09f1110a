package com.valmevik.todolist

import android.os.Looper
import android.view.View
import api.NetworkClient
import com.google.android.material.tabs.TabLayout
import com.valmevik.todolist.jobs.ui.message.NoticeMainActivity
import java.util.concurrent.TimeUnit
import jobs.UnifiedJobsManager
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.valmevik.todolist.activity.LauncherActivity
import com.valmevik.todolist.activity.jpush.XReceiver
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.privacy.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** JPush: the push id JPush hands the device reaches the stand-in once the SDKs start; a tapped notice opens the main screen with its link. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun pushIdReachesTheServerAndATappedNoticeCarriesItsLink() {
        backend.signInByPhone("13500135024", "imei-24")
        JPushInterface.setRegistrationID("reg-24-a")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, nextStarted(launcher)).setup().get()
        idleUntil("consent is never offered") { privacy.findViewById<View>(R.id.agree).takeIf { it.hasOnClickListeners() } }
            .performClick()
        // The SDKs start on consent; the user info the stand-in sends back carries the id it stored.
        idleUntil("the push id never reached the server") { LoginManager.getPushToken()?.takeIf { it == "reg-24-a" } }

        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).clearNextStartedActivities()
        XReceiver().onNotifyMessageOpened(app, NotificationMessage().apply {
            notificationTitle = "专注挑战开启"
            notificationExtras = """{"target_link":"/message/detail.html?id=3"}"""
        })
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(TodolistActivity::class.java.name, opened.component?.className)
        assertEquals(GuideManager.ACTION_OPEN_MESSAGE_DETAIL, opened.action)
        assertEquals("/message/detail.html?id=3", opened.getStringExtra(GuideManager.EXTRA_MESSAGE_LINK))
    }

    @Test
    fun aMessagePushedWhileTheAppRunsCountsAsUnread() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (as above)
        backend.signInByPhone("13500135025", "imei-25")
        // The stand-in's messages so far have been read (their detail fetched, as the message centre does).
        for (id in 1..3) assertNotNull(runBlocking { NetworkClient.readMessage(id) })
        Robolectric.buildActivity(TodolistActivity::class.java).setup()
        // The start fetches the notices, then the messages.
        idleUntil("the main screen's start fetched no notices") { UnifiedJobsManager.notices.takeIf { it.isNotEmpty() } }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, messageTabDot())

        val app = ApplicationProvider.getApplicationContext<App>()
        backend.server.pushMessage("周末专注赛", "周六上午九点开赛。")
        XReceiver().onNotifyMessageArrived(app, NotificationMessage().apply { notificationTitle = "周末专注赛" })
        idleUntil("the pushed message was not counted as unread") { UnifiedJobsManager.hasPendingMessage().takeIf { it } }
        assertEquals(View.VISIBLE, messageTabDot())
    }

    /** The visibility of the message centre's unread dot on its messages tab. */
    private fun messageTabDot(): Int {
        val centre = Robolectric.buildActivity(NoticeMainActivity::class.java).setup().get()
        return centre.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.customView!!.findViewById<View>(R.id.dot).visibility
    }
}
