/*
 * Shows and edits the focus-session settings screen. On creation it downloads the stored focus
 * setting off the main thread and passes any value to ReminderHelper. It then binds click
 * listeners, fills the labels and switches from FocusPref, and keeps the mode list in step by
 * collecting a flow that combines the selected immersive mode with the VIP flag. Each picker or
 * toggle writes straight to FocusPref and updates only its own view, while the mode list redraws
 * from the flow. On destroy the setting is rebuilt by ReminderHelper and uploaded under the
 * "focus" key.
 */
package com.valmevik.todolist.focus.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityFocusesSettingBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import user.vip.VipStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.focus.mode.FocusModeAdapter
import app.focus.mode.FocusModeItem
import app.focus.mode.SettingFocusesUiState
import api.NetworkClient
import focus.dialogs.InterestItem
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import app.ui.SoundEffectManager
import app.helper.ReminderHelper
import app.log.LogUtils
import app.focus.FocusPref
import app.focus.view.FocusFloatManager

class SettingFocusesActivity : BaseActivity<ActivityFocusesSettingBinding>(ActivityFocusesSettingBinding::inflate) {

    /**
     * The adapter takes the click handler by reference, so every tap on a mode row ends up in
     * onFocusModeItemClicked.
     */
    private val focusModeAdapter = FocusModeAdapter(::onFocusModeItemClicked)
    /**
     * combine emits only after both source flows have produced a value, then again whenever either
     * one changes. The flow is cold, so nothing runs until the collect at the end of onCreate.
     */
    private val uiState = combine(
        FocusPref.immersiveModeTypeFlow,
        VipStateHolder.vipFlag
    ) { mode, isVip ->
        SettingFocusesUiState(mode, isVip)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The steps run in order: download, then bind listeners and states, then attach the
        // adapter. Until the download returns, no click listeners are attached, and the switches
        // show their layout defaults.
        lifecycleScope.launch {
            // This runs on the IO dispatcher. A null response or null data gives null settings,
            // which skips parsing and leaves the local preferences as they are.
            val settings = withContext(Dispatchers.IO) {
                val response = NetworkClient.instance.downloadFocusSetting()
                response?.data
            }
            val focusSettingValue = settings?.focusSetting
            if (focusSettingValue != null) {
                ReminderHelper.parseFocusSetting(focusSettingValue)
            }

            bindListeners()
            bindPrimitiveStates()
            binding.immersiveTypeChooser.adapter = focusModeAdapter

            // collect suspends for as long as lifecycleScope is active, which ends when the
            // activity is destroyed. Any code placed after this line would never run.
            uiState.collect { renderFocusModes(it) }
        }
    }

    override fun onDestroy() {
        // The upload runs on App.appScope rather than lifecycleScope, so it is not cancelled when
        // this activity's scope is torn down.
        uploadSetting()
        super.onDestroy()
    }

    private fun bindListeners() {
        binding.back.setOnClickListener(::goBack)
        binding.keepalive.setOnClickListener(::openKeepAliveSettings)
        binding.durationFocus.setOnClickListener(::showFocusTimePicker)
        binding.durationRest.setOnClickListener(::showRestTimePicker)
        binding.continues.setOnClickListener(::showFocusCountPicker)
        binding.autoFinished.setOnClickListener(::toggleAutoFinished)
        binding.keepScreen.setOnClickListener(::toggleKeepScreen)
        binding.restSound.setOnClickListener(::toggleRestSound)
        binding.restVibration.setOnClickListener(::toggleRestVibration)
        binding.burn.setOnClickListener(::toggleBurn)
        binding.floatwindow.setOnClickListener(::toggleFloatWindow)
    }

