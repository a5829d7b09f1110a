/*
 * Passes haptic feedback steps to a delegate chosen by SDK level, and skips each step when the
 * shake-feedback preference is off. Step A is also skipped while sound is muted. init must run
 * before any step or vibrate call, because both lateinit fields are set only there and reading
 * them earlier throws. vibrate and vibrateFeedback skip the delegate and call the system Vibrator
 * directly for 500 ms.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Vibrator
import com.valmevik.todolist.Preference

/** 手机振动工具类 */
object VibratorHelper : HapticFeedback {

    private lateinit var delegate: HapticFeedback
    private lateinit var vibrator: Vibrator


    override fun onStepA() {
        // Unlike steps B and C, this step also requires that SoundEffectManager does not report
        // muted.
        if(!SoundEffectManager.isMuted() && isVibrationEnabled)
            delegate.onStepA()

    }

    override fun onStepB() {
        if(!isVibrationEnabled)
            return
        delegate.onStepB()
    }

    override fun onStepC() {
        if(!isVibrationEnabled)
            return
        delegate.onStepC()
    }



    // 获得是否开启振动
    val isVibrationEnabled : Boolean get()= Preference.isShakeFeedbackEnabled

    fun init(application: Application) {
        // Example: API 28 is at least O but below Q, so VibratorFeedback is picked; API 29 or
        // higher picks VibratorController.
        delegate = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> VibratorController(
                application.applicationContext
            )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> VibratorFeedback(application.applicationContext)
            else -> VibratorHelper2(application.applicationContext)
        }

        vibrator = application.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }


    fun vibrate() {
        if (isVibrationEnabled) {
            // Devices without vibration hardware do nothing here.
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(500) // 震动500毫秒
            }
        }
    }




        /**
         * Behaves the same as vibrate: the preference is checked, then the hardware, then a 500 ms
         * vibration.
         */
        fun vibrateFeedback() {
            if (isVibrationEnabled) {
                if (vibrator.hasVibrator()) {
                    vibrator.vibrate(500) // 震动500毫秒
                }
            }
        }



}
