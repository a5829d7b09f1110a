/*
 * Connects each row of the lock settings screen to Preference. Taps write the stored lock flag,
 * the password or the interval. refreshViews then rereads the flag to set the switch and to show
 * or hide the grouped lock rows. Dialogs report back through callbacks, and without a stored
 * password the lock is enabled only from the password dialog's success callback.
 */
package com.valmevik.todolist.user.settings.locks

import android.os.Bundle
import androidx.core.view.isVisible
import app.ext.showDialogSafely
import app.lock.AppLockIntervalTimeSettingDialog
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityAppLockSettingBinding
import widget.ext.setOnClickListenerDebounced

/**
 * App lock settings (opened from the settings page): the password lock switch, the password
 * change and the lock delay. Switching the lock on without a password asks for one first.
 */
class AppLockSettingActivity :
    BaseActivity<ActivityAppLockSettingBinding>(ActivityAppLockSettingBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListenerDebounced { finish() }
        binding.constraintPwdProtect.setOnClickListenerDebounced { onPasswordProtectClicked() }
        binding.constraintPwdReset.setOnClickListenerDebounced {
            PasswordSettingDialog().showDialogSafely(supportFragmentManager)
        }
        binding.constraintLockTime.setOnClickListenerDebounced {
            // The chosen option is split into label and seconds. The seconds are stored and the
            // label is shown at once, without going through refreshViews.
            AppLockIntervalTimeSettingDialog { (label, seconds) ->
                Preference.appLockIntervalTime = seconds
                binding.tvLockTime.text = label
            }.showDialogSafely(supportFragmentManager)
        }
        // Syncs the switch and the group with the stored flag before any tap, so the screen opens
        // in the saved state.
        refreshViews()
    }

    private fun onPasswordProtectClicked() {
        // Branch order matters: an active lock is turned off whatever the password is. Otherwise,
        // a null or empty password defers enabling to the dialog, so cancelling it leaves the lock
        // off.
        when {
            Preference.isAppLockStatus -> Preference.isAppLockStatus = false
            Preference.appLockPassword.isNullOrEmpty() -> {
                PasswordSettingDialog(object : PasswordSettingDialog.OnSuccessListener {
                    override fun onSuccess() {
                        Preference.isAppLockStatus = true
                        refreshViews()
                    }
                }).showDialogSafely(supportFragmentManager)
                // Skips the refresh below because nothing has changed yet; the success listener
                // refreshes on its own.
                return
            }
            else -> Preference.isAppLockStatus = true
        }
        refreshViews()
    }

    private fun refreshViews() {
        binding.switcherPwdProtect.isSelected = Preference.isAppLockStatus
        binding.groupLocks.isVisible = Preference.isAppLockStatus
    }
}
