package app.helpers

import aichat.TodoAddDialog
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.EditTodoActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.network.startBackend
import com.valmevik.todolist.started
import dialog2.SelectTimelineRangeDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import subtodo.SubTodoAdapter
import java.util.concurrent.TimeUnit

/**
 * The centre "+" of the main screen opens the add-plan dialog and "add" stores the typed plan; tapped in the plan
 * list, the plan opens in the editor, is renamed and saved, and its check completes it. Sub-plans typed in the dialog are
 * stored with the plan (a blank one is refused), and one checked off in the editor is stored as done. "add" tapped twice
 * stores the plan once. In the time-limit panel, the timeline switcher turns off again after a range was picked.
 */
@RunWith(RobolectricTestRunner::class)
class AddPlanTest {

    /** The clickable row of the plan list that shows [title]. */
    private fun TodolistActivity.planRow(title: String): View? =
        window.decorView.find { it.id == R.id.title_text && it is TextView && it.text.toString() == title && it.isShown }
            ?.let { row -> generateSequence(row) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() && it.findViewById<View>(R.id.accessory_view) != null } }

    /** Taps the check box of the editor's sub-plan row titled [title], once the editor lists it. */
    private fun EditTodoActivity.checkOffStep(title: String) {
        val steps = idleUntil("the editor lists no sub-plans") {
            window.decorView.find { it is RecyclerView && it.adapter is SubTodoAdapter && it.find { v -> v is TextView && v.text.toString() == title } != null } as RecyclerView?
        }
        val row = steps.find { it is TextView && it.text.toString() == title }!!
        generateSequence(row) { it.parent as? View }.first { it.parent === steps }.findViewById<View>(R.id.iv_selector).performClick()
    }

    /** Starts the main screen and opens the add-plan dialog with its centre "+". */
    private fun openAddDialog(): Pair<TodolistActivity, TodoAddDialog> {
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        idleUntil("the + button is never bound") { main.findViewById<View>(R.id.add).takeIf { it.hasOnClickListeners() } }
            .performClick()
        return main to idleUntil("no add dialog") { main.window.decorView.find { it is TodoAddDialog } as TodoAddDialog? }
    }

    @Test
    fun plusAddsAPlanThatTheListOpensForEditingAndCompletes() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val (main, dialog) = openAddDialog()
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

    @Test
    fun aPlanFinishedEarlierKeepsItsFinishTimeWhenEditedAndSaved() {
        Preference.setAuthorized(true)
        // Finished three days ago (checked off in the editor) with one of its two steps still open.
        val earlier = DateTimeUtil.nowEpochSeconds() - 3 * 86400
        val plan = TodoBean("Tidy the shed", DateTimeUtil.todayStartSeconds(), 0, null, null, 0L, null).apply { finished = true; finishTime = earlier }
        runBlocking {
            TodolistDatabase.insertTodoBeans(plan, TodoBean(plan, "Sweep the floor").apply { finished = true; finishTime = earlier }, TodoBean(plan, "Oil the hinges"))
        }
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()

        // Open it from the list, rename it, check off the open step and save.
        idleUntil("the plan is not listed") { main.planRow("Tidy the shed") }.performClick()
        val intent = started(main, EditTodoActivity::class.java) // the main screen may open the login screen first
        val editor = Robolectric.buildActivity(EditTodoActivity::class.java, intent).setup().get()
        editor.checkOffStep("Oil the hinges")
        editor.findViewById<TextView>(R.id.title).text = "Tidy the garden shed"
        idleUntil("save is not offered") { editor.findViewById<View>(R.id.tv_save_single).takeIf { it.isShown } }.performClick()
        val saved = idleUntil("the renamed plan was not stored") {
            TodolistDatabase.getAllTodos().firstOrNull { it.id == plan.id && it.title == "Tidy the garden shed" }
        }
        assertTrue(saved.finished)
        assertEquals(earlier, saved.finishTime)
    }

    @Test
    fun theEditorsAddSubPlanRowShowsTheAddIcon() {
        Preference.setAuthorized(true)
        runBlocking { TodolistDatabase.insertTodoBeans(TodoBean("Wash the car", DateTimeUtil.todayStartSeconds(), 0, null, null, 0L, null)) }
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        idleUntil("the plan is not listed") { main.planRow("Wash the car") }.performClick()
        val editor = Robolectric.buildActivity(EditTodoActivity::class.java, started(main, EditTodoActivity::class.java)).setup().get()
        val icon = idleUntil("the editor shows no add row") { editor.findViewById<ImageView>(R.id.view_add)?.drawable }
        assertEquals(R.drawable.ic_edit_page_add_sub_plan_add, shadowOf(icon).createdFromResId)
    }

    @Test
    @Config(instrumentedPackages = ["widget.ext"]) // debounced taps read Robolectric's clock
    fun subPlansAddedInTheDialogAreCheckedOffInTheEditor() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val (main, dialog) = openAddDialog()
        dialog.binding.edittext.setText("Paint the hall")
        if (!dialog.binding.subPlanSelectView.isShown) dialog.binding.tvSubPlan.performClick()
        val step = dialog.binding.subPlanSelectView.findViewById<TextView>(R.id.et_sub)
        val addStep = dialog.binding.subPlanSelectView.findViewById<View>(R.id.tv_sub_add)
        for (text in listOf("", "Sand the wall", "Buy paint")) {
            step.text = text
            addStep.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS) // the add button is debounced
            if (text.isEmpty()) assertTrue("a blank sub-plan was taken", dialog.mediator.subPlans.isEmpty())
        }
        assertEquals(2, dialog.mediator.subPlans.size)
        dialog.binding.add.performClick()
        val plan = idleUntil("the plan was not stored") { TodolistDatabase.getAllTodos().firstOrNull { it.title == "Paint the hall" } }
        idleUntil("the sub-plans were not stored") {
            TodolistDatabase.getAllTodos().filter { it.ppid == plan.id }.map { it.title }.sorted().takeIf { it == listOf("Buy paint", "Sand the wall") }
        }

        // In the editor, check off "Buy paint" and save.
        idleUntil("the plan is not listed") { main.planRow("Paint the hall") }.performClick()
        val editor = Robolectric.buildActivity(EditTodoActivity::class.java, idleUntil("no editor") { shadowOf(main).nextStartedActivity }).setup().get()
        editor.checkOffStep("Buy paint")
        idleUntil("save is not offered") { editor.findViewById<View>(R.id.tv_save_single).takeIf { it.isShown } }.performClick()
        idleUntil("the checked sub-plan was not stored as done") {
            TodolistDatabase.getAllTodos().firstOrNull { it.ppid == plan.id && it.title == "Buy paint" && it.finished }
        }
        assertTrue(TodolistDatabase.getAllTodos().none { it.ppid == plan.id && it.title == "Sand the wall" && it.finished })
    }

    @Test
    @Config(instrumentedPackages = ["widget.ext"]) // debounced taps read Robolectric's clock
    fun aDoubleTappedAddStoresThePlanOnce() {
        Preference.setAuthorized(true)
        val (main, dialog) = openAddDialog()
        dialog.binding.edittext.setText("Call the plumber")
        if (!dialog.binding.subPlanSelectView.isShown) dialog.binding.tvSubPlan.performClick()
        dialog.binding.subPlanSelectView.findViewById<TextView>(R.id.et_sub).text = "Turn off the water"
        dialog.binding.subPlanSelectView.findViewById<View>(R.id.tv_sub_add).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS) // the add button is debounced
        dialog.binding.add.performClick()
        dialog.binding.add.performClick()
        idleUntil("the dialog stays open") { dialog.takeIf { it.parent == null } }
        idleUntil("the plan is not listed") { main.planRow("Call the plumber") }
        val plan = TodolistDatabase.getAllTodos().single { it.title == "Call the plumber" }
        assertEquals(1, TodolistDatabase.getAllTodos().count { it.ppid == plan.id && it.title == "Turn off the water" })
    }

    @Test
    @Config(instrumentedPackages = ["widget.ext"]) // debounced taps read Robolectric's clock
    fun theTimelineSwitcherTurnsOffAgainAfterATimeRangeWasPicked() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        Preference.setTimelineSettingTipsShown(true) // the switcher's tip was seen on an earlier opening
        val backend = BackendRule().apply { server = startBackend() } // the timeline is for signed-in accounts
        try {
            backend.signInByPhone("13500135000", "imei-21")
            val (main, dialog) = openAddDialog()
            dialog.binding.tvTimeLimit.performClick()
            idleUntil("the time-limit panel stays closed") { dialog.mediator.selectLimitedTimeDialog.takeIf { it.collapsed } }
            val panel = dialog.binding.selectLimitedTimeView
            val switcher = panel.findViewById<View>(R.id.switcher)
            switcher.performClick()
            assertTrue("the switcher did not turn on", switcher.isSelected)

            // The end row opens the range picker, whose "OK" hands the range back to the panel.
            panel.findViewById<View>(R.id.end).performClick()
            val picker = idleUntil("no range picker") { main.supportFragmentManager.fragments.filterIsInstance<SelectTimelineRangeDialog>().firstOrNull { it.view != null } }
            picker.requireView().findViewById<View>(R.id.ensure).performClick()
            assertEquals("no range was set", View.VISIBLE, panel.findViewById<View>(R.id.timeRangeClose).visibility)

            // Tapped again, the switcher turns off and the range is dropped.
            shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS) // the switcher is debounced
            switcher.performClick()
            assertFalse("the switcher stayed on", switcher.isSelected)
            assertEquals(View.GONE, panel.findViewById<View>(R.id.timeRangeClose).visibility)
        } finally {
            backend.server.stop()
        }
    }
}
