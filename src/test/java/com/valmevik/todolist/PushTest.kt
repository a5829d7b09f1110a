package com.valmevik.todolist

import android.view.View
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
}
