package com.valmevik.todolist.user.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import api.NetworkClient
import api.SessionStore
import app.di.settings.SettingFragment
import com.umeng.socialize.bean.SHARE_MEDIA
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.UserInfoActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.activity.mineuser.BindPhoneActivity
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.routeTo
import currency.CurrencyDialog
import dialog.EditNameDialog
import dialog.LogOutDialog
import dialog2.SingleMessageDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import userhead.dialog.UserHeadSettingDialog

/** Signing in with an SMS code, binding a phone, signing out and logging off, each seen on the account screen. */
@RunWith(RobolectricTestRunner::class)
class SignInOutTest {
    @get:Rule
    val backend = BackendRule()

    /** The toast shown last reads [text] (a plain toast, or ToastUtils' own view). */
    private fun toastShown(text: String) = ShadowToast.getTextOfLatestToast()?.toString() == text ||
        ShadowToast.getLatestToast()?.view?.find { (it as? TextView)?.text?.toString() == text } != null

    /** The view [id] of the dialog of type [T] that [activity] shows, once it shows one. */
    private inline fun <reified T : DialogFragment> dialogView(activity: FragmentActivity, id: Int): View =
        idleUntil("no ${T::class.simpleName}") {
            activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view?.findViewById(id)
        }

    /** Opens the account screen and waits until its phone row shows the bindings it loaded. */
    private fun accountScreen(): UserInfoActivity {
        val activity = routeTo("/user/index.html", UserInfoActivity::class.java)
        idleUntil("bindings never loaded") { activity.accounts }
        return activity
    }

    @Test
    fun smsCodeSignInRefusesAWrongCode() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val login = routeTo("/user/login.html", TodolistLoginActivity::class.java)
        login.findViewById<View>(R.id.checkbox).performClick()
        login.findViewById<TextView>(R.id.phone_login_number).text = "13700137000"
        login.findViewById<TextView>(R.id.phone_login_send_code).performClick()
        idleUntil("no code was sent") { login.findViewById<TextView>(R.id.phone_login_send_code).takeIf { !it.isEnabled } }
        val code = backend.server.smsCode("13700137000") // the SMS the user reads
        val earlierToken = SessionStore.token

        // A mistyped code is refused and the screen says so; nobody is signed in.
        login.findViewById<TextView>(R.id.phone_login_code).text = (code.toInt() + 1).toString()
        login.findViewById<TextView>(R.id.phone_login_button).performClick()
        val failed = login.getString(R.string.SMS_LOGIN_FAIID)
        idleUntil("the refusal wasn't shown") { toastShown(failed).takeIf { it } }
        assertEquals(earlierToken, SessionStore.token)

