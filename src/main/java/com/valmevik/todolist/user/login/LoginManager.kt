/*
 * Keeps the signed-in user's profile in memory, starting from Preference.userInfo, and runs
 * sign-in and sign-out. loginOnNetwork asks NetworkClient for the user. The private login stores
 * the returned UserInfo as JSON, passes it through saveUserInfo, may show a first-sync dialog,
 * sets the guide flag and refetches the app config. Getters read the cached userInfo and fall back
 * to zero, empty or false when it is null. The update methods change one field, rewrite the whole
 * JSON and, for score and diamond, notify listeners. logout clears the token, stored user,
 * settings, jobs, VIP state and pet data, then prompts for sign-in.
 */
package com.valmevik.todolist.user.login

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import api.NetworkClient
import api.SessionStore
import com.valmevik.todolist.database.TodolistDatabase
import app.currency.OverrunLogoutPipeline
import app.currency.TodoUserCallback
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.request.LoginRequest
import app.response.UserInfo
import app.splash.SplashController
import app.ui.UserEventReporter
import app.syvinex.SyviNexManager
import app.syvinex.ThemeChangeDispatcher
import com.google.gson.Gson
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.TodoCallback
import guidance.GuidesSetting
import jobs.UnifiedJobsManager
import jobs.onVipStateChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pet.repository.PetRepository
import push.PushHelper
import research.ResearchRepository
import sync.core.ConfirmDialogs
import user.vip.VipStateHolder
import widget.ext.hasVipEnabledWidget
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import com.valmevik.todolist.R

/**
 * 用户登录信息管理
 */
object LoginManager {

    /**
     * getUserId returns this whenever no user info is held.
     */
    const val DEFAULT_ID = 0

    /**
     * Resolved once, when the object is first used. logout clears its data, and saveUserInfo with
     * connected=true syncs it.
     */
    val petRepository: PetRepository = App.appComponent().petRepository()

    /**
     * Volatile, so a write made on the IO or main dispatcher is seen by other threads. Only logout
     * and saveUserInfo replace it; the update methods change its fields in place.
     */
    @Volatile
    var userInfo: UserInfo? = Preference.userInfo
        private set

    /**
     * 执行用户注销操作，清空本地缓存、重置状态、刷新界面等
     *
     * @param tips 可选提示语，注销后显示给用户
     * @param isPassive 是否被动触发注销
     */
    suspend fun logout(
        context: Context,
        tips: String? = null,
        isPassive: Boolean = false,
    ) {
        // 0. 登出前获取一次设置
        NetworkClient.instance.fetchSettings()
        // 1. 清空token
        SessionStore.updateToken("")
        // Signed out: a later 401 has no session left to end (a passive logout then would clear the next sign-in's token).
        OverrunLogoutPipeline.pendingLogout = false
        // 2. 刷新本地事件数据
        TodolistDatabase.refreshAfterChange()
        // These page callbacks run on the main thread, after the database refresh above.
        withContext(Dispatchers.Main) {
            // 3. 通知页面刷新
            TodoCallback.notifyRefresh()
            TodoCallback.notifyChange()
        }

        // 4. 清空用户信息并持久化
        userInfo = null
        // Clears both the memory copy and the stored JSON.
        Preference.setUserInfoRaw(null)

        // 5. 重置类别相关设置
        Preference.setCategoryIdPlanSet(null)
        Preference.setCategoryIdDateSet(null)

        // 6. 恢复默认设置
        Preference.resetDefaults()

        // 7. 取消任务
        UnifiedJobsManager.cancelAll()

        // 8. 恢复会员状态为未开启
        VipStateHolder.setVipState(false, false)

        // Runs after VIP state has been reset to off. Theme, sign-in prompt and logout listeners
        // are called on the main thread.
        withContext(Dispatchers.Main) {
            // 9. 恢复默认皮肤
            SyviNexManager.changeThemeForUser()
            // 10. 弹出登录提示
            showLoginPrompt(context, isPassive, tips)

            // 11. 通知登出回调
            TodoUserCallback.notifyLogout()
        }

        // 12. 清空宠物信息
        petRepository.update(null)
    }

    /**
     * 获取用户头像URL。
     *
     * @return 用户头像URL
     */
    fun getPhoto() = userInfo?.photo

