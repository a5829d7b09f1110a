/*
 * Runs a six-digit PIN pad for the app lock. Each tap goes through inputDigit into pressedKeys,
 * and updateIndicators lights that many of six indicator views. Once six digits are in, one flow
 * runs in the fragment's lifecycleScope: check against the stored password when a callback is set,
 * a set-and-confirm flow when none is stored, or an old/new/confirm reset flow otherwise. Entries
 * are compared as joinToString text, so keys 1,2,3,4,5,6 become "1, 2, 3, 4, 5, 6". Between
 * entries the keypad listener is set to null and only put back after a pause.
 */
package app.lock

import app.ui.ext.getString
import app.ui.anim.playScalePulse
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogAppLockPasswordSettingBinding
import com.valmevik.todolist.user.settings.locks.PasswordSettingDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A non-null callback switches every six-digit entry to checking mode, and it receives the
 * fragment on a match. settingSuccess runs only after a new password has been saved.
 */
class AppLockPasswordSetStep(private val fragment:PasswordSettingDialog, private val binding:DialogAppLockPasswordSettingBinding, private var callback: ((PasswordSettingDialog) -> Unit)? = null,private val settingSuccess: () -> Unit) {
    /**
     * Digits of the entry being typed. inputDigit caps it at six, and it is cleared after each
     * completed entry.
     */
    private val pressedKeys = ArrayList<Int>()
    /**
     * Index 0 holds the first entry of the set flow. While it is empty, the next entry is taken as
     * that first entry.
     */
    private val setBuffer by lazy { arrayOf("","") }
    /**
     * Index 0 holds the old password once it has matched, and index 1 holds the proposed new one.
     * Which slots are filled decides the reset stage.
     */
    private val resetBuffer by lazy { arrayOf("","","") }
    private val verifyBuffer by lazy { arrayOf("") }
    /**
     * Leaves the full row of indicators shown for 500 ms with the listener set to null. Only then
     * does it clear the digits and indicators and restore the listener.
     */
    private suspend fun resetInputView() {
        binding.passwordKeyboard.setKeyClickListener(null)
        delay(500L)
        pressedKeys.clear()
        updateIndicators()
        binding.passwordKeyboard.setKeyClickListener()
    }
    /**
     * Called on each completed entry while a password is stored. Stage 1 needs the stored
     * password, and a wrong entry keeps the flow at stage 1. Stage 2 records the new password.
     * Stage 3 must repeat it.
     */
    private suspend fun resetPassword(){
        if(resetBuffer[0].isNullOrEmpty()) {
            val tmpPassword = pressedKeys.joinToString()
            if(Preference.appLockPassword.contentEquals(tmpPassword)){
                resetBuffer[0] = tmpPassword
                resetInputView()
                binding.tvInputPwdTips.text = getString(R.string.password_tips_3)
                binding.tvInputPwdTips.setTextColor(Color.parseColor("#28292F"))
            }else{
                binding.tvInputPwdTips.text = getString(R.string.password_tips_5)
                binding.tvInputPwdTips.setTextColor(Color.RED)
                passwordError()
            }
            return
        }

        if(resetBuffer[1].isNullOrEmpty()) {
            resetBuffer[1]= pressedKeys.joinToString()
            resetInputView()
            binding.tvInputPwdTips.text = getString(R.string.password_tips_4)
            binding.tvInputPwdTips.setTextColor(Color.parseColor("#28292F"))
            return
        }

        if(resetBuffer[1].contentEquals(pressedKeys.joinToString())) {
            Preference.appRunningBackgroundTime = 0L
            Preference.appLockPassword = pressedKeys.joinToString()
            settingSuccess()
        }else {
            binding.tvInputPwdTips.text = getString(R.string.password_tips_2)
            binding.tvInputPwdTips.setTextColor(Color.RED)
            passwordError()
        }
    }

