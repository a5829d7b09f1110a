/*
 * Suspend entry point that passes false to setStateFlag for the flag.
 */
package challenge.land

import androidx.compose.runtime.MutableState

internal suspend fun ResetStateCoroutine(state: MutableState<Boolean>) {
    setStateFlag(state, false)
}