    /**
     * 获取用户钻石数量
     *
     * @return 返回用户钻石数量
     */
    fun getDiamond() = userInfo?.diamond ?: 0


    /**
     * 更新头像地址
     */
    fun updatePhoto(photo: String?) {
        // Does nothing when no user is held. Otherwise the whole object is serialized again, not
        // just the photo.
        if (userInfo != null) {
            userInfo!!.photo = photo
            Preference.setUserInfoRaw(Gson().toJson(userInfo))
        }
    }

    fun getUserId(): Int {
        // A null userInfo gives DEFAULT_ID, which is 0.
        return userInfo?.id ?: getDefaultId()
    }

    fun getDefaultId(): Int {
        return DEFAULT_ID
    }

    /**
     * 更新钻石数量
     */
    fun updateDiamond(diamond: Int) {
        // The old value is read before the change. With no user, nothing is stored, but listeners
        // still get (diamond, 0).
        val oldDiamond = userInfo?.diamond ?: 0
        userInfo?.diamond = diamond
        if (userInfo != null) {
            Preference.setUserInfoRaw(Gson().toJson(userInfo))
        }
        TodoUserCallback.notifyViewListeners(diamond, oldDiamond)
    }

    /**
     * 获取新人权重
     */
    fun getNewbieWeight(): Int {
        return userInfo?.newBieWeight ?: 0
    }

    /**
     * 获取用户昵称
     */
    fun getNickname(): String {
        // Never returns null: a missing user or nickname gives an empty string.
        return userInfo?.nickname.orEmpty()
    }

    /**
     * 更新用户昵称
     */
    fun updateNickname(value: String) {
        if (userInfo != null) {
            userInfo!!.nickname = value
            Preference.setUserInfoRaw(Gson().toJson(userInfo))
        }
    }

    /**
     * 获取推送TOKEN
     *
     * @return 推送TOKEN
     */
    fun getPushToken(): String? {
        return userInfo?.push
    }

    /**
     * 获取注册天数
     *
     * @return 注册天数
     */
    fun getDaysSinceRegister(): Int {
        val unit = TimeUnit.SECONDS
        // Both times become whole days since the epoch. They are subtracted and one is added, so a
        // user registered today gives 1 and yesterday gives 2. addTime is in seconds, so it is
        // multiplied by 1000 before being passed on.
        return (unit.toDays(DateTimeUtil.todayStartSeconds()) - unit.toDays(DateTimeUtil.startOfDayEpochSeconds(getAddTimeSeconds() * 1000))).toInt() + 1
    }

    /**
     * 获取添加时间
     *
     * @return 添加时间
     */
    fun getAddTimeSeconds(): Long {
        return userInfo?.addTime ?: 0L
    }

    /**
     * 获取用户积分。
     *
     * @return 用户积分
     */
    fun getJifen() = userInfo?.score ?: 0

    /**
     * 更新用户积分
     */
    fun updateJifen(jifen: Int) {
        // Same flow as updateDiamond: with no user, listeners get (jifen, 0) and nothing is
        // stored.
        val oldJifen = userInfo?.score ?: 0
        userInfo?.score = jifen
        if (userInfo != null) {
            Preference.setUserInfoRaw(Gson().toJson(userInfo))
        }
        TodoUserCallback.notifyPageListeners(jifen, oldJifen)
    }

