package app.planned

import aichat.TodoAddDialog
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di.settings.SettingFragment
import app.calendar.clearTime
import app.helpers.DateTimeUtil
import app.injection.ClassSetFragment
import app.quadrant.LocalState
import app.quadrant.TodoQuadrantAdapter
import app.widget7.AppWidgetStub
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.ClassSetActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.appwidget.ui.AddPlanActivity
import com.valmevik.todolist.collectionbox.CategoryPopup
import com.valmevik.todolist.collectionbox.CollectionBoxBottomSheet
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.nextStarted
import dateless.four.DatelessFragment as DatelessFourFragment
import dateview.DatelessHolderFragment
import dialog.ClassEditDialog
import dialog.DeleteClassDialog
import dialog2.TodoUpperLimitTipsDialog
import fragment.dateless.one.DatelessFragment as DatelessOneFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The plan and date tabs' boards, categories and quick add: the plan tab's quadrants show plans by level and a drop moves
 * one, and a plan repeated every 3 days shows on each third day only; the date tab takes an undated plan, in one column
 * and in four quadrants, and a drop on its top area dates it; the
 * categories page adds, renames and deletes, and past the limit offers VIP; a widget's add window and the
 * /todos/create.html link store the typed plan; the collection box lists the undated plans, filters them by category and
 * moves one to tomorrow.
 */
@RunWith(RobolectricTestRunner::class)
class PlanBoardTest {
    @get:Rule
    val backend = BackendRule()

    private fun View.findText(text: String): View? = find { it is TextView && it.text.toString() == text && it.isShown }

    /** The row of [list] that shows [text]. */
    private fun RecyclerView.row(text: String): View? =
        findText(text)?.let { shown -> generateSequence(shown) { it.parent as? View }.firstOrNull { it.parent === this } }

    /** A drag event as the system hands it to the main screen's drag listener. */
    private fun dragEvent(action: Int, x: Float = 0f, y: Float = 0f, state: Any? = null): DragEvent =
        ReflectionHelpers.callConstructor(DragEvent::class.java).also {
            ReflectionHelpers.setField(it, "mAction", action)
            ReflectionHelpers.setField(it, "mX", x)
            ReflectionHelpers.setField(it, "mY", y)
            ReflectionHelpers.setField(it, "mLocalState", state)
        }

    /**
     * Long-presses [row] of a quadrant's [list] and drops it at the centre of [target], through the drag listener that the
     * selected tab set on the main screen's root (Robolectric delivers no system drag, so the test hands over its events).
     */
    private fun TodolistActivity.dragAndDrop(list: RecyclerView, row: View, target: View, at: (Rect) -> Pair<Float, Float> = { it.exactCenterX() to it.exactCenterY() }): TodoBean {
        assertTrue(row.performLongClick())
        val bean = (list.adapter as TodoQuadrantAdapter).currentList[list.getChildAdapterPosition(row)].bean!!
        val state = LocalState(row, bean)
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val info = ReflectionHelpers.getField<Any>(root, "mListenerInfo")
        val listener = ReflectionHelpers.getField<View.OnDragListener>(info, "mOnDragListener")
        listener.onDrag(root, dragEvent(DragEvent.ACTION_DRAG_STARTED, state = state))
        val rect = Rect().also { target.getGlobalVisibleRect(it) }
        assertFalse("the drop target is not on screen: $rect " + generateSequence(target) { it.parent as? View }
            .joinToString { "${it.javaClass.simpleName}#${it.id} ${it.left},${it.top} ${it.width}x${it.height} v${it.visibility} ty${it.translationY}" }, rect.isEmpty)
        val (x, y) = at(rect)
        listener.onDrag(root, dragEvent(DragEvent.ACTION_DROP, x, y, state))
        listener.onDrag(root, dragEvent(DragEvent.ACTION_DRAG_ENDED, state = state))
        return bean
    }

