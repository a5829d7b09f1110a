package challenge.land

import M0.i_2
import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.e_2
import o1.k_2

// Clickable modifier without ripple
class NoRippleClickable(
    private val onClick: () -> Unit,
) {

    @k_2
    fun e_2.createModifier(): e_2 {

        // Remembered so the same interaction source survives recomposition.
        val interactionSource = remember { i_2.a() }

        // A null indication drops the ripple but keeps click handling.
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NoRippleClickAction(onClick),
        )
    }
}
