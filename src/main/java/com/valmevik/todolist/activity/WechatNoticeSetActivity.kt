package com.valmevik.todolist.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import api.NetworkClient
import api.TodoNetHelper
import app.ext.showDialogSafely
import app.response.LoginMethod
import app.settings.WxSetting
import app.ui.AppInfoHelper
import app.ui.SoundEffectManager
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.ThirdLibInterface
import com.valmevik.todolist.databinding.ActivityWechatNoticeBinding
import com.valmevik.todolist.user.login.TodolistLoginActivity
import com.valmevik.todolist.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dialog2.SingleMessageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.ext.hide
import widget.ext.setOnClickListenerDebounced
import widget.ext.show
import widget.ext.showLongToast

class WechatNoticeSetActivity : BaseActivity<ActivityWechatNoticeBinding>(ActivityWechatNoticeBinding::inflate) {

    companion object {
        /**
         * No extras are passed; all screen state is loaded by refreshViewStatus.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WechatNoticeSetActivity::class.java))
        }
    }

    /**
     * WeChat entry from the server's login-method list. It is null until a successful fetch, or
     * when no entry has type wechat. status == true means bound.
     */
    private var bindInfo: LoginMethod? = null
    /**
     * Server link state, where subscribe == 1 means linked. It is null after a failed fetch, which
     * every gate treats as not linked.
     */
    private var linkStatus: WxSetting? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListenerDebounced(block = this::onBackClick)
        binding.switcher.setOnClickListenerDebounced(block = this::onSwitcherClick)
        binding.ctnBind.setOnClickListenerDebounced(block = this::onBindClick)
        binding.ctnLink.setOnClickListenerDebounced(block = this::onLinkClick)
        refreshViewStatus()
    }

    override fun onResume() {
        super.onResume()
        // On first show this runs after onCreate's call, so two refreshes start. It also re-reads
        // server state each time the screen returns to the foreground.
        refreshViewStatus()
    }

    private fun onBackClick(v: View) {
        SoundEffectManager.playClick()
        finish()
    }

    private fun onSwitcherClick(v: View) {
        SoundEffectManager.playClick()

        // Binding is checked before subscription, so an unbound user sees the bind message rather
        // than the link message.
        if (bindInfo?.status != true) {
            showLongToast(this, R.string.todolist_text_077)
            return
        }

        if (linkStatus?.subscribe != 1) {
            showLongToast(this, R.string.todolist_text_078)
            return
        }

        binding.switcher.isSelected = !binding.switcher.isSelected
        // The preference must be written before uploadSetting, because the upload reads its value
        // from Preference, not from the view.
        Preference.setWechatNotice(binding.switcher.isSelected)

        uploadSetting()
    }

    private fun uploadSetting() {
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                // Enabled maps to istips = 1, disabled to 0.
                val status = if (Preference.isWechatNoticeEnabled()) 1 else 0
                NetworkClient.instance.uploadSetting("mpweixin", mapOf("istips" to status))
            }

