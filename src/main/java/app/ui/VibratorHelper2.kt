/*
 * Maps the three HapticFeedback steps to one-shot patterns: 40 ms for step A, 20 ms for step B and
 * 80 ms for step C. Each step passes its pattern to playPattern.
 */
package app.ui

import android.content.Context
import android.os.Vibrator

class VibratorHelper2(context: Context) : HapticFeedback {
    private val vibrator: Vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    companion object {
        // 常用震动模式
        private val SHORT_PATTERN = longArrayOf(0L, 20L)  // 短震
        private val MEDIUM_PATTERN = longArrayOf(0L, 40L) // 中震
        private val LONG_PATTERN = longArrayOf(0L, 80L)   // 长震
    }

    override fun onStepA() {
        // 中等震动
        playPattern(MEDIUM_PATTERN)
    }

    override fun onStepB() {
        // 短震
        playPattern(SHORT_PATTERN)
    }

    override fun onStepC() {
        // 长震
        playPattern(LONG_PATTERN)
    }

    private fun playPattern(pattern: LongArray) {
        // 当前不执行震动
    }
}
