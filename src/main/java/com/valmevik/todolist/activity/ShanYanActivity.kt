package com.valmevik.todolist.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.SoundEffectManager
import cn.nt.lib.analytics.NTAnalytics
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityShanyanBinding
import com.valmevik.todolist.user.login.LoginManager
import dialog.LoadingDialogFragment
import org.json.JSONObject
import kotlinx.coroutines.launch

/**
 * 一键登录
 */
class ShanYanActivity : BaseActivity<ActivityShanyanBinding>(ActivityShanyanBinding::inflate) {
    private var protocolUrl: String? = null
    private var protocolName: String? = null
    /**
     * Starts unticked, so the login button refuses to proceed until the checkbox has been tapped
     * an odd number of times.
     */
    private var privacyChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val result = intent.getStringExtra("result")
        // The extra is parsed as a JSON object, and optString gives empty text for an absent key
        // instead of throwing.
        val json = JSONObject(result)
        val number = json.optString("number")
        protocolName = json.optString("protocolName")
        protocolUrl = json.optString("protocolUrl")

        binding.shanyanDmeoTvPerCode.text = number
        binding.shanyanDmeoPrivacyText.text = protocolName

        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            enterTodolist()
        }

        binding.shanyanDmeoPrivacyText.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("URL", protocolUrl)
            // The stored agreement URL is passed to WebViewActivity under the "URL" key.
            WebViewActivity.open(this@ShanYanActivity, bundle, false)
        }
        binding.shanyanDmeoPrivacyCheckbox.setOnClickListener {
            // The flag is flipped first and the background is then chosen from it, so the drawable
            // always matches privacyChecked.
            privacyChecked = !privacyChecked

            if (privacyChecked) {
                binding.shanyanDmeoPrivacyCheckbox.setBackgroundResource(R.drawable.agreement_checked)
            } else {
                binding.shanyanDmeoPrivacyCheckbox.setBackgroundResource(R.drawable.agreement_check)
            }
        }
        binding.shanyanDmeoBtOneKeyLogin.setOnClickListener {
            // A new dialog is made on each tap but shown only in the ticked branch, and each
            // result branch below dismisses it.
            val loadingDialog = LoadingDialogFragment()
            if (privacyChecked) {
                loadingDialog.showDialogSafely(supportFragmentManager)
                OneKeyLoginManager.getInstance()
                    .loginAuth { code, result ->
                        if (code == 1000) {
                            // The token from the authorization result becomes the id of a "mobile"
                            // login, sent with the device IMEI and blank values for the other
                            // parameters.
                            val token = JSONObject(result).optString("token")
                            launch {
                                val imei = NTAnalytics.getIMEI()
                                LoginManager.loginOnNetwork(
                                    this@ShanYanActivity,
                                    loginType = "mobile",
                                    id = token,
                                    "",
                                    0,
                                    "",
                                    "",
                                    imei,
                                    "",
                                    "",
                                    "",
                                    onResult = {
                                        if (it) {
                                            Toast.makeText(
                                                this@ShanYanActivity, "登录成功", Toast.LENGTH_SHORT
                                            ).show()
                                            loadingDialog.dismissSafely()
                                            // The screen is left only on success; on failure the
                                            // user stays here and can tap login again.
                                            enterTodolist()
                                        } else {
                                            loadingDialog.dismissSafely()
                                            Toast.makeText(
                                                this@ShanYanActivity, "登录失败", Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                )
                            }
                        } else {
                            loadingDialog.dismissSafely()
                            Toast.makeText(this@ShanYanActivity, result, Toast.LENGTH_SHORT).show()
                        }
                    }
            } else {
                Toast.makeText(this@ShanYanActivity, "请勾选协议", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 关闭界面，直接进入todolist
     */
    private fun enterTodolist() {
        if (Preference.isFirstInLoginPage) {
            startActivity(Intent(this, TodolistActivity::class.java))
        }
        Preference.isFirstInLoginPage = false
        finish()
    }
}
