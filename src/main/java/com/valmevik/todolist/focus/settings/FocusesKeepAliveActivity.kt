/*
 * Shows a settings screen for notification, auto-start, battery optimization, background lock,
 * manual management and overlay settings, with status labels for three of them. onCreate sets the
 * title, wires the click listeners, shows or hides brand-specific rows and applies brand text and
 * image. onStart and onResume both call refreshPermissionStatus, so the labels are read again each
 * time the user comes back from a system page. The click handlers are extension functions in the
 * companion object, so they reach the binding, delayMillis and supportFragmentManager through the
 * activity receiver.
 */
package com.valmevik.todolist.focus.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityKeepaliveFocusesBinding
import dialog.VideoGuideDialogFragment
import app.focus.mode.AutoStartHelper
import app.focus.mode.KeepAliveHelper
import app.log.BrandChecker
import app.log.LogUtils
import app.ui.SoundEffectManager

class FocusesKeepAliveActivity :
    BaseActivity<ActivityKeepaliveFocusesBinding>(ActivityKeepaliveFocusesBinding::inflate) {
    /**
     * Bound to the main looper because the posted runnable writes to views in the binding.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts at 0, so the battery label is refreshed at once. onIgnoreBatteryClick raises it to
     * 1000, and nothing here sets it back, so every later refresh waits one second.
     */
    private var delayMillis: Long = 0L

    private fun applyBrandResources() {
        // The brand is upper-cased before matching, so a brand reported in lower or mixed case
        // still selects its resources.
        val brand = Build.BRAND.uppercase()

        val notifyStringRes = when (brand) {
            "HUAWEI" -> R.string.keepalive_focuses_notification_huawei_tag
            "HONOR" ->  R.string.keepalive_focuses_notification_honor_tag
            "XIAOMI" -> R.string.keepalive_focuses_notification_xiaomi_tag
            "OPPO" ->   R.string.keepalive_focuses_notification_oppo_tag
            "VIVO" ->   R.string.keepalive_focuses_notification_vivo_tag
            else ->     R.string.keepalive_focuses_notification
        }
        binding.notificationSubtitle.setText(notifyStringRes);

        // 0 marks "no brand image", because no drawable of that id is used here.
        val imageRes = when (brand) {
            "HUAWEI" -> R.drawable.settings_keepalive_img_huawei
            "HONOR" ->  R.drawable.settings_keepalive_img_honor
            "XIAOMI" -> R.drawable.settings_keepalive_img_xiaomi
            "OPPO" ->   R.drawable.settings_keepalive_img_oppo
            "VIVO" ->   R.drawable.settings_keepalive_img_vivo
            else     -> 0
        }
        // Brands without a match get the generic notification text and a hidden image view, so no
        // empty image takes up space.
        binding.img.visibility = if (imageRes == 0) View.GONE else View.VISIBLE;
        if (imageRes != 0) binding.img.setImageResource(imageRes)
    }

    private fun refreshPermissionStatus() {
        // 通知
        val notifyEnabled = KeepAliveHelper.areNotificationsEnabled(this)
        // The confirm string shows the permission is on. Otherwise the button offers to go to
        // settings.
        binding.notify.setText(if (notifyEnabled) R.string.dialog_alarm_confirm else R.string.common_permission_goto_settings);

        // 忽略电池优化（延迟刷新）
        handler.postDelayed({ refreshIgnoreBatteryStatus(this) }, delayMillis)

        // 悬浮窗
        val overlayEnabled = Settings.canDrawOverlays(this)
        // The battery row is set by the delayed runnable posted above, so it can update after this
        // overlay row.
        binding.floatwindow.setText(if (overlayEnabled) R.string.dialog_alarm_confirm else R.string.common_permission_goto_settings);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the default title when the caller passed no "key_title" extra.
        intent?.let { intent ->
            val title = intent.getStringExtra("key_title") ?: getString(R.string.permission_focuses_keep_alive_title)
            binding.title.text = title
        }

        // These lambdas can call the companion's extension functions because companion members are
        // in scope inside the class.
        binding.back.setOnClickListener { v -> onBackButtonClick(v) }
        binding.question.setOnClickListener { v -> onQuestionClick(v) }
        binding.keepalive.setOnClickListener{ v -> onKeepAliveClick(v) }
        binding.autoStart.setOnClickListener { v -> onAutoStartClick(v) }

        // The battery and overlay rows are always shown. Only the manual-manager row depends on
        // BrandChecker.
        binding.ignoreBatteryRoot.visibility = View.VISIBLE;
        binding.ignoreBattery.setOnClickListener { v -> onIgnoreBatteryClick(v) }

        // 锁定后台进程
        binding.lockProcess.setOnClickListener { v -> onLockProcessClick(v) }

        // 华为/荣耀手动管理
        if (BrandChecker.isHonorOrHuawei) {
            // On other brands the row is hidden and gets no click listener.
            binding.hwOpenManualManagerRoot.visibility = View.VISIBLE;
            binding.hwOpenManualManager.setOnClickListener { v -> onHwManualClick(v) }
        } else {
            binding.hwOpenManualManagerRoot.visibility = View.GONE;
        }

        // 悬浮窗
        binding.floatwindowRoot.visibility = View.VISIBLE;
        binding.floatwindow.setOnClickListener { v -> onFloatWindowClick(v) }

        // Runs after super.onCreate, so the binding is ready for the brand text and image.
        applyBrandResources()
    }

    override fun onResume() {
        // On a normal start both onStart and onResume run this, so two delayed battery refreshes
        // are posted.
        super.onResume(); refreshPermissionStatus()
    }

    override fun onStart() {
        super.onStart(); refreshPermissionStatus()
    }

    companion object {

        /**
         * Takes the activity as a parameter because it lives in the companion. It runs from the
         * handler runnable.
         */
        private fun refreshIgnoreBatteryStatus(activity: FocusesKeepAliveActivity) {
            val ok =
                KeepAliveHelper.isIgnoringBatteryOptimizations(activity);
            // Shows the granted text when the app already ignores battery optimizations, else the
            // fix text.
            activity.binding.ignoreBattery.setText(
                if (ok) R.string.common_permission_granted else R.string.common_permission_fix);
        }

        // 点击回调
        fun FocusesKeepAliveActivity.onBackButtonClick(view: View) {
            SoundEffectManager.playClick()
            onBackPressed()
        }

        fun onQuestionClick(view: View) {
            SoundEffectManager.playClick()
        }

        fun FocusesKeepAliveActivity.onKeepAliveClick(view: View) {
            SoundEffectManager.playClick()
            // The notification label is not updated here. It is read again by the refresh when the
            // activity resumes.
            KeepAliveHelper.requestNotificationPermission(this);
        }

        /**
         * 自启动管理
         *
         */
        fun FocusesKeepAliveActivity.onAutoStartClick(view: View) {
            SoundEffectManager.playClick()
            AutoStartHelper.openAutoStartSettings(this);
        }

        fun FocusesKeepAliveActivity.onIgnoreBatteryClick(view: View) {
            SoundEffectManager.playClick()
            // The request is made first, then the delay is set, so the refresh on return waits
            // 1000 ms before reading the battery state.
            KeepAliveHelper.requestIgnoreBatteryOptimizations(this);
            delayMillis = 1000
        }

        fun FocusesKeepAliveActivity.onLockProcessClick(view: View) {
            SoundEffectManager.playClick()
            VideoGuideDialogFragment.showForDevice(supportFragmentManager);
        }

        fun FocusesKeepAliveActivity.onHwManualClick(view: View) {
            // The guide dialog gets the manufacturer settings intent from KeepAliveHelper instead
            // of starting it directly.
            VideoGuideDialogFragment.show(
                supportFragmentManager,
                KeepAliveHelper.getManufacturerSettingsIntent(this)
            );
        }

        fun FocusesKeepAliveActivity.onFloatWindowClick(view: View) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    // The package: URI scopes the overlay settings page to this app.
                    data = Uri.parse("package:$packageName")
                }
                startActivity(intent)
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Open float window settings failed", e)
            }
        }
    }
}
