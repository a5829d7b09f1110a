/*
 * Runs the login screen, which offers carrier one-key login, SMS code login through
 * PhoneNumberLoginHelper, Honor ID, QQ through UMShareAPI, and WeChat through the WXEntryActivity
 * callback. onCreate reads the intent extras and builds the SMS helper, then runs init either at
 * once or through LoginEntryHelper.check. init asks OneKeyLoginManager for phone info, and
 * getPhoneInfoStatus then picks the one-key or the phone-number layout. Every provider's token or
 * code goes to LoginManager.loginOnNetwork with a type string. Success leads to
 * openMainOrFinishDirectly, and failure leads to hideLoading. The agreement checkbox gates actions
 * through executeAfterAuthorization, and privacyReady plus the opening view's visibility gate the
 * privacy popup.
 */
package com.valmevik.todolist.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.lifecycleScope

import cn.nt.lib.analytics.NTAnalytics

import com.blankj.utilcode.util.ToastUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.hihonor.cloudservice.common.ApiException
import com.hihonor.cloudservice.support.account.HonorIdSignInManager
import com.hihonor.cloudservice.support.account.request.SignInOptionBuilder
import com.hihonor.cloudservice.support.account.request.SignInOptions
import com.hihonor.cloudservice.support.account.result.SignInAccountInfo
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.activity.WebViewActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.databinding.ActivityLoginTodolistBinding
import com.valmevik.todolist.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

import dialog.PassiveLoginDialog

import entry.LoginEntryHelper

import ext.setupStatusBar
import app.ext.showDialogSafely

import app.ui.AppState
import app.currency.PhoneNumberLoginHelper
import app.currency.TodoUserCallback

import app.di3.KeyboardHeightPopup

import app.ui.ext.gone
import app.ui.anim.showToast
import app.ui.ext.visible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.log.LogUtils.logDebugWithTag
import app.log.LogUtils.logErrorWithTag
import app.log.LogUtils.logInfoWithTag
import app.log.LogUtils.logWarnWithTag

import opening.OpeningAnimation

import org.json.JSONObject

import app.helper.ActivityStack

import sync.SyncManager

import app.ui.AppInfoHelper
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import util.UserRefresher

import widget.LoginDialog

import java.util.Locale

/**
 * Acts as its own listener for three SDKs: GetPhoneInfoListener for the phone-info result,
 * UMAuthListener for QQ, and WxCodeCallback for the WeChat auth code.
 */
