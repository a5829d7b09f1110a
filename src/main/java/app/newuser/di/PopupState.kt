/*
 * Keeps a popup's visibility in Compose state, so composables that read `shown` recompose when
 * show or hide changes it.
 */
package app.newuser.di

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PopupState(shown: Boolean) {
  private val shownState: MutableState<Boolean> = mutableStateOf(shown)

  var shown: Boolean
    get() = shownState.value
    set(value) { shownState.value = value }

  fun hide() { shown = false }

  fun show() { shown = true }
}
