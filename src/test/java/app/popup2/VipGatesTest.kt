package app.popup2

import aichat.TodoAddDialog
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.helpers.DateTimeUtil
import app.mood.dialog.MoodDialog
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog2.TodoUpperLimitTipsDialog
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
import org.robolectric.annotation.Config
import util.UserRefresher

/**
 * The VIP limits (VipChecker, PopupTypes) on the app's own screens: diary images, repeat and reminder on a new plan,
 * sub-plans, categories and the daily plan count send an account that isn't VIP to the VIP page; the same account,
 * once the stand-in's setVip makes it VIP, passes each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["widget.ext"]) // debounced taps read Robolectric's clock
class VipGatesTest {
    @get:Rule
    val backend = BackendRule()

    private val followed = mutableSetOf<TodoUpperLimitTipsDialog>()

    /** Taps [view], following a limit notice to its offer; true when that sent the user to the VIP page. */
    private fun sendsToVip(main: TodolistActivity, view: View): Boolean {
        view.performClick()
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            main.supportFragmentManager.fragments.filterIsInstance<TodoUpperLimitTipsDialog>().firstOrNull { followed.add(it) }
                ?.view?.findViewById<View>(R.id.goon)?.performClick()
            if (generateSequence { shadowOf(main).nextStartedActivity }.toList()
                    .any { it.component?.className == VipProductsV2Activity::class.java.name }) return true
            Thread.sleep(100)
        }
        return false
    }

    private fun openAddDialog(main: TodolistActivity): TodoAddDialog? {
        main.findViewById<View>(R.id.add).performClick()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            (main.window.decorView.find { it is TodoAddDialog } as TodoAddDialog?)?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /** Tries each gate in turn; for each, whether it sent the user to the VIP page. */
    private fun walkTheGates(main: TodolistActivity, mood: View): List<Boolean> {
        val gates = mutableListOf<Boolean>()
        // Diary images: the mood prompt's add-image tile.
        gates += sendsToVip(main, idleUntil("no add-image tile") {
            mood.findViewById<RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(0)?.itemView
        })

        // Repeat and reminder of a new plan, in the "+" dialog.
        val dialog = openAddDialog(main)!!
        gates += sendsToVip(main, dialog.binding.repeat)
        gates += sendsToVip(main, dialog.binding.clockroot)

        // Sub-plans: ten are free, the eleventh is not.
        if (!dialog.binding.subPlanSelectView.isShown) dialog.binding.tvSubPlan.performClick()
        val step = dialog.binding.subPlanSelectView.findViewById<TextView>(R.id.et_sub)
        val addStep = dialog.binding.subPlanSelectView.findViewById<View>(R.id.tv_sub_add)
        for (i in 1..10) {
            step.text = "Step $i"
            addStep.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
        }
        assertEquals(10, dialog.mediator.subPlans.size)
        step.text = "Step 11"
        gates += sendsToVip(main, addStep)

        // Categories: a new one beyond the configured number, from the dialog's category panel.
        val categories = Preference.getDeviceConfig()!!.config!!.planCategories!!
        while ((TodolistDatabase.getAllCategories()?.size ?: 0) < categories) {
            TodolistDatabase.insertCategory(TodoCatBean(name = "Group ${TodolistDatabase.getAllCategories()?.size}"))
        }
        dialog.binding.category.performClick()
        gates += sendsToVip(main, idleUntil("no add-category tile") { dialog.binding.categoryChooseView.find { it.id == R.id.add_category } })
        dialog.handleLandSelection(KeyEvent.KEYCODE_BACK, 0)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        // The daily plan count: today holds as many plans as the configuration allows; "+" again.
        val plans = Preference.getDeviceConfig()!!.config!!.planMaxNum!!
        runBlocking {
            for (i in TodolistDatabase.findAllParentPlans().size until plans) {
                TodolistDatabase.insertTodoBeans(TodoBean("Plan $i", DateTimeUtil.todayStartSeconds(), 0, null, null, 0L, null))
            }
        }
        gates += sendsToVip(main, main.findViewById(R.id.add))
        return gates
    }

    @Test
    fun limitsSendANonVipAccountToTheVipPageAndLetAVipOneThrough() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13400134000", "imei-10")
        runBlocking { UserRefresher.refresh() } // as the login screen does after signing in
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        idleUntil("no configuration") { Preference.getDeviceConfig()?.config?.planMaxNum }
        val mood = idleUntil("no mood prompt") { main.supportFragmentManager.fragments.filterIsInstance<MoodDialog>().firstOrNull()?.view }
        idleUntil("the + button is never bound") { main.findViewById<View>(R.id.add).takeIf { it.hasOnClickListeners() } }

        assertEquals(List(6) { true }, walkTheGates(main, mood))

        backend.server.setVip("13400134000", System.currentTimeMillis() / 1000 + 30 * 86400)
        runBlocking { UserRefresher.refresh() }
        assertTrue("not VIP", LoginManager.isVip())
        assertEquals(List(6) { false }, walkTheGates(main, mood))
    }
}
