package com.valmevik.todolist.collectionbox

import common.ToastType

/**
 * Sealed, so new effects must be handled by every exhaustive `when`.
 */
sealed interface CollectionBoxEffect {

    object Idle : CollectionBoxEffect

    data class Toast(val type: ToastType, val extras: Any? = null) : CollectionBoxEffect

    data class ShowPercentageAnimation(val type: Int) : CollectionBoxEffect
}
