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
 * indication, and [ShowDialogAction] as click handler.
 */
internal class ShowDialogModifier(
    private val context: Context,
) : (Modifier, Composer?, Int) -> Modifier {

    @Composable
    fun composeModifier(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        // A null composer throws here. D opens and y closes on every path, because nothing returns
        // early.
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
                // Compared by identity. Only that match creates a new i_2.a() and passes it to X;
                // otherwise the earlier value is reused.
                if (it === Composer.a.a()) {
                    val tmp0 = i_2.a()
                    composer.X(tmp0)
                    tmp0
                } else {
                    it
                }
            }
        // The cast throws ClassCastException if the reused value is not a j_2.
        val tmp1 = composed.clickable(
            interactionSource = interactionSource as j_2,
            indication = null,
            onClick = ShowDialogAction(context),
        )
        // o0 depends on c0 as read now, not at the p0 call.
        if (ComposerKt.c0()) {
            ComposerKt.o0()
        }
        composer.y()
        return tmp1
    }

    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(composed, composer, changed)
}
