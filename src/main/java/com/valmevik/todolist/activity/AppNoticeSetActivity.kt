/*
 * Screen for switching app reminders on or off and for opening the system settings that affect how
 * they are delivered: notifications, battery optimization, overlay, auto-start and vendor
 * managers. The switch state is read from and saved to Preference. enableAppNotice then
 * reschedules reminder work on an IO thread while a loading dialog is shown, and uploadSetting
 * sends the reminder setting to the server. Each time the screen starts or resumes,
 * refreshPermissionStatus reads the system state again into the labels. The battery label is read
 * through a main-thread handler, whose delay becomes one second once the battery button is tapped.
 * The hint text, image and vendor-manager row are chosen by device brand.
 */
package com.valmevik.todolist.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.focus.mode.AutoStartHelper
import app.focus.mode.KeepAliveHelper
import app.helper.ReminderHelper
import app.log.BrandChecker
import app.log.LogUtils
import api.NetworkClient
import app.permission.LifecyclePermissionRequester
import app.ui.NotificationPermissionHelper
import app.ui.SoundEffectManager
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityAppNoticeSetBinding
import com.valmevik.todolist.notice.worker.NoticeWorkerManager
import dagger.hilt.android.AndroidEntryPoint
import dialog.LoadingDialogFragment
import dialog.VideoGuideDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reminder2.EnqueueReminderAtTodayUseCase
import widget.ext.setOnClickListenerDebounced

@AndroidEntryPoint
class AppNoticeSetActivity : Hilt_AppNoticeSetActivity<ActivityAppNoticeSetBinding>(ActivityAppNoticeSetBinding::inflate) {

    /**
     * Filled by Hilt injection and used only from enableAppNotice, which can run only after
     * onCreate has finished.
     */
    @Inject
    lateinit var enqueueReminderAtTodayUseCase: EnqueueReminderAtTodayUseCase

    /**
     * Delay in milliseconds before refreshPermissionStatus reads the battery-optimization state.
     * It starts at 0, is set to 1000 when the battery button is tapped, and stays 1000 for the
     * rest of this instance.
     */
    private var postDelayMillis = 0L
    /**
     * Created lazily on first show, then the same fragment instance is reused for every show and
     * dismiss.
     */
    private var loadingDialog: LoadingDialogFragment? = null