    private fun bindPrimitiveStates() {
        with(FocusPref) {
            // The value is stored in seconds and shown in minutes, so 1500 shows as 25. The focus
            // time picker stores its value times 60, so the label round-trips.
            binding.durationFocus.text = "${defaultFocusSeconds / 60}分钟"
            binding.durationRest.text = "${getRestDuration()}分钟"
            binding.continues.text = "${focusTimes}次"
            binding.autoFinished.setImageResource(if (isAutoCompleteTodos()) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
            binding.keepScreen.setImageResource(if (isKeepScreenOn) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
            binding.restSound.setImageResource(if (isRestReminder) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
            binding.restVibration.setImageResource(if (isRestVibration) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
            binding.burn.setImageResource(if (isImmersiveMode) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
            // The float switch shows as on only when the preference is set and overlay permission
            // is granted. If the user revoked the permission in system settings, the switch shows
            // off even though the preference is still true.
            val hasPermission = Settings.canDrawOverlays(this@SettingFocusesActivity)
            binding.floatwindow.setImageResource(
                if (isFloatWindowEnabled && hasPermission) R.drawable.ic_switch_on
                else R.drawable.ic_switch_off
            )
        }
    }

    /**
     * Builds four rows in a fixed order. Each row is marked selected when matchesImmersiveType
     * pairs the stored mode with that row's number. The first three rows carry the VIP flag
     * whenever the user is not VIP; the fourth row never does.
     */
    private fun renderFocusModes(state: SettingFocusesUiState) {
        val items = listOf(
            FocusModeItem(
                5,
                R.string.repel,
                R.drawable.ic_focus_repel,
                FocusPref.matchesImmersiveType(state.selectedMode, 5),
                !state.isVip
            ),
            FocusModeItem(
                0,
                R.string.concentration,
                R.drawable.ic_focus_concentration,
                FocusPref.matchesImmersiveType(state.selectedMode, 0),
                !state.isVip
            ),
            FocusModeItem(
                1,
                R.string.focus_immersive,
                R.drawable.jinrujinyang,
                FocusPref.matchesImmersiveType(state.selectedMode, 1),
                !state.isVip
            ),
            FocusModeItem(
                4,
                R.string.focus_multiplayer,
                R.drawable.immersive,
                FocusPref.matchesImmersiveType(state.selectedMode, 4),
                false
            )
        )
        focusModeAdapter.submitList(items)
    }

    private fun onFocusModeItemClicked(item: FocusModeItem) {
        UserEventReporter.reportMap(
            when (item.mode) {
                0 -> "focus_setting_moremode_touch"
                1 -> "focus_setting_interest_touch"
                4 -> "focus_setting_lockphone_touch"
                else -> "focus_setting_multiplayer_touch"
            }
        )
        // A locked row needs both its own flag, which came from VipStateHolder, and a false
        // LoginManager.isVip(). In that case the purchase screen opens and the method returns
        // without changing the stored mode.
        if (item.showVipFlag && !LoginManager.isVip()) {
            VipProductsV2Activity.start(
                context = this,
                router = when (item.mode) {
                    0 -> "功能_功能解锁_强制锁机"
                    1 -> "功能_功能解锁_趣味沉浸"
                    5 -> "功能_功能解锁_多人专注"
                    else -> "功能_默认_未设定"
                }
            )
            return
        }

        // Stored immersive mode value for the chosen focus mode
        FocusPref.setImmersiveModeType(
            when (item.mode) {
                // The row's number is translated before it is stored. For example, tapping row 1
                // stores 5, and row 4 falls to the else branch and stores 0. The adapter is not
                // touched here; the list only changes if immersiveModeTypeFlow emits the new
                // value.
                0 -> -1
                1 -> 5
                5 -> 7
                else -> 0
            }
        )
    }

    private fun showFocusTimePicker(view: View) {
        SoundEffectManager.playClick()
        val picker = InterestItem(InterestItem.Type.FOCUS_TIME)
        // The picker reports minutes. Choosing 30 stores 1800 seconds and sets the label to 30.
        picker.setOnSelectListener { value ->
            FocusPref.defaultFocusSeconds = value * 60
            binding.durationFocus.text = "${value}分钟"
        }
        picker.showDialogSafely(supportFragmentManager)
    }

    private fun showRestTimePicker(view: View) {
        SoundEffectManager.playClick()
        val picker = InterestItem(InterestItem.Type.REST_TIME)
        picker.setOnSelectListener { value ->
            FocusPref.setRestDuration(value)
            binding.durationRest.text = "${value}分钟"
        }
        picker.showDialogSafely(supportFragmentManager)
    }

    private fun showFocusCountPicker(view: View) {
        SoundEffectManager.playClick()
        val picker = InterestItem(InterestItem.Type.FOCUS_COUNT)
        picker.setOnSelectListener { value ->
            FocusPref.setFocusTimes(value)
            binding.continues.text = "${value}次"
        }
        picker.showDialogSafely(supportFragmentManager)
    }

    /**
     * Each toggle reads the current preference, writes its opposite and sets the matching icon.
     * The icon always follows the preference, not the image the view was showing.
     */
    private fun toggleAutoFinished(view: View) {
        SoundEffectManager.playClick()
        if (FocusPref.isAutoCompleteTodos()) {
            FocusPref.setAutoCompleteTodos(false)
            binding.autoFinished.setImageResource(R.drawable.ic_switch_off)
        } else {
            FocusPref.setAutoCompleteTodos(true)
            binding.autoFinished.setImageResource(R.drawable.ic_switch_on)
        }
    }

    private fun toggleKeepScreen(view: View) {
        SoundEffectManager.playClick()
        if (FocusPref.isKeepScreenOn) {
            FocusPref.setKeepScreenOn(false)
            binding.keepScreen.setImageResource(R.drawable.ic_switch_off)
        } else {
            FocusPref.setKeepScreenOn(true)
            binding.keepScreen.setImageResource(R.drawable.ic_switch_on)
        }
    }

    private fun toggleRestSound(view: View) {
        SoundEffectManager.playClick()
        if (FocusPref.isRestReminder) {
            FocusPref.setRestReminder(false)
            binding.restSound.setImageResource(R.drawable.ic_switch_off)
        } else {
            FocusPref.setRestReminder(true)
            binding.restSound.setImageResource(R.drawable.ic_switch_on)
        }
    }

    private fun toggleRestVibration(view: View) {
        SoundEffectManager.playClick()
        if (FocusPref.isRestVibration) {
            FocusPref.setRestVibration(false)
            binding.restVibration.setImageResource(R.drawable.ic_switch_off)
        } else {
            FocusPref.setRestVibration(true)
            binding.restVibration.setImageResource(R.drawable.ic_switch_on)
        }
    }

    private fun toggleBurn(view: View) {
        SoundEffectManager.playClick()
        if (FocusPref.isImmersiveMode) {
            FocusPref.setImmersiveMode(false)
            binding.burn.setImageResource(R.drawable.ic_switch_off)
        } else {
            FocusPref.setImmersiveMode(true)
            binding.burn.setImageResource(R.drawable.ic_switch_on)
        }
    }

    private fun toggleFloatWindow(view: View) {
        SoundEffectManager.playClick()
        // There are three cases. If the preference is on and permission is granted, the feature is
        // turned off and the float is hidden. If permission is missing, the user is sent to the
        // system page. Otherwise the feature is turned on.
        val hasPermission = Settings.canDrawOverlays(this)
        if (FocusPref.isFloatWindowEnabled && hasPermission) {
            FocusPref.setFloatWindowEnabled(false)
            binding.floatwindow.setImageResource(R.drawable.ic_switch_off)
            FocusFloatManager.hideFloat(applicationContext)
            return
        }
        // The preference is left unchanged here. After granting the permission, the user must tap
        // the switch again to enable the float. A failure to open the settings page is logged and
        // not rethrown.
        if (!Settings.canDrawOverlays(this)) {
            try {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                startActivity(intent)
            } catch (throwable: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Open float window settings failed", throwable)
            }
            return
        }
        // This is reached only when permission is granted and the preference was off, so showing
        // the float cannot run without overlay permission.
        FocusPref.setFloatWindowEnabled(true)
        binding.floatwindow.setImageResource(R.drawable.ic_switch_on)
        FocusFloatManager.showFloat(applicationContext)
    }

    private fun goBack(view: View) {
        SoundEffectManager.playClick()
        onBackPressed()
    }

    private fun openKeepAliveSettings(view: View) {
        SoundEffectManager.playClick()
        // Opens the keep-alive screen on top of this one; this activity stays in the back stack.
        startActivity(Intent(this, FocusesKeepAliveActivity::class.java))
    }

    private fun uploadSetting() {
        // The setting is built and sent on the IO dispatcher inside the app-wide scope. Nothing
        // handles the result, so a failed upload goes unnoticed here.
        App.appScope.launch(Dispatchers.IO) {
            val setting = ReminderHelper.buildFocusSetting()
            NetworkClient.instance.uploadSetting("focus", setting)
        }
    }
}
