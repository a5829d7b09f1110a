package app.popup2

import app.ui.ext.getString
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import api.NetworkClient
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.response.ProductKind
import app.subscription.VipRiseUpDialog
import app.vip.dialog.VipCombinationProductDialog
import app.vip.dialog.VipFirstRechargeV2Dialog
import app.vip.dialog.VipPrivilegeDialog
import app.vip.dialog.VipTrialCouponDialog
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipFirstRechargeFullScreenDialog
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import com.valmevik.todolist.user.vip.VipRechargeBottomSheet
import dialog2.TodoUpperLimitTipsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import user.vip.VipExpiryChecker
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 独立的VIP检查工具类
 * 直接从Preference获取配置
 */
object VipChecker {

    /**
     * 检查并显示VIP购买弹窗（返回Dialog对象）
     */
    suspend fun checkAndShowCombineVipDialog(): VipCombinationProductDialog? {
        // 动态更新过期时间
        val rv = withContext(Dispatchers.IO) { NetworkClient.fetchSettingsSummary() }
        // The stored VIP time is refreshed only when the server reports an active product;
        // activeEndTime is in seconds and is stored in milliseconds.
        if (rv != null && rv.code == HttpURLConnection.HTTP_OK && rv.data != null && rv.data.activeProduct != null) {
            Preference.setVipTime(rv.data.activeEndTime * 1000)
        }

        // Even after the refresh, no dialog is offered unless the trial is active.
        if (!VipExpiryChecker.INSTANCE.isTrialActive) {
            return null
        }

        // This method reads the shown flag but never sets it, so the flag must be set elsewhere to
        // stop repeats.
        if (Preference.isVipCombinationProductDialogShown()) {
            return null
        }

        return VipCombinationProductDialog.newInstance()
    }

    /**
     * 检查VIP访问（Context版本）
     * @param context Context
     * @return true表示需要开通VIP，false表示已是VIP
     */
    fun checkVipAccess(context: Context, @PopupTypes.PopupTypeDef popupType: Int): Boolean {
        // The null manager and true showDialog have no effect, because the core method reads
        // neither.
        return checkVipAccessCore(context, null, popupType, true)
    }

    /**
     * Whenever the user is not VIP, this has a side effect: a login prompt for guests, or the
     * product page for logged-in users. The return value is true when the caller must stop.
     */
    fun checkVipAccessCore(context: Context, manager: FragmentManager?, @PopupTypes.PopupTypeDef popupType: Int, showDialog: Boolean): Boolean {
        if (!LoginManager.isVip()) {
            if (!LoginManager.isLoggedIn()) {
                LoginManager.showLoginPrompt(context)
            } else {
                val typeStr = PopupTypes.getFeatureTitle(popupType)
                VipProductsV2Activity.startWithLimit(context, typeStr, popupType)
            }
        }
        // Membership is read again rather than cached, so a status change during the prompt is
        // reflected in the result.
        return !LoginManager.isVip()
    }

    /**
     * 检查VIP访问（Fragment版本）
     */
    fun checkVipAccessForFragment(fragment: Fragment, @PopupTypes.PopupTypeDef popupType: Int, showDialog: Boolean = true): Boolean {
        val context = fragment.requireContext()
        return checkVipAccessCore(context, fragment.childFragmentManager, popupType, showDialog)
    }

    fun checkVipAccessForActivity(activity: FragmentActivity, @PopupTypes.PopupTypeDef popupType: Int, showDialog: Boolean = true): Boolean {
        return checkVipAccessCore(activity, activity.supportFragmentManager, popupType, showDialog)
    }

