/*
 * Waits 2000 ms, then sets flags[0] to true; an empty list makes the write throw.
 */
package challenge.land.ui

import kotlinx.coroutines.delay

internal class DelayedFlagSetter(private val flags: MutableList<Boolean>) {

    suspend operator fun invoke() {
        delay(2000)
        flags[0] = true
    }
}
