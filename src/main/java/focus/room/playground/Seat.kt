/*
 * One seat's index and petCount, plus a snapshot-backed message queue and animating flag, so
 * Compose recomposes when PlaygroundState changes them.
 */
package focus.room.playground

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

@Stable
class Seat(
    val index: Int,
    val petCount: Int
) {
    val messages = mutableStateListOf<Message>()

    var animating by mutableStateOf(false)
}
