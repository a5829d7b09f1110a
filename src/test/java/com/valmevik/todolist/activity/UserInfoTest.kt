package com.valmevik.todolist.activity

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.network.BackendRule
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
