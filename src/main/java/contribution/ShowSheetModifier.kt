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
 * indication, and [ShowSheetAction] as click handler.
 */
internal class ShowSheetModifier(private val context: Context) : (Modifier, Composer?, Int) -> Modifier {

    fun composeModifier(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        // A null composer throws NullPointerException. startReplaceGroup comes first and endReplaceGroup comes just before the
        // return on every path.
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
                // Uses === on purpose. A fresh MutableInteractionSource() is made and given to updateRememberedValue only on a match; any
                // other value is passed through.
                if (it === Composer.Empty) {
                    val value = MutableInteractionSource()
                    composer.updateRememberedValue(value)
                    value
                } else {
                    it
                }
            }
        // Any reused value that is not a MutableInteractionSource fails this cast with ClassCastException.
        val result = composed.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = ShowSheetAction(context),
        )
        // traceEventEnd runs only if isTraceInProgress() is true at this second check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }

    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(composed, composer, changed)
}