        login.findViewById<TextView>(R.id.phone_login_code).text = code
        login.findViewById<TextView>(R.id.phone_login_button).performClick()
        idleUntil("sign-in never finished") { SessionStore.token.takeIf { it.isNotEmpty() && it != earlierToken } }
        assertEquals("137****7000", accountScreen().findViewById<TextView>(R.id.user_phone).text.toString())
    }

    @Test
    fun bindsAnotherPhone() {
        Preference.setAuthorized(true)
        backend.signInByPhone("13600136000", "imei-21")
        val activity = accountScreen()
        // The account also has QQ (the Umeng stand-in hands over no QQ id: the test gives the one QQ would), so
        // its phone may be unbound.
        activity.qqAuthListener.onComplete(SHARE_MEDIA.QQ, 0, mapOf("uid" to "qq-21"))
        val qq = activity.findViewById<TextView>(R.id.user_qq)
        idleUntil("QQ wasn't bound") { qq.takeIf { it.isSelected } }
        val phone = activity.findViewById<TextView>(R.id.user_phone)
        phone.performClick()
        dialogView<SingleMessageDialog>(activity, R.id.ok).performClick()
        idleUntil("the phone wasn't unbound") { phone.takeIf { !it.isSelected } }
        assertEquals(activity.getString(R.string.unbind), phone.text.toString())

        Thread.sleep(1000) // the row ignores taps in quick succession
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        phone.performClick()
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, nextStarted(activity)).setup().get()
        // The bind button checks its fields: no code typed yet, nothing is sent.
        bind.findViewById<TextView>(R.id.phone_et).text = "13900139000"
        bind.findViewById<View>(R.id.bind).performClick()
        assertTrue(toastShown(bind.getString(R.string.toast_code_input_tip)))
        bind.findViewById<View>(R.id.send_code).performClick()
        idleUntil("no code was sent") { bind.findViewById<TextView>(R.id.send_code).takeIf { !it.isEnabled } }
        bind.findViewById<TextView>(R.id.code_et).text = backend.server.smsCode("13900139000")
        bind.findViewById<View>(R.id.bind).performClick()
        idleUntil("the bind page never closed") { bind.takeIf { it.isFinishing } }
        // The account screen, told by the bind page, shows the new number.
        idleUntil("the new number wasn't shown") { phone.takeIf { it.text.toString() == "139****9000" } }
    }

    @Test
    fun signOutThenLogOff() {
        Preference.setAuthorized(true)
        backend.signInByPhone("13500135000", "imei-22")
        val firstId = runBlocking { NetworkClient.fetchRecommendations() }!!.data!!.id

        // Sign out: the token goes, the login screen opens, and the account screen has no account to show.
        var activity = accountScreen()
        activity.findViewById<View>(R.id.loginOut).performClick()
        dialogView<LogOutDialog>(activity, R.id.logout).performClick()
        idleUntil("still signed in") { SessionStore.token.takeIf { it.isEmpty() } }
        assertEquals(TodolistLoginActivity::class.java.name, nextStarted(activity).component?.className)
        activity = routeTo("/user/index.html", UserInfoActivity::class.java)
        idleUntil("the account screen stayed open signed out") { activity.takeIf { it.isFinishing } }

        // Log off: the account is deleted on the stand-in; the same number signs in to a new account.
        backend.signInByPhone("13500135000", "imei-22")
        assertEquals(firstId, runBlocking { NetworkClient.fetchRecommendations() }!!.data!!.id)
        activity = accountScreen()
        activity.findViewById<View>(R.id.logOff).performClick()
        dialogView<CurrencyDialog>(activity, R.id.button).performClick()
        idleUntil("the account screen stayed open") { activity.takeIf { it.isFinishing } }
        assertTrue(toastShown(activity.getString(R.string.user_center_toast_success2)))
        assertEquals("", SessionStore.token)
        backend.signInByPhone("13500135000", "imei-22")
        assertNotEquals(firstId, runBlocking { NetworkClient.fetchRecommendations() }!!.data!!.id)
        assertEquals("135****5000", accountScreen().findViewById<TextView>(R.id.user_phone).text.toString())
    }

    @Test
    fun nicknameAndAvatarReachTheStandIn() {
        Preference.setAuthorized(true)
        Preference.setLastTabStyle(1) // PrivacyActivity's first-run default: the Mine tab is SettingFragment
        backend.signInByPhone("13400134000", "imei-23")
        val mainScreen = Robolectric.buildActivity(TodolistActivity::class.java).setup()
        val main = mainScreen.get()
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS) // tab taps are debounced
        main.findViewById<View>(R.id.root_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        mine.requireView().findViewById<View>(R.id.user_click_area).performClick()
        val account = Robolectric.buildActivity(UserInfoActivity::class.java, nextStarted(main)).setup().get()

        // The name: a blank one is refused and the dialog stays; a new one is saved.
        account.findViewById<View>(R.id.user_name).performClick()
        val nameDialog = dialogView<EditNameDialog>(account, R.id.class_name).rootView
        nameDialog.findViewById<TextView>(R.id.class_name).text = "   "
        nameDialog.findViewById<View>(R.id.save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(account.supportFragmentManager.fragments.filterIsInstance<EditNameDialog>().single().isAdded)
        nameDialog.findViewById<TextView>(R.id.class_name).text = "Marta"
        nameDialog.findViewById<View>(R.id.save).performClick()
        idleUntil("the new name wasn't shown") { account.findViewById<TextView>(R.id.user_name).takeIf { it.text.toString() == "Marta" } }

        // The avatar: the head dialog lists the stand-in's avatars; the second one (the last is preselected) is picked and saved.
        account.findViewById<View>(R.id.user_head).performClick()
        val heads = idleUntil("no avatars listed") {
            account.supportFragmentManager.fragments.filterIsInstance<UserHeadSettingDialog>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.mRecyclerView)?.takeIf { it.adapter?.itemCount == 3 }
        }
        // Robolectric lays out no dialog window here: the list is measured and laid out as the window would.
        heads.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        heads.layout(0, 0, 1080, heads.measuredHeight)
        idleUntil("the avatars weren't laid out") { heads.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (heads.rootView.findViewById<View>(R.id.save)).performClick()
        idleUntil("the avatar wasn't saved") { LoginManager.getPhoto()?.takeIf { it == "heads/sunny.png" } }

        // Both reached the stand-in; back on the Mine tab, which reloads the profile from it, the name shows.
        val profile = runBlocking { NetworkClient.fetchRecommendations() }!!.data!!
        assertEquals("Marta", profile.nickname)
        assertEquals("heads/sunny.png", profile.photo)
        account.finish()
        mainScreen.pause().resume()
        idleUntil("the Mine tab shows another name") { mine.requireView().findViewById<TextView>(R.id.name).takeIf { it.text.toString() == "Marta" } }
    }
}
