package contribution

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
/**
 * No-ripple clickable body: a clickable with a remembered interaction source, no
 * indication, and [ShowDialogAction] as click handler.
 */
internal class ShowDialogModifier(
    private val context: Context,
) : (Modifier, Composer?, Int) -> Modifier {

    fun composeModifier(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        // A null composer throws here. startReplaceGroup opens and endReplaceGroup closes on every path, because nothing returns
        // early.
        composer!!.startReplaceGroup(1590384685)
        if (isTraceInProgress()) {
            traceEventStart(
                1590384685,
                changed,
                -1,
                "com.example.todolist.compose.components.noRippleClickable.<anonymous> (Components.kt:374)",
            )
        }
        val interactionSource = composer.rememberedValue()
            .let {
                // Compared by identity. Only that match creates a new MutableInteractionSource() and passes it to updateRememberedValue;
                // otherwise the earlier value is reused.
                if (it === Composer.Empty) {
                    val value = MutableInteractionSource()
                    composer.updateRememberedValue(value)
                    value
                } else {
                    it
                }
            }
        // The cast throws ClassCastException if the reused value is not a MutableInteractionSource.
        val result = composed.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = ShowDialogAction(context),
        )
        // traceEventEnd depends on isTraceInProgress() as read now, not at the traceEventStart call.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }

    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(composed, composer, changed)
}