    /**
     * 显示登录提示框。
     *
     * @param isPassive 是否由被动触发
     * @param tips 提示信息
     */
    fun showLoginPrompt(
        context: Context,
        isPassive: Boolean = false,
        tips: String? = null,
    ) {
        // The sign-in screen opens only when Preference.isAuthorized() is true. The toast shows
        // whenever tips is non-null, either way.
        if (Preference.isAuthorized()) {
            TodolistLoginActivity.start(context, isPassive = isPassive)
        }
        tips?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    fun getVipEndTime(): Long {
        return userInfo?.vipFinishTime ?: 0L
    }

    /**
     * 保存用户信息至本地。
     *
     * @param raw 用户信息的 Gson 格式字符串
     */
    fun saveUserInfo(raw: String?, connected: Boolean = false) {
        // 保存前提前获取比较值
        val oldIntegral: Int = getJifen()
        // Both values are read before userInfo is replaced, so listeners get the new and the old
        // value.
        val oldCoin: Int = getDiamond()

        // A null raw keeps the current userInfo, but listeners, VIP state, theme and jobs are
        // still refreshed from it.
        raw?.let {
            userInfo = Gson().fromJson(it, UserInfo::class.java)

            if (connected) {
                // Pet sync runs only when connected is true. It uses a new IO scope, so
                // saveUserInfo returns without waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                    petRepository.sync()
                    petRepository.syncStatus()
                }
            }
        }

        TodoUserCallback.notifyPageListeners(getJifen(), oldIntegral)
        TodoUserCallback.notifyViewListeners(getDiamond(), oldCoin)

        // 同步会员状态
        VipStateHolder.setVipState(isVipEnabled, hasLifetimeVip())
        ThemeChangeDispatcher.dispatch()
        UnifiedJobsManager.notifyCallbacks()

        // onVipStateChanged is launched on App.appScope rather than awaited here.
        App.appScope.launch {
            onVipStateChanged()
        }

        // The raw string is stored as given, after all notifications. A null raw leaves the stored
        // copy as it was.
        raw?.run { Preference.setUserInfoRaw(this) }
    }

    fun hasVipWidget(): Boolean {
        return userInfo.hasVipEnabledWidget()
    }

    fun isNewUserWithin7Days(): Boolean {
        // Days are counted between start-of-day values with no +1. Added three days ago gives 3,
        // which is true; seven days ago gives 7, which is false.
        val diffSeconds = DateTimeUtil.todayStartSeconds() - DateTimeUtil.startOfDayEpochSeconds(getAddTimeSeconds() * 1000)
        return TimeUnit.SECONDS.toDays(diffSeconds) < 7L
    }

    fun isActiveWithin7Days(): Boolean {
        // Same day arithmetic, but from Preference.getAppActiveTime(), which is passed without the
        // *1000 applied to addTime.
        val diffSeconds = DateTimeUtil.todayStartSeconds() - DateTimeUtil.startOfDayEpochSeconds(Preference.getAppActiveTime())
        return TimeUnit.SECONDS.toDays(diffSeconds) < 7L
    }

    fun hasLifetimeVip(): Boolean {
        // True when the VIP end time, in seconds, lies more than 50×365 days (1,576,800,000 s)
        // after now.
        return getVipEndTime() - System.currentTimeMillis() / 1000 > TimeUnit.DAYS.toSeconds(1L) * 365 * 50
    }

    fun hasNeverPaid(): Boolean {
        // A null userInfo makes the comparison false.
        return userInfo?.vipPayNum == 0
    }

    fun isPhoneStoreUser(): Boolean {
        return userInfo?.isPhoneStore == 1
    }

    /**
     * 判断用户是否开启了会员功能。
     *
     * @return 如果开启了会员功能则为 true，否则为 false
     */
    val isVipEnabled: Boolean
        get() = userInfo?.isVip ?: false

    /**
     * 是否已登录：保存着登录令牌。
     */
    fun isLoggedIn(): Boolean = SessionStore.token.isNotEmpty()

    /**
     * 是否会员，取自保存的用户信息。
     */
    fun isVip(): Boolean = isVipEnabled

    /**
     * 是否终身会员。
     */
    fun isLifetimeVip(): Boolean = isVip() && hasLifetimeVip()

