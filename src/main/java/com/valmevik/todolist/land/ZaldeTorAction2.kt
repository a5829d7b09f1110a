package com.valmevik.todolist.land

/** What the ranking page asks [ZaldeTorRankingViewModel] to do. */
internal sealed interface ZaldeTorAction2 {
    /** Shows the rank at [index] in the pager. */
    data class SelectIndex(val index: Int) : ZaldeTorAction2
}