    /**
     * 检查并显示弹窗（如果符合条件）
     * 检查用户登录 → VIP状态 → 倒计时 → Preference配置 → 显示弹窗
     */
    fun showPlanLimitPopupIfNeeded(fm: FragmentManager) {
        // 检查用户是否登录且没有会员，且处于第一次倒计时
        if (!LoginManager.isLoggedIn() || LoginManager.isVip() || !(LoginManager.userInfo != null) || !VipExpiryChecker.INSTANCE.isTierOneOffer) {
            // The popup needs a logged-in, non-VIP user with loaded user info who is inside the
            // tier-one offer window.
            return
        }

        // 1.判断配置
        val config = Preference.getDeviceConfig()?.config ?: return
        // A missing config value becomes 0, and any zero disables this popup entirely.
        val planVipPopupAlt = config.planVipPopup ?: 0
        val planVipPopupOpensAlt = config.planVipPopupOpens ?: 0
        val planVipNumAlt = config.planVipNum ?: 0

        if (planVipPopupAlt == 0 || planVipPopupOpensAlt == 0 || planVipNumAlt == 0) {
            return
        }

        // 2.判断开启次数
        if (Preference.getPlanVipPopupOpens() >= planVipPopupOpensAlt) {
            // Once the lifetime open count reaches the configured cap, the popup never shows
            // again.
            return
        }

        // 3.累计插入次数
        val planVipNum = Preference.getPlanVipPopupInsertCount()
        // The insert counter grows on every call that gets this far. With planVipNum 3, calls one
        // and two return, and call three reaches 3 and proceeds. If the sleep check then blocks,
        // the counter stays at or above the threshold, so the first call after the sleep ends
        // shows the popup.
        Preference.setPlanVipPopupInsertCount(planVipNum + 1)

        if (Preference.getPlanVipPopupInsertCount() < planVipNumAlt) {
            return
        }

        // 4.判断休眠
        val lastOpenTime = Preference.getPlanVipPopupOpenTime()
        val now = System.currentTimeMillis()
        // planVipSleep is a count of hours held as a string, so "2" gives 7,200,000 ms. An
        // unparsable or missing value means no sleep.
        val sleepHours = TimeUnit.HOURS.toMillis(config.planVipSleep?.toLongOrNull() ?: 0L)

        if (now < lastOpenTime + sleepHours) {
            return
        }

        // 5.显示弹框
        Preference.setPlanVipPopupOpenTime(now)
        Preference.setPlanVipPopupOpens(Preference.getPlanVipPopupOpens() + 1)
        Preference.setPlanVipPopupInsertCount(0)

        // The configured popup value is passed on to the bottom sheet as its variant.
        VipRechargeBottomSheet.show(fm, planVipPopupAlt)
    }

    /**
     * Candidates are tried in order: the trial coupon, then the privilege dialog, then the
     * configured tier-one variant. Null means nothing should be shown.
     */
    suspend fun checkAndShowVipPopupDialog(activity: FragmentActivity): GuideManager.Listener? {
        if (LoginManager.isVip() || !(LoginManager.userInfo != null)) {
            return null
        }

        val isFirstRechargeCountdownOver = VipExpiryChecker.INSTANCE.isTierOneExpired
        val isSecondDiscountCountdownOver = VipExpiryChecker.INSTANCE.isTierTwoExpired
        val isTrialCouponCountdownOver = VipExpiryChecker.INSTANCE.isTierThreeExpired
        val showVipTrialDialogBefore = Preference.isVipTrialDialogShown()
        val durationText = Preference.getDeviceConfig()?.config?.vipIntroduceDuration
        LogUtils.logDebugWithTag("INAN_VIP", "isFirstRechargeCountdownOver=" + isFirstRechargeCountdownOver + ", showBefore=" + showVipTrialDialogBefore + ", duration=" + durationText)

        // 第一次倒计时结束且未显示过试用券弹窗；时长配置为0时不显示
        if (isFirstRechargeCountdownOver && !showVipTrialDialogBefore) {
            // The duration is in seconds. A missing or unparsable value still shows the coupon,
            // with an end time of now, while 0 suppresses it. "600" gives now + 600,000 ms. The
            // shown flag is not set here.
            val duration = Preference.getDeviceConfig()?.config?.vipIntroduceDuration?.toIntOrNull()
            if (duration == null || duration != 0) {
                Preference.setVipTrialCouponEndTime(System.currentTimeMillis() + (duration?.times(1000) ?: 0))

                return VipTrialCouponDialog.newInstance()
            }
        }

        LogUtils.logDebugWithTag("INAN_VIP", "isTrialCountdownOver=" + isTrialCouponCountdownOver + ", isFirstCountdownOver=" + isFirstRechargeCountdownOver + ", firstCountdownBefore=" + (Preference.getVipFirstChargeDownTimeNewVersion() != 0L))

        // 没有配置时不弹窗
        val config = Preference.getDeviceConfig()?.config ?: return null

        // 已超过配置的弹出次数
        val vipPopupOpensAlt = config.vipPopupOpens ?: 0
        // A cap of 0 means unlimited opens.
        if (vipPopupOpensAlt != 0 && Preference.getVipPopupOpens() >= vipPopupOpensAlt) {
            return null
        }

        // 登录天数超过配置的天数
        val vipPopupDaysAlt = config.vipPopupDays ?: 0
        // 0 disables the registration-age cutoff; otherwise the popup stops once days since
        // registration exceed the value.
        if (vipPopupDaysAlt != 0 && LoginManager.getDaysSinceRegister() > vipPopupDaysAlt) {
            return null
        }

        // A null vipPopup passes this check, but it then matches no variant below, so only the
        // privilege branch can still return a dialog.
        if (config.vipPopup == 0) {
            return null
        }

        // 试用券和第一次倒计时都已结束，或从未开始第一次倒计时
        if (isTrialCouponCountdownOver && isFirstRechargeCountdownOver || Preference.getVipFirstChargeDownTimeNewVersion() == 0L) {
            Preference.setVipPopupOpens(Preference.getVipPopupOpens() + 1)
            return VipPrivilegeDialog()
        }

        if (!VipExpiryChecker.INSTANCE.isTierOneOffer) {
            return null
        }

        // The open count is raised before a variant is chosen, so it also counts calls that end in
        // null, such as a failed fetch.
        Preference.setVipPopupOpens(Preference.getVipPopupOpens() + 1)

        val alt = config.vipPopup
        if (alt != null && alt == 1) {
            // Product prices come from a fresh settings fetch; the first ON_SALE product supplies
            // its market and sale prices divided by 100, plus its title.
            val rv = withContext(Dispatchers.IO) { NetworkClient.fetchSettingsSummary() }
            val products = rv?.data?.list ?: return null
            val p2Size = products.firstOrNull { it.productKind == ProductKind.ON_SALE } ?: return null
            return VipFirstRechargeV2Dialog.newInstance(p2Size.marketPrice / 100, p2Size.salePrice / 100, p2Size.title)
        }

        if (alt != null && alt == 2) {
            // popupProduct is only checked for presence; the dialog is created without it.
            val product = Preference.getDeviceConfig()?.popupProduct
            if (product != null) {
                return VipFirstRechargeFullScreenDialog.newInstance()
            }
        }

        if (alt != null && alt == 3) {
            return VipRiseUpDialog()
        }

        return null
    }

