package contribution

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import M0.i_2
import M0.j_2
import o1.Composable
import o1.Composer
import o1.ComposerKt

/**
 * No-ripple clickable body: a clickable with a remembered interaction source, no
 * indication, and [LotteryAction] as click handler.
 */
internal class LotteryModifier(
    private val state: ContributionHomeState.ContributionDrawState,
    private val context: Context,
    private val viewModel: ContributionHomeViewModel,
) : (Modifier, Composer?, Int) -> Modifier {

    @Composable
    fun composeModifier(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        // Throws on a null composer. D opens first and y closes last on every path.
        composer!!.D(1590384685)
        if (ComposerKt.c0()) {
            ComposerKt.p0(
                1590384685,
                changed,
                -1,
                "com.example.todolist.compose.components.noRippleClickable.<anonymous> (Components.kt:374)",
            )
        }
        val interactionSource = composer.f0()
            .let {
                // === comparison. Only a match creates i_2.a() and passes it to X, and any other
                // value is reused unchanged.
                if (it === Composer.a.a()) {
                    val tmp0 = i_2.a()
                    composer.X(tmp0)
                    tmp0
                } else {
                    it
                }
            }
        // A reused value that is not a j_2 throws ClassCastException. Each call builds a new
        // LotteryAction from this modifier's state, context and viewModel.
        val tmp1 = composed.clickable(
            interactionSource = interactionSource as j_2,
            indication = null,
            onClick = LotteryAction(
                state = state,
                context = context,
                viewModel = viewModel,
            ),
        )
        // o0 is guarded by a fresh c0 check, so it matches c0 now, not earlier.
        if (ComposerKt.c0()) {
            ComposerKt.o0()
        }
        composer.y()
        return tmp1
    }

    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(composed, composer, changed)
}
