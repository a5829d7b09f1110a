package com.valmevik.todolist

import android.view.View
import cn.nt.lib.analytics.NTAnalytics
import com.valmevik.todolist.activity.LauncherActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.user.privacy.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * NTAnalytics on the first start: nothing reaches the stand-in before consent in PrivacyActivity (a first
 * refusal included); after consent the SDK fetches its certificate and sends the session's events.
 * Alone in its class: the SDK keeps its session and its addresses in static state.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsConsentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun nothingIsSentBeforeConsentAndTheSessionAfter() {
        NTAnalytics.setReportBaseUrl(backend.server.url() + "/analytics/")
        val launcherController = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val privacyController = Robolectric.buildActivity(PrivacyActivity::class.java, nextStarted(launcherController.get())).setup()
        val privacy = privacyController.get()
        // A first refusal only swaps in the second agreement; it sends nothing either.
        idleUntil("consent is never offered") { privacy.findViewById<View>(R.id.disagree).takeIf { it.hasOnClickListeners() } }
            .performClick()
        assertFalse(privacy.isFinishing)
        assertEquals(emptyList<String>(), backend.server.analyticsRequests())

        privacy.findViewById<View>(R.id.agree).performClick()
        idleUntil("the SDK never asked for its certificate") {
            backend.server.analyticsRequests().firstOrNull { it.startsWith("analytics/oaidPem YOUR_ANALYTICS_APP_ID") }
        }
        val mainController = Robolectric.buildActivity(TodolistActivity::class.java, nextStarted(privacy)).setup()
        assertFalse(backend.server.analyticsRequests().any { it.startsWith("analytics/ ") })

        // The app goes to the background and comes back: the session's cached events go out.
        launcherController.pause().stop()
        privacyController.pause().stop()
        mainController.pause().stop().start()
        val batch = idleUntil("the session's events never arrived") {
            backend.server.analyticsRequests().firstOrNull { it.startsWith("analytics/ ") }
        }
        assertTrue(batch, batch.contains("\"behavior\":\"open\"") && batch.contains("\"behavior\":\"back\""))
    }
}
