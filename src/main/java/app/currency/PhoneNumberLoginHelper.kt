/*
 * Drives an SMS phone-number login from two input fields and two buttons. The constructor
 * registers text watchers that recolor the login button, and click handlers that validate input
 * and then hand the work through checkAgreement to coroutines in scope. Sending a code stores
 * smsToken and starts a 60-second countdown on the send button. Logging in needs that token, so a
 * code must be sent successfully first. Results reach the caller through onLoginBegin and
 * onLoginResult.
 */
package app.currency

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import api.NetworkClient
import app.log.LogUtils
import app.ui.UserEventReporter
import cn.nt.lib.analytics.NTAnalytics
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.widget.XEditText
import com.valmevik.todolist.user.login.LoginManager
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhoneNumberLoginHelper(
    private val activity: FragmentActivity,
    private val scope: CoroutineScope,
    private val edittextPhoneNumber: XEditText,
    private val edittextPhoneCode: EditText,
    private val textviewSendCode: TextView,
    private val textviewLogin: TextView,
    private val onLoginBegin: () -> Unit = ::noOp,
    private val onLoginResult: (Boolean) -> Unit = ::ignoreResult,
    private val checkAgreement: (block: () -> Unit) -> Unit
) {

    /**
     * Latest countdown, kept so cancelCountdown can stop it; each startCountdown call replaces the
     * reference.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Null until NetworkClient.verify returns a token, and login does nothing while it is null.
     */
    private var smsToken: String? = null

    /**
     * Both watchers only refresh the login button background; format validation waits until a
     * click.
     */
    init {
        edittextPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                onInputChanged()
            }

        })
        edittextPhoneCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                onInputChanged()
            }

        })
        textviewSendCode.setOnClickListener(::onSendCodeClick)
        textviewLogin.setOnClickListener(::onLoginClick)
    }

    private fun launchSendCode() {
        scope.launch {
            sendPhoneCode()
        }
    }

    private fun launchLogin() {
        scope.launch {
            login(activity)
        }
    }

    /**
     * Checks run in order: empty number, then format (which shows its own toast), then the
     * analytics event. The request runs only if checkAgreement invokes the block.
     */
    private fun onSendCodeClick(view: View) {
        if (TextUtils.isEmpty(edittextPhoneNumber.text.toString().trim())) {
            Toast.makeText(activity, R.string.login_no_phone, Toast.LENGTH_SHORT).show()
            return
        }
        if (!validatePhoneNumber()) {
            return
        }
        UserEventReporter.reportEvent("login_getcode_touch")
        checkAgreement.invoke {
            launchSendCode()
        }
    }

    private fun onLoginClick(view: View) {
        // Shows a different empty-number message from the send-code path, then requires a code
        // before the format check.
        if (TextUtils.isEmpty(edittextPhoneNumber.text.toString().trim())) {
            Toast.makeText(
                activity,
                R.string.login_phone_number_is_empty,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (TextUtils.isEmpty(edittextPhoneCode.text.toString().trim())) {
            Toast.makeText(activity, R.string.login_check_code, Toast.LENGTH_SHORT).show()
            return
        }
        if (!validatePhoneNumber()) {
            return
        }
        checkAgreement.invoke {
            launchLogin()
        }
    }

    private fun onInputChanged() {
        updateLoginButton()
    }

    fun startCountdown() {
        // Ticks each second for 60 seconds, and the label shows whole seconds left by integer
        // division: 42,700 ms shows 42. onFinish restores the label, color and enabled state that
        // sendPhoneCode changed.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                textviewSendCode.text = activity.getString(
                    R.string.login_recount_str,
                    millisUntilFinished / 1000
                )
            }

            override fun onFinish() {
                textviewSendCode.setText(R.string.login_get_check_code)
                textviewSendCode.isEnabled = true
                textviewSendCode.setTextColor(Color.parseColor("#28292F"))
            }
        }.start()
    }

    fun cancelCountdown() {
        countDownTimer?.cancel()
    }

    /**
     * Matches 11 digits: a 1, one digit from 3 to 9, then nine more. For example, 13812345678
     * passes and 12812345678 fails. Reads nonSeparatorText and shows a toast on failure, so
     * callers just return.
     */
    fun validatePhoneNumber(): Boolean {
        // 11 digits, starting with 1 followed by 3-9
        val pattern = Pattern.compile("^1[3456789]{1}\\d{9}$")
        val phone = edittextPhoneNumber.nonSeparatorText
        val matcher = pattern.matcher(phone.trim())
        val isOk = matcher.matches()
        if (!isOk) {
            Toast.makeText(activity, R.string.login_no_verify_phone, Toast.LENGTH_SHORT)
                .show()
        }
        return isOk
    }

    private suspend fun login(context: FragmentActivity) {
        // Without a token, neither onLoginBegin nor onLoginResult runs, so the caller gets no
        // result.
        if (smsToken == null) {
            return
        }
        onLoginBegin()
        // Sends the stored token, the phone as nonSeparatorText and the code untrimmed, and hands
        // onLoginResult on to LoginManager.
        LoginManager.loginOnNetwork(
            context,
            "sms",
            smsToken!!,
            "",
            1,
            "",
            "",
            NTAnalytics.getIMEI(),
            "",
            edittextPhoneNumber.nonSeparatorText,
            edittextPhoneCode.text.toString(),
            onLoginResult
        )
    }

    private suspend fun sendPhoneCode(): String? {
        val phone = edittextPhoneNumber.nonSeparatorText
        // On a null token nothing changes: any earlier token stays and the send button stays
        // enabled.
        val smsToken = NetworkClient.verify(phone)
        if (smsToken != null) {
            this.smsToken = smsToken
            LogUtils.logInfoWithTag("_TL_LOGIN_", "sms token received")
            // Disabling here blocks repeat sends until the countdown's onFinish re-enables the
            // button.
            textviewSendCode.isEnabled = false
            textviewSendCode.setTextColor(Color.parseColor("#C7C7C7"))
            startCountdown()
        }
        return smsToken
    }

    /**
     * Checks only whether the trimmed texts are empty, not their format. It swaps the background
     * but never changes whether the button is enabled.
     */
    private fun updateLoginButton() {
        val phone = edittextPhoneNumber.text.toString().trim()
        val code = edittextPhoneCode.text.toString().trim()
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            textviewLogin.setBackgroundResource(R.drawable.shape_8822e5_45_top_button)
        } else {
            textviewLogin.setBackgroundResource(R.drawable.shape_22e5d9_45_top_button)
        }
    }

    /**
     * Defaults for the optional constructor callbacks.
     */
    companion object {
        private fun noOp() {

        }

        private fun ignoreResult(result: Boolean) {

        }
    }

}
