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
 * indication, and [LotteryAction] as click handler.
 */
internal class LotteryModifier(
    private val state: ContributionDrawState,
    private val context: Context,
    private val viewModel: ContributionHomeViewModel,
) : (Modifier, Composer?, Int) -> Modifier {

    fun composeModifier(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        // Throws on a null composer. startReplaceGroup opens first and endReplaceGroup closes last on every path.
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
                // === comparison. Only a match creates MutableInteractionSource() and passes it to updateRememberedValue, and any other
                // value is reused unchanged.
                if (it === Composer.Empty) {
                    val value = MutableInteractionSource()
                    composer.updateRememberedValue(value)
                    value
                } else {
                    it
                }
            }
        // A reused value that is not a MutableInteractionSource throws ClassCastException. Each call builds a new
        // LotteryAction from this modifier's state, context and viewModel.
        val result = composed.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = LotteryAction(
                state = state,
                context = context,
                viewModel = viewModel,
            ),
        )
        // traceEventEnd is guarded by a fresh isTraceInProgress() check, so it matches that check now, not earlier.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }

    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(composed, composer, changed)
}
