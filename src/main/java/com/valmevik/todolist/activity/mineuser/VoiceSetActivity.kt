/*
 * Builds the reminder settings screen, where the user sets sound, vibration, pop-up, report and
 * daily-reminder options and opens the app, wechat and calendar notice pages. On create, a
 * coroutine downloads the user's remind and wechat settings and parses them. It clears
 * logged-out-only values, then wires every view to the values in Preference, so each edit is
 * written straight back there. Each resume re-checks system permissions and fetches login methods
 * and the wechat setting to redraw the status texts and red dots. On destroy, the assembled remind
 * setting is uploaded in an app-wide coroutine.
 */
package com.valmevik.todolist.activity.mineuser

import widget.ext.intDpToPx
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import api.NetworkClient
import app.calendar.permission.CalendarPermissionChecker
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.AppNoticeSetActivity
import com.valmevik.todolist.activity.CalendarNoticeSetActivity
import com.valmevik.todolist.activity.WechatNoticeSetActivity
import com.valmevik.todolist.databinding.ActivityVoiceSetBinding
import com.valmevik.todolist.notice.view.SettingItem
import com.valmevik.todolist.notice.worker.NoticeWorkerManager
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dagger.hilt.android.AndroidEntryPoint
import app.notice.dialog.NoticeBackgroundDialog
import app.notice.dialog.NoticeTypeSelector
import app.notice.dialog.TimeSelectDialogFragment
import app.ext.isPhoneLayout
import app.insets.setOrientation
import android.content.pm.ActivityInfo
import app.ext.showDialogSafely
import app.focus.mode.KeepAliveHelper
import app.helper.ReminderHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import app.permission.LifecyclePermissionRequester
import app.popup2.VipChecker
import reminder2.EnqueueReminderAtTodayUseCase
import app.di3.PermissionRequester
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.ui.NotificationPermissionHelper
import app.ui.SoundEffectManager
import app.ui.anim.toVisibleOrGone
import user.vip.VipStateHolder
import viewext.setStartDrawableRes
import widget.ext.setOnClickListenerDebounced

/**
 * 声音设置页面
 */
@AndroidEntryPoint
class VoiceSetActivity : Hilt_VoiceSetActivity<ActivityVoiceSetBinding>(ActivityVoiceSetBinding::inflate) {

    @Inject
    lateinit var enqueueReminderAtTodayUseCase: EnqueueReminderAtTodayUseCase

    /**
     * Receives the result of the notification permission requests started from the daily-remind
     * and reporter switches; it is registered under the fixed key "voice_set".
     */
    private val resultLauncher = LifecyclePermissionRequester(this, activityResultRegistry, "voice_set")
    private val dialogHelper = PermissionRequester(this)
    /**
     * Shared 24-hour formatter for the three daily-reminder time labels; it shows only hour and
     * minute, in the device's default time zone.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.CHINA)

    companion object {
        // 语音设置相关的 Key
        @Deprecated("")
        const val VOICE_KEY = "VOICE_KEY"
        @Deprecated("")
        const val VOICE_MUSIC = "VOICE_MUSIC"
        @Deprecated("")
        const val VOICE_TOAST = "VOICE_TOAST"
    }

    /**
     * Sets up the new-task reminder switch and four sound slots. All four slots follow the same
     * pattern: show the stored title, open the picker with that title, or a fixed fallback when
     * none is stored, and on pick save both the title and its audio URL.
     */
    private fun initSoundSettings()
    {
        // 设置声音开关，初始值为true，监听值的改变
        binding.settingItemNoticeVoice.setup(
            iconRes = R.drawable.vivo_icon_11,
            title = getString(R.string.title_remind_min),
            prefKey = "key_notice_voice",
            defaultValue = true,
            filled = true,
            false
        )

        // 加载提醒音标题
        binding.tvSound1.text = Preference.noticeSound1Title
        binding.tvSound2.text = Preference.noticeSound2Title
        binding.tvSound3.text = Preference.noticeSound3Title
        binding.tvSound4.text = Preference.noticeSound4Title

        binding.tvSound1.setOnClickListenerDebounced {
            // The current title is passed in so the dialog can show which entry is active; the
            // callback updates label and preferences together so they never disagree.
            NoticeBackgroundDialog(Preference.noticeSound1Title ?: "默认") { selection ->
                binding.tvSound1.text = selection.title
                Preference.noticeSound1Title = selection.title
                Preference.noticeSound1Url = selection.audio
            }.also {
                showDialogSafely(it, supportFragmentManager)
            }
        }

        binding.tvSound2.setOnClickListenerDebounced {
            NoticeBackgroundDialog(Preference.noticeSound2Title ?: "默认") { selection ->
                binding.tvSound2.text = selection.title
                Preference.noticeSound2Title = selection.title
                Preference.noticeSound2Url = selection.audio
            }.also {
                showDialogSafely(it, supportFragmentManager)
            }
        }

        binding.tvSound3.setOnClickListenerDebounced {
            NoticeBackgroundDialog(Preference.noticeSound3Title ?: "默认") { selection ->
                binding.tvSound3.text = selection.title
                Preference.noticeSound3Title = selection.title
                Preference.noticeSound3Url = selection.audio
            }.also {
                showDialogSafely(it, supportFragmentManager)
            }
        }

        binding.tvSound4.setOnClickListenerDebounced {
            NoticeBackgroundDialog(Preference.noticeSound4Title ?: "默认") { selection ->
                binding.tvSound4.text = selection.title
                Preference.noticeSound4Title = selection.title
                Preference.noticeSound4Url = selection.audio
            }.also {
                showDialogSafely(it, supportFragmentManager)
            }
        }
    }

