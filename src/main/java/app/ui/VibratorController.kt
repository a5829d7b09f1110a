/*
 * Maps the three HapticFeedback steps to the predefined click, tick and heavy-click vibration
 * effects, which need API 29.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
class VibratorController(context: Context) : HapticFeedback {
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    override fun onStepA() {
        vibrate(VibrationEffect.EFFECT_CLICK)
    }

    override fun onStepB() {
        vibrate(VibrationEffect.EFFECT_TICK)
    }

    override fun onStepC() {
        vibrate(VibrationEffect.EFFECT_HEAVY_CLICK)
    }

    /**
     * Returns without doing anything on devices with no vibrator; otherwise it plays the
     * predefined effect for the given id.
     */
    fun vibrate(effectId: Int) {
        if (!vibrator.hasVibrator()) {
            return
        }
        val vibrationEffect = VibrationEffect.createPredefined(effectId)
        vibrator.vibrate(vibrationEffect)
    }
}
