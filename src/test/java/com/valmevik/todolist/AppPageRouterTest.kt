package com.valmevik.todolist

import aichat.AIChatDialog
import aichat.TodoAddDialog
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.message.MessageMultiTypeAdapter
import cn.nt.lib.analytics.CrashHandler
import androidx.test.core.app.ApplicationProvider
import app.focus.FocusPref
import app.helpers.DateTimeUtil
import app.focus.FocusState
import app.focus.FocusStateHolder
import com.valmevik.todolist.activity.EditTodoActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.aim.ui.v2.AimDetailsV2Activity
import com.valmevik.todolist.analysis.ui.AnalysisMainActivity
import com.valmevik.todolist.appwidget.ui.main.WidgetMainActivity
import com.valmevik.todolist.appwidget.worker.JumpToMainPageWorker
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.focus.bean.FocusInputPoint
import com.valmevik.todolist.focus.bean.Pomodoro
import com.valmevik.todolist.focus.service.FocusServiceConnector
import com.valmevik.todolist.focus.service.FocusesService
import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity
import com.valmevik.todolist.jobs.ui.message.MessageDetailDialog
import com.valmevik.todolist.jobs.ui.message.NoticeMainActivity
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.theme.details.DressThemeDetailActivity
import com.valmevik.todolist.user.login.TodolistLoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import popup.PopupDialog
import todolist.viewmodel.AnalysisFragment
import util.UserRefresher
import java.util.concurrent.TimeUnit

/**
 * The app's router, as push, the splash and the message centre call it: each path of its table that no other test
 * opens starts the screen (or shows the dialog) it names, and that screen starts (a Compose page shows its title or
 * the stand-in's list); an unknown path opens nothing.
 * The main screen takes what links and workers ask of it: a plan opens in the editor, a focus starts with the
 * link's mode, content and minutes, and the AI plan editor opens.
 */
@RunWith(RobolectricTestRunner::class)
class AppPageRouterTest {
    @get:Rule
    val backend = BackendRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    /** The message centre (MessageCentreTest), which routes its messages' links. */
    private fun messageCentre(): NoticeMainActivity {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-7")
        return routeTo("/message/index.html", NoticeMainActivity::class.java).also {
            // A crash fails the test, as Android's own handler ends the app. The first screen to come to the
            // foreground handed the analytics' crash handler the JVM's default to pass crashes on to, none.
            CrashHandler.getInstance().defaultHandler = Thread.UncaughtExceptionHandler { _, e -> throw e }
        }
    }

    /** Routes [path] from [from] (as a local agent's link when [local]) and gives the screen it starts. */
    private fun open(from: Activity, path: String, local: Boolean = false): Intent {
        while (shadowOf(from).nextStartedActivity != null) Unit // what earlier screens started themselves
        if (local) AppPageRouter(from).routeLocalAgent(path) else AppPageRouter(from).route(Uri.parse("planlink://app$path"))
        return nextStarted(from)
    }

    @get:Rule
    val compose = ComposeScreens()

    @After
    fun stopFocus() = FocusesService.stopFocus(FocusesService.TYPE_POMODORO)

