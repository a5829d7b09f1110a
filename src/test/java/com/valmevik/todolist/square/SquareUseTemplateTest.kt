package com.valmevik.todolist.square

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.NetworkClient
import app.ui.planrule.SubmissionFillingDialog
import app.ui.planrule.SubmissionSuccessDialog
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.square.ui.details.SquareDetailsActivity
import com.valmevik.todolist.square.ui.details.SquareSettingDialogFragment
import com.valmevik.todolist.square.ui.list.SquareListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Main screen -> square -> template "晨间清单" -> add: its plans land in the database and the stand-in counts the use. */
@RunWith(RobolectricTestRunner::class)
class SquareUseTemplateTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun usingATemplateAddsItsPlans() {
        // The list opens on the first server category ("生活"); tap the template's row.
        val list = openTheSquare("imei-7")
        val row = idleUntil("the template is never listed") {
            val rows = list.window.decorView.find { it is RecyclerView && it.id == R.id.recyclerview && it.isShown }
            rows?.find { (it as? TextView)?.text == "晨间清单" }
        }
        (row.parent as View).performClick()
        val toDetails = nextStarted(list)
        assertEquals(SquareDetailsActivity::class.java.name, toDetails.component?.className)

        // The details list the template's plans; "add" opens the settings sheet, whose add button adds them.
        val details = Robolectric.buildActivity(SquareDetailsActivity::class.java, toDetails).setup().get()
        val lines = idleUntil("the template's plans are never shown") {
            details.findViewById<ViewGroup>(R.id.container_sub).takeIf { it.childCount == 2 }
        }
        assertEquals("起床喝一杯温水", (lines.getChildAt(0) as TextView).text)
        details.findViewById<View>(R.id.addBtn).performClick()
        val add = idleUntil("the sheet never offers adding") {
            details.supportFragmentManager.fragments.filterIsInstance<SquareSettingDialogFragment>().firstOrNull()
                ?.view?.findViewById<View>(R.id.tvTemplateAdd)?.takeIf { it.isShown && it.hasOnClickListeners() }
        }
        add.performClick()
        idleUntil("the details never close") { details.takeIf { it.isFinishing } }

        // Stored: both plans of template 1, added in one batch (one rid), and the sub-plans under the second.
        val stored = TodolistDatabase.getAllTodos()
        val tops = stored.filter { it.tid == 1 && it.pid.isNullOrEmpty() }
        assertEquals(setOf("起床喝一杯温水", "晨读二十分钟"), tops.map { it.title }.toSet())
        assertEquals(1, tops.map { it.rid }.distinct().size)
        val reading = tops.single { it.title == "晨读二十分钟" }
        assertEquals(setOf("读一章", "写三句摘要"), stored.filter { it.pid == reading.id }.map { it.title }.toSet())

        // The stand-in counted the use (sent before the sheet closes): the template now reports 3 + 1 uses.
        assertEquals(4, runBlocking { NetworkClient.fetchSquareTemplateDetails(1) }.data?.info?.useNum)
    }

    @Test
    fun aSubmissionReachesTheStandIn() {
        val list = openTheSquare("imei-8")

        // "Submit" on the square opens the submission page, with the stand-in's tips and rewards.
        list.findViewById<View>(R.id.submit).performClick()
        val toIndex = nextStarted(list)
        assertEquals(SubmissionIndexActivity::class.java.name, toIndex.component?.className)
        val index = Robolectric.buildActivity(SubmissionIndexActivity::class.java, toIndex).setup().get()
        idleUntil("no reward listed") { index.findViewById<View>(R.id.recyclerview).find { it is TextView && it.text.toString() == "100积分" } }

        // The form: with its contact left empty, "send" sends nothing; filled in, it is sent and thanked for.
        index.findViewById<View>(R.id.submissionBtn).performClick()
        val form = idleUntil("no form") { index.supportFragmentManager.fragments.firstOrNull { it is SubmissionFillingDialog }?.view }
        form.findViewById<TextView>(R.id.planUse).text = "Mornings: water, reading, a walk"
        form.findViewById<TextView>(R.id.planFormulate).text = "Three small steps"
        form.findViewById<TextView>(R.id.planHarvest).text = "Up early all month"
        form.findViewById<View>(R.id.send).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(index.supportFragmentManager.fragments.any { it is SubmissionFillingDialog })
        form.findViewById<TextView>(R.id.contact).text = "reader@example.com"
        form.findViewById<View>(R.id.send).performClick()
        idleUntil("not sent") { index.supportFragmentManager.fragments.firstOrNull { it is SubmissionSuccessDialog } }
    }

    @Test
    fun aSubmissionFormOpenWhenItsPageIsRecreatedCloses() {
        val list = openTheSquare("imei-9")
        list.findViewById<View>(R.id.submit).performClick()
        val index = Robolectric.buildActivity(SubmissionIndexActivity::class.java, nextStarted(list)).setup()
        index.get().findViewById<View>(R.id.submissionBtn).performClick()
        idleUntil("no form") { index.get().supportFragmentManager.fragments.firstOrNull { it is SubmissionFillingDialog }?.view }
        // The recreated form has lost its send callback: it closes rather than taking a submission that goes nowhere.
        index.recreate()
        idleUntil("the recreated page still shows a form whose send sends nothing") {
            index.get().supportFragmentManager.fragments.none { it is SubmissionFillingDialog }.takeIf { it }
        }
    }

    /** Signs in and opens the square from the main screen's square icon. */
    private fun openTheSquare(imei: String): SquareListActivity {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", imei)

        // The main screen's square icon gets its click handler when the screen refreshes its jobs
        // (which also keeps it hidden: TodolistJobsIconBehavior only ever calls updateSquareIcon(false)).
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        val icon = idleUntil("the square icon is never bound") { main.findViewById<View>(R.id.iv_square).takeIf { it.hasOnClickListeners() } }
        icon.performClick()
        val toList = nextStarted(main)
        assertEquals(SquareListActivity::class.java.name, toList.component?.className)
        return Robolectric.buildActivity(SquareListActivity::class.java, toList).setup().get()
    }
}
