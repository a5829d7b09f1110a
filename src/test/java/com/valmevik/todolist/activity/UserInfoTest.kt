package com.valmevik.todolist.activity

import android.os.Looper
import android.widget.TextView
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.routeTo
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account screen shows the phone number the account signed in with, masked, from the stand-in's bindings. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun showsTheBoundPhoneMasked() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-4")
        val activity = routeTo("/user/index.html", UserInfoActivity::class.java)
        val phone = activity.findViewById<TextView>(R.id.user_phone)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (phone.isSelected) break
            Thread.sleep(100)
        }
        assertEquals("138****8000", phone.text.toString())
    }
}
