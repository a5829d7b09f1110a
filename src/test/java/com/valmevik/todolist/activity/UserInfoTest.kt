package com.valmevik.todolist.activity

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import api.NetworkClient
import backend.BackendServer
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.network.startBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The account screen shows the phone number the account signed in with, masked, from the stand-in's bindings. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheBoundPhoneMasked() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val token = runBlocking { NetworkClient.verify("13800138000") }
        assertNotNull(runBlocking { NetworkClient.requestRegister("sms", token!!, "", 1, "", "", "imei-4", "", "13800138000", "1234") })
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppPageRouter(screen).route(Uri.parse("planlink://app/user/index.html"))
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        val phone = activity.findViewById<TextView>(R.id.user_phone)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (phone.isSelected) break
            Thread.sleep(100)
        }
        assertEquals("138****8000", phone.text.toString())
    }
}
