/*
 * Waits as long as the PAG file's animation lasts, then sets stage to 1.
 */
package app.vip.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.libpag.PAGFile

class PagAnimationCoroutine(
    private val file: PAGFile,
    private val stage: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // duration() is in microseconds, delay() expects milliseconds
        val l = file.duration() / 1000
        // Example: a 2,500,000 µs file waits 2500 ms; leftover microseconds are dropped by integer
        // division.
        delay(l)
        stage.value = 1
    }
}
