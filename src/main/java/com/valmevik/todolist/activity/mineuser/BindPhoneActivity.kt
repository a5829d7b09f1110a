/*
 * Binds a phone number to the account through a verify-then-login flow. Two text watchers restyle
 * the bind button as either field changes. The send-code button checks the number, requests an SMS
 * code off the main thread and starts a 60-second countdown that keeps the button disabled. The
 * bind button checks the input again and calls login with the "sms" type, the stored token, the
 * phone and the code. The token field links the two flows, since requestSmsCode writes it and the
 * bind handler reads it.
 */
package com.valmevik.todolist.activity.mineuser

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmevik.todolist.R
import com.valmevik.todolist.ThirdLibInterface
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityBindPhoneBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.NetworkClient
import api.TodoNetHelper
import app.ui.SoundEffectManager
import java.util.regex.Pattern

/**
 * 绑定手机号页面
 */
class BindPhoneActivity :
    BaseActivity<ActivityBindPhoneBinding>(ActivityBindPhoneBinding::inflate) {

    /**
     * Set only by startCountDownTimer and cancelled in onDestroy, so no tick can touch the views
     * after the screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Holds the string form of the verifyCredentials result, which is sent as the token argument
     * of the later login call.
     */
    private var token: String = ""

    /**
     * 按钮判断
     */
    private fun updateBindButton() {
        // The button only changes look here; it is never disabled, so the bind handler must repeat
        // every check.
        val phoneInput = binding.phoneEt.text.toString().trim()
        val codeInput = binding.codeEt.text.toString().trim()
        if (TextUtils.isEmpty(phoneInput) || TextUtils.isEmpty(codeInput)) {
            binding.bind.setBackgroundResource(R.drawable.shape_btn_disable)
        } else {
            binding.bind.setBackgroundResource(R.drawable.shape_btn_enable)
        }
    }

    /**
     * 校验手机号
     */
    fun isPhoneValid(): Boolean {
        // Accepts exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more
        // digits. For example, a 1 followed by a 2 is rejected.
        val pattern = Pattern.compile("^1[3456789]{1}\\d{9}$")
        // Uses the separator-free text, while the emptiness checks in the click handlers use the
        // raw text.
        val matcher = pattern.matcher(binding.phoneEt.nonSeparatorText.toString().trim())
        val valid = matcher.matches()
        if (!valid) {
            Toast.makeText(this, R.string.toast_phone_input_correct, Toast.LENGTH_SHORT).show()
        }
        return valid
    }

    /**
     * 开始倒计时
     */
    fun startCountDownTimer() {
        // Starts a countdown of 60 seconds with 1-second ticks; each call assigns a new timer to
        // the field.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms remaining shows 59.
                val time = millisUntilFinished / 1000
                val format = getString(R.string.resend_authcode, time)
                binding.sendCode.text = format
            }

            // Re-enables the button that requestSmsCode disabled, so a new code can be requested.
            override fun onFinish() {
                binding.sendCode.text = getString(R.string.request_authcode)
                binding.sendCode.isEnabled = true
                binding.sendCode.setTextColor(Color.parseColor("#28292F"))
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * 请求短信验证码
     */
    fun requestSmsCode() {
        // The network call runs on IO, and view changes are moved to Main below.
        launch(Dispatchers.IO) {
            //去除空格
            val currentPhone = binding.phoneEt.nonSeparatorText
            val verifyCredentials = NetworkClient
                .instance
                .verifyCredentials(currentPhone, "bind")
            // Written from a background thread, then read later by the bind handler.
            token = verifyCredentials.toString()
            // The button is disabled only after the request returns, so taps made while it is
            // still running can start more requests.
            withContext(Dispatchers.Main) {
                binding.sendCode.isEnabled = false
                binding.sendCode.setTextColor(Color.parseColor("#C7C7C7"))
                startCountDownTimer()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            finish()
        }
        // Both watchers react only after an edit, so the button style tracks every change in
        // either field.
        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBindButton()
            }
        })
        binding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBindButton()
            }
        })
        binding.sendCode.setOnClickListener {
            if (TextUtils.isEmpty(binding.phoneEt.text.toString().trim())) {
                Toast.makeText(this, R.string.toast_phone_input_tip, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // isPhoneValid shows its own toast when it fails, so no message is needed here.
            if (!isPhoneValid()) return@setOnClickListener
            requestSmsCode()
        }
        binding.bind.setOnClickListener {
            if (TextUtils.isEmpty(binding.phoneEt.text.toString().trim())) {
                Toast.makeText(this, R.string.toast_phone_input_tip, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.codeEt.text.toString().trim())) {
                Toast.makeText(this, R.string.toast_code_input_tip, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!isPhoneValid()) {
                return@setOnClickListener
            }
            launch {
                // The login call runs on IO, and the rest of this coroutine handles its result.
                val rv = withContext(Dispatchers.IO) {
                    TodoNetHelper.login(
                        this@BindPhoneActivity,
                        "sms",
                        token,
                        "",
                        binding.phoneEt.nonSeparatorText.toString(),
                        binding.codeEt.text.toString()
                    )
                }

                // For code 101 the server's message is shown and the screen stays open.
                if (rv?.code == 101) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            ThirdLibInterface.application,
                            rv.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    return@launch
                }
                // Any other non-200 result, or a null result, ends the coroutine without feedback.
                if (rv?.code != 200) {
                    return@launch
                }
                // Notifies listeners inside the app with a fixed action string; they must register
                // for the same string.
                LocalBroadcastManager
                    .getInstance(applicationContext)
                    .sendBroadcast(Intent("com.valmevik.browser.action.BIND_PHONE"))
                Toast.makeText(this@BindPhoneActivity, R.string.bind_phone_success, Toast.LENGTH_SHORT)
                    .show()
                // Closes the screen only after a successful bind.
                finish()
            }
        }
    }
}
