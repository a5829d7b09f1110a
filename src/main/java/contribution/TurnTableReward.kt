/*
 * Holds one wheel prize: its id, image source and label.
 */
package contribution

import androidx.compose.runtime.Immutable

@Immutable
data class TurnTableReward(
    val id: Int,
    val image: String,
    val text: String
)
