package com.valmevik.todolist.jobs.ui.message

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.SessionStore
import backend.BackendServer
import com.google.gson.JsonParser
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.network.BACKEND_DATA
import com.valmevik.todolist.network.startBackend
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/** Phone sign-in against the backend stand-in, then the message centre lists what it pushed, newest first. */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper (and waits for work on other dispatchers) until [done] holds. */
    private fun <T : Any> idleUntil(what: String, done: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            done()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError(what)
    }

    @Test
    fun phoneSignInThenMessageCentreShowsTheNewestPushedMessageFirst() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val login = Robolectric.buildActivity(TodolistLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.checkbox).performClick()
        login.findViewById<TextView>(R.id.phone_login_number).text = "13800138000"
        login.findViewById<TextView>(R.id.phone_login_send_code).performClick()
        idleUntil("no code was sent") { login.findViewById<TextView>(R.id.phone_login_send_code).takeIf { !it.isEnabled } }
        login.findViewById<TextView>(R.id.phone_login_code).text = "1234"
        login.findViewById<TextView>(R.id.phone_login_button).performClick()
        idleUntil("sign-in never finished") { LoginManager.getUserId().takeIf { it != 0 } }
        assertTrue(SessionStore.token.isNotEmpty())

        // The router is used from a screen, as the app's pages and dialogs use it.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppPageRouter(screen).route(Uri.parse("planlink://app/message/index.html"))
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(NoticeMainActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(NoticeMainActivity::class.java, intent).setup().get()
        val now = System.currentTimeMillis() / 1000
        val newest = JsonParser.parseString(String(Files.readAllBytes(BACKEND_DATA))).asJsonObject["messages"].asJsonArray
            .map { it.asJsonObject }.filter { it["push_time"].asLong <= now }.last()["title"].asString
        val first = idleUntil("the message list stayed empty") {
            activity.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.rv)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_title)
        }
        assertEquals(newest, first.text.toString())
    }
}
