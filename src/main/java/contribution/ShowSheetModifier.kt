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
 * indication, and [ShowSheetAction] as click handler.
 */
internal class ShowSheetModifier(private val context: Context) : (Modifier, Composer?, Int) -> Modifier {

    @Composable
    fun composeModifier(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        // A null composer throws NullPointerException. D comes first and y comes just before the
        // return on every path.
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
                // Uses === on purpose. A fresh i_2.a() is made and given to X only on a match; any
                // other value is passed through.
                if (it === Composer.a.a()) {
                    val tmp0 = i_2.a()
                    composer.X(tmp0)
                    tmp0
                } else {
                    it
                }
            }
        // Any reused value that is not a j_2 fails this cast with ClassCastException.
        val tmp1 = composed.clickable(
            interactionSource = interactionSource as j_2,
            indication = null,
            onClick = ShowSheetAction(context),
        )
        // o0 runs only if c0 is true at this second check.
        if (ComposerKt.c0()) {
            ComposerKt.o0()
        }
        composer.y()
        return tmp1
    }

    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(composed, composer, changed)
}
