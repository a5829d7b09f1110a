/*
 * Maps three haptic step events to fixed vibration durations and amplitudes on API 26 and above.
 * Steps A, B and C use 40, 20 and 80 ms at amplitudes 40, 20 and 80. Because vibrate has an empty
 * body, none of these calls vibrate.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.os.Vibrator
import androidx.annotation.IntRange
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
class VibratorFeedback(
    context: Context,
) : HapticFeedback {

    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    override fun onStepA() {
        vibrate(40, 40)
    }

    override fun onStepB() {
        vibrate(20, 20)
    }

    override fun onStepC() {
        vibrate(80, 80)
    }

    fun vibrate(milliseconds: Long, @IntRange(1, 255) amplitude: Int) {
        // Vibration is currently disabled.
    }
}
