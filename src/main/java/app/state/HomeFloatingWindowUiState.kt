/*
 * Holds whether the home floating window may show, whether it was closed, and its type.
 */
package app.state

import com.valmevik.todolist.homefloating.HomeFloatingState

data class HomeFloatingWindowUiState(
    val canShow: Boolean,
    val isClosed: Boolean,
    val windowType: HomeFloatingState
)