            // A null response or any non-200 code flips both the view and the preference back to
            // their state before the click. The toast shows the server message, or empty text when
            // there is no response.
            if (response == null || response.code != 200) {
                binding.switcher.isSelected = !binding.switcher.isSelected
                Preference.setWechatNotice(binding.switcher.isSelected)
                this@WechatNoticeSetActivity.showLongToast(response?.message ?: "")
            }
        }
    }

    private fun onBindClick(v: View) {
        SoundEffectManager.playClick()
        // A null bindInfo counts as unbound, so the click starts binding.
        val isBound = bindInfo?.status == true
        if (isBound) {
            showUnbindDialog()
        } else {
            bindWechat()
        }
    }

    private fun onLinkClick(v: View) {
        SoundEffectManager.playClick()

        if (bindInfo?.status != true) {
            showLongToast(this, R.string.todolist_text_077)
            return
        }

        if (!AppInfoHelper.isWeChatInstalled(this)) {
            val text = getString(R.string.todolist_text_023)
            this.showLongToast(text)
            return
        }

        // Fixed text is copied to the clipboard before WeChat is opened by its package name. Any
        // failure to launch is caught and only logged.
        val cbm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val msg = "我要做计划"
        cbm.setPrimaryClip(ClipData.newPlainText(getString(R.string.todolist_text_085), msg))
        try {
            val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
            startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun onUnbindConfirm() {
        val lm = "wechat"
        // The activity itself serves as the coroutine scope here
        launch {
            val success = withContext(Dispatchers.IO) {
                TodoNetHelper.unbindLoginMethod(this@WechatNoticeSetActivity, lm)
            }
            // On failure nothing is refreshed and the view keeps showing the bound state.
            if (success) {
                refreshViewStatus()
            }
        }
    }

    private fun bindWechat() {
        if (!AppInfoHelper.isWeChatInstalled(this)) {
            val text = getString(R.string.todolist_text_023)
            this.showLongToast(text)
            return
        }

        // The callback is held statically on WXEntryActivity and replaced on each bind attempt. It
        // runs when the SDK delivers the auth response.
        WXEntryActivity.callback = (object : WXEntryActivity.WxCodeCallback {
            override fun onCodeReceived(resp: SendAuth.Resp?) {
                // A cancelled or denied auth, meaning a non-zero errCode, ends silently.
                if (resp == null || resp.errCode != 0) {
                    return
                }

                lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        TodoNetHelper.login(this@WechatNoticeSetActivity, "wechat", resp.code)
                    }
                    // There are three handled outcomes: code 200 toasts and refreshes; an exact
                    // server-message match shows the ctnToast overlay, dismissed on tap; code 101
                    // toasts through the application context. Any other result shows nothing.
                    if (result?.code == 200) {
                        Toast.makeText(this@WechatNoticeSetActivity, getString(R.string.todolist_text_026), Toast.LENGTH_SHORT).show()
                        refreshViewStatus()
                    } else if (result?.message == "该[微信]已被绑定！") {
                        binding.ctnToast.show()
                        binding.ctnToast.setOnClickListenerDebounced {
                            binding.ctnToast.hide()
                        }
                    } else if (result?.code == 101) {
                        Toast.makeText(ThirdLibInterface.application, result.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        // 发送授权请求
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        TodolistLoginActivity.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        TodolistLoginActivity.wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        TodolistLoginActivity.wxApi?.sendReq(req)
    }

    private fun refreshViewStatus() {
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                NetworkClient.instance.fetchLoginMethods()
            }
            if (response?.code == 200) {
                val methods = response.data
                // Takes the first entry typed wechat. A null data or list leaves bindInfo null.
                bindInfo = methods?.list?.firstOrNull {
                    it?.type == "wechat"
                }
                binding.wechatName.text = if (bindInfo?.nickname.isNullOrEmpty()) {
                    getString(R.string.todolist_01_00028)
                } else {
                    bindInfo?.nickname
                }
                val resId = if (bindInfo?.status == true) {
                    R.drawable.vector_bind_wechat_notice
                } else {
                    R.drawable.vector_unbind_wechat_notice
                }
                binding.icon.setBackgroundResource(resId)
            }

            // This second fetch runs whatever the first returned. A failed fetch sets linkStatus
            // to null, which shows the unlinked text.
            linkStatus = withContext(Dispatchers.IO) {
                NetworkClient.instance.downloadFocusSetting()
            }?.data?.wxSetting
            binding.link.text = if (linkStatus?.subscribe == 1) {
                getString(R.string.todolist_text_067)
            } else {
                getString(R.string.todolist_text_066)
            }

            // The switch reflects only the local preference, not a server value.
            binding.switcher.isSelected = Preference.isWechatNoticeEnabled()
            // The settings container is hidden only when bound and subscribed. For example, bound
            // with subscribe 0 keeps it visible.
            binding.ctnSetting.visibility = if (bindInfo?.status == true &&
                linkStatus?.subscribe == 1
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    private fun showUnbindDialog() {
        val dialog = SingleMessageDialog().apply {
            message = App.context.getString(R.string.todolist_text_021)
            // Confirming runs onUnbindConfirm, which refreshes the screen only if the unbind
            // succeeds.
            onOkClick = {
                onUnbindConfirm()
            }
        }
        dialog.showDialogSafely(supportFragmentManager)
    }
}
