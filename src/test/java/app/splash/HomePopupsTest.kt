package app.splash

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import app.ui.HomePopupDialog
import app.vip.dialog.VipCombinationProductDialog
import app.vip.dialog.VipPrivilegeDialog
import com.valmevik.todolist.ComposeScreens
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.WebViewActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.jobs.ui.message.NoticeMainActivity
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.texts
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import popup.PopupDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import util.UserRefresher

/**
 * The offers and popups of the main screen's queue, from the stand-in's config: the home popup (once a link) and the popup
 * of the day (once a day) open their links; the VIP popup shows as often as the config's opens allow and leads to the VIP
 * page, nothing paid; so does the limited-time product of the VIP products, once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["widget.ext"]) // debounced taps read Robolectric's clock
class HomePopupsTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val screens = ComposeScreens()

    private fun signIn(mobile: String) {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone(mobile, "imei-$mobile")
        runBlocking { UserRefresher.refresh() } // as the login screen does after signing in
    }

    /** A new start of the main screen, once its startup (config, tasks, offers) has run. */
    private fun startMain(): TodolistActivity {
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        idleUntil("no configuration") { Preference.getDeviceConfig()?.config }
        idleUntil("the startup never ended") { main.findViewById<View>(R.id.add).takeIf { it.hasOnClickListeners() } }
        return main
    }

    private inline fun <reified T : DialogFragment> shown(main: TodolistActivity): T? =
        main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    /** Waits the startup's queue out (its fetches take a few hundred ms), then gives what it shows of [T]. */
    private inline fun <reified T : DialogFragment> shownAfterStartup(main: TodolistActivity): T? {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            shown<T>(main)?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun homePopupShowsOnceAndOpensItsLink() {
        backend.server.offer("home_popup")
        signIn("13300133001")
        val main = startMain()
        val popup = idleUntil("the home popup never showed") { shown<HomePopupDialog>(main) }
        popup.requireView().findViewById<View>(R.id.lottie).performClick()
        assertEquals(NoticeMainActivity::class.java.name, nextStarted(main).component?.className)

        // Its link has been shown: the next start offers it no more.
        assertNull(shownAfterStartup<HomePopupDialog>(startMain()))
    }

    @Test
    fun popupOfTheDayShowsOnceADayAndOpensItsLink() {
        backend.server.offer("daily_popup")
        signIn("13300133004")
        val main = startMain()
        val popup = idleUntil("the popup of the day never showed") { shown<PopupDialog>(main) }
        popup.requireView().findViewById<View>(R.id.cover).performClick()
        val page = nextStarted(main)
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://cdn.app.example/activity/weekend.html", page.getStringExtra("URL"))

        // Shown today already: the next start doesn't show it again.
        assertNull(shownAfterStartup<PopupDialog>(startMain()))
    }

    @Test
    fun vipPopupShowsAsOftenAsTheConfigAllowsAndLeadsToTheVipPage() {
        backend.server.offer("vip_popup") // two opens
        signIn("13300133002")
        val main = startMain()
        idleUntil("the VIP popup never showed") { shown<VipPrivilegeDialog>(main) }
        val button = main.getString(R.string.vip_privilege_dialog_button)
        idleUntil("no button on the VIP popup") {
            screens.nodes().firstOrNull { button in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(VipProductsV2Activity::class.java.name, nextStarted(main).component?.className)
        assertFalse("VIP without paying", LoginManager.isVip())

        val second = startMain()
        idleUntil("the second start had no VIP popup") { shown<VipPrivilegeDialog>(second) }
        assertNull("a third VIP popup", shownAfterStartup<VipPrivilegeDialog>(startMain()))
    }

    @Test
    fun limitedTimeProductShowsOnceAndLeadsToTheVipPage() {
        backend.server.offer("buy_one_get_one") // it ends in 2 days, 3 hours and 30 minutes
        signIn("13300133005")
        // The offer's endless animations ask for a frame every frame; paused, frames follow the clock idleUntil advances.
        ShadowChoreographer.setPaused(true)
        try {
            val main = startMain()
            idleUntil("the limited-time product never showed") { shown<VipCombinationProductDialog>(main) }
            // Its button counts down to the stand-in's end.
            val left = main.getString(R.string.text_remaining_countdown, "02", "03", "mm", "ss").substringBefore("mm")
            idleUntil("no countdown on the offer's button") {
                screens.nodes().firstOrNull { node ->
                    node.texts().any { it.startsWith(left) } && node.config.getOrNull(SemanticsActions.OnClick) != null
                }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(VipProductsV2Activity::class.java.name, nextStarted(main).component?.className)
            assertFalse("VIP without paying", LoginManager.isVip())

            // Shown once: the next start, the product still on offer, doesn't show it again.
            assertNull(shownAfterStartup<VipCombinationProductDialog>(startMain()))
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun aVipAccountGetsNoVipPopup() {
        backend.server.offer("vip_popup")
        signIn("13300133003")
        backend.server.setVip("13300133003", System.currentTimeMillis() / 1000 + 30 * 86400)
        runBlocking { UserRefresher.refresh() }
        assertNull(shownAfterStartup<VipPrivilegeDialog>(startMain()))
    }
}