    /** The add-plan dialog shown in [activity]: types [title] and taps "add". */
    private fun addInDialog(activity: android.app.Activity, title: String): TodoAddDialog {
        val dialog = idleUntil("no add dialog") { activity.window.decorView.find { it is TodoAddDialog } as TodoAddDialog? }
        dialog.binding.edittext.setText(title)
        dialog.binding.add.performClick()
        return dialog
    }

    private fun tapTab(main: TodolistActivity, tab: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS) // tab taps are debounced for 600 ms
        main.findViewById<View>(tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun quadrantsShowPlansByLevelAndADropMovesOne() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val today = DateTimeUtil.todayStartSeconds()
        val titles = listOf("Pay the rent", "Answer the emails", "Tidy the desk", "Learn Spanish")
        runBlocking {
            TodolistDatabase.insertTodoBeans(*titles.mapIndexed { type, title -> TodoBean(title, today, type, null, null, 0L, null) }.toTypedArray())
        }
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        // The quadrants of levels 0 to 3, as the page holder places them.
        val quadrants = listOf(R.id.urgentNotImportant, R.id.urgentImportant, R.id.notUrgentNotImportant, R.id.notUrgentImportant)
        val page = idleUntil("no quadrant page") {
            val pager = main.findViewById<ViewPager2>(R.id.viewpager_four) ?: return@idleUntil null
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        }
        for ((type, title) in titles.withIndex()) {
            idleUntil("$title is not in its quadrant") { page.findViewById<View>(quadrants[type]).findText(title) }
        }

        // Drag "Tidy the desk" (level 2) onto the quadrant of level 1.
        val list = page.findViewById<View>(quadrants[2]).findViewById<RecyclerView>(R.id.recyclerview)
        val bean = main.dragAndDrop(list, list.row("Tidy the desk")!!, page.findViewById(quadrants[1]))
        val moved = idleUntil("the new level was not stored") {
            TodolistDatabase.getAllTodos().firstOrNull { it.id == bean.id && it.type == 1 }
        }
        assertEquals("Tidy the desk", moved.title)
        idleUntil("the plan is not shown in its new quadrant") { page.findViewById<View>(quadrants[1]).findText("Tidy the desk") }

        // Drag "Pay the rent" onto the next day (the day before, on a Sunday) of the week strip above the board.
        val column = (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 // Monday first
        val target = if (column < 6) column + 1 else column - 1
        val week = main.findViewById<View>(R.id.dateview)
        val rent = page.findViewById<View>(quadrants[0]).findViewById<RecyclerView>(R.id.recyclerview)
        val dated = main.dragAndDrop(rent, rent.row("Pay the rent")!!, week) { it.left + it.width() * (target + 0.5f) / 7 to it.top + 2f }
        val day = today + (target - column) * 86400L
        idleUntil("the plan did not get the day it was dropped on; week strip ${Rect().also { week.getGlobalVisibleRect(it) }}, quadrants " +
            quadrants.map { Rect().also { r -> page.findViewById<View>(it).getGlobalVisibleRect(r) } }) {
            TodolistDatabase.getAllTodos().firstOrNull { it.id == dated.id && it.beginTime == day }
        }
    }

    @Test
    fun aPlanRepeatedEveryThreeDaysIsListedOnTheDaysOfItsRule() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        runBlocking { // synced from another device: a daily plan and one repeated every 3 days, both from today
            TodolistDatabase.insertTodoBeans(
                TodoBean("Stretch", DateTimeUtil.todayStartSeconds(), 0, null, null, 0L, "RRULE:FREQ=DAILY;INTERVAL=1"),
                TodoBean("Water the fern", DateTimeUtil.todayStartSeconds(), 1, null, null, 0L, "RRULE:FREQ=DAILY;INTERVAL=3"),
            )
        }
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        val pager = idleUntil("no quadrant pager") { main.findViewById<ViewPager2>(R.id.viewpager_four) }
        // Swiped a day at a time: the page lists the fern today and on day 3, not on days 1 and 2 (the daily plan on each).
        for (day in 0..3) {
            if (day > 0) pager.setCurrentItem(pager.currentItem + 1, false)
            val page = idleUntil("day $day's plans were not loaded") {
                ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) as TodoPageHolder?)
                    ?.takeIf { page -> page.allBeans.any { it.title == "Stretch" && it.beginTime == page.lastDate } }
            }
            if (day % 3 == 0) idleUntil("the fern is not listed on day $day") { page.itemView.findViewById<View>(R.id.urgentImportant).findText("Water the fern") }
            else assertFalse("the fern is listed on day $day", page.allBeans.any { it.title == "Water the fern" })
        }
        pager.setCurrentItem(pager.currentItem - 3, false) // back to today: the app's calendar is a static that later tests keep
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dateTabTakesAnUndatedPlanInOneColumnAndFourQuadrantsAndADropDatesIt() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        tapTab(main, R.id.root_date)
        val board = idleUntil("no date tab") {
            main.supportFragmentManager.fragments.filterIsInstance<DatelessHolderFragment>().firstOrNull { it.isVisible }
        }
        // The view-type panel's last item lists all plans, the undated ones among them.
        board.requireView().findViewById<View>(R.id.iv_type).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS)
        val types = board.requireView().findViewById<RecyclerView>(R.id.rv)
        idleUntil("no all-plans item") { types.scrollToPosition(5); types.findViewHolderForAdapterPosition(5) }.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS)

        // The centre "+" on the date tab adds an undated plan; the one-column list shows it.
        idleUntil("the + button is never bound") { main.findViewById<View>(R.id.add).takeIf { it.hasOnClickListeners() } }.performClick()
        addInDialog(main, "Buy a lamp")
        val stored = idleUntil("the plan was not stored") { TodolistDatabase.getAllTodos().firstOrNull { it.title == "Buy a lamp" } }
        assertEquals(0L, stored.beginTime)
        val one = board.childFragmentManager.fragments.filterIsInstance<DatelessOneFragment>().single()
        idleUntil("the one-column list does not show the plan") { one.view?.takeIf { one.isVisible }?.findText("Buy a lamp") }

        // Four quadrants (the settings' board option): the plan stands in the quadrant of its level.
        Preference.setDatelessStyle(4)
        val four = board.childFragmentManager.fragments.filterIsInstance<DatelessFourFragment>().single()
        val quadrants = listOf(R.id.dateless_urgent_not_important, R.id.dateless_urgent_important, R.id.dateless_not_urgent_not_important, R.id.dateless_not_urgent_important)
        val quadrant = idleUntil("the four quadrants do not show the plan") {
            four.view?.takeIf { four.isVisible }?.findViewById<View>(quadrants[stored.type])?.takeIf { it.findText("Buy a lamp") != null }
        }

        // Dropped on the board's top area, the plan gets the day that the calendar shows: today.
        val list = quadrant.findViewById<RecyclerView>(R.id.recyclerview)
        main.dragAndDrop(list, list.row("Buy a lamp")!!, board.requireView().findViewById(R.id.llNormal))
        idleUntil("the plan was not given a date") {
            TodolistDatabase.getAllTodos().firstOrNull { it.id == stored.id && it.beginTime == DateTimeUtil.todayStartSeconds() }
        }
    }

    @Test
    fun categoriesAreAddedRenamedAndDeletedAndPastTheLimitVipIsOffered() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        Preference.setLastTabStyle(1) // PrivacyActivity's first-run default: the Mine tab is SettingFragment
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        // The start reads the stand-in's config with its category limit.
        idleUntil("no category limit in the config") { Preference.getDeviceConfig()?.config?.planCategories?.takeIf { it > 0 } }
        tapTab(main, R.id.root_mine)
        main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
            .requireView().findViewById<View>(R.id.category).performClick()
        val page = Robolectric.buildActivity(ClassSetActivity::class.java, nextStarted(main)).setup().get()
        val fragment = idleUntil("no category page") { page.supportFragmentManager.fragments.filterIsInstance<ClassSetFragment>().firstOrNull { it.view != null } }
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.class_rv)
        fun editDialog() = idleUntil("no category dialog") {
            page.supportFragmentManager.fragments.filterIsInstance<ClassEditDialog>().firstOrNull { it.view != null }
        }
        fun names() = TodolistDatabase.getAllCategories()?.map { it.name }.orEmpty()

        // No categories yet: the empty page's add. A blank name is refused and the dialog stays.
        idleUntil("no first add") { view.findViewById<View>(R.id.add_not).takeIf { it.isShown } }.performClick()
        var dialog = editDialog()
        dialog.binding.save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(names().isEmpty())
        assertTrue(dialog.isAdded)
        dialog.binding.className.setText("Work")
        dialog.binding.save.performClick()
        idleUntil("Work was not stored") { names().takeIf { "Work" in it } }
        idleUntil("the first dialog stays") { dialog.takeIf { !it.isAdded } }

        idleUntil("no add") { view.findViewById<View>(R.id.add).takeIf { it.isShown } }.performClick()
        dialog = editDialog()
        dialog.binding.className.setText("Home")
        dialog.binding.save.performClick()
        idleUntil("Home was not stored") { names().takeIf { "Home" in it } }

        // Rename Home to Family with its row's edit icon.
        idleUntil("Home is not listed") { list.row("Home") }.findViewById<View>(R.id.edit_icon).performClick()
        dialog = editDialog()
        dialog.binding.className.setText("Family")
        dialog.binding.save.performClick()
        idleUntil("the new name was not stored") { names().takeIf { "Family" in it && "Home" !in it } }

        // Delete Work: the dialog's confirm works once its three-second countdown has run.
        idleUntil("Work is not listed") { list.row("Work") }.findViewById<View>(R.id.delete_btn).performClick()
        val delete = idleUntil("no delete dialog") {
            page.supportFragmentManager.fragments.filterIsInstance<DeleteClassDialog>().firstOrNull { it.view != null }
        }
        shadowOf(Looper.getMainLooper()).idleFor(3500, TimeUnit.MILLISECONDS)
        delete.requireView().findViewById<View>(R.id.ctn_confirm).performClick()
        idleUntil("Work was not deleted") { names().takeIf { it == listOf("Family") } }

        // Up to the stand-in's limit of six; one more is refused with the VIP offer, for an account that isn't VIP.
        val limit = Preference.getDeviceConfig()!!.config!!.planCategories!!
        for (i in 2..limit) TodolistDatabase.insertCategory(TodoCatBean("List $i"))
        idleUntil("the list does not show all categories") { list.adapter?.itemCount?.takeIf { it == limit } }
        view.findViewById<View>(R.id.add).performClick()
        idleUntil("no VIP offer") { page.supportFragmentManager.fragments.filterIsInstance<TodoUpperLimitTipsDialog>().firstOrNull() }
        assertNull(page.supportFragmentManager.fragments.filterIsInstance<ClassEditDialog>().firstOrNull { it.isAdded })
        assertEquals(limit, names().size)
    }

    @Test
    fun widgetAddWindowAndCreateLinkStoreThePlan() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        // A plan widget's add button opens the add window with the widget's tag.
        val intent = AppWidgetStub.createReminderIntent(org.robolectric.RuntimeEnvironment.getApplication(), "tag_large_plan_list")
        val window = Robolectric.buildActivity(AddPlanActivity::class.java, intent).setup().get()
        addInDialog(window, "Water the garden")
        val fromWidget = idleUntil("the widget's plan was not stored") {
            TodolistDatabase.getAllTodos().firstOrNull { it.title == "Water the garden" }
        }
        assertEquals(DateTimeUtil.todayStartSeconds(), fromWidget.beginTime)
        idleUntil("the add window stays open") { window.takeIf { it.isFinishing } }

        // The create link opens the add dialog on the main screen with the link's title, level and date (yy-MM-dd).
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        // Today's date: a saved plan moves the app's calendar (a static that later tests in this JVM would keep) to its day.
        val day = java.util.Calendar.getInstance().apply { timeInMillis = (DateTimeUtil.todayStartSeconds() + 12 * 3600) * 1000 }
        val date = java.text.SimpleDateFormat("yy-MM-dd", java.util.Locale.getDefault()).format(day.time)
        AppPageRouter(main).route(Uri.parse("planlink://app/todos/create.html?title=Renew%20the%20passport&level=1&date=$date"))
        val dialog = idleUntil("no add dialog") { main.window.decorView.find { it is TodoAddDialog } as TodoAddDialog? }
        assertEquals("Renew the passport", dialog.binding.edittext.text.toString())
        dialog.binding.add.performClick()
        val fromLink = idleUntil("the linked plan was not stored") {
            TodolistDatabase.getAllTodos().firstOrNull { it.title == "Renew the passport" }
        }
        assertEquals(0, fromLink.type)
        assertEquals("the linked plan lost its date", day.apply { clearTime() }.timeInMillis / 1000, fromLink.beginTime)
    }

    @Test
    fun collectionBoxFiltersUndatedPlansByCategoryAndMovesOneToTomorrow() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        TodolistDatabase.insertCategory(TodoCatBean("Work"))
        TodolistDatabase.insertCategory(TodoCatBean("Home"))
        val ids = TodolistDatabase.getAllCategories()!!.associate { it.name to it.id }
        runBlocking {
            TodolistDatabase.insertTodoBeans(
                TodoBean("Call the plumber", 0L, 1, ids["Home"], null, 0L, null),
                TodoBean("Read the report", 0L, 0, ids["Work"], null, 0L, null),
                TodoBean("Book the flights", 0L, 2, ids["Work"], null, 0L, null),
            )
        }
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS) // taps are debounced
        main.findViewById<View>(R.id.cb_entrance).performClick()
        val box = idleUntil("no collection box") {
            main.supportFragmentManager.fragments.filterIsInstance<CollectionBoxBottomSheet>().firstOrNull { it.view != null }
        }
        val view = box.requireView()
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)
        view.findViewById<View>(R.id.tv_collection).performClick() // the box opens on its history page
        val list = view.findViewById<RecyclerView>(R.id.rv)
        for (title in listOf("Call the plumber", "Read the report", "Book the flights")) idleUntil("$title is not in the box") { list.row(title) }

        // Filter by the category Work: the Home plan leaves the list.
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)
        view.findViewById<View>(R.id.tv_category).performClick()
        val popup = idleUntil("no category choice") { main.window.decorView.find { it is CategoryPopup } }
        val work = idleUntil("Work is not offered") { popup.findText("Work") }
        (work.parent as View).findViewById<View>(R.id.ctn).performClick() // the row's tap area
        idleUntil("the filter kept the Home plan") { list.takeIf { it.adapter?.itemCount == 2 && it.row("Call the plumber") == null } }

        // "Tomorrow" on a row dates the plan, and it leaves the box.
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)
        list.row("Read the report")!!.findViewById<View>(R.id.tomorrow).performClick()
        idleUntil("the plan was not moved to tomorrow") {
            TodolistDatabase.getAllTodos().firstOrNull { it.title == "Read the report" && it.beginTime == DateTimeUtil.tomorrowStartSeconds() }
        }
        idleUntil("the moved plan stays in the box") { list.takeIf { it.adapter?.itemCount == 1 && it.row("Book the flights") != null } }
    }
}
