/*
 * Creates timers bound to the composition's coroutine scope and keeps them across recompositions.
 */
package timeline.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import java.util.concurrent.TimeUnit

@Composable
fun rememberCountdownTimer(
    duration: Long
): CountdownTimer {
    val scope = rememberCoroutineScope()
    // remember has no key, so a later change to duration keeps the first timer.
    return remember { CountdownTimer(scope, duration) }
}


/**
 * @param [periodMillis] 计算周期时间, 默认1分钟
 * @param [autoStart] 是否自动启动计时器
 */
@Composable
fun rememberTimer(
    periodMillis: Long = TimeUnit.MINUTES.toMillis(1),
    autoStart: Boolean = true,
): Timer2 {
    val scope = rememberCoroutineScope()
    // Keyed on periodMillis only, so a new period creates a new timer while a changed autoStart is
    // ignored.
    val timer = remember(periodMillis) {
        Timer2(scope, periodMillis, autoStart)
    }
    // Stops the timer when it is replaced or leaves the composition.
    DisposableEffect(timer) {
        onDispose { timer.stop() }
    }
    return timer
}
