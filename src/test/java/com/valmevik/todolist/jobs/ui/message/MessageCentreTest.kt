package com.valmevik.todolist.jobs.ui.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.SessionStore
import com.google.gson.JsonParser
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BACKEND_DATA
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Phone sign-in against the backend stand-in, then the message centre lists what it pushed, newest first. */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun phoneSignInThenMessageCentreShowsTheNewestPushedMessageFirst() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val login = Robolectric.buildActivity(TodolistLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.checkbox).performClick()
        login.findViewById<TextView>(R.id.phone_login_number).text = "13800138000"
        login.findViewById<TextView>(R.id.phone_login_send_code).performClick()
        idleUntil("no code was sent") { login.findViewById<TextView>(R.id.phone_login_send_code).takeIf { !it.isEnabled } }
        login.findViewById<TextView>(R.id.phone_login_code).text = backend.server.smsCode("13800138000") // the SMS the user reads
        // An earlier test's sign-in may still be held in memory; this one hands out a new token.
        val earlierToken = SessionStore.token
        login.findViewById<TextView>(R.id.phone_login_button).performClick()
        idleUntil("sign-in never finished") { SessionStore.token.takeIf { it.isNotEmpty() && it != earlierToken } }
        assertTrue(LoginManager.getUserId() != 0)

        // The router is used from a screen, as the app's pages and dialogs use it.
        val activity = routeTo("/message/index.html", NoticeMainActivity::class.java)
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
