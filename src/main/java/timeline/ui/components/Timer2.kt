/*
 * Publishes the current wall-clock time as Compose state. A coroutine in the given scope refreshes
 * it once per period, so composables that read elapsedMillis recompose on each tick.
 */
package timeline.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
class Timer2(
    private val scope: CoroutineScope,
    private val periodMillis: Long, // 计算周期时间
    private val autoStart: Boolean,
) {
    private var job: Job? = null

    /**
     * Holds the wall-clock time of the last tick and starts at construction time.
     */
    var elapsedMillis: Long by mutableStateOf(System.currentTimeMillis())
        private set

    init {
        if (autoStart) {
            start()  // 初始化时自动启动
        }
    }

    fun start() {
        // Cancelling first keeps only one loop running. The first update comes one full period
        // after start.
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                delay(periodMillis)
                elapsedMillis = System.currentTimeMillis()  // 更新为当前时间
            }
        }
    }

    fun stop() {
        job?.cancel()
    }
}
