package com.valmevik.todolist.challenge

import android.os.Looper
import android.view.View
import android.widget.TextView
import api.NetworkClient
import app.challenge.homepage.ChallengeBuildingView
import app.di.settings.SettingFragment
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.challenge.ui.detail.ChallengeDetailActivity
import com.valmevik.todolist.challenge.ui.homepage.ChallengeMainActivity
import com.valmevik.todolist.challenge.ui.homepage.ChallengeMapView
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.network.BackendRule
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Mine tab -> challenge map -> a challenge: joining and then checking in are recorded by the stand-in and shown on the
 * screen, for the first challenge and for another one.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeJoinTest {
    @get:Rule
    val backend = BackendRule()

    /** Signs in, opens the Mine tab's challenge map and taps the building of the challenge with this title. */
    private fun openChallenge(title: String): ChallengeDetailActivity {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        Preference.setLastTabStyle(1) // PrivacyActivity's first-run default: the Mine tab is SettingFragment
        backend.signInByPhone("13800138000", "imei-5")

        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS) // tab taps are debounced
        main.findViewById<View>(R.id.root_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        mine.requireView().findViewById<View>(R.id.challenge).performClick()
        val toMap = nextStarted(main)
        assertEquals(ChallengeMainActivity::class.java.name, toMap.component?.className)

        // The map places one building per challenge of v1/challenge/list.
        val map = Robolectric.buildActivity(ChallengeMainActivity::class.java, toMap).setup().get()
        val building = idleUntil("no building on the map") {
            val view = map.findViewById<ChallengeMapView>(R.id.map)
            (0 until view.childCount).map { view.getChildAt(it) as ChallengeBuildingView }
                .firstOrNull { it.binding.tvTitle.text == title }
        }
        building.performClick()
        val toDetail = nextStarted(map)
        assertEquals(ChallengeDetailActivity::class.java.name, toDetail.component?.className)
        return Robolectric.buildActivity(ChallengeDetailActivity::class.java, toDetail).setup().get()
    }

    /** Joins the open challenge and checks in on its page, as far as the page showing the check-in done. */
    private fun joinAndCheckIn(detail: ChallengeDetailActivity) {
        val join = detail.findViewById<TextView>(R.id.tv_join)
        idleUntil("join is never offered") { join.takeIf { it.isShown && it.text == detail.getString(R.string.challenge_join) } }
        join.performClick()
        idleUntil("the screen never shows the joined layout") { detail.findViewById<View>(R.id.joining_sign_in).takeIf { it.isShown } }

        assertTrue(!join.isShown && detail.findViewById<View>(R.id.joining_header).isShown)

        // Check in on the same screen: the button is bound once the page's artwork has loaded.
        val signIn = idleUntil("check-in is never offered") {
            detail.findViewById<View>(R.id.sign_in_btn).takeIf { it.isShown && it.hasOnClickListeners() }
        }
        signIn.performClick()
        idleUntil("the check-in never shows as done") { detail.findViewById<View>(R.id.iv_sign_in_completed).takeIf { it.isShown } }
        assertTrue(!signIn.isShown)
        assertEquals("1", detail.findViewById<TextView>(R.id.joining_header_insist_content).text.toString())
    }

    @Test
    fun joinAndCheckInAreRecordedAndShown() {
        joinAndCheckIn(openChallenge("早起挑战"))

        val onServer = runBlocking { NetworkClient.memberChallengeList() }!!.list!!.single { it.id == 1L }
        assertEquals(1, onServer.joinInfo?.status)
        assertEquals(1, onServer.joinInfo?.clockinDays)
        assertEquals(1, onServer.clockinStatus)
    }

    @Test
    fun checkInToTheSecondChallenge() {
        joinAndCheckIn(openChallenge("阅读挑战"))

        val list = runBlocking { NetworkClient.memberChallengeList() }!!.list!!
        val reading = list.single { it.id == 2L }
        assertEquals(1, reading.joinInfo?.clockinDays)
        assertEquals(1, reading.clockinStatus)
        assertEquals(0, list.single { it.id == 1L }.clockinStatus) // the other challenge is untouched
    }
}
