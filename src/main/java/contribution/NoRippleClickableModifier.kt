package contribution

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
/**
 * No-ripple clickable body: a clickable with a remembered interaction source, no
 * indication, and [NoRippleClickAction] as click handler.
 */
internal class NoRippleClickableModifier(
    private val onClick: () -> Unit,
) : (Modifier, Composer?, Int) -> Modifier {

    fun composeModifier(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        // Throws NullPointerException on a null composer. startReplaceGroup runs first and endReplaceGroup runs last, with no
        // early return between them.
        composer!!.startReplaceGroup(1590384685)
        if (isTraceInProgress()) {
            traceEventStart(
                1590384685,
                changed,
                -1,
                "com.example.todolist.compose.components.noRippleClickable.<anonymous> (Components.kt:374)"
            )
        }
        val rememberedSource = composer.rememberedValue()
        // Matched by identity (===). Only a match creates MutableInteractionSource() and hands it to updateRememberedValue; any other
        // value is reused as is.
        val interactionSource = if (rememberedSource === Composer.Empty) {
            val value = MutableInteractionSource()
            composer.updateRememberedValue(value)
            value
        } else {
            rememberedSource
        }
        // A reused value that is not a MutableInteractionSource throws ClassCastException here.
        val result = composed.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = NoRippleClickAction(onClick)
        )
        // isTraceInProgress() is checked again, so traceEventEnd runs only when it is true.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }

    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(composed, composer, changed)
}