    @Test
    fun everyPathOpensItsScreen() {
        val centre = messageCentre()
        val screens = listOf(
            "/home/index.html" to TodolistActivity::class.java,
            "/notice/index.html" to NoticeMainActivity::class.java,
            "/user/report.html?tab=1" to AnalysisMainActivity::class.java,
            "/user/login.html" to TodolistLoginActivity::class.java,
            "/user/educheck.html" to NavigationActivity::class.java, // the stand-in has no education record: apply
            "/syvinex/view.html?id=3" to DressThemeDetailActivity::class.java, // the stand-in's free theme
            "/widget/index.html?tab=1" to WidgetMainActivity::class.java,
            "/widget/view.html?title=心情" to AppWidgetConfigActivity::class.java,
            "/activity/signin.html" to TaskCenterMainActivity::class.java,
            "/activity/daily.html" to NavigationActivity::class.java,
            "/challenge/index.html" to NavigationActivity::class.java,
            "/challenge/view.html?id=1" to NavigationActivity::class.java,
            "/template/category.html" to NavigationActivity::class.java,
            "/target/view.html?id=8" to AimDetailsV2Activity::class.java, // the stand-in's goal template
            "/template/view.html?id=5" to NavigationActivity::class.java, // its inspiration template
        )
        // What the Compose pages show: a title, or what the stand-in gives (the land's levels show once its joins and
        // events come; the inspiration page lists its template, whose details list its plans). The challenge's page
        // (/challenge/view.html) has no destination in NavigationActivity's graph and the tree no page for it (README).
        val composeShows = mapOf(
            "/user/educheck.html" to "邮箱验证",
            "/activity/daily.html" to app.getString(R.string.expedition_add_button),
            "/challenge/index.html" to "每日习惯养成",
            "/template/category.html" to "周末整理",
            "/template/view.html?id=5" to "列下周计划",
        )
        val failed = mutableListOf<String>()
        for ((path, screen) in screens) {
            val intent = open(centre, path)
            assertEquals(path, screen.name, intent.component?.className)
            // The main screen's start is StartTest's; the task centre and the widget centre throw after their start.
            val skipped = listOf(TodolistActivity::class.java, TaskCenterMainActivity::class.java, WidgetMainActivity::class.java)
            if (screen !in skipped && (screen != NavigationActivity::class.java || path in composeShows)) {
                try {
                    Robolectric.buildActivity(screen, intent).setup()
                    shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
                    composeShows[path]?.let { text -> idleUntil("$path shows no $text") { compose.nodes().firstOrNull { text in it.texts() } } }
                } catch (e: Throwable) {
                    failed += "$path: $e ${generateSequence(e.cause) { it.cause }.joinToString()}"
                }
            }
        }
        assertEquals(emptyList<String>(), failed)

        // The dialog paths show their dialog over the message centre: the mood diary entrance (a Hilt fragment),
        // the stand-in's second message (with its rewards) and its popup 1.
        AppPageRouter(centre).route(Uri.parse("planlink://app/experience/create.html"))
        idleUntil("no diary entrance") { centre.supportFragmentManager.fragments.firstOrNull { it is AnalysisFragment } }
        AppPageRouter(centre).route(Uri.parse("planlink://app/message/views.html?id=2"))
        val message = idleUntil("no message dialog") { centre.supportFragmentManager.fragments.firstOrNull { it is MessageDetailDialog } }
        idleUntil("the message did not load") { message.view?.findViewById<TextView>(R.id.tv_title)?.takeIf { it.text.toString() == "新人礼包" } }
        AppPageRouter(centre).route(Uri.parse("planlink://app/activity/popup.html?id=1"))
        idleUntil("no popup") { centre.supportFragmentManager.fragments.firstOrNull { it is PopupDialog } }

        // The local agent's links go the same way.
        assertEquals("com.valmevik.todolist.pet.feature.activity.PetHomeActivity",
            open(centre, "/pets/index.html", local = true).component?.className)

        // An unknown path opens nothing.
        while (shadowOf(centre).nextStartedActivity != null) Unit
        AppPageRouter(centre).route(Uri.parse("planlink://app/nowhere/index.html"))
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertNull(shadowOf(centre).nextStartedActivity)
    }

    @Test
    fun theMainScreenTakesWhatLinksAndWorkersAskFor() {
        val centre = messageCentre()

        // A worker's plan opens in the plan editor.
        runBlocking { TodolistDatabase.insertTodoBeans(TodoBean("Return the books", DateTimeUtil.todayStartSeconds(), 0, null, null, 0L, null)) }
        val plan = TodolistDatabase.getAllTodos().single { it.title == "Return the books" }
        while (shadowOf(centre).nextStartedActivity != null) Unit
        JumpToMainPageWorker.enqueue(app, JumpToMainPageWorker.TAB_INDEX_0, plan.id)
        val toMain = nextStarted(centre)
        assertEquals(plan.id, toMain.getStringExtra("extras_plan_id"))
        val main = Robolectric.buildActivity(TodolistActivity::class.java, toMain).setup().get()
        val editor = idleUntil("the plan was not opened") {
            shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == EditTodoActivity::class.java.name }
        }
        assertEquals("Return the books", editor.getParcelableExtra<TodoBean>("extra_todo")?.title)

