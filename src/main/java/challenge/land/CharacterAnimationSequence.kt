/*
 * Suspends 700 ms, passes visible and true to setCharacterVisible, then after another 300 ms
 * passes index to setCharacterIndex.
 */
package challenge.land

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun characterAnimationSequence(
    index: Int,
    visible: MutableState<Boolean>,
    character: MutableIntState
) {
    delay(700)
    setCharacterVisible(visible, true)
    delay(300)
    setCharacterIndex(character, index)
}
