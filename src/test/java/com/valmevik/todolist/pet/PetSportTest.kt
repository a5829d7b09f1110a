package com.valmevik.todolist.pet

import android.view.View
import android.widget.TextView
import com.valmevik.todolist.ComposeScreens
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.pet.feature.activity.PetHomeActivity
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import pet.sport.SportDetailFragment

/**
 * The feed page's prompt for a pet of 60 to 89 health leads to the sport panel; a sport started there raises the
 * pet's health and experience on the stand-in, the home shows it, and the sport scene opens. A class of its own:
 * the scene needs the Choreographer paused, which the JVM keeps for the tests after it.
 */
@RunWith(RobolectricTestRunner::class)
class PetSportTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val screens = ComposeScreens()

    @Test
    fun aSportFromTheFeedPrompt() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-5")
        backend.server.adoptPet("13800138000", 1, "豆豆", "主人") // the app has no adoption call yet
        backend.server.setPetHealth("13800138000", 70)
        val home = routeTo("/pets/index.html", PetHomeActivity::class.java)
        idleUntil("the pet's health is not shown") { home.findViewById<TextView>(R.id.tv_health).text.toString().takeIf { it == "70" } }
        home.findViewById<View>(R.id.iv_freezer).performClick()
        screens.tap(home.getString(R.string.str_pet_feed)) // below 90 the feed page asks first
        screens.tap(home.getString(R.string.pet_up_health)) // "raise its health" opens the sport panel
        idleUntil("the sport panel doesn't list the rope") { screens.nodes().firstOrNull { "跳绳" in it.texts() } }
        // The sport scene's clouds ask for a frame every frame; paused, frames follow the clock idleUntil advances.
        ShadowChoreographer.setPaused(true)
        screens.tap("跳绳") // the rope: +10 health, +15 experience
        idleUntil("the home never shows the pet's health after the sport") {
            home.findViewById<TextView>(R.id.tv_health).text.toString().takeIf { it == "80" }
        }
        assertEquals(15, backend.server.petOf("13800138000")!!["empiric_num"].asInt)
        // The sport scene opens and lays out (its cloud row scrolls endlessly through its images).
        idleUntil("the sport scene is not shown") {
            generateSequence(home.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
                .flatten().filterIsInstance<SportDetailFragment>().firstOrNull { it.isResumed }
        }
        screens.nodes() // measured and laid out
    }
}
