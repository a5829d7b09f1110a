/*
 * Shows the signed-in user's profile (name, avatar, ID with IP region, last upload time) and lets
 * the user rename, pick an avatar, log off, and bind or unbind phone, WeChat, QQ and Honor
 * accounts. onCreate fills the header from LoginManager, wires the click listeners, registers a
 * local broadcast receiver and starts background loads whose results update the binding on the
 * main thread. The accounts array, refreshed by bindInfo, is the shared state that onBindTypeClick
 * reads to choose between unbinding and starting a bind flow. Each third-party flow ends in
 * bind(type, code), which calls bindInfo again on success; Honor's interactive sign-in and QQ
 * results come back through onActivityResult.
 */
package com.valmevik.todolist.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hihonor.cloudservice.common.ApiException
import com.hihonor.cloudservice.support.account.HonorIdSignInManager
import com.hihonor.cloudservice.support.account.request.SignInOptionBuilder
import com.hihonor.cloudservice.support.account.request.SignInOptions
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.mineuser.BindPhoneActivity
import com.valmevik.todolist.databinding.ActivityUserInfoBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import com.valmevik.todolist.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import currency.CurrencyDialog
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateUtils
import dialog.EditNameDialog
import dialog.LoadingDialogFragment
import dialog2.SingleMessageDialog
import app.ext.dismissSafely
import ext.setupStatusBar
import app.ext.showDialogSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import app.response.LoginMethod
import app.response.UserAvailableMaterial
import app.ui.AppInfoHelper
import app.ui.SoundEffectManager
import userhead.AvatarPickerDialog
import app.ext.dp
import widget.ext.showLongToast

/**
 * The base class builds binding from ActivityUserInfoBinding::inflate, so every view below is
 * reached through binding.
 */
