/*
 * Holds a message's text and an id, which is a random UUID unless one is passed in.
 */
package focus.room.playground

import androidx.compose.runtime.Stable
import java.util.UUID

@Stable
data class Message(
    val uuid: String = UUID.randomUUID().toString(),
    val content: String
)
