/*
 * Counts down to an absolute wall-clock time in a coroutine, writing the milliseconds left to
 * Compose state every `duration` ms; start cancels any earlier countdown, and cancel, also run
 * once the time passes, stops the job and resets remaining to zero.
 */
package timeline.ui.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Stable
class CountdownTimer(val coroutineScope: CoroutineScope, private val duration: Long) {
    private var job: Job? = null
    var remaining by mutableStateOf(0L)
        private set

    /**
     * Zero means stopped, and remaining is only zeroed by cancel.
     */
    val isRunning by derivedStateOf { remaining != 0L }

    fun start(time: Long, onFinish: () -> Unit = { }) {
        job?.cancel()
        job = coroutineScope.launch {
            while (System.currentTimeMillis() < time) {
                remaining = time - System.currentTimeMillis()
                delay(duration)
            }
            onFinish()
            cancel()
        }
    }

    fun cancel() {
        job?.cancel()
        remaining = 0L
    }
}
