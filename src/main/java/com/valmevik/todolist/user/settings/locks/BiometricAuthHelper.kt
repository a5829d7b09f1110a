/*
 * Checks whether strong biometrics can be used and runs a fingerprint prompt, reporting results
 * through AuthResultListener. start() must come first: it creates the BiometricManager, stores the
 * listener and synchronously reports the status code. showBiometricPrompt then builds a prompt
 * limited to BIOMETRIC_STRONG and forwards error, failure and success callbacks to that stored
 * listener. If no listener has been stored, the callbacks are silently dropped. A successful match
 * also resets the stored background-running time to 0.
 */
package com.valmevik.todolist.user.settings.locks

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.valmevik.todolist.Preference

class BiometricAuthHelper {

    private var biometricManager: BiometricManager?=null
    private var listener:AuthResultListener?=null
    companion object{
        /**
         * Status codes passed to onStatusChecked; they are this class's own values, not
         * BiometricManager constants.
         */
        const val STATE_AVAILABLE = 0
        const val STATE_NO_ENROLLMENT = 1
        const val STATE_UNAVAILABLE = 2
    }


    /**
     * Starts as unavailable and is overwritten on every checkBiometricStatus call.
     */
    private var lastStatus = STATE_UNAVAILABLE


    private fun checkBiometricStatus():Int{
        // Any result not matched below, including null when the manager is missing, falls to else
        // and is reported as STATE_NO_ENROLLMENT, not STATE_UNAVAILABLE.
        when(val status = biometricManager?.canAuthenticate(BIOMETRIC_STRONG)){
            BiometricManager.BIOMETRIC_SUCCESS->{
                println("解锁:可以使用生物识别技术验证身份")
                lastStatus = STATE_AVAILABLE
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE->{
                println("解锁:该设备上没有搭载可用的生物特征功能")
                lastStatus = STATE_UNAVAILABLE
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE->{
                println("解锁:生物识别功能当前不可用")
                lastStatus = STATE_UNAVAILABLE
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED->{
                println("解锁:用户没有录入生物识别数据")
                lastStatus = STATE_NO_ENROLLMENT
            }
            else ->{
                println("解锁: others $status")
                lastStatus = STATE_NO_ENROLLMENT
            }
        }

        return lastStatus
    }

    fun start(context: Context,listener:AuthResultListener){
        biometricManager = BiometricManager.from(context)
        this.listener = listener
        this.listener?.apply {
            this.onStatusChecked(checkBiometricStatus())
        }
    }

    fun showBiometricPrompt(activity:FragmentActivity){
        // A negative button text is required here because the allowed authenticators exclude
        // device credentials; the builder throws without it.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("应用程序已加锁")
            .setDescription("请使用指纹解锁")
            .setNegativeButtonText("取消")
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()
        // The main executor makes every callback below run on the UI thread.
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    println("解锁错误:${errString}  code:$errorCode")
                    // This also fires when the user taps the negative button or dismisses the
                    // prompt, so cancellation reaches the listener as an error.
                    listener?.onAuthError()

                }

                override fun onAuthenticationFailed() {

                    super.onAuthenticationFailed()
                    println("解锁失败")
                    // Fires for each unrecognised fingerprint while the prompt stays open, so
                    // onAuthError can be called several times in a single prompt.
                    listener?.onAuthError()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    println("解锁成功 ${result.authenticationType}")
                    Preference.setAppRunningBackgroundTime(0L)
                    listener?.onAuthSucceeded()
                }
            }).authenticate(promptInfo)
    }


    interface AuthResultListener{
        fun onStatusChecked(status:Int)
        fun onAuthSucceeded()
        fun onAuthError()
    }
}
