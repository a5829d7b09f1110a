package com.valmevik.todolist.strategypopup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The strategy (攻略) popup shown by [StrategyPopupDialog].
 */
object StrategyPopupController {
    /**
     * One popup as configured by the server: [name] is reported with the show/touch events,
     * [animationUrl] is the animation shown, and [closable] tells whether the popup may be closed
     * without following it.
     */
    @Parcelize
    data class PopupResource(
        val name: String?,
        val animationUrl: String,
        val closable: Boolean,
    ) : Parcelable
}