class TodolistLoginActivity :
    BaseActivity<ActivityLoginTodolistBinding>(ActivityLoginTodolistBinding::inflate),
    GetPhoneInfoListener, UMAuthListener, WXEntryActivity.WxCodeCallback {

    /**
     * Gson fills this from the result string when getPhoneInfoStatus gets code 1022. number is
     * shown on the one-key layout, and protocolName and protocolUrl build the one-key agreement
     * text.
     */
    data class PhoneInfo(
        @SerializedName("number") val number: String,
        @SerializedName("protocolName") val protocolName: String,
        @SerializedName("protocolUrl") val protocolUrl: String
    )

    /**
     * Assigned in onCreate before init runs. onDestroy calls cancelCountdown on it, so that
     * assignment must come first.
     */
    private lateinit var mPhoneNumberLoginHelper: PhoneNumberLoginHelper
    private var skipEnable: Boolean = false
    /**
     * Read from the intent in onCreate; when true, onCreate shows PassiveLoginDialog.
     */
    private var isPassive: Boolean = false
    /**
     * Stays null until one-key phone info parses. While null, setupAgreementText uses the generic
     * text, and executeAfterAuthorization passes null to LoginConfirmDialog.
     */
    private var phoneInfo: PhoneInfo? = null
    private var mLoginDialog: LoginDialog? = null

    // 隐私授权弹窗准备完成标记
    private var privacyReady = false
    // 隐私授权弹窗
    private var privacyPopup: PrivacyPopup? = null
    // 是否使用一键登录
    private var useOneKey = true

    // 初始化
    private fun init() {
        // 开场动画
        if (Preference.isShowLoginOpening()) {
            // The flag is cleared before the animation shows, so the opening plays only once
            // across launches.
            Preference.setShowLoginOpening(false)
            binding.opening.visible()
            // While this view is visible, showPrivacyPopup does nothing. The animation's end
            // lambda hides the view and retries the popup.
            binding.opening.setContent { RenderOpeningContent() }
        }
        // Back and skip both go through onBackPressed, so they get its double-click guard and
        // open-main handling. onCreate hides both views.
        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            onBackPressed()
        }
        binding.skip.setOnClickListener {
            SoundEffectManager.playClick()
            onBackPressed()
        }
        // Wrapped so that an unchecked agreement first shows LoginConfirmDialog, and the login
        // runs only from its callback.
        binding.onekeyButton.setOnClickListener {
            SoundEffectManager.playClick()
            executeAfterAuthorization { loginWithOneKey() }
        }
        binding.checkbox.setOnClickListener {
            SoundEffectManager.playClick()
            // Toggles the checkbox selection. Selecting it dismisses the privacy hint, but
            // unselecting it does not bring the hint back.
            binding.checkbox.isSelected = !binding.checkbox.isSelected
            if (binding.checkbox.isSelected) {
                removePrivacyPopupIfExists()
            }
        }
        // Shown only when Build.BRAND, uppercased with Locale.ROOT, equals "HONOR". The root
        // locale keeps the case mapping the same on every device language.
        binding.honor.visibility =
            if (Build.BRAND.uppercase(Locale.ROOT) == "HONOR") View.VISIBLE else View.GONE
        val brand = Build.BRAND.uppercase(Locale.ROOT)
        logDebugWithTag("INAN_LOGIN", "BRAND=$brand")
        binding.honor.setOnClickListener {
            SoundEffectManager.playClick()
            executeAfterAuthorization {
                showLoading()
                // The client id comes from the manifest meta-data key HONOR_APPID.
                val honorAppId = AppInfoHelper.readMetaData(this, "HONOR_APPID")
                logDebugWithTag("INAN_LOGIN", "honorAppId=$honorAppId")
                val options = SignInOptionBuilder(SignInOptions.DEFAULT_AUTH_REQUEST_PARAM)
                    .setClientId(honorAppId)
                    .createParams()
                // Tries the silent sign-in first. Success goes straight to dealWithResultOfSignIn,
                // and the failure status code picks the fallback.
                HonorIdSignInManager.getService(this, options).silentSignIn()
                    .addOnSuccessListener { info ->
                        logDebugWithTag("INAN_LOGIN", "honor login onSuccess:")
                        dealWithResultOfSignIn(info)
                    }
                    .addOnFailureListener { e ->
                        hideLoading()
                        // A failure that is not an ApiException gives a null statusCode, which
                        // matches no listed code and falls to the else branch.
                        val apiException = e as? ApiException
                        val statusCode = apiException?.statusCode
                        logDebugWithTag("INAN_LOGIN", "honor login onFailure: $statusCode")
                        when (statusCode) {
                            // For these codes the interactive sign-in intent is started with
                            // REQUEST_CODE_HONOR_SIGN_IN. Its result comes back through
                            // onActivityResult.
                            55, 30, 31 -> {
                                // 静默登录失败，改为拉起荣耀帐号授权页
                                val signInIntent = HonorIdSignInManager.getService(this, options).signInIntent
                                if (signInIntent != null) {
                                    // With a null intent nothing further happens, and the loading
                                    // overlay has already been hidden above.
                                    startActivityFromChild(this, signInIntent, REQUEST_CODE_HONOR_SIGN_IN)
                                }
                            }
                            34, 35 -> {
                                // 跳转应用市场安装荣耀帐号服务
                                this.showToast(apiException?.message.toString())
                                // The market intent is wrapped in try because startActivity throws
                                // when no installed app can handle the URI.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hihonor.id"))
                                try {
                                    startActivity(intent)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                            else -> this.showToast(apiException?.message.toString())
                        }
                    }
            }
        }
        binding.qq.setOnClickListener {
            SoundEffectManager.playClick()
            executeAfterAuthorization {
                // The install check runs before the SDK call. A missing app shows a toast and
                // returns without touching UMShareAPI.
                if (!AppInfoHelper.isQqInstalled(this)) {
                    showShortToast(R.string.login_no_qq)
                    return@executeAfterAuthorization
                }
                try {
                    // This activity is the listener: onStart shows loading, onComplete runs the
                    // network login, and onError and onCancel hide loading. Any throw here is
                    // reported as QQ being unavailable.
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, this)
                } catch (e: Throwable) {
                    showShortToast(R.string.login_no_qq)
                }
            }
        }
        binding.weixin.setOnClickListener {
            SoundEffectManager.playClick()
            executeAfterAuthorization {
                if (!AppInfoHelper.isWeChatInstalled(this)) {
                    showShortToast(R.string.login_no_wx)
                    return@executeAfterAuthorization
                }
                try {
                    // The callback is set before sendReq so the reply that WXEntryActivity
                    // receives reaches onCodeReceived on this instance.
                    WXEntryActivity.callback = this
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    // wxApi lives in the companion object, so it is shared by every instance and
                    // replaced on each WeChat tap.
                    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                    wxApi?.registerApp("YOUR_WECHAT_APP_ID")
                    wxApi?.sendReq(req)
                    // Loading is hidden again in onCodeReceived on every non-OK code, or when the
                    // network login fails.
                    showLoading()
                    mLoginDialog?.setWaiting(true)
                } catch (e: Throwable) {
                    showShortToast(R.string.login_no_wx)
                }
            }
        }
        binding.sms.setOnClickListener {
            SoundEffectManager.playClick()
            // The SMS button reuses the one-key failure path to switch to the phone-number layout.
            onOneKeyLoginInitFailed()
        }
        // useOneKey comes from the intent and defaults to true. The result arrives in
        // getPhoneInfoStatus, which is the only place privacyReady becomes true.
        if (useOneKey) {
            // 获取一键登录手机号
            OneKeyLoginManager.getInstance().getPhoneInfo(this)
        } else {
            // On this path privacyReady stays false, so the showPrivacyPopup calls reached from
            // here do nothing.
            onOneKeyLoginInitFailed()
        }
    }

    // 延时关闭登录界面
    private fun openMainOrFinishDirectly() {
        // The logged-in flag is set at once, and the rest waits 500 ms with the success view
        // shown. finish() only requests finishing, so the notify, refresh and sync calls after it
        // still run. A null last login type is sent as "".
        Preference.setLoggedIn(true)
        binding.buttonLoginSuccess.visibility = View.VISIBLE
        lifecycleScope.launch {
            delay(500)
            finishAllLoginActivities()
            TodoUserCallback.notifyLogin(Preference.lastLoginType() ?: "")
            UserRefresher.refresh()
            SyncManager.onLogin()
        }
    }

    /**
     * The shield gets an empty click listener so it consumes touches and taps don't reach the
     * buttons under the overlay. Calls are not counted, so a single hideLoading undoes any number
     * of showLoading calls.
     */
    private fun showLoading() {
        logDebugWithTag("V_470", "TodolistLoginActivity showLoading")
        binding.shield.visibility = View.VISIBLE
        // 拦截点击
        binding.shield.setOnClickListener { }
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        logDebugWithTag("V_470", "TodolistLoginActivity hideLoading")
        binding.shield.visibility = View.GONE
        binding.shield.setOnClickListener(null)
        binding.loading.visibility = View.GONE
    }

    /**
     * Only code 1000 goes on: the "token" field is read from the result JSON, and optString yields
     * "" when it is absent. Any other code hides loading and shows the raw result string as a
     * toast.
     */
    fun loginWithOneKey() {
        showLoading()
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            if (code == 1000) {
                val token = JSONObject(result).optString("token")
                launch {
                    // The argument layout is the same for every provider: the type string, the
                    // credential, fixed blanks and zeros, then the IMEI. Only QQ also fills in a
                    // name and icon URL.
                    LoginManager.loginOnNetwork(
                        this@TodolistLoginActivity, "mobile", token, "", 0, "", "",
                        NTAnalytics.getIMEI(), "", "", ""
                    ) { success ->
                        if (success) {
                            openMainOrFinishDirectly()
                        } else {
                            hideLoading()
                        }
                    }
                }
                // This return keeps the hide-and-toast lines below from running for code 1000.
                return@loginAuth
            }
            hideLoading()
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
        }
    }

    // 一键登录初始化失败，改为手机号登录
    fun onOneKeyLoginInitFailed() {
        // Switches to the phone-number layout and hides the SMS switch button, because this
        // already is the SMS form. The agreement text is set in full form.
        logDebugWithTag("V_470", "onOneKeyLoginInitFailed")
        logWarnWithTag(LOG_TAG, "Onekey login failed and use phone number login")
        binding.onekeyLogin.visibility = View.GONE
        binding.onekeyButton.visibility = View.GONE
        binding.phoneLogin.visibility = View.VISIBLE
        binding.phoneLoginButton.visibility = View.VISIBLE
        binding.sms.visibility = View.GONE
        setupAgreementText(true)

        // On this layout, a last login type of "sms" marks phoneLatestLogin. The one-key branch of
        // getPhoneInfoStatus maps "sms" to smsLatestLogin instead.
        if (Preference.lastLoginType() == "sms") {
            binding.phoneLatestLogin.visible()
        } else {
            binding.phoneLatestLogin.gone()
        }

        // 显示隐私协议弹窗
        showPrivacyPopup()
    }

    /**
     * Both gates must hold: phone info has arrived and the opening is gone. Each of the two events
     * calls this, so whichever comes last shows the popup. Any existing popup is replaced, and the
     * new one shows after 1 s and is removed 5 s later.
     */
    fun showPrivacyPopup() {
        if (privacyReady && binding.opening.visibility == View.GONE) {
            removePrivacyPopupIfExists()
            privacyPopup = PrivacyPopup.showAt(this, binding.checkbox)
            lifecycleScope.launch {
                delay(1000)
                // This is null both when popupInfo is absent and when the popup was removed during
                // the delay, for example by ticking the checkbox. Either case stops the show.
                if (privacyPopup?.popupInfo == null) {
                    return@launch
                }
                privacyPopup?.show()
                delay(5000)
                removePrivacyPopupIfExists()
            }
        }
    }

    /**
     * Safe to call repeatedly; a second call finds null and does nothing.
     */
    fun removePrivacyPopupIfExists() {
        privacyPopup?.dismiss()
        privacyPopup = null
    }

    // 关闭所有登录界面
    fun finishAllLoginActivities() {
        // Collects every live instance from ActivityStack, so stacked login screens all close
        // together. Instances already finishing are skipped.
        val loginActivity = ActivityStack.getActivities(TodolistLoginActivity::class.java)
        logErrorWithTag("InanTest", "TodolistLoginActivity.loginActivity.size()->${loginActivity.size}")
        loginActivity.forEach {
            if (!it.isFinishing) it.finish()
        }
    }

    // 短信验证码登录结果
    fun onSmsCodeLoginResult(result: Boolean) {
        // PhoneNumberLoginHelper calls this after onSmsCodeLoginBegin. Loading is hidden on both
        // outcomes, and failure shows a toast.
        hideLoading()
        if (result) {
            openMainOrFinishDirectly()
            return
        }
        ToastUtils.showShort(R.string.SMS_LOGIN_FAIID)
    }

    // 开始验证登陆
    fun onSmsCodeLoginBegin() {
        showLoading()
    }

    fun showShortToast(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called with true, or with phoneInfo null, this builds the generic text with two links;
     * otherwise it builds the one-key text. Each span range comes from indexOf, so the format
     * output must contain each link string verbatim. For example, a link found at index 5 with
     * length 6 spans 5 to 11.
     */
    fun setupAgreementText(isFull: Boolean) {
        if (phoneInfo == null || isFull) {
            binding.phoneLoginButton.visibility = View.VISIBLE
            val fullText = getString(R.string.agreement_text)
            val userText = getString(R.string.agreement_text_protocol)
            val privacyText = getString(R.string.agreement_text_privacy)
            binding.agree.text = SpannableString(fullText).apply {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            SoundEffectManager.playClick()
                            // The user-agreement link opens ConstantMethod.openArticle69, and the
                            // privacy link below opens openArticle65.
                            ConstantMethod.openArticle69(this@TodolistLoginActivity)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#59AFFF")
                            ds.isUnderlineText = false
                        }
                    },
                    fullText.indexOf(userText), fullText.indexOf(userText) + userText.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            SoundEffectManager.playClick()
                            ConstantMethod.openArticle65(this@TodolistLoginActivity)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#59AFFF")
                            ds.isUnderlineText = false
                        }
                    },
                    fullText.indexOf(privacyText),
                    fullText.indexOf(privacyText) + privacyText.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans.
            binding.agree.movementMethod = LinkMovementMethod.getInstance()
            binding.agree.highlightColor = Color.TRANSPARENT // 解决点击时高亮
        } else {
            // The one-key button is shown only in this branch. Both protocolName and protocolUrl
            // must be non-null, or the agreement text is left unchanged.
            binding.onekeyButton.visibility = View.VISIBLE
            phoneInfo?.protocolName?.let { protocolName ->
                phoneInfo?.protocolUrl?.let { protocolUrl ->
                    // 一键登录同意条款文字
                    val protocolText = getString(R.string.agreement_text_protocol)
                    val privacyText = getString(R.string.agreement_text_privacy)
                    // The format string receives the carrier protocol name and the two link texts.
                    // indexOf marks the first occurrence of each, so repeated wording would move a
                    // link to the earlier copy.
                    val startText = getString(
                        R.string.onekey_login_agreement_text,
                        protocolName,
                        protocolText,
                        privacyText
                    )
                    binding.agree.text = SpannableString(startText).apply {
                        // The carrier's protocol opens its own URL in a WebView through
                        // ProtocolLinkSpan, rather than through an article method.
                        setSpan(
                            ProtocolLinkSpan(protocolUrl, this@TodolistLoginActivity),
                            startText.indexOf(protocolName),
                            startText.indexOf(protocolName) + protocolName.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    SoundEffectManager.playClick()
                                    ConstantMethod.openArticle69(this@TodolistLoginActivity)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.parseColor("#59AFFF")
                                    ds.isUnderlineText = false
                                }
                            },
                            startText.indexOf(protocolText),
                            startText.indexOf(protocolText) + protocolText.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    SoundEffectManager.playClick()
                                    ConstantMethod.openArticle65(this@TodolistLoginActivity)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.parseColor("#59AFFF")
                                    ds.isUnderlineText = false
                                }
                            },
                            startText.indexOf(privacyText),
                            startText.indexOf(privacyText) + privacyText.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                    binding.agree.movementMethod = LinkMovementMethod.getInstance()
                    binding.agree.highlightColor = Color.TRANSPARENT // 解决点击时高亮
                }
            }
        }
    }

    /**
     * Reached from the silent sign-in success and from onActivityResult. The Honor
     * authorizationCode is the credential, and loading is shown again because the interactive path
     * hid it earlier.
     */
    fun dealWithResultOfSignIn(signInAccountInfo: SignInAccountInfo) {
        logDebugWithTag("INAN_LOGIN", "honor info received")
        lifecycleScope.launch {
            showLoading()
            LoginManager.loginOnNetwork(
                this@TodolistLoginActivity, "honor", signInAccountInfo.authorizationCode, "", 0, "", "",
                NTAnalytics.getIMEI(), "", "", ""
            ) { success ->
                if (success) {
                    openMainOrFinishDirectly()
                } else {
                    hideLoading()
                }
            }
        }
    }

    // 未勾选协议时先弹出授权确认框，同意后再执行
    fun executeAfterAuthorization(action: () -> Unit) {
        // An unselected checkbox defers the action into LoginConfirmDialog's callback, which
        // selects the box and dismisses the hint before running it. PhoneNumberLoginHelper also
        // gets this method, so SMS login passes the same gate.
        if (!binding.checkbox.isSelected) {
            LoginConfirmDialog.show(supportFragmentManager, phoneInfo) {
                binding.checkbox.isSelected = true
                removePrivacyPopupIfExists()
                action()
            }
            return
        }
        action()
    }

    /**
     * Called from onComplete's coroutine with the QQ uid as the credential, plus the nickname and
     * avatar URL.
     */
    suspend fun loginWithQQInfo(uid: String, name: String, iconUrl: String) {
        LoginManager.loginOnNetwork(
            this, "qq", uid, "", 0, name, iconUrl, NTAnalytics.getIMEI(), "", "", ""
        ) { success ->
            if (success) {
                openMainOrFinishDirectly()
            } else {
                hideLoading()
            }
        }
    }

    @Composable
    private fun RenderOpeningContent() {
        // Fills the screen on a white background. The trailing lambda hides the opening view and
        // retries the privacy popup, which was blocked while the view was visible.
        OpeningAnimation(
            Modifier
                .fillMaxSize()
                .background(ComposeColor.White)
                // 拦截点击，防止穿透到下层登录界面
                .noRippleClickable { }
        ) {
            binding.opening.gone()
            showPrivacyPopup()
        }
    }

    private fun scrollToBottom() {
        // Scrolls to the measured height of the scroll view's first child, so the view must have a
        // child.
        binding.scrollview.smoothScrollTo(0, binding.scrollview.getChildAt(0).measuredHeight)
    }

    private fun adjustKeyboardHeight(visible: Boolean, height: Int) {
        // The spacer view takes the reported keyboard height, and layoutParams is reassigned so
        // the view lays out again. The scroll is posted so it runs after that layout.
        binding.keyboard.layoutParams.also { it.height = height }.apply { binding.keyboard.layoutParams = this }
        binding.scrollview.post { scrollToBottom() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The new layout container is used and the old one is hidden before anything else is
        // configured.
        super.onCreate(savedInstanceState)
        setupStatusBar(this)
        binding.ctnOld.visibility = View.GONE
        binding.ctnNew.visibility = View.VISIBLE
        KeyboardHeightPopup(this) { v, h -> adjustKeyboardHeight(v, h) }

        // Here a badge marks the last used wechat, honor or qq button; the mobile and sms badges
        // are set later, by the phone-info paths.
        when (Preference.lastLoginType()) {
            "wechat" -> binding.wxLatestLogin.visible()
            "honor" -> binding.honorLatestLogin.visible()
            "qq" -> binding.qqLatestLogin.visible()
            else -> {}
        }
        // 设置用户信息获取方式
        UMShareAPI.get(this).setShareConfig(UMShareConfig().isNeedAuthOnGetUserInfo(true))
        // Extras are read before init can run, because init branches on useOneKey.
        skipEnable = intent.getBooleanExtra(EXTRA_IS_SKIP, false)
        useOneKey = intent.getBooleanExtra(EXTRA_USE_ONE_KEY, true)
        isPassive = intent.getBooleanExtra(EXTRA_IS_PASSIVE, false)
        binding.back.visibility = View.GONE
        binding.skip.visibility = View.GONE
        // Built before init, and before LoginEntryHelper, so onDestroy can always cancel its
        // countdown.
        mPhoneNumberLoginHelper = PhoneNumberLoginHelper(
            this,
            this,
            binding.phoneLoginNumber,
            binding.phoneLoginCode,
            binding.phoneLoginSendCode,
            binding.phoneLoginButton,
            ::onSmsCodeLoginBegin,
            ::onSmsCodeLoginResult,
            ::executeAfterAuthorization
        )
        // With privacy already agreed, init runs at once. Otherwise LoginEntryHelper.check
        // receives openMainOrFinishDirectly and init as its two callbacks.
        if (Preference.isPrivacyAgreed()) {
            init()
        } else {
            LoginEntryHelper.check(this, { openMainOrFinishDirectly() }, ::init)
        }
        if (isPassive) {
            showDialogSafely(PassiveLoginDialog(), supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the SMS resend countdown that the helper keeps running.
        mPhoneNumberLoginHelper.cancelCountdown()
    }

    /**
     * 获取手机号的结果回调
     *
     * @param code   获取状态码，1022为成功
     * @param result 结果数据字符串
     */
    override fun getPhoneInfoStatus(code: Int, result: String) {
        // Reports "是" when code is 1022 and "否" for any other code.
        UserEventReporter.reportMap(
            "login_show",
            mapOf("oneclicklogin" to if (code == 1022) "是" else "否")
        )

        // Set for every code, before branching, so the showPrivacyPopup calls in both branches can
        // pass their check.
        privacyReady = true

        logDebugWithTag("V_470", "getPhoneInfoStatus: code=$code, result=$result")

        when (code) {
            1022 -> {
                try {
                    UserEventReporter.reportMap("login_getoneclicklogin")
                    // Any exception from parsing or the view updates below falls back to the
                    // phone-number layout through the catch.
                    phoneInfo = Gson().fromJson(result, PhoneInfo::class.java)

                    binding.onekeyPhoneNumber.text = phoneInfo?.number
                    binding.onekeyLogin.visibility = View.VISIBLE
                    binding.phoneLogin.visibility = View.GONE
                    binding.onekeyButton.tag = result
                    binding.sms.visibility = View.VISIBLE
                    // Relies on phoneInfo having just been assigned, so the one-key agreement text
                    // is built.
                    setupAgreementText(false)
                    when (Preference.lastLoginType()) {
                        "mobile" -> binding.phoneLatestLogin.visible()
                        "sms" -> binding.smsLatestLogin.visible()
                        else -> {}
                    }

                    // 显示隐私协议弹窗
                    showPrivacyPopup()
                } catch (e: Throwable) {
                    logErrorWithTag(LOG_TAG, "Onekey login failed", e)
                    onOneKeyLoginInitFailed()
                }
            }
            else -> {
                onOneKeyLoginInitFailed()
            }
        }
    }

    // 回调处理
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Honor request code is handled here, and every other code is passed to UMShareAPI for
        // the QQ flow. A failed interactive sign-in is only logged; loading was already hidden by
        // the silent failure listener.
        if (requestCode == REQUEST_CODE_HONOR_SIGN_IN) {
            val authAccountTask = HonorIdSignInManager.parseAuthResultFromIntent(resultCode, data)
            if (authAccountTask.isSuccessful) {
                logDebugWithTag("INAN_LOGIN", "honor login success:")
                val signInAccount = authAccountTask.result
                dealWithResultOfSignIn(signInAccount)
            } else {
                val authException = authAccountTask.exception
                logDebugWithTag("INAN_LOGIN", "honor login fail: ${(authException as? ApiException)?.statusCode}")
            }
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        if (!AppState.isFastDoubleClick()) {
            if (Preference.isOpenMainOnBack()) {
                startActivity(
                    Intent(
                        this,
                        TodolistActivity::class.java
                    )
                )
                Preference.setOpenMainOnBack(false)
                super.onBackPressed()
            } else super.onBackPressed()
        }
    }

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        hideLoading()
        logWarnWithTag(LOG_TAG, "Cancel QQ login $action")
    }

    /**
     * Missing uid, name or iconurl entries, or a null map, become "" before the network login.
     */
    override fun onComplete(platform: SHARE_MEDIA?, action: Int, map: MutableMap<String, String>?) {
        logDebugWithTag(LOG_TAG, "QQ login Success")
        launch {
            val uid = map?.get("uid") ?: ""
            val name = map?.get("name") ?: ""
            val iconUrl = map?.get("iconurl") ?: ""
            loginWithQQInfo(uid, name, iconUrl)
        }
    }

    override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
        hideLoading()
        logErrorWithTag(LOG_TAG, "QQ Login Error", throwable)
    }

    override fun onStart(platform: SHARE_MEDIA?) {
        showLoading()
        logDebugWithTag(LOG_TAG, "Start QQ login")
    }

    /**
     * 收到微信授权回复时的回调
     */
    override fun onCodeReceived(resp: SendAuth.Resp?) {
        // A null resp gives a null errCode, which matches no constant and lands in the else
        // branch.
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                logInfoWithTag(LOG_TAG, "Get the wx login code")
                // Runs on the main thread, so the success or failure callback can change views
                // directly.
                launch(Dispatchers.Main) {
                    LoginManager.loginOnNetwork(
                        this@TodolistLoginActivity, "wechat", resp!!.code, "", 0, "", "",
                        NTAnalytics.getIMEI(), "", "", ""
                    ) { success ->
                        logInfoWithTag(LOG_TAG, success.toString())
                        if (success) {
                            openMainOrFinishDirectly()
                        } else {
                            hideLoading()
                        }
                    }
                }
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                hideLoading()
                logErrorWithTag(LOG_TAG, "Auth wx login failed: $resp")
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                hideLoading()
                logErrorWithTag(LOG_TAG, "User cancek wx login: $resp")
            }

            else -> {
                hideLoading()
                logErrorWithTag(LOG_TAG, "Get the wx login unknown resp: $resp")
            }
        }
    }

    /**
     * Holds the activity so a tap can open the given URL in WebViewActivity under the bundle key
     * "URL".
     */
    class ProtocolLinkSpan(
        private val url: String,
        private val activity: TodolistLoginActivity
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            SoundEffectManager.playClick()
            val bundle = Bundle()
            bundle.putString("URL", url)
            WebViewActivity.open(activity, bundle, false)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#59AFFF")
            ds.isUnderlineText = false
        }
    }

    companion object {
        const val LOG_TAG = "_TL_LOGIN_"

        const val EXTRA_IS_SKIP = "IS_SKIP"

        // 是否使用一键登录
        const val EXTRA_USE_ONE_KEY = "use_one_key"

        // 是否被动进入登录
        const val EXTRA_IS_PASSIVE = "is_passive"

        /**
         * The request code that routes onActivityResult to the Honor parser instead of UMShareAPI.
         */
        const val REQUEST_CODE_HONOR_SIGN_IN = 1001

        /**
         * The WeChat API instance is shared by all instances and assigned on each WeChat tap.
         */
        var wxApi: IWXAPI? = null

        /**
         * The three flags become the extras that onCreate reads. The defaults give a screen with
         * no skip, one-key login tried, and not passive.
         */
        fun start(context: Context, isSkip: Boolean = false, useOneKey: Boolean = true, isPassive: Boolean = false) {
            val intent = Intent(context, TodolistLoginActivity::class.java).apply {
                // 非Activity的Context启动时需要Intent.FLAG_ACTIVITY_NEW_TASK
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_IS_SKIP, isSkip)
            intent.putExtra(EXTRA_USE_ONE_KEY, useOneKey)
            intent.putExtra(EXTRA_IS_PASSIVE, isPassive)
            context.startActivity(intent)
        }
    }
}