    /**
     * Two stages: the first entry is recorded, and the second must equal it before it is saved. On
     * a mismatch setBuffer[0] stays, so the user must repeat the first entry.
     */
    private suspend fun setPassword(){
        if(setBuffer[0].isNullOrEmpty()) {
            setBuffer[0] = pressedKeys.joinToString()
            resetInputView()
            binding.tvInputPwdTips.text = getString(R.string.password_tips_1)
            binding.tvInputPwdTips.setTextColor(Color.parseColor("#28292F"))
            return
        }

        if(setBuffer[0].contentEquals(pressedKeys.joinToString())) {
            Preference.appRunningBackgroundTime = 0L
            Preference.appLockPassword = pressedKeys.joinToString()
            settingSuccess()
        }else {
            binding.tvInputPwdTips.text = getString(R.string.password_tips_2)
            binding.tvInputPwdTips.setTextColor(Color.RED)
            passwordError()
        }
    }
    /**
     * Selects the first n views, where n is the number of digits. For example, size 3 selects
     * viewPwd1 to viewPwd3 and clears viewPwd4 to viewPwd6.
     */
    private fun updateIndicators() {
        when (pressedKeys.size) {
            0 -> {
                binding.viewPwd1.isSelected =  false
                binding.viewPwd2.isSelected = false
                binding.viewPwd3.isSelected =  false
                binding.viewPwd4.isSelected =  false
                binding.viewPwd5.isSelected =  false
                binding.viewPwd6.isSelected =  false
            }
            1 ->  {
                binding.viewPwd1.isSelected =  true
                binding.viewPwd2.isSelected = false
                binding.viewPwd3.isSelected =  false
                binding.viewPwd4.isSelected =  false
                binding.viewPwd5.isSelected =  false
                binding.viewPwd6.isSelected =  false
            }

            2->  {
                binding.viewPwd1.isSelected =  true
                binding.viewPwd2.isSelected =  true
                binding.viewPwd3.isSelected =  false
                binding.viewPwd4.isSelected =  false
                binding.viewPwd5.isSelected =  false
                binding.viewPwd6.isSelected =  false
            }

            3->  {
                binding.viewPwd1.isSelected =  true
                binding.viewPwd2.isSelected =  true
                binding.viewPwd3.isSelected =  true
                binding.viewPwd4.isSelected =  false
                binding.viewPwd5.isSelected =  false
                binding.viewPwd6.isSelected =  false
            }

            4 -> {
                binding.viewPwd1.isSelected =  true
                binding.viewPwd2.isSelected =  true
                binding.viewPwd3.isSelected =  true
                binding.viewPwd4.isSelected =  true
                binding.viewPwd5.isSelected =  false
                binding.viewPwd6.isSelected =  false
            }

            5->  {
                binding.viewPwd1.isSelected =  true
                binding.viewPwd2.isSelected =  true
                binding.viewPwd3.isSelected =  true
                binding.viewPwd4.isSelected =  true
                binding.viewPwd5.isSelected =  true
                binding.viewPwd6.isSelected =  false
            }
            6 ->  {
                binding.viewPwd1.isSelected =  true
                binding.viewPwd2.isSelected =  true
                binding.viewPwd3.isSelected =  true
                binding.viewPwd4.isSelected =  true
                binding.viewPwd5.isSelected =  true
                binding.viewPwd6.isSelected =  true
            }
        }
    }

    /**
     * 删除最后输入的数字
     */
    fun deleteLastDigit() {
        // Kotlin's removeLast throws on an empty list, so a delete with no digits only refreshes
        // the indicators.
        if (pressedKeys.isNotEmpty()) {
            pressedKeys.removeLast()
        }
        updateIndicators()
    }

    /**
     * Clears the digits first, so typing after the listener returns starts a fresh entry. It
     * pulses the indicators from sixth to first, 100 ms apart, unselecting each one. It then holds
     * for a second before the keypad is restored.
     */
    private suspend fun passwordError(){
        binding.passwordKeyboard.setKeyClickListener(null)
        pressedKeys.clear()
        binding.viewPwd6.playScalePulse() { it.isSelected = false }
        delay(100L)
        binding.viewPwd5.playScalePulse() { it.isSelected = false }
        delay(100L)
        binding.viewPwd4.playScalePulse() { it.isSelected = false }
        delay(100L)
        binding.viewPwd3.playScalePulse() { it.isSelected = false }
        delay(100L)
        binding.viewPwd2.playScalePulse() { it.isSelected = false }
        delay(100L)
        binding.viewPwd1.playScalePulse() { it.isSelected = false }
        delay(1000L)
        binding.passwordKeyboard.setKeyClickListener()
    }

    fun inputDigit(key: Int){
        // Digits past the sixth are ignored, but the indicators are still refreshed.
        if (pressedKeys.size < 6) {
            pressedKeys.add(key)
        }
        updateIndicators()
        if (pressedKeys.size < 6) {
            return
        }
        // Checking mode takes priority over the set and reset flows. On a match pressedKeys is not
        // cleared here.
        if(callback != null){
            fragment.lifecycleScope.launch {
                if(Preference.appLockPassword.contentEquals(pressedKeys.joinToString())){
                    callback?.let { it(fragment) }
                }else {
                    binding.tvInputPwdTips.text = getString(R.string.password_tips_6)
                    binding.tvInputPwdTips.setTextColor(Color.RED)
                    passwordError()
                }
            }
            return
        }
        // A null or empty stored password means none is set yet, which selects the set flow.
        if(Preference.appLockPassword.isNullOrEmpty()){
            fragment.lifecycleScope.launch {
                setPassword()
            }
        }else {
            fragment.lifecycleScope.launch {
                resetPassword()
            }
        }
    }
}