@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity<ActivityUserInfoBinding>(ActivityUserInfoBinding::inflate) {


    /**
     * Cache for loadRecords; it stays null until a request returns a non-null list.
     */
    var availableMaterials: List<UserAvailableMaterial>? = null

    /**
     * Built up by appending. onCreate adds the user ID only when logged in, and getIp later adds
     * the IP region. Only getIp writes it to the ip view, so the ID is not shown when the IP
     * request returns null.
     */
    var userIdLabel = "ID: "
    /**
     * Bind list from the last successful bindInfo. It is set to null at the start of every
     * refresh, so while a refresh runs, onBindTypeClick treats every type as unbound.
     */
    var accounts: Array<LoginMethod>? = null

    /**
     * HONOR_REQUEST_CODE routes onActivityResult; a local broadcast with BIND_PHONE_ACTION
     * triggers a bind refresh through mAuthorizedReceiver.
     */
    companion object Companion2 {
        const val HONOR_REQUEST_CODE = 1001
        const val BIND_PHONE_ACTION = "com.valmevik.browser.action.BIND_PHONE"
    }

    /**
     * Result of the QQ platform-info request started in onBindTypeClick. Only onComplete acts;
     * onError just prints the media, and start and cancel do nothing.
     */
    val qqAuthListener = object : UMAuthListener {


        override fun onStart(media: SHARE_MEDIA?) {

        }

        override fun onComplete(
            media: SHARE_MEDIA?,
            action: Int,
            data: Map<String, String>?
        ) {
            // A null map or a missing "uid" key still calls bind, with an empty id.
            bind("qq",  data?.get("uid") ?: "")
        }

        override fun onError(
            media: SHARE_MEDIA?,
            action: Int,
            throwable: Throwable?
        ) {
            System.out.println("" + media.toString())
        }

        override fun onCancel(
            media: SHARE_MEDIA?,
            action: Int
        ) {

        }

    }

    /**
     * Any broadcast matching BIND_PHONE_ACTION reloads the bind state. It is registered in
     * onCreate and unregistered in onDestroy.
     */
    private val mAuthorizedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            bindInfo()
        }
    }

    /**
     * One instance is shared so that show and dismiss act on the same fragment.
     */
    private val loadingDialog = LoadingDialogFragment()

    private fun dismissLoading() {
        dismissSafely(loadingDialog)
    }

    private fun showLoginDialog() {
        showDialogSafely(loadingDialog, supportFragmentManager)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar(this)
        // When not logged in, the name, avatar and ID keep their layout defaults.
        if (LoginManager.isLoggedIn()) {
            binding.userName.setText(LoginManager.getNickname())
            // Loads the stored photo circle-cropped at 64 dp, showing the placeholder until it
            // arrives.
            Glide.with(this).load(LoginManager.getPhoto()).dontAnimate()
                .dontTransform().circleCrop().placeholder(R.drawable.status_empty_app).override(64.dp).into(
                    binding.userHead
                )
            userIdLabel += LoginManager.getUserId()
        }
        binding.run {
            back.setOnClickListener {
                SoundEffectManager.playClick()
                finish()
            }
            userName.setOnClickListener {
                SoundEffectManager.playClick()
                // The dialog starts from the current name and hands the new one to updateUserName
                // on a coroutine.
                val dialog = EditNameDialog(binding.userName.text.toString()) {
                    launch {
                        updateUserName(this@UserInfoActivity, it)
                    }
                }
                showDialogSafely(dialog, supportFragmentManager)
            }
            logOff.setOnClickListener {
                SoundEffectManager.playClick()
                // handleResult runs only from the dialog's callback, not on the click itself.
                CurrencyDialog.show(supportFragmentManager) {
                    launch {
                        handleResult(this@UserInfoActivity)
                    }
                }
            }
            loginOut.setOnClickListener(SingleClickListener(loginOut, 1000L, this@UserInfoActivity))
        }
        // Puts the sync row in its idle, enabled state each time the screen is created.
        binding.imgSyn.setImageResource(R.drawable.remote_sync_done)
        binding.syn.text = "立即同步"
        binding.syn.alpha = 1f
        binding.syn.isEnabled = true
        binding.right.visibility = View.VISIBLE
        binding.userHead.setOnClickListener(SingleClickImageListener(binding.userHead, 1000L, this))
        // Registered before the first bindInfo, so a broadcast that arrives during or after that
        // load triggers another refresh.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mAuthorizedReceiver, IntentFilter(BIND_PHONE_ACTION))
        bindInfo()

        // Each account row gets its own listener built from its view, 1000L and this activity.
        binding.userWx.setOnClickListener(LoginWechatClickListener(binding.userWx, 1000L, this))
        binding.userQq.setOnClickListener(LoginQqClickListener(binding.userQq, 1000L, this))
        binding.userPhone.setOnClickListener(LoginMobileClickListener(binding.userPhone, 1000L, this))
        binding.userHonor.setOnClickListener(LoginHonorClickListener(binding.userHonor, 1000L, this))

        getIp()
        // A null result leaves synTime unchanged. An empty list gives 0, which formatLastUpload
        // shows as never. Item times are scaled by 1000 into milliseconds, so a latest time of 5
        // becomes 5000.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { loadBeans(this@UserInfoActivity) }
                ?: return@launch
            val lastTime = result.maxByOrNull { it.time }?.time ?: 0L
            binding.synTime.text = formatLastUpload(lastTime * 1000)
        }
    }
    override fun onDestroy() {
        // Pairs with the registration in onCreate and runs before super.onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mAuthorizedReceiver)
        super.onDestroy()
    }

    //格式化最后上传时间
    private fun formatLastUpload(lastUploadMillis: Long): String {
        // Only 0 maps to the never text; any other value is formatted with the pattern.
        val timeText =
            if (lastUploadMillis == 0L) "从未" else DateUtils.formatWithPattern(lastUploadMillis, "yyyy-MM-dd HH:mm")
        return "最后上传时间：$timeText"
    }

    fun getIp() {
        launch {
            val result = withContext(Dispatchers.IO) {
                fetchIpAddress()
            } ?: return@launch
            // Appends to the label that onCreate may already have extended with the user ID.
            userIdLabel += "     IP属地: ${result.data?.location?.province}"
            binding.ip.text = userIdLabel
        }
    }


    fun bindInfo() {
        lifecycleScope.launch {
            // Cleared before the request so stale bind states are not used while it runs.
            accounts = null
            val result = withContext(Dispatchers.IO) {
                bindInfoValues()
            }
            // A null result means the request gave nothing back; it gets the same toast as a
            // non-200 code.
            if (result == null) {
                Toast.makeText(this@UserInfoActivity, getString(R.string.toast_bind_info_failed), Toast.LENGTH_SHORT).show()
                return@launch
            }
            // 200 refreshes the rows, 401 closes the screen, and any other code shows the failure
            // toast.
            when (result.code) {
                200 -> {
                    // Null entries are dropped. A null list leaves accounts null, and every row
                    // keeps its previous text.
                    accounts =
                        result.data?.list?.filterNotNull()?.toTypedArray()
                    val bindText = getString(R.string.bind)
                    val unbindText = getString(R.string.unbind)
                    // Types not named below are ignored, and rows whose type is missing from the
                    // list stay unchanged.
                    accounts?.forEach { value ->
                        when (value.type) {
                            "mobile" -> {
                                binding.userPhone.text = if (value.status) {
                                    // Keeps the first three characters and everything from index 7
                                    // on. For example, "12345678901" is shown as "123****8901".
                                    val prefix = value.nickname.substring(0, 3)
                                    val suffix = value.nickname.substring(7)
                                    "$prefix****$suffix"
                                } else {
                                    unbindText
                                }
                                binding.userPhone.isSelected = value.status
                            }
                            "wechat" -> {
                                binding.userWx.text = if (value.status) bindText else unbindText
                                binding.userWx.isSelected = value.status
                            }
                            "qq" -> {
                                binding.userQq.text = if (value.status) bindText else unbindText
                                binding.userQq.isSelected = value.status
                            }
                            "honor" -> {
                                // The Honor row container is visible only while Honor is bound.
                                binding.ctnHonor.visibility = if (value.status) View.VISIBLE else View.GONE
                                binding.userHonor.text = if (value.status) bindText else unbindText
                                binding.userHonor.isSelected = value.status
                            }
                        }
                    }
                }
                401 -> finish()
                else -> Toast.makeText(this@UserInfoActivity, getString(R.string.toast_bind_info_failed), Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun onBindTypeClick(type: String) {
        // Only the first entry of the given type decides its bound state below.
        val boundItems = accounts?.filter { it.type == type }
        when {
            // A bound type goes to the unbind path; an unbound type, or a null accounts array,
            // starts a bind flow.
            boundItems?.firstOrNull()?.status == true -> {
                // Unbinding needs at least one other bound account. For example, with phone and
                // WeChat bound the count is 2 and a confirmation is shown; with only phone bound,
                // a refusal dialog is shown instead.
                if ((accounts?.filter { it.status }?.size ?: 0) > 1) {
                    if (type == "mobile" || type == "wechat" || type == "qq" || type == "honor") {
                        val dialog = SingleMessageDialog()
                        dialog.message = (
                            App.context.getString(
                                when (type) {
                                    "mobile" -> R.string.unbind_mobile
                                    "wechat" -> R.string.unbind_wechat
                                    "qq" -> R.string.unbind_qq
                                    "honor" -> R.string.unbind_honor
                                    else -> R.string.unbind_qq
                                }
                            )
                        )
                        // unBind runs only when the user confirms.
                        dialog.onOkClick = {
                            unBind(type)
                        }
                        showDialogSafely(dialog, supportFragmentManager)
                    }
                } else {
                    // Explains why this account cannot be unbound; no unbind request is made.
                    val dialog = SingleMessageDialog()
                    dialog.message = (
                        App.context.getString(
                            when (type) {
                                "mobile" -> R.string.unbind_failed_mobile
                                "wechat" -> R.string.unbind_failed_wechat
                                "qq" -> R.string.unbind_failed_qq
                                "honor" -> R.string.unbind_failed_honor
                                else -> R.string.unbind_failed_qq
                            }
                        )
                    )
                    showDialogSafely(dialog, supportFragmentManager)
                }
            }
            else -> {
                // Starts the bind flow for the type; any type not listed does nothing.
                when (type) {
                    "mobile" -> startActivity(Intent(this, BindPhoneActivity::class.java))
                    "wechat" -> {
                        if (!AppInfoHelper.isWeChatInstalled(this)) {
                            Toast.makeText(this, getString(R.string.wechat_not_installed), Toast.LENGTH_SHORT).show()
                        }
                        // The callback is stored on WXEntryActivity before the request is sent, so
                        // it is in place when the response arrives. A null response also fails the
                        // errCode check, so resp.code is reached only when errCode is 0.
                        WXEntryActivity.callback = (object : WXEntryActivity.WxCodeCallback {
                            override fun onCodeReceived(resp: SendAuth.Resp?) {
                                if (resp?.errCode != 0) {
                                    Toast.makeText(
                                        this@UserInfoActivity,
                                        "errCode: ${resp?.errCode}-${resp?.errStr}",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                }
                                bind(type, resp.code)
                            }
                        })
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "wechat_sdk_demo_test"
                        TodolistLoginActivity.wxApi =
                            WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                        TodolistLoginActivity.wxApi?.registerApp("YOUR_WECHAT_APP_ID")
                        TodolistLoginActivity.wxApi?.sendReq(req)
                    }
                    "qq" -> {
                        // The outcome reaches qqAuthListener; it depends on onActivityResult
                        // forwarding results to UMShareAPI.
                        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ,qqAuthListener)
                    }
                    "honor" -> {
                        // The client ID is read from the app's manifest meta-data under
                        // HONOR_APPID.
                        val honorAppId = AppInfoHelper.readMetaData(this, "HONOR_APPID")
                        LogUtils.logVerboseWithTag("INAN_LOGIN", "honorAppId=${honorAppId}")
                        val signInOptions = SignInOptionBuilder(SignInOptions.DEFAULT_AUTH_REQUEST_PARAM)
                            .setClientId(honorAppId).createParams()
                        val mHonorIdSignInClient = HonorIdSignInManager.getService(this, signInOptions)
                        // Silent sign-in is tried first. On success, its authorization code goes
                        // straight to bind.
                        mHonorIdSignInClient.silentSignIn().addOnSuccessListener { signInAccount ->
                            LogUtils.logVerboseWithTag("INAN_LOGIN", "honor login onSuccess:")
                            val authorizationCode = signInAccount.authorizationCode
                            bind("honor",authorizationCode)
                        }.addOnFailureListener { exception ->
                            dismissLoading()
                            val statusCode = (exception as? ApiException)?.statusCode
                            LogUtils.logVerboseWithTag("INAN_LOGIN", "honor login onFailure: $statusCode")
                            // Failure codes choose the recovery. 34 and 35 show the message and
                            // open the store page for com.hihonor.id; 30, 31 and 55 start the
                            // interactive sign-in; any other code only shows the message.
                            when (statusCode) {
                                34, 35 -> {
                                    showLongToast((exception as? ApiException)?.message.toString())
                                    val uri = Uri.parse("market://details?id=com.hihonor.id")
                                    val it = Intent(
                                        Intent.ACTION_VIEW,
                                        uri
                                    )
                                    // Starting the store page may throw if nothing can handle the
                                    // market URI, so the exception is caught and printed.
                                    try {
                                        startActivity(it)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                30, 31, 55 -> {
                                    val service = HonorIdSignInManager.getService(this, signInOptions)
                                    val intent = service.signInIntent
                                    if (intent != null) {
                                        // The result comes back in onActivityResult under
                                        // HONOR_REQUEST_CODE.
                                        startActivityFromChild(this, intent, HONOR_REQUEST_CODE)
                                    }
                                }
                                else -> {
                                    showLongToast((exception as? ApiException)?.message.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Code 101 shows bindToast on the main thread, and 200 shows success and refreshes the rows. A
     * null result or any other code does nothing visible.
     */
    fun bind(type: String, id: String = "") {
        launch {
            val result = withContext(Dispatchers.IO) {
                bindRequest(this@UserInfoActivity, type, id)
            }
            when (result?.code) {
                101 -> withContext(Dispatchers.Main){
                    bindToast(result)
                }
                200 -> {
                    Toast.makeText(this@UserInfoActivity, getString(R.string.toast_bind_success), Toast.LENGTH_SHORT).show()
                    bindInfo()
                }
            }
        }
    }
    /**
     * Refreshes the rows only when isUnbind returns true; on false nothing changes on screen.
     */
    fun unBind(type: String) {
        launch {
            if (withContext(Dispatchers.IO) {
                isUnbind(this@UserInfoActivity, type)
            }) bindInfo()
        }
    }
    /**
     * Returns the launched Job. A null or empty list ends it without showing the dialog.
     */
    fun showAvatarPicker(userHead: ImageView) = launch {
        val records = loadRecords() ?: return@launch
        if (records.isEmpty()) {
            return@launch
        }
        val dialog = AvatarPickerDialog(this@UserInfoActivity)
        dialog.items().addAll(records)
        // Marks the current photo as the selected one in the picker.
        dialog.setSelectedAvatar(LoginManager.getPhoto())
        dialog.setOnAvatarPicked { url ->
            if (url == null) {
                return@setOnAvatarPicked
            }
            // A non-null pick is passed to editHead on the main thread with the dialog, so
            // editHead can act on it.
            this@UserInfoActivity.launch(Dispatchers.Main) {
                editHead(this@UserInfoActivity, url, userHead, dialog)
            }
        }
        showDialogSafely(dialog, supportFragmentManager)
    }
    /**
     * A null result shows the failure toast. 200 with non-null data stores the new URL in
     * LoginManager and reloads the avatar; 401 logs out and closes the screen; any other outcome
     * shows the server message.
     */
    fun editUserAvatar(value: String) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                editAvatarRequest(value)
            }
            if (result == null) {
                ToastUtils.showLong(getString(R.string.edit_head_failed))
                return@launch
            }
            when {
                result.code == 200 && result.data != null -> {
                    LoginManager.updatePhoto(value)
                    Glide.with(this@UserInfoActivity).load(value).into(binding.userHead)
                }
                result.code == 401 -> {
                    LoginManager.logout(this@UserInfoActivity, result.message, true)
                    finish()
                }
                else -> ToastUtils.showLong(result.message)
            }
        }
    }

    /**
     * The first non-null list is cached for later calls; a null result is not cached, so the next
     * call requests again. The request suspends the caller, not its thread, until it finishes.
     */
    suspend fun loadRecords(): List<UserAvailableMaterial>? {
        if (availableMaterials != null) {
            return availableMaterials
        }
        availableMaterials = userListHead()
        return availableMaterials
    }



    /**
     * Results for HONOR_REQUEST_CODE are parsed here, and every other request code is passed to
     * UMShareAPI, which completes the QQ flow.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == HONOR_REQUEST_CODE) {
            val authAccountTask = HonorIdSignInManager.parseAuthResultFromIntent(resultCode, data)
            // Success binds with the returned authorization code; failure only logs the status
            // code.
            if (authAccountTask.isSuccessful) {
                LogUtils.logVerboseWithTag("INAN_LOGIN", "honor login success:")
                val authorizationCode = authAccountTask.result.authorizationCode
                bind("honor",authorizationCode)
            } else {
                val statusCode = (authAccountTask.exception as? ApiException)?.statusCode
                LogUtils.logVerboseWithTag("INAN_LOGIN", "honor login fail: $statusCode")
            }
        }else{
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }
}