    /**
     * 检查上限数量 并处理,如果返回 true,请直接接住返回
     */
    fun checkAndShowCategoryLimitDialog(act: FragmentActivity): Boolean {
        if (LoginManager.isVip()) {
            // VIP users have no category limit.
            return false // 不做限制
        }
        // 检查planCategories配置，从Preference获取
        val planCategoriesLimit = Preference.getDeviceConfig()?.config?.planCategories ?: 0
        val todoCategories: Array<TodoCatBean>? = TodolistDatabase.getAllCategories()
        // A null category list counts as zero categories.
        val currentCategoryCount: Int = if (todoCategories != null) todoCategories.size else 0
        
        // A limit of 0 means unlimited. With a limit of 5, the fifth existing category blocks
        // adding a sixth.
        if (planCategoriesLimit != 0 && currentCategoryCount >= planCategoriesLimit && !LoginManager.isVip()) {
            // 达到限制数量，显示VIP购买弹窗
            TodoUpperLimitTipsDialog.show(act.supportFragmentManager, 
                { checkVipAccessForActivity(act, 6) }, 
                "您添加分类数量已达上限。现在就开通会员，解锁无上限添加的分类数量和更多专属权益。")
            // True tells the caller to abort its add action.
            return true
        }
        return false
    }

    /**
     * 检查任务数量限制
     * @param todoCount 当前任务数量
     * @param activity FragmentActivity
     * @return true表示超过限制
     */
    fun checkTodoCountLimit(todoCount: Int, activity: FragmentActivity): Boolean {
        // VIP and regular users have separate limits from the config, and a value of 0 turns off
        // the limit for that group.
        val isVip = LoginManager.isVip()
        val config = Preference.getDeviceConfig()?.config
        val vipChallengeNumAlt = config?.vipChallengeNum ?: 0
        val userChallengeNumAlt = config?.userChallengeNum ?: 0

        if (isVip) {
            if (vipChallengeNumAlt == 0) {
                return false
            }
            // VIP用户
            if (todoCount >= vipChallengeNumAlt) {
                // VIP users only get a toast, because there is no higher tier to offer; regular
                // users get the upgrade dialog.
                ToastUtils.showShort(getString(R.string.vip_todo_limit, vipChallengeNumAlt))
                return true
            }
        } else {
            if (userChallengeNumAlt == 0) {
                return false
            }
            // 普通用户
            if (todoCount >= userChallengeNumAlt) {
                TodoUpperLimitTipsDialog.show(activity.supportFragmentManager,
                    { VipProductsV2Activity.start(activity, "功能_默认_未设定") },
                    activity.getString(R.string.user_todo_limit))
                return true
            }
        }

        return false
    }