    private fun dismissLoadingDialog() {
        // Dismisses only when the fragment has a dialog that is showing, so calling this before it
        // was ever shown, or twice in a row, does nothing.
        if (loadingDialog != null && loadingDialog?.dialog != null && loadingDialog?.dialog?.isShowing == true) {
            loadingDialog?.let {
                dismissSafely(it)
            }
        }
    }


    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFragment()
        }

        // Shows unless the fragment already has a dialog that is showing, so a dialog that is
        // already visible is not shown twice.
        if (loadingDialog?.dialog?.isShowing != true) {
            loadingDialog?.let {
                showDialogSafely(it, supportFragmentManager)
            }
        }
    }

    /**
     * 统一的权限请求helper（类级创建）
     */
    private val permissionRequester = LifecyclePermissionRequester(
        lifecycleOwner = this,
        registry = activityResultRegistry,
        registerKey = "voice_set"
    )

    private fun setCtnVisible(isVisible: Boolean) {
        binding.ctn.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Launched in App.appScope on IO rather than lifecycleScope, so finishing this activity does
     * not cancel it through lifecycleScope. buildRemindSetting runs on that IO thread, and its
     * result is sent as the "tips" field.
     */
    private fun uploadSetting() {
        // 使用 applicationScope 上传设置
        App.appScope.launch(Dispatchers.IO) {
            val setting = ReminderHelper.buildRemindSetting()
            NetworkClient.updateItemField("tips", setting)
        }
    }

    /**
     * 根据品牌绑定不同的提示文案和图片
     */
    fun bindBrandHints() {
        // BRAND is uppercased so values such as "Xiaomi" or "vivo" match the upper-case cases
        // below. Any other brand gets the generic subtitle and no image.
        val brand = android.os.Build.BRAND.uppercase()
        val subtitleResId = when (brand) {
            "XIAOMI" -> R.string.notice_tips_2_xiaomi
            "HUAWEI" -> R.string.notice_tips_2_huawei
            "HONOR"  -> R.string.notice_tips_2_honor
            "OPPO"   -> R.string.notice_tips_2_oppo
            "VIVO"   -> R.string.notice_tips_2_vivo
            else     -> R.string.notice_tips_2
        }
        binding.notificationSubtitle.setText(subtitleResId)

        val imgRes = when (brand) {
            "XIAOMI" -> R.drawable.notice_tips_img_xiaomi
            "OPPO"   -> R.drawable.notice_tips_img_oppo
            "VIVO"   -> R.drawable.notice_tips_img_vivo
            "HONOR"  -> R.drawable.notice_tips_img_honor
            "HUAWEI" -> R.drawable.notice_tips_img_huawei
            else     -> 0
        }
        // An image id of 0 marks a brand with no picture: the view is hidden and setImageResource
        // is skipped.
        binding.img.visibility = if (imgRes == 0) View.GONE else View.VISIBLE
        if (imgRes != 0) {
            binding.img.setImageResource(imgRes)
        }
    }

    @SuppressLint("MissingPermission")
    fun enableAppNotice(isEnabled: Boolean) {
        // The dialog is shown on the main thread, the reminder work runs on IO, and dismissal runs
        // back on main after withContext returns. If lifecycleScope is cancelled while the IO work
        // runs, dismissLoadingDialog is never reached.
        lifecycleScope.launch {
            showLoadingDialog()
            withContext(Dispatchers.IO) {
               if (isEnabled){
                   // Turning reminders on hands scheduling of today's reminders to the injected
                   // use case.
                   enqueueReminderAtTodayUseCase.invoke(Unit)
               } else{
                   val remindPlans = TodolistDatabase.findAllRemindPlans()
                   remindPlans.forEach{
                       NoticeWorkerManager.enqueue(it.id)
                   }
               }
            }
            dismissLoadingDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            finish()
        }

        // The switch's selected state holds the on/off value. It is restored from Preference here
        // and also decides whether ctn is shown.
        binding.switcher.isSelected = Preference.isAppNotice()
        setCtnVisible(binding.switcher.isSelected)

        binding.switcher.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            // Example: the switch is off and notifications are blocked. A tap only requests the
            // permission and returns, leaving the switch, Preference and reminders unchanged, so
            // the user must tap again after granting. Turning the switch off skips this check.
            if (!binding.switcher.isSelected) {
                if (!NotificationPermissionHelper.isNotificationEnabled(this)) {
                    NotificationPermissionHelper.requestPermission(this, permissionRequester)
                    return@setOnClickListenerDebounced
                }
            }
            // The flipped state is what gets saved, passed to enableAppNotice and used for ctn, so
            // the flip must happen first.
            binding.switcher.isSelected = !binding.switcher.isSelected
            Preference.setAppNotice(binding.switcher.isSelected)

            // 根据开关状态更新提醒任务
            enableAppNotice(binding.switcher.isSelected)
            setCtnVisible(binding.switcher.isSelected)

            uploadSetting()
        }

        binding.keepalive.setOnClickListener {
            SoundEffectManager.playClick()
            KeepAliveHelper.requestNotificationPermission(this)
        }

        binding.autoStart.setOnClickListener {
            SoundEffectManager.playClick()
            AutoStartHelper.openAutoStartSettings(this)
        }

        // 忽略电池优化
        binding.ignoreBatteryRoot.visibility = View.VISIBLE
        binding.ignoreBattery.setOnClickListener {
            SoundEffectManager.playClick()
            KeepAliveHelper.requestIgnoreBatteryOptimizations(this)
            // Takes effect on later refreshPermissionStatus calls, such as the one in onResume
            // when the user comes back from the battery settings screen.
            postDelayMillis = 1000  // 之后刷新状态时延迟1秒读取
        }

        // 锁定任务该，带视频引导
        binding.lockProcess.setOnClickListener {
            SoundEffectManager.playClick()
            VideoGuideDialogFragment.showForDevice(supportFragmentManager)
        }

        // 华为荣耀显示R.id.hwOpenManualManagerRoot
        if (BrandChecker.isHonorOrHuawei){
            binding.hwOpenManualManagerRoot.visibility = View.VISIBLE
            binding.hwOpenManualManager.setOnClickListener {
                // 带视频引导
                VideoGuideDialogFragment.show(supportFragmentManager, KeepAliveHelper.getManufacturerSettingsIntent(this))
            }
        }else{
            binding.hwOpenManualManagerRoot.visibility = View.GONE
        }
        binding.floatwindowRoot.visibility = View.VISIBLE
        binding.floatwindow.setOnClickListener {
            // Any failure to start the overlay settings screen, such as no activity handling the
            // intent, is caught and logged instead of crashing the screen.
            try {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    .setData(Uri.parse("package:$packageName"))
                startActivity(intent)
            } catch (t: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Open float window settings failed", t)
            }
        }
        bindBrandHints()
    }

    /** 刷新权限/系统设置状态（通知、电池优化、悬浮窗） */
    fun refreshPermissionStatus() {
        binding.notify.setText(
            if (KeepAliveHelper.areNotificationsEnabled(this))
                R.string.setting_success_tag
            else R.string.setting_tag
        )

        // 延迟读取电池优化状态
        handler.postDelayed({
            // Runs on the main looper after postDelayMillis. Each refresh posts a new callback,
            // and onDestroy removes any still pending.
            binding.ignoreBattery.setText(
                if (KeepAliveHelper.isIgnoringBatteryOptimizations(this))
                    R.string.cancel_setting_tag
                else
                    R.string.go_setting_tag
            )
        }, postDelayMillis)

        binding.floatwindow.setText(
            if (Settings.canDrawOverlays(this))
                R.string.setting_success_tag
            else R.string.setting_tag
        )
    }

    /**
     * Declared below its first use but created at construction time, so it already exists when
     * onStart first calls refreshPermissionStatus.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onResume() {
        super.onResume()
        // Both onStart and onResume refresh, so a normal return to this screen refreshes twice and
        // posts two battery reads.
        refreshPermissionStatus()
    }

    override fun onStart() {
        super.onStart()
        refreshPermissionStatus()
    }

    override fun onDestroy() {
        // Drops pending battery-label callbacks so none of them runs against binding after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        fun start(context: Context){
            // Starts the screen with a plain explicit intent and no extra flags.
            val intent = Intent(context, AppNoticeSetActivity::class.java)
            context.startActivity(intent)
        }
    }
}
