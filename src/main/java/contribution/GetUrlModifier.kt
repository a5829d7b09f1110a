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
 * indication, and [GetUrlAction] as click handler.
 */
internal class GetUrlModifier(private val context: Context) : (Modifier, Composer?, Int) -> Modifier {
    @Composable
    fun composeModifier(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        // A null composer throws NullPointerException. D is first and y is last, with no early
        // return.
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
                if (it === Composer.a.a()) {
                    // also hands the new i_2.a() to X and still yields it as the source. This path
                    // is taken only on an identity match.
                    i_2.a().also(composer::X)
                } else {
                    it
                }
            }
        // The cast throws ClassCastException when the reused value is not a j_2.
        val result = composed.clickable(
            interactionSource = interactionSource as j_2,
            indication = null,
            onClick = GetUrlAction(context),
        )
        // o0 runs only if c0 is true at this check.
        if (ComposerKt.c0()) {
            ComposerKt.o0()
        }
        composer.y()
        return result
    }

    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(composed, composer, changed)
}