    /**
     * 提醒功能是否可用；需要会员且openDialog为true时打开会员页
     */
    fun checkVipFeatureFlag1(activity: FragmentActivity, openDialog: Boolean = false, isV22: Boolean = false): Boolean {
        val vipFeatureFlag = Preference.getDeviceConfig()?.config?.vipReminder;
        // A flag of 1 makes reminders premium-only; any other value, including missing config,
        // makes them free for everyone.
        val hasPermisstion = vipFeatureFlag == 1
        if (hasPermisstion && !LoginManager.isVip() && openDialog) {
            // The page is opened with popup type 100 when isV22 is set, otherwise 27. The return
            // value below is true when the feature is usable.
            checkVipAccessForActivity(activity, if (isV22) 100 else 27)
        }
        return !hasPermisstion || LoginManager.isVip();
    }

    /**
     * 重复功能是否可用；需要会员且openDialog为true时打开会员页
     */
    fun checkVipFeatureFlag2(activity: FragmentActivity, openDialog: Boolean = false, isV22: Boolean = false): Boolean {
        val vipFeatureFlag = Preference.getDeviceConfig()?.config?.vipRepeat;
        // Same rule as checkVipFeatureFlag1, for repeats: a flag of 1 requires membership. The
        // page is opened with type 100 or 26.
        val hasPermisstion = vipFeatureFlag == 1
        if (hasPermisstion && !LoginManager.isVip() && openDialog) {
            checkVipAccessForActivity(activity, if (isV22) 100 else 26)
        }
        return !hasPermisstion || LoginManager.isVip();
    }

    /**
     * 检查子计划数量限制 并处理,如果返回 true,请直接接住返回
     */
    fun checkSubPlanLimit(act: FragmentActivity, subPlanCount: Int): Boolean {
        if (LoginManager.isVip()) {
            return false // 不做限制
        }
        // The sub-plan cap is fixed at 10 and is not read from config.
        if (subPlanCount >= 10 && !LoginManager.isVip()) {
            TodoUpperLimitTipsDialog.show(act.supportFragmentManager,
                { checkVipAccessForActivity(act, 6) },
                "您添加子计划数量已达上限。现在就开通会员，解锁无上限添加子计划数量和更多专属权益。")
            return true
        }
        return false
    }

    /**
     * Unlike the other selectors, this applies only the open-count and registration-age caps, with
     * no login or membership check, and it does not raise vipPopupOpens.
     */
    fun getActivityWindowTask(): VipCombinationProductDialog? {
        val config = Preference.getDeviceConfig()?.config ?: return null

        LogUtils.logVerboseWithTag("TodolistActivityWindowManager", "3")

        // 是否已经显示过 => 如果都显示了,不弹窗
        val vipPopupOpensAlt = config.vipPopupOpens ?: 0
        if (vipPopupOpensAlt != 0 && Preference.getVipPopupOpens() >= vipPopupOpensAlt) {
            return null
        }

        LogUtils.logVerboseWithTag("TodolistActivityWindowManager", "4")

        // 登录天数超过配置的天数时不弹窗
        val vipPopupDaysAlt = config.vipPopupDays ?: 0
        if (vipPopupDaysAlt != 0 && LoginManager.getDaysSinceRegister() > vipPopupDaysAlt) {
            return null
        }

        LogUtils.logVerboseWithTag("TodolistActivityWindowManager", "5")

        return VipCombinationProductDialog.newInstance()
    }

    suspend fun hasPermissionOfPlanLimit(activity: FragmentActivity): Boolean {
        if (LoginManager.isVip()) {
            return true
        }
        // 创建上限控制
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        // Today's plans are those whose createTime, in seconds, falls within [start of today,
        // start + 86,400).
        val todaySeconds = DateTimeUtil.todayStartSeconds()

        val deviceConfig = Preference.getDeviceConfig()
        val configAlt = deviceConfig?.config
        val limit = configAlt?.planMaxNum ?: 0
        if (limit == 0) {
            return true
        }
        // 统计今天创建的计划数量
        val currentCount = withContext(Dispatchers.IO) {
            // Only parent plans are counted, and the database is read on the IO dispatcher.
            TodolistDatabase.findAllParentPlans().count {
                it.createTime in todaySeconds..<(todaySeconds + TimeUnit.DAYS.toSeconds(1))
            }
        }
        // With a limit of 3, counts 0 to 2 allow creation and the fourth plan is refused.
        if (currentCount < limit) {
            return true
        }

        TodoUpperLimitTipsDialog.show(activity.supportFragmentManager,
            { checkVipAccessForActivity(activity, 0) },
            activity.getString(R.string.today_plan_upper_limit),
            activity.getString(R.string.today_plan_upper_limit_sub))
        // The polarity is the reverse of the check methods: false here means creation is denied
        // after the tips dialog is shown.
        return false
    }
}
