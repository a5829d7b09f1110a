package com.valmevik.todolist.user.settings

import aichat.TodoAddDialog
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import api.NetworkClient
import app.di.settings.SettingFragment
import app.subscription.SubscriptionConfirmDialog
import app.helpers.DateTimeUtil
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.ComposeScreens
import com.valmevik.todolist.activity.LauncherActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.texts
import com.valmevik.todolist.user.currency.BillListActivity
import com.valmevik.todolist.user.currency.DiamondProductsActivity
import com.valmevik.todolist.user.settings.splash.SplashSettingActivity
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import com.valmevik.todolist.user.subscription.VipBillsActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import util.UserRefresher
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings reached from the Mine tab: what is changed there is what the features reading it see. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val screens = ComposeScreens()

    private fun tap(main: TodolistActivity, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS) // tab taps are debounced for 600 ms
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS) // so is the next tap on the bar
    }

    /** Adds [title] with the main screen's centre "+" and gives the stored plan. */
    private fun addPlan(main: TodolistActivity, title: String) =
        idleUntil("the + button is never bound") { main.findViewById<View>(R.id.add).takeIf { it.hasOnClickListeners() } }.let {
            it.performClick()
            val dialog = idleUntil("no add dialog") { main.window.decorView.find { v -> v is TodoAddDialog } as TodoAddDialog? }
            dialog.binding.edittext.setText(title)
            dialog.binding.add.performClick()
            idleUntil("$title was not stored") { TodolistDatabase.getAllTodos().firstOrNull { p -> p.title == title } }
        }

    /** Mine tab → function settings. */
    private fun functionSettings(main: TodolistActivity): FunctionSettingActivity {
        tap(main, R.id.root_mine)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        mine.requireView().findViewById<View>(R.id.function).performClick()
        return Robolectric.buildActivity(FunctionSettingActivity::class.java, nextStarted(main)).setup().get()
    }

    /** The toast shown last reads [text] (a plain toast, or ToastUtils' own view). */
    private fun toastShown(text: String) = ShadowToast.getTextOfLatestToast()?.toString() == text ||
        ShadowToast.getLatestToast()?.view?.find { (it as? TextView)?.text?.toString() == text } != null

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun functionSettingsGiveTheNewPlansDayAndQuadrant() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        Preference.setLastTabStyle(1) // PrivacyActivity's first-run default: the Mine tab is SettingFragment
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        tap(main, R.id.root_date)
        // As installed, "+" on the date tab adds an undated plan in the first quadrant.
        val before = addPlan(main, "Sort the photos")
        assertEquals(0L, before.beginTime)
        assertEquals(0, before.type)

        // Mine → function settings: new plans go to the current day, in the fourth quadrant.
        val settings = functionSettings(main)
        settings.findViewById<View>(R.id.todo_dest_current).performClick()
        settings.findViewById<View>(R.id.nui).performClick()
        idleUntil("the choice isn't shown") { settings.findViewById<View>(R.id.nui_text).takeIf { it.isSelected } }
        assertTrue(settings.findViewById<View>(R.id.todo_dest_current_text).isSelected)
        settings.findViewById<View>(R.id.back).performClick()
        assertTrue(settings.isFinishing)

        tap(main, R.id.root_date)
        val after = addPlan(main, "Call the plumber")
        assertEquals(DateTimeUtil.todayStartSeconds(), after.beginTime)
        assertEquals(3, after.type)
    }

    @Test
    fun subscriptionManagementTurnsAutoRenewOff() {
        Preference.setAuthorized(true)
        Preference.setLastTabStyle(1)
        backend.signInByPhone("13300133000", "imei-33")
        // Two orders that the test's own payOrder pays, a third left unpaid, and a signed monthly auto-renewal.
        val orders = listOf(11, 12, 11).map { runBlocking { NetworkClient.fetchWorkRecords(it, 0, "") }!!.data!!.orderId!! }
        orders.take(2).forEach { backend.server.payOrder(it) }
        backend.server.subscribe("13300133000", "支付宝", 1200)

        // Function settings → subscription management (the VIP bills page). Its orders tab lists the paid orders,
        // newest first.
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        val settings = functionSettings(main)
        settings.findViewById<View>(R.id.tv_subscription_management).performClick()
        val bills = Robolectric.buildActivity(VipBillsActivity::class.java, nextStarted(settings)).setup().get()
        val listed = idleUntil("the paid orders aren't listed") {
            screens.nodes().flatMap { it.texts() }.filter { it.startsWith("套餐名称") }.takeIf { it.size == 2 }
        }
        assertEquals(listOf("套餐名称: 年度会员", "套餐名称: 月度会员"), listed)

        // The subscription tab shows the auto-renewal; switching it off, confirmed, cancels it on the stand-in.
        val tab = bills.getString(R.string.fun_set_subscription_management)
        idleUntil("no tabs") { screens.nodes().firstOrNull { tab in it.texts() } }
        screens.nodes().first { tab in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        idleUntil("the subscription isn't shown") { screens.nodes().firstOrNull { "支付宝" in it.texts() } }
        screens.nodes().last { it.texts().isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        val confirm = idleUntil("no confirmation") {
            bills.supportFragmentManager.fragments.filterIsInstance<SubscriptionConfirmDialog>().firstOrNull()?.view
                ?.findViewById<View>(R.id.confirm)?.takeIf { it.hasOnClickListeners() }
        }
        confirm.performClick()
        idleUntil("auto-renew is still on at the stand-in") { true.takeIf { backend.server.subscriptionOf("13300133000") == null } }
        val none = bills.getString(R.string.not_subscribed)
        idleUntil("the page still shows the subscription") { screens.nodes().firstOrNull { none in it.texts() } }
    }

    @Test
    fun subscriptionConfirmationStillClosesWhenItsPricesCannotBeLoaded() {
        Preference.setAuthorized(true)
        Preference.setLastTabStyle(1)
        backend.signInByPhone("13300133300", "imei-35")
        backend.server.subscribe("13300133300", "支付宝", 1200)
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        val settings = functionSettings(main)
        settings.findViewById<View>(R.id.tv_subscription_management).performClick()
        val bills = Robolectric.buildActivity(VipBillsActivity::class.java, nextStarted(settings)).setup().get()
        val tab = bills.getString(R.string.fun_set_subscription_management)
        idleUntil("no tabs") { screens.nodes().firstOrNull { tab in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null } }.click()
        idleUntil("the subscription isn't shown") { screens.nodes().firstOrNull { "支付宝" in it.texts() } }

        backend.server.stop()
        screens.nodes().last { it.texts().isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        val dialog = idleUntil("no confirmation") { bills.supportFragmentManager.fragments.filterIsInstance<SubscriptionConfirmDialog>().firstOrNull { it.view != null } }
        val cancel = idleUntil("cancel does nothing") { dialog.requireView().findViewById<View>(R.id.cancel).takeIf { it.hasOnClickListeners() } }
        assertTrue(dialog.requireView().findViewById<View>(R.id.confirm).hasOnClickListeners())
        cancel.performClick()
        idleUntil("the confirmation stayed open") { dialog.takeIf { !it.isAdded } }
    }

    @Test
    fun diamondProductsAreListedAndABuyStaysUnpaid() {
        Preference.setAuthorized(true)
        Preference.setLastTabStyle(1)
        backend.signInByPhone("13200132000", "imei-32")
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        tap(main, R.id.root_mine)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        mine.requireView().findViewById<View>(R.id.iv_diamond_recharge).performClick()
        val shop = Robolectric.buildActivity(DiamondProductsActivity::class.java, nextStarted(main)).setup().get()

        // The stand-in's diamond products; the second one is picked.
        val list = shop.findViewById<RecyclerView>(R.id.recyclerview)
        val titles = idleUntil("no products listed") {
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }.ifEmpty { null }
        }
        assertEquals(listOf("钻石 x60", "钻石 x300"), titles)
        list.getChildAt(1).performClick()

        // WeChat Pay (the default) needs the WeChat app, which this phone lacks: nothing is ordered.
        shop.findViewById<View>(R.id.payment_now).performClick()
        idleUntil("WeChat's absence wasn't reported") { toastShown(shop.getString(R.string.friendly_err_no_weixin)).takeIf { it } }
        assertEquals(0, backend.server.orders().size())

        // With Alipay the order is made; Alipay's stand-in reports no payment, so it stays unpaid.
        shop.findViewById<View>(R.id.radio_ali).performClick()
        Thread.sleep(1100) // the pay button ignores taps in quick succession
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
        shop.findViewById<View>(R.id.payment_now).performClick()
        idleUntil("payment wasn't reported failed") { toastShown(shop.getString(R.string.mall_payment_failed)).takeIf { it } }
        val orders = backend.server.orders().entrySet().map { it.value.asJsonObject }
        assertEquals(listOf(32L), orders.map { it["product_id"].asLong })
        assertEquals(listOf("alipay"), orders.map { it["pay_channel"].asString })
        assertEquals(listOf(0), orders.map { it["status"].asInt })

        // Paid by the test's own call, the order's diamonds are the account's: the diamond bills list them.
        backend.server.payOrder(orders[0]["order_id"].asLong)
        shop.findViewById<View>(R.id.tv_diamond_detail).performClick()
        val bills = Robolectric.buildActivity(BillListActivity::class.java, nextStarted(shop)).setup().get()
        val row = idleUntil("the bill isn't listed") {
            bills.window.decorView.find { it.id == R.id.tv_content && (it as TextView).text.toString() == "钻石 x300" }?.parent as View?
        }
        assertEquals("300", row.findViewById<TextView>(R.id.tv_shrimp_or_diamond_value).text.toString())
    }

    @Test
    fun theServerSplashShowsAtTheStartAndTheQuickStartIsVips() {
        Preference.setAuthorized(true)
        Preference.setLastTabStyle(1)
        backend.signInByPhone("13000130000", "imei-30")
        // The main screen's start reads the stand-in's config and keeps its splash picture for the next start.
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        val splash = idleUntil("the splash picture wasn't kept") {
            Preference.deviceConfig?.splash?.takeIf { File(main.filesDir, "splash").listFiles()?.any { it.length() > 0 } == true }
        }

        // The next start shows it; a tap on it hands its link to the main screen.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idleUntil("the splash isn't shown") { launcher.findViewById<View>(R.id.halfscreen).takeIf { it.isShown && it.hasOnClickListeners() } }
            .performClick()
        val opened = idleUntil("the splash's link wasn't opened") {
            generateSequence { shadowOf(launcher).nextStartedActivity }.firstOrNull { it.getStringExtra("extra_notice_message_link") != null }
        }
        assertEquals(TodolistActivity::class.java.name, opened.component?.className)
        assertEquals(splash.targetLink, opened.getStringExtra("extra_notice_message_link"))

        // Function settings → splash: the quick start is VIP's; an account that isn't VIP is sent to the VIP page.
        val settings = functionSettings(main)
        settings.findViewById<View>(R.id.splash).performClick()
        val splashSettings = Robolectric.buildActivity(SplashSettingActivity::class.java, nextStarted(settings)).setup().get()
        splashSettings.findViewById<View>(R.id.modeSimple).performClick()
        idleUntil("the VIP page wasn't opened") {
            generateSequence { shadowOf(splashSettings).nextStartedActivity }.firstOrNull { it.component?.className == VipProductsV2Activity::class.java.name }
        }
        assertEquals(0, Preference.splashMode)

        // Made VIP by the test's own call (the profile read again, as the app does), the quick start is taken, and
        // the next start goes straight to the main screen.
        backend.server.setVip("13000130000", System.currentTimeMillis() / 1000 + 30 * 86400)
        runBlocking { UserRefresher.refresh() }
        splashSettings.findViewById<View>(R.id.modeSimple).performClick()
        assertEquals(1, Preference.splashMode)
        val quick = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val next = idleUntil("the start didn't go on") { shadowOf(quick).nextStartedActivity }
        assertEquals(TodolistActivity::class.java.name, next.component?.className)
    }

    @Test
    fun studentDiscountChecksTheSchoolMailAndShowsTheOffer() {
        Preference.setAuthorized(true)
        backend.signInByPhone("13400134000", "imei-34")
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The student discount link asks the stand-in for the account's education info: none yet, so the application opens.
        AppPageRouter(from).route(Uri.parse("planlink://app/user/educheck.html"))
        val apply = nextStarted(from)
        assertEquals("education_apply", apply.getStringExtra("startDestination"))
        Robolectric.buildActivity(NavigationActivity::class.java, apply).setup()
        val (email, code) = idleUntil("no text fields") {
            screens.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                .sortedBy { it.boundsInRoot.top }.takeIf { it.size == 2 }
        }
        fun tap(text: String) = idleUntil("no \"$text\" to tap") {
            screens.nodes().firstOrNull { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsActions.SetText) == null }
        }.click()
        fun type(field: SemanticsNode, text: String) {
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        }

        // An address that isn't one is refused before anything is sent.
        type(email, "li.ming@pku")
        tap("发送验证码")
        idleUntil("the address wasn't refused") { screens.nodes().firstOrNull { "邮箱不符合规则" in it.texts() } }
        assertEquals(null, backend.server.smsCode("li.ming@pku"))

        // The school address gets its code from the stand-in (read there as its owner reads the mail); verified, the
        // page goes on to the payment page, which shows the stand-in's education info and its offer.
        type(email, "li.ming@pku.edu.cn")
        tap("发送验证码")
        val mailed = idleUntil("no code was mailed") { backend.server.smsCode("li.ming@pku.edu.cn") }
        type(code, mailed)
        tap("验证邮箱")
        idleUntil("the offer isn't shown") { screens.nodes().firstOrNull { "可享受以教育优惠价¥34元购买年度会员" in it.texts() } }
        assertTrue(screens.nodes().any { "教育优惠申请成功" in it.texts() })
        assertTrue(screens.nodes().any { "账户：li.ming@pku.edu.cn" in it.texts() })
        assertEquals(0, backend.server.orders().size()) // nothing is bought or paid

        // The same link now finds the account's education info and opens the payment page straight away.
        AppPageRouter(from).route(Uri.parse("planlink://app/user/educheck.html"))
        assertEquals("education_payment", nextStarted(from).getStringExtra("startDestination"))
    }
}
