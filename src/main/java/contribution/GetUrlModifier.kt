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
 * indication, and [GetUrlAction] as click handler.
 */
internal class GetUrlModifier(private val context: Context) : (Modifier, Composer?, Int) -> Modifier {
    fun composeModifier(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        // A null composer throws NullPointerException. startReplaceGroup is first and endReplaceGroup is last, with no early
        // return.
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
                if (it === Composer.Empty) {
                    // also hands the new MutableInteractionSource() to updateRememberedValue and still yields it as the source. This path
                    // is taken only on an identity match.
                    MutableInteractionSource().also(composer::updateRememberedValue)
                } else {
                    it
                }
            }
        // The cast throws ClassCastException when the reused value is not a MutableInteractionSource.
        val result = composed.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = GetUrlAction(context),
        )
        // traceEventEnd runs only if isTraceInProgress() is true at this check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }

    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(composed, composer, changed)
}
