package app.newuser

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.valmevik.todolist.ComposeScreens
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The 7-day expedition (the router's /activity/daily.html, NavigationActivity's expedition route) opens on its plan
 * picker; its add button does nothing while no plan is named, and a named plan is added as a daily plan with the
 * default 20:00 reminder, which the expedition binds on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ExpeditionPlanTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val screens = ComposeScreens()

    @Test
    fun namedPlanIsAddedAsDailyPlan() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-8")
        ShadowChoreographer.setPaused(true)

        val page = routeTo("/activity/daily.html", NavigationActivity::class.java)
        val add = page.getString(R.string.expedition_add_button)

        // No plan named yet: the add button adds nothing.
        val before = TodolistDatabase.getAllTodos().size
        screens.tap(add)
        idleUntil("picker gone") { screens.nodes().firstOrNull { add in it.texts() } }
        assertEquals(before, TodolistDatabase.getAllTodos().size)

        val field = idleUntil("no plan name field") {
            screens.nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Read 20 pages"))
        screens.tap(add)

        val plan = idleUntil("plan not added") { TodolistDatabase.getAllTodos().firstOrNull { it.title == "Read 20 pages" } }
        assertEquals("RRULE:FREQ=DAILY;INTERVAL=1", plan.rule)
        assertEquals(1, plan.remind)
        assertEquals(listOf(72000L), plan.tips.map { it.time })
        // The expedition binds it on the stand-in.
        assertEquals(plan.id, idleUntil("plan not bound") { backend.server.newbiePlanOf("13800138000") })
    }
}
