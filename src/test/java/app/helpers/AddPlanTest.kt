package app.helpers

import aichat.TodoAddDialog
import android.view.View
import android.view.ViewGroup
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The centre "+" of the main screen opens the add-plan dialog, and "add" stores the typed plan. */
@RunWith(RobolectricTestRunner::class)
class AddPlanTest {

    private fun View.find(predicate: (View) -> Boolean): View? = when {
        predicate(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(predicate) }
        else -> null
    }

    @Test
    fun plusOpensTheAddDialogAndAddStoresThePlan() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        idleUntil("the + button is never bound") { main.findViewById<View>(R.id.add).takeIf { it.hasOnClickListeners() } }
            .performClick()
        val dialog = idleUntil("no add dialog") { main.window.decorView.find { it is TodoAddDialog } as TodoAddDialog? }
        dialog.binding.edittext.setText("Water the plants")
        dialog.binding.add.performClick()
        val stored = idleUntil("the plan was not stored") {
            TodolistDatabase.getAllTodos().firstOrNull { it.title == "Water the plants" }
        }
        assertEquals("Water the plants", stored.title)
        idleUntil("the dialog stays open") { dialog.takeIf { it.parent == null } }
    }
}
