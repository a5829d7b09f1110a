package com.valmevik.todolist.user.vip

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

/**
 * Whether the user has ticked the VIP agreement box; kept across recreation by [Saver].
 */
@Stable
class VipAgreementState(initialAgreed: Boolean) {

    var isAgreed: Boolean by mutableStateOf(initialAgreed)

    companion object {
        val Saver: Saver<VipAgreementState, Boolean> = androidx.compose.runtime.saveable.Saver(
            save = { state -> state.isAgreed },
            restore = { agreed -> VipAgreementState(agreed) }
        )
    }
}
