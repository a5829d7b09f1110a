package com.valmevik.todolist.collectionbox

import collectiontype.MoveTarget
import com.valmevik.todolist.database.bean.TodoBean

/**
 * Sealed, so new effects must be handled by every exhaustive `when`.
 */
sealed interface CollectionBoxEffect {

    object Idle : CollectionBoxEffect

    data class Toast(val type: MoveTarget, val extras: Any? = null) : CollectionBoxEffect

    data class ShowPercentageAnimation(val type: Int) : CollectionBoxEffect

    /** Opens the plan editor for this copy of a listed plan. */
    data class StartEditorActivity(val bean: TodoBean) : CollectionBoxEffect
}