        // The AI link opens the main screen's AI plan editor.
        val ai = Robolectric.buildActivity(TodolistActivity::class.java, open(centre, "/ai/message.html")).setup().get()
        val chat = idleUntil("no AI plan editor") { ai.window.decorView.find { it is AIChatDialog } }
        // A message typed there reaches the stand-in's AI, and its reply shows.
        chat.findViewById<EditText>(R.id.edittext).setText("Plan my Saturday")
        chat.findViewById<View>(R.id.submit).performClick()
        val replies = chat.find { it is RecyclerView && it.adapter is MessageMultiTypeAdapter } as RecyclerView
        idleUntil("no AI reply") {
            (replies.adapter as MessageMultiTypeAdapter).currentList.firstOrNull { it.messageModel.content == "已收到：Plan my Saturday" }
        }
        // The reply's plan card (the stand-in's AI plans the message for today): "create" stores the plan.
        val adapter = replies.adapter as MessageMultiTypeAdapter
        idleUntil("no plan card") {
            replies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            replies.layout(0, 0, 1080, 1920)
            replies.findViewHolderForAdapterPosition(adapter.currentList.indexOfFirst { it.messageModel.todoMap != null })
                as? MessageMultiTypeAdapter.FullMessageViewHolder
        }.moreButton.performClick()
        val aiPlan = idleUntil("the AI's plan was not added") { TodolistDatabase.getAllTodos().firstOrNull { it.title == "Plan my Saturday" } }
        assertEquals(DateTimeUtil.todayStartSeconds(), aiPlan.beginTime)

        // A focus link: its free mode (0), its content and 45 minutes; the focus starts at once.
        FocusPref.setImmersiveModeType(FocusPref.TYPE_NONE)
        val service = Robolectric.buildService(FocusesService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FocusesService::class.java), service.get().onBind(Intent()))
        val focusLink = open(centre, "/focus/index.html?type=0&content=Read%20a%20chapter&duration=45")
        Robolectric.buildActivity(TodolistActivity::class.java, focusLink).setup()
        val started = idleUntil("the focus did not start") {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == FocusesService::class.java.name }
        }
        service.withIntent(started).startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, FocusPref.getImmersiveModeType())
        assertEquals(FocusState.FOCUSING, FocusStateHolder.state)
        val pomodoro = FocusServiceConnector.getPomodoro()!!
        assertEquals("Read a chapter", (pomodoro.point as FocusInputPoint).text)
        assertEquals(45 * 60, (pomodoro.phases.first() as Pomodoro.Focus).duration)
    }

    @Test
    fun anEarlierAIPlanReplyKeepsItsTextAfterTheNextReply() {
        val centre = messageCentre()
        backend.server.setVip("13800138000", System.currentTimeMillis() / 1000 + 365 * 86400)
        runBlocking { UserRefresher.refresh() }
        val ai = Robolectric.buildActivity(TodolistActivity::class.java, open(centre, "/ai/message.html")).setup().get()
        val chat = idleUntil("no AI plan editor") { ai.window.decorView.find { it is AIChatDialog } }
        val replies = chat.find { it is RecyclerView && it.adapter is MessageMultiTypeAdapter } as RecyclerView
        val adapter = replies.adapter as MessageMultiTypeAdapter
        for (day in listOf("Saturday", "Sunday")) {
            chat.findViewById<EditText>(R.id.edittext).setText("Plan my $day")
            chat.findViewById<View>(R.id.submit).performClick()
            idleUntil("no AI reply to $day") { adapter.currentList.firstOrNull { it.messageModel.content == "已收到：Plan my $day" } }
        }
        val first = idleUntil("the first reply is not shown") {
            replies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            replies.layout(0, 0, 1080, 1920)
            replies.findViewHolderForAdapterPosition(adapter.currentList.indexOfFirst { it.messageModel.content == "已收到：Plan my Saturday" })
                as? MessageMultiTypeAdapter.FullMessageViewHolder
        }
        assertEquals("已收到：Plan my Saturday", first.contentText.text.toString())
    }
}