    /**
     * Wires the three notice-channel rows to their detail pages; the click sound plays only when
     * navigation actually goes to that page.
     */
    private fun initNoticeButtons() {
        binding.appNotice.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            AppNoticeSetActivity.start(this@VoiceSetActivity)
        }
        binding.wechatNotice.setOnClickListenerDebounced {
            // A logged-out user is sent to the VIP products page with a source tag instead, and
            // the return skips the click sound and the wechat page.
            if (!LoginManager.isLoggedIn()) {
                VipProductsV2Activity.start(this@VoiceSetActivity, "功能_功能解锁_微信辅助提醒")
                return@setOnClickListenerDebounced
            }

            SoundEffectManager.playClick()
            WechatNoticeSetActivity.start(this@VoiceSetActivity)
        }
        binding.calendarNotice.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            CalendarNoticeSetActivity.start(this@VoiceSetActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isPhoneLayout) setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // initSettings suspends on network I/O, so all view setup runs inside this coroutine and
        // the views only become interactive after the download finishes or fails.
        launch {
            binding.back.setOnClickListener {
                SoundEffectManager.playClick()
                finish()
            }

            initSettings()

            // 初始化完成后再订阅 VIP 状态
            onVipChanged(LoginManager.isLoggedIn())
            VipStateHolder.registerVipStateWithLifecycle(this@VoiceSetActivity, this@VoiceSetActivity::onVipChanged)
        }
    }

    override fun onDestroy() {
        // Called before super so the upload is launched while the activity still exists; it runs
        // in App.appScope, so it is not cancelled along with this activity's own scopes.
        uploadSetting()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so status texts reflect permissions the user may have changed in
        // system settings while away.
        refreshReminderSettingViewStatus()

        // 微信设置图标
        binding.tvWechat.setStartDrawableRes(if (LoginManager.isLoggedIn()) 0 else R.drawable.add_main_photo_vip)

    }

    /**
     * Called after every time or type edit with the current enabled flag, so the daily notice
     * workers are started or stopped against the newly stored values.
     */
    private fun updateNoticeWorkers(enabled: Boolean) {
        if (enabled) {
            NoticeWorkerManager.startDailyNotice()
        } else {
            NoticeWorkerManager.stopDailyNotice()
        }
    }

    /**
     * Returns exactly three options in fixed order, indices 0, 1 and 2, with only the entry at
     * selectedIndex marked selected; callers rely on this order to map a stored index to its
     * label.
     */
    private fun buildWeekOptions(selectedIndex: Int): List<NoticeTypeSelector.SelectionAdapter.Selection> =
        listOf(
            NoticeTypeSelector.SelectionAdapter.Selection(
                getString(R.string.chose_type_window),
                selectedIndex == 0
            ),
            NoticeTypeSelector.SelectionAdapter.Selection(
                getString(R.string.chose_type_title),
                selectedIndex == 1
            ),
            NoticeTypeSelector.SelectionAdapter.Selection(
                getString(R.string.chose_type_whole),
                selectedIndex == 2
            )
        )

    private fun initDailyRemindSettings() {
        // 每日提醒设置，初始值为false，监听值的改变
        binding.settingItemDaily.setup(
            iconRes = R.drawable.vivo_icon_11_notice,
            title = getString(R.string.tip_remind_daily_short),
            prefKey = "key_daily_remind",
            defaultValue = false,
            filled = true
        )
        // 开关改变前进行回调
        binding.settingItemDaily.canSwitchCallback = {
            val notify = NotificationPermissionHelper.isNotificationEnabled(this)
            if (!notify) {
                // Starts the permission request and returns false for this attempt; the user has
                // to toggle again once permission is granted.
                NotificationPermissionHelper.requestPermission(this, resultLauncher)
            }
            notify
        }
        binding.settingItemDaily.switchChangeListener = {
            Preference.isDailyRemindEnabled = it

            updateNoticeWorkers(it)
        }

        // Stored times are seconds, multiplied by 1000 for Date's milliseconds; e.g. a stored
        // 1700000000 becomes Date(1700000000000) and only its hour and minute are shown.
        binding.tvTime1.text = timeFormat.format(Date(Preference.morningNoticeTime * 1000))
        binding.tvTime2.text = timeFormat.format(Date(Preference.eveningNoticeTime * 1000))
        // A stored 0 means no VIP time is set, and a placeholder title is shown instead.
        // resetSettingsIfLoggedOut writes 0 for logged-out users before this runs, so they always
        // see the placeholder.
        binding.tvTime3.text = if (Preference.noticeVipTime == 0L) getString(R.string.selector_time_vip_title) else timeFormat.format(Date(Preference.noticeVipTime * 1000))

        binding.tvTime1.setOnClickListenerDebounced {
            TimeSelectDialogFragment(Preference.morningNoticeTime, onEnsure = {
                Preference.morningNoticeTime = it
                binding.tvTime1.text = timeFormat.format(Date(it * 1000))

                updateNoticeWorkers(Preference.isDailyRemindEnabled)
            }).also {
                showDialogSafely(it, supportFragmentManager)
            }
        }

        binding.tvTime2.setOnClickListenerDebounced {
            TimeSelectDialogFragment(Preference.eveningNoticeTime, onEnsure = {
                Preference.eveningNoticeTime = it
                binding.tvTime2.text = timeFormat.format(Date(it * 1000))

                updateNoticeWorkers(Preference.isDailyRemindEnabled)
            }).also {
                showDialogSafely(it, supportFragmentManager)
            }
        }

        binding.tvTime3.setOnClickListenerDebounced {
            // When the VIP check returns true the click ends here and no time dialog opens.
            if (VipChecker.checkVipAccessForActivity(this, 16)) return@setOnClickListenerDebounced
            TimeSelectDialogFragment(Preference.noticeVipTime, onEnsure = {
                Preference.noticeVipTime = it
                binding.tvTime3.text = timeFormat.format(Date(it * 1000))

                updateNoticeWorkers(Preference.isDailyRemindEnabled)
            }).also {
                showDialogSafely(it, supportFragmentManager)
            }
        }

        // The stored selection must be 0, 1 or 2; it both marks the option and picks the label,
        // e.g. stored 2 shows the third option's text.
        binding.tvType1.text = buildWeekOptions(Preference.morningTypeSelection)[Preference.morningTypeSelection].text
        binding.tvType2.text = buildWeekOptions(Preference.eveningTypeSelection)[Preference.eveningTypeSelection].text
        binding.tvType3.text = buildWeekOptions(Preference.vipTypeSelection)[Preference.vipTypeSelection].text

        binding.tvType1.setOnClickListenerDebounced { view ->
            NoticeTypeSelector.show(this@VoiceSetActivity, buildWeekOptions(Preference.morningTypeSelection)) { index, selection ->
                Preference.morningTypeSelection = index
                binding.tvType1.text = selection.text

                updateNoticeWorkers(Preference.isDailyRemindEnabled)
            }.also {
                // Anchors the popup under the tapped label, shifted 12 dp to the left.
                it.showAsDropDown(view, -intDpToPx(12), 0)
            }
        }

        binding.tvType2.setOnClickListenerDebounced { view ->
            NoticeTypeSelector.show(this@VoiceSetActivity, buildWeekOptions(Preference.eveningTypeSelection)) { index, selection ->
                Preference.eveningTypeSelection = index
                binding.tvType2.text = selection.text

                updateNoticeWorkers(Preference.isDailyRemindEnabled)
            }.also {
                it.showAsDropDown(view, -intDpToPx(12), 0)
            }
        }

        binding.tvType3.setOnClickListenerDebounced { view ->
            if (VipChecker.checkVipAccessForActivity(this, 16)) return@setOnClickListenerDebounced
            NoticeTypeSelector.show(this@VoiceSetActivity, buildWeekOptions(Preference.vipTypeSelection)) { index, selection ->
                if (VipChecker.checkVipAccessForActivity(this, 16)) return@show
                Preference.vipTypeSelection = index
                binding.tvType3.text = selection.text

                updateNoticeWorkers(Preference.isDailyRemindEnabled)
            }.also {
                it.showAsDropDown(view, -intDpToPx(12), 0)
            }
        }
    }

    // 上传提醒设置
    private fun uploadSetting() {
        // AppScope（托管）协程异步执行
        App.appScope.launch(Dispatchers.IO) {
            // Built when the coroutine runs, so it captures every preference edit made on this
            // screen before destroy.
            val setting = ReminderHelper.buildRemindSetting()
            NetworkClient.instance
                .updateItemField("tips", setting)
        }
    }

    /**
     * Order matters: the downloaded settings are parsed before resetSettingsIfLoggedOut clears
     * logged-out-only values and before any view reads its stored value. When the download returns
     * null, parsing is skipped and local values are used as they are.
     */
    private suspend fun initSettings() {
        // 下载用户的提醒设置
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher; the result comes back to the caller's context, where the
            // views are touched.
            NetworkClient.instance.downloadFocusSetting()?.data
        }
            .let { result ->
                result?.remindSetting?.let { ReminderHelper.parseRemindSetting(it) }
                // The remind and wechat parts are parsed independently, so a missing part skips
                // only its own parser.
                result?.wxSetting?.let { ReminderHelper.parseWxSetting(it) }
            }

        // 本地无用户，重置提醒设置
        resetSettingsIfLoggedOut()

        // 设置各个设置项
        initSettingItems()
        initDailyRemindSettings()
        initSoundSettings()
        initNoticeButtons()
    }

    private fun initSettingItems() {
        // 设置震动开关，初始选中状态为true，监听checkbox改变
        binding.settingItemVibration.setup(
            iconRes = R.drawable.vivo_icon_14,
            title = getString(R.string.tip_message_remind),
            prefKey = "key_shake_feedback",
            defaultValue = true,
            filled = true,
            false
        )
        // 设置声音开关，初始值为true，监听值的改变
        binding.settingItemVoice.setup(
            iconRes = R.drawable.vivo_icon_12,
            title = getString(R.string.tip_message_voice),
            prefKey = "voice_key",
            defaultValue = true,
            filled = true,
            false
        )

        // 设置汇报开关，初始值为true，监听值的改变
        binding.settingItemReporter.setup(
            iconRes = R.drawable.vivo_icon_report,
            title = getString(R.string.title_reporter),
            prefKey = "key_notice_REPORTER",
            defaultValue = true,
            filled = true,
            false
        )
        // 开关改变前进行回调
        binding.settingItemReporter.canSwitchCallback = {
            val notify = NotificationPermissionHelper.isNotificationEnabled(this)
            if (!notify) {
                NotificationPermissionHelper.requestPermission(this, resultLauncher)
            }
            notify
        }
        binding.settingItemReporter.switchChangeListener = {
            Preference.setReporterNotice(it)
            if (it) NoticeWorkerManager.startReporterNotice() else NoticeWorkerManager.stopReporterNotice()
        }

        // 设置完成音效开关，初始值为true
        binding.settingItemFinishVoice.setup(
            iconRes = R.drawable.vivo_icon_finish_voice,
            title = getString(R.string.tip_message_voice_finish),
            prefKey = "key_finish_sound",
            defaultValue = true,
            filled = true,
            false
        )

        // 设置悬浮窗通知开关，初始值为false，监听值的改变
        binding.settingItemPop.setup(
            iconRes = R.drawable.vivo_icon_pop,
            title = getString(R.string.tip_message_remind_pop),
            prefKey = "key_notice_pop",
            defaultValue = false,
            filled = true,
            false
        )

        // The stored pop-up flag may be on while overlay permission has been revoked, so the
        // switch is forced off to match the system state.
        if (!Settings.canDrawOverlays(this)) {
            binding.settingItemPop.setSwitchSelected(false)
        }

        // Opens the overlay permission page for this package when it is missing. The value
        // returned is re-read right after startActivity, which returns at once, so a grant made on
        // that page only counts on a later toggle.
        binding.settingItemPop.canSwitchCallback = {
            if (!Settings.canDrawOverlays(this)) {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        .setData(Uri.parse("package:$packageName"))
                    startActivity(intent)
                } catch (ex: Throwable) {
                    // A device without that settings page throws here; the failure is logged and
                    // the switch simply reports the current permission.
                    LogUtils.logErrorWithTag("_TL_", "Open float window settings failed", ex)
                }
            }
            Settings.canDrawOverlays(this)
        }
    }

    /**
     * Only the daily VIP hint depends on this flag: shown when not VIP, gone otherwise.
     */
    private fun onVipChanged(vip: Boolean) {
        binding.vipDaily.visibility = (!vip).toVisibleOrGone()
    }

    private fun refreshReminderSettingViewStatus() {
        // Runs in lifecycleScope so the network calls below stop with the activity; the local-only
        // rows are drawn first, before the two network calls.
        lifecycleScope.launch {
            // APP 实时提醒
            binding.appNoticeReddot.visibility = if (Preference.isAppNotice && !hasNoticeEnabled()) View.VISIBLE else View.GONE
            // Three states: off shows the enable prompt; on but blocked by any required permission
            // shows not-open; otherwise open.
            binding.appNotice.text = when {
                !Preference.isAppNotice -> getString(R.string.text_open_status)
                !hasNoticeEnabled() -> getString(R.string.is_no_open)
                else -> getString(R.string.is_open)
            }

            // 日历实时提醒
            binding.calendarNoticeReddot.visibility = if (Preference.isCalendarNoticeEnabled && !CalendarPermissionChecker.INSTANCE.hasCalendarPermissions(this@VoiceSetActivity)) View.VISIBLE else View.GONE
            binding.calendarNotice.text = if (Preference.isCalendarNoticeEnabled) getString(R.string.is_open) else getString(R.string.text_open_status)

            // 微信实时提醒
            val login = withContext(Dispatchers.IO) {
                // Keeps only the first login method whose type is "wechat"; null means no wechat
                // binding, as does a failed request.
                NetworkClient.instance.fetchLoginMethods()
            }?.data?.list?.firstOrNull { it?.type == "wechat" }

            val wxSetting = withContext(Dispatchers.IO) {
                // Downloaded again here, not reused from initSettings, so a subscription made on
                // another page since the last resume is picked up.
                NetworkClient.instance.downloadFocusSetting()
            }?.data?.wxSetting

            // The dot shows when wechat notice is on but anything is missing: no setting,
            // subscribe not 1, no wechat login, or an inactive login. E.g. enabled with subscribe
            // 0 shows the dot even when bound.
            binding.wechatNoticeReddot.visibility = if (Preference.isWechatNoticeEnabled && (wxSetting == null || (wxSetting.subscribe != 1 || login == null || !login.status))) View.VISIBLE else View.GONE
            // Text order: disabled shows the enable prompt; enabled without an active wechat login
            // shows not bound; bound with isTips 1 shows open; bound otherwise shows that
            // reminders are off.
            binding.wechatNotice.text = if (Preference.isWechatNoticeEnabled) {
                if (login != null && login.status)
                    if (wxSetting != null && wxSetting.isTips == 1) {
                        getString(R.string.is_open)
                    } else {
                        getString(R.string.wechat_no_remind)
                    }
                else {
                    getString(R.string.wechat_no_bound)
                }
            } else {
                getString(R.string.text_open_status)
            }
        }
    }

    /**
     * Logged-out users cannot keep VIP or wechat reminders, so both are cleared before the views
     * read them.
     */
    private fun resetSettingsIfLoggedOut() {
        val loggedIn = LoginManager.isLoggedIn()
        if (!loggedIn) {
            // 去除 VIP 提醒
            Preference.noticeVipTime = 0

            // 去除微信提醒
            Preference.isWechatNoticeEnabled = false
        }
    }

    /**
     * App notices count as usable only when all three system checks pass: notification permission,
     * notifications enabled, and exemption from battery optimization; evaluation stops at the
     * first false.
     */
    private fun hasNoticeEnabled() = NotificationPermissionHelper.isNotificationEnabled(this) &&
                KeepAliveHelper.areNotificationsEnabled(this) &&
                KeepAliveHelper.isIgnoringBatteryOptimizations(this)
}
