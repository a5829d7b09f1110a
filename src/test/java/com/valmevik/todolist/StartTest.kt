package com.valmevik.todolist

import android.os.Looper
import android.view.View
import com.valmevik.todolist.activity.LauncherActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.user.privacy.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the launcher's splash leads to the privacy page, consent leads to the main screen and its tab bar. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherLeadsThroughConsentToTheMainScreenTabs() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val toPrivacy = nextStarted(launcher)
        assertEquals(PrivacyActivity::class.java.name, toPrivacy.component?.className)

        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, toPrivacy).setup().get()
        // The buttons are bound once the first-run defaults are stored (on the IO dispatcher).
        idleUntil("consent is never offered") { privacy.findViewById<View>(R.id.agree).takeIf { it.hasOnClickListeners() } }
            .performClick()
        val toMain = nextStarted(privacy)
        assertEquals(TodolistActivity::class.java.name, toMain.component?.className)
        assertTrue(Preference.getIsAuthorized())

        val main = Robolectric.buildActivity(TodolistActivity::class.java, toMain).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        for (id in intArrayOf(R.id.root_plan, R.id.root_date, R.id.root_widget, R.id.root_mine, R.id.add)) {
            assertTrue(main.findViewById<View>(id).isShown)
        }
    }
}
