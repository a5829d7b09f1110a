package app.helpers

import aichat.TodoAddDialog
import android.view.View
import android.widget.TextView
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.EditTodoActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The centre "+" of the main screen opens the add-plan dialog and "add" stores the typed plan; tapped in the plan
 * list, the plan opens in the editor, is renamed and saved, and its check completes it.
 */
@RunWith(RobolectricTestRunner::class)
class AddPlanTest {

    /** The clickable row of the plan list that shows [title]. */
    private fun TodolistActivity.planRow(title: String): View? =
        window.decorView.find { it.id == R.id.title_text && it is TextView && it.text.toString() == title && it.isShown }
            ?.let { row -> generateSequence(row) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() && it.findViewById<View>(R.id.accessory_view) != null } }

    @Test
    fun plusAddsAPlanThatTheListOpensForEditingAndCompletes() {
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

        // Tap the plan in the list: the editor opens with it; rename and save.
        idleUntil("the plan is not listed") { main.planRow("Water the plants") }.performClick()
        val intent = idleUntil("the editor was not opened") { shadowOf(main).nextStartedActivity }
        val editor = Robolectric.buildActivity(EditTodoActivity::class.java, intent).setup().get()
        val title = idleUntil("the editor shows no title") {
            editor.findViewById<TextView>(R.id.title).takeIf { it.text.toString() == "Water the plants" }
        }
        title.text = "Water the ferns"
        idleUntil("save is not offered") { editor.findViewById<View>(R.id.tv_save_single).takeIf { it.isShown } }.performClick()
        idleUntil("the new title was not stored") {
            TodolistDatabase.getAllTodos().firstOrNull { it.id == stored.id && it.title == "Water the ferns" }
        }
        idleUntil("the editor stays open") { editor.takeIf { it.isFinishing } }

        // Back on the list, tap the plan's check.
        idleUntil("the renamed plan is not listed") { main.planRow("Water the ferns") }
            .findViewById<View>(R.id.accessory_view).performClick()
        val done = idleUntil("the plan was not stored as done") {
            TodolistDatabase.getAllTodos().firstOrNull { it.id == stored.id && it.finished }
        }
        assertTrue(done.finishTime > 0)
    }
}
