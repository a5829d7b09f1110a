package com.valmevik.todolist.pet

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.pet.feature.activity.PetHomeActivity
import com.valmevik.todolist.routeTo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pet home, opened through the router after a phone sign-in, shows the account's pet from the stand-in:
 * its nickname and its health, coloured as healthy. (Feeding can't be reached from this screen yet.)
 */
@RunWith(RobolectricTestRunner::class)
class PetHomeTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun showsTheAccountsPet() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-5")
        backend.server.adoptPet("13800138000", 1, "豆豆", "主人") // the app has no adoption call yet
        val activity = routeTo("/pets/index.html", PetHomeActivity::class.java)
        val name = idleUntil("no pet shown") { activity.findViewById<TextView>(R.id.tv_pet_name).text.takeIf { it.isNotEmpty() } }
        assertEquals("豆豆", name.toString())
        val health = activity.findViewById<TextView>(R.id.tv_health)
        assertEquals("100", health.text.toString())
        assertEquals(Color.parseColor("#7D8F2D"), health.currentTextColor) // the healthy stage's colour
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_health_warning).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pb_loading).visibility)
    }
}
