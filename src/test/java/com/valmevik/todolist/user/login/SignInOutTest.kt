package com.valmevik.todolist.user.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import api.NetworkClient
import api.SessionStore
import com.umeng.socialize.bean.SHARE_MEDIA
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.UserInfoActivity
import com.valmevik.todolist.activity.mineuser.BindPhoneActivity
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.routeTo
import currency.CurrencyDialog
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
}
