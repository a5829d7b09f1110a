package com.valmevik.todolist.theme

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import api.NetworkClient
import app.syvinex.SyviNexManager
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.theme.details.DressThemeDetailActivity
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import util.UserRefresher

/**
 * 我的装扮: the theme tab lists the stand-in's themes, the VIP one locked behind its crown; the free one,
 * opened and applied, becomes the saved theme and its package's tab bar icons are in use. The built-in default
 * theme's page shows its photos in its pager and applies it back. On a device with no head image saved, the head tab
 * marks the one that is the account's photo as in use. The VIP theme's countdown stops once the page is closed.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeApplyTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun appliesAFreeThemeWhileTheVipOneStaysLocked() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-7")
        val themes = routeTo("/syvinex/index.html", MyThemeActivity::class.java)
        fun row(title: String): View = idleUntil("theme row $title") {
            themes.window.decorView.find { it is TextView && it.id == R.id.title && it.text == title }?.parent as View?
        }

        // The stand-in's VIP theme stays locked for this account: crown shown, no owned mark.
        val vip = row("晨光主题")
        assertTrue(vip.findViewById<View>(R.id.tv_crown).isShown)
        assertFalse(vip.findViewById<View>(R.id.unlock).isShown)
        assertEquals(3, (vip.parent as RecyclerView).adapter!!.itemCount) // both themes and the built-in default

        // The free theme opens its detail page, which offers to apply it.
        row("薄荷主题").performClick()
        val intent = shadowOf(themes).nextStartedActivity
        val detail = Robolectric.buildActivity(DressThemeDetailActivity::class.java, intent).setup().get()
        val apply = detail.findViewById<TextView>(R.id.tv_unlock)
        idleUntil("apply button") { apply.takeIf { it.text == detail.getString(R.string.dress_no_applied) } }
        apply.performClick()

        // The package is downloaded and unpacked: the theme is saved and its tab bar icons replace the built-in ones.
        idleUntil("applied") { apply.takeIf { it.text == detail.getString(R.string.dress_applied) } }
        assertEquals(3, SyviNexManager.getCategoryId("theme"))
        val icons = SyviNexManager.resources.bottomTabIcons!!
        assertEquals(listOf("brand_icon@3x.png", "todo_icon@3x.png", "add_icon@3x.png", "widget_icon@3x.png", "mine_icon@3x.png"),
            icons.map { File(it).name })
        assertTrue(icons.all { File(it).length() > 0 })
        assertFalse(apply.isEnabled)

        // The built-in default theme's page pages through its photos and applies it back: the built-in icons return.
        row(themes.getString(R.string.dress_theme_default)).performClick()
        val defaultPage = Robolectric.buildActivity(DressThemeDetailActivity::class.java, shadowOf(themes).nextStartedActivity).setup().get()
        val photos = defaultPage.findViewById<ViewPager2>(R.id.viewpager).getChildAt(0) as RecyclerView
        idleUntil("no photo pages") { photos.takeIf { it.childCount > 0 } }
        val applyDefault = defaultPage.findViewById<TextView>(R.id.tv_unlock)
        idleUntil("default apply button") { applyDefault.takeIf { it.text == defaultPage.getString(R.string.dress_no_applied) } }
        applyDefault.performClick()
        idleUntil("default applied") { applyDefault.takeIf { it.text == defaultPage.getString(R.string.dress_applied) } }
        assertEquals(-1, SyviNexManager.getCategoryId("theme"))
        assertNull(SyviNexManager.resources.bottomTabIcons)
    }

    @Test
    fun theHeadTabMarksTheAccountsPhotoAsInUseWhenNoHeadImageIsSavedHere() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-7")
        runBlocking { NetworkClient.updateUserInfo(headImg = "heads/sunny.png") } // 晴天头像 applied on another device
        runBlocking { UserRefresher.refresh() } // as the login screen does after signing in
        val heads = openMyTheme(3).get() // the head tab
        fun row(title: String): View = idleUntil("head row $title") {
            heads.window.decorView.find { it is TextView && it.id == R.id.title && it.text == title && it.isShown }?.parent as View?
        }
        assertTrue(row("晴天头像").findViewById<View>(R.id.iv_right).isShown)
        assertFalse(row("月亮头像").findViewById<View>(R.id.iv_right).isShown)
    }

    @Test
    fun theVipThemesCountdownStopsWhenThePageIsClosed() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-7")
        val page = openMyTheme(0) // the theme tab
        val countdown = idleUntil("VIP countdown") {
            page.get().window.decorView.find { it.id == R.id.privilege_countdown && (it as TextView).text.isNotEmpty() } as TextView?
        }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val ticking = countdown.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertNotEquals(ticking, countdown.text.toString()) // it counts down while the page is open

        page.pause().stop().destroy()
        val closed = countdown.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(closed, countdown.text.toString())
    }

    /** Opens 我的装扮 on [tab] as a screen of the app does, through MyThemeActivity.start. */
    private fun openMyTheme(tab: Int): ActivityController<MyThemeActivity> {
        val from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        MyThemeActivity.start(from, tab)
        return Robolectric.buildActivity(MyThemeActivity::class.java, nextStarted(from)).setup()
    }
}
