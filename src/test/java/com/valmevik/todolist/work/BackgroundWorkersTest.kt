package com.valmevik.todolist.work

import aichat.TodoAddDialog
import android.view.View
import android.widget.TextView
import androidx.work.WorkManager
import app.calendar.clearTime
import app.helpers.DateTimeUtil
import app.plan.preload.PlanPref
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.EditTodoActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import dialog.DeleteRepeatTipsDialog
import dialog.RepeatTipsDialog
import dialog2.NumberPickerDialog
import kotlinx.coroutines.runBlocking
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.preload.SaveTenDayWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * SaveTenDayWorker, queued by the main screen at its start and on each change of the plans: once a plan for today and
 * a plan repeated daily are added with the "+" dialog, its run keeps the plans of today and the next nine days (the
 * repeated one on each, one repeated every other day on every other day, one added repeated every 3 days (the interval
 * picked in the repeat panel's number picker) on every third day, the other only today) for the plan pages, and
 * nothing beyond the tenth day. Renamed in the editor for all its days, the daily plan is kept renamed on each. Once it is deleted with all its days, the next run drops it.
 * Renamed for today only ("only this one"), today keeps the new title and the other days the old one (closing the
 * dialog first saves nothing).
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkersTest {

    /**
     * Adds [title] with the centre "+" dialog, repeated daily (its repeat panel's "Daily") if [daily], every [every] days
     * (picked in the NumberPickerDialog that the panel's interval row opens) if more than one.
     */
    private fun TodolistActivity.addPlan(title: String, daily: Boolean, every: Int = 1) {
        idleUntil("the + button is never bound") { findViewById<View>(R.id.add).takeIf { it.hasOnClickListeners() } }
            .performClick()
        val dialog = idleUntil("no add dialog") { window.decorView.find { it is TodoAddDialog } as TodoAddDialog? }
        dialog.binding.edittext.setText(title)
        if (daily) {
            dialog.binding.repeat.performClick()
            dialog.binding.selectRepeatView.find { it is TextView && it.text.toString() == "Daily" }!!.performClick()
            if (every > 1) {
                dialog.binding.selectRepeatView.findViewById<View>(R.id.click).performClick()
                val picker = idleUntil("no interval picker") { supportFragmentManager.fragments.filterIsInstance<NumberPickerDialog>().firstOrNull { it.view != null } }
                with(picker.binding.numberPicker.binding.wheel) { scrollTo(data.indexOf("$every")) }
                picker.requireView().findViewById<View>(R.id.ensure).performClick()
                idleUntil("the interval picker stays open") { supportFragmentManager.fragments.none { it is NumberPickerDialog }.takeIf { it } }
            }
            dialog.binding.selectRepeatView.findViewById<View>(R.id.ensure).performClick()
        }
        dialog.binding.add.performClick()
        idleUntil("$title was not stored") { TodolistDatabase.getAllTodos().firstOrNull { it.title == title } }
        idleUntil("the dialog stays open") { dialog.takeIf { it.parent == null } }
    }

    /** Opens the plan [title] listed on the main screen in the editor (an occurrence shows its repeat plan's title). */
    private fun TodolistActivity.edit(title: String): EditTodoActivity {
        idleUntil("$title is not listed") {
            window.decorView.find { it.id == R.id.title_text && it is TextView && it.text.toString() == title && it.isShown }
                ?.let { row -> generateSequence(row) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() && it.findViewById<View>(R.id.accessory_view) != null } }
        }.performClick()
        val editor = Robolectric.buildActivity(EditTodoActivity::class.java, idleUntil("no editor") { shadowOf(this).nextStartedActivity }).setup().get()
        idleUntil("the editor shows no title") { editor.findViewById<TextView>(R.id.title).takeIf { it.text.isNotEmpty() } }
        return editor
    }

    /**
     * Renames today's occurrence of the repeat plan [from] to [to], saved for all its days (the dialog's default) or,
     * unless [all], for this one only, once the repeat dialog closed the first time has saved nothing.
     */
    private fun TodolistActivity.rename(from: String, to: String, all: Boolean = true) {
        val editor = edit(from)
        editor.findViewById<TextView>(R.id.title).text = to
        fun ask(other: RepeatTipsDialog? = null): RepeatTipsDialog {
            idleUntil("the save button stays disabled") { editor.findViewById<View>(R.id.tv_save_single).takeIf { it.isEnabled } }.performClick()
            return idleUntil("no repeat dialog") { editor.supportFragmentManager.fragments.filterIsInstance<RepeatTipsDialog>().firstOrNull { it.view != null && it !== other } }
        }
        var ask = ask()
        if (!all) {
            ask.binding.close.performClick()
            ask = ask(ask)
            assertTrue("closing the dialog saved", TodolistDatabase.getAllTodos().none { it.title == to })
            ask.binding.ctnPart.performClick()
        }
        ask.binding.ok.performClick()
        idleUntil("$to was not stored") { TodolistDatabase.getAllTodos().firstOrNull { it.title == to } }
    }

    /** The plan titles kept for the day [days] after today. */
    private fun keptOn(days: Int): List<String?> {
        val day = Calendar.getInstance().apply { clearTime(); add(Calendar.DAY_OF_MONTH, days) }
        return PlanPref.loadPlans(day.timeInMillis / 1000).map { it.bean?.title }.sortedBy { it }
    }

    /** Whether SaveTenDayWorker has run to its end and [done] holds. */
    private fun WorkManager.ranAnd(done: () -> Boolean): Boolean? =
        getWorkInfosForUniqueWork(SaveTenDayWorker::class.java.name).get()
            .takeIf { infos -> infos.isNotEmpty() && infos.all { it.state.isFinished } && done() }?.let { true }

    @Test
    fun addedPlansAreKeptForTheNextTenDaysWithTheRepeatedOneOnEachDay() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        runBlocking { // synced from another device: a plan repeated every other day from today
            TodolistDatabase.insertTodoBeans(TodoBean("Water the cactus", DateTimeUtil.todayStartSeconds(), 1, null, null, 0L, "RRULE:FREQ=DAILY;INTERVAL=2"))
        }
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        main.addPlan("Buy bread", daily = false)
        main.addPlan("Stretch", daily = true)
        main.addPlan("Water the fern", daily = true, every = 3)
        assertTrue(TodolistDatabase.getAllTodos().any { it.title == "Stretch" && it.rule == "RRULE:FREQ=DAILY;INTERVAL=1" })
        assertTrue(TodolistDatabase.getAllTodos().any { it.title == "Water the fern" && it.rule == "RRULE:FREQ=DAILY;INTERVAL=3" })

        val work = WorkManager.getInstance(main)
        idleUntil("the worker never kept the tenth day's plans") { work.ranAnd { "Water the fern" in keptOn(9) } }
        assertEquals(listOf("Buy bread", "Stretch", "Water the cactus", "Water the fern"), keptOn(0))
        for (day in 1..9) {
            val kept = listOf("Stretch") + (if (day % 2 == 0) listOf("Water the cactus") else emptyList()) + (if (day % 3 == 0) listOf("Water the fern") else emptyList())
            assertEquals("day $day", kept, keptOn(day))
        }
        assertEquals("beyond ten days", emptyList<String>(), keptOn(10))

        // Today's occurrence of the daily plan, opened from the list, renamed for all its days.
        main.rename("Stretch", "Stretch daily")
        idleUntil("the worker kept the old name") { work.ranAnd { (0..9).all { "Stretch daily" in keptOn(it) } } }
        assertEquals(listOf("Buy bread", "Stretch daily", "Water the cactus", "Water the fern"), keptOn(0))
        assertEquals(listOf("Stretch daily"), keptOn(1))

        // The daily plan, opened from the list, is deleted with all its days (the editor's more menu, "delete", "all").
        val editor = main.edit("Stretch daily")
        editor.findViewById<View>(R.id.share).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        menu.find { it is TextView && it.text.toString() == editor.getString(R.string.edit_todo_delete) }!!.performClick()
        val ask = idleUntil("no delete dialog") { editor.supportFragmentManager.fragments.filterIsInstance<DeleteRepeatTipsDialog>().firstOrNull { it.view != null } }
        ask.binding.all.performClick()
        ask.binding.ok.performClick()
        idleUntil("the daily plan was not deleted") { TodolistDatabase.getAllTodos().none { it.title.startsWith("Stretch") }.takeIf { it } }
        idleUntil("the worker kept the deleted plan") { work.ranAnd { (0..9).none { day -> keptOn(day).any { it!!.startsWith("Stretch") } } } }
        assertEquals(listOf("Buy bread", "Water the cactus", "Water the fern"), keptOn(0))
        assertEquals(listOf("Water the cactus"), keptOn(2))
    }

    @Test
    fun oneOccurrenceRenamedAloneKeepsItsTitleWhileTheOtherDaysKeepTheOld() {
        Preference.setAuthorized(true)
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        main.addPlan("Read", daily = true)
        main.addPlan("Walk", daily = true)
        val work = WorkManager.getInstance(main)
        idleUntil("the worker never kept the daily plans") { work.ranAnd { "Read" in keptOn(9) } }

        // Today's occurrence, opened from the list, renamed with "only this one": stored, and kept so by the next run.
        main.rename("Read", "Read a poem", all = false)
        idleUntil("the worker kept the old name today") { work.ranAnd { "Read a poem" in keptOn(0) } }
        assertEquals(listOf("Read a poem", "Walk"), keptOn(0))
        for (day in listOf(1, 9)) assertEquals("day $day", listOf("Read", "Walk"), keptOn(day))
        assertTrue("the plan itself was renamed", TodolistDatabase.getAllTodos().any { it.pid == null && it.title == "Read" })
    }
}
