package com.valmevik.todolist.aim.ui.v2

/** What the template details page asks of its view model. */
sealed interface AimDetailsV2Action {
    /** A day tab was picked (0-based). */
    data class TabSelected(val position: Int) : AimDetailsV2Action
}