    /**
     * 登陆, 记录用户信息
     */
    private suspend fun login(activity: FragmentActivity, user: UserInfo) {

        // Set before the user is stored; logout sets it back to false.
        OverrunLogoutPipeline.pendingLogout = true

        // 1. 转换用户信息并保存
        val userInfoRaw = Gson().toJson(user)
        // The same string is written again at the end of saveUserInfo.
        Preference.setUserInfoRaw(userInfoRaw)

        // connected=true here starts the pet sync.
        withContext(Dispatchers.Main) {
            // 2. 保存用户信息
            saveUserInfo(userInfoRaw, true)
        }

        // 3. 当没有同步过，显示全屏同步
        val sync = TodolistDatabase.getSyncTimeValue()
        // -1 is taken as never synced. The value is set to 0 before the dialog.
        if (sync == -1L) {
            withContext(Dispatchers.IO) {
                TodolistDatabase.setSyncTimes(0L)
                // The deadline is taken before the dialog call. If the dialog shows, the wait
                // fills up to 6 s from that point: a 2 s call leaves a 4 s delay. A deadline
                // already passed gives a delay that returns at once.
                val minTime = System.currentTimeMillis() + 6_000L
                val showSyncLoading = ConfirmDialogs.showSyncLoading(activity, true)
                if (showSyncLoading) {
                    delay(minTime - System.currentTimeMillis())
                }
            }
        }

        // 4. 非新注册用户直接标记引导结束
        if (user.lastLoginTime != user.addTime) {
            // Differing lastLoginTime and addTime means a returning account, so its guide is
            // marked done.
            LogUtils.logInfoWithTag("TodolistActivityWindowManager", "TodoUser login: set isIndexOver true")
            GuidesSetting.setIndexOver(true)
        } else {
            // On a first login (equal times), the guide is marked done only when there are no
            // option sections.
            val sections = ResearchRepository.getOptionSections()
            if (sections.isEmpty()) {
                LogUtils.logInfoWithTag("TodolistActivityWindowManager", "TodoUser login: set isIndexOver true")
                GuidesSetting.setIndexOver(true)
            }
        }

        // 5. 延迟 1 秒
        delay(1000L)
        // 6. 重新获取配置
        val deviceCfg = withContext(Dispatchers.IO) {
            // A null config skips saving and splash preparation, but checkSettings still runs.
            NetworkClient.instance.fetchAppConfig()
        }
        if (deviceCfg != null) {
            // 6.1 保存配置并准备启动页
            Preference.setDeviceConfig(deviceCfg)
            SplashController(activity, deviceCfg.splash).prepare()
        }

        ConfirmDialogs.checkSettings()
    }


    /**
     * 请求服务器进行登录
     */
    suspend fun loginOnNetwork(
        activity: FragmentActivity,
        loginType: String,
        id: String,
        birthday: String,
        sex: Int,
        nickname: String,
        photo: String,
        imei: String,
        push: String,
        mobile: String? = null,
        code: String? = null,
        onResult: (state: Boolean) -> Unit,
    ) {
        UserEventReporter.reportMap("login_login_touch", mapOf("from" to LoginRequest.getTypeLabel(loginType)))
        // Request start in seconds, compared below with the server's addTime.
        val time = System.currentTimeMillis() / 1_000L
        val userInfo: UserInfo? = withContext(Dispatchers.IO) {
            NetworkClient.instance.requestRegister(loginType, id, birthday, sex, nickname, photo, imei, PushHelper.getToken().orEmpty(), mobile, code)
        }

        try {
            // 记录新增用户日志
            val addTime = userInfo?.addTime ?: 0L
            val sub = addTime - time
            // An addTime within 60 s of the request start counts as a new account. For example,
            // time 1000 and addTime 1030 give sub 30, so the events are reported. A null user
            // gives addTime 0, far off, so nothing is reported.
            val sameStart = abs(sub) < 60L
            LogUtils.logInfoWithTag("_USER_", "${time}, ${addTime}, $sameStart")
            if (sameStart) {
                UserEventReporter.reportEvent("user_login_news")
                UserEventReporter.reportEvent("users_login", "用户登录", mapOf("id" to (userInfo?.id?.toString() ?: "0")))
            }
        } catch (e: Throwable) {
            // Errors while reporting are only logged, so they never stop the login.
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
        }

        // 未获取到用户信息直接返回
        if (userInfo == null) {
            // The caller learns of failure only through onResult(false); no state is changed.
            onResult(false)
            return
        }

        // 将登录类型保存到本地
        Preference.setLatestLoginType(loginType)

        // login suspends through the possible sync dialog, the 1 s pause and the config fetch
        // before success is reported.
        login(activity, userInfo)
        // Equal addTime and lastLoginTime are reported as a registration, anything else as a
        // login.
        UserEventReporter.reportMap("login_finish", mapOf("from" to loginType, "signup" to if (userInfo.addTime == userInfo.lastLoginTime) "注册" else "登录"))
        // Only a visitor login gets no success toast.
        if (loginType != "visitor") {
            Toast.makeText(activity, R.string.login_success, Toast.LENGTH_SHORT).show()
        }
        onResult(true)
    }

    fun reset() {}

}
