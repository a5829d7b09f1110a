package contribution

import M0.i_2
import M0.j_2
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import o1.Composable
import o1.Composer
import o1.ComposerKt

/**
 * No-ripple clickable body: a clickable with a remembered interaction source, no
 * indication, and [NoRippleClickAction] as click handler.
 */
internal class NoRippleClickableModifier(
    private val onClick: () -> Unit,
) : (Modifier, Composer?, Int) -> Modifier {

    @Composable
    fun composeModifier(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        // Throws NullPointerException on a null composer. D runs first and y runs last, with no
        // early return between them.
        composer!!.D(1590384685)
        if (ComposerKt.c0()) {
            ComposerKt.p0(
                1590384685,
                changed,
                -1,
                "com.example.todolist.compose.components.noRippleClickable.<anonymous> (Components.kt:374)"
            )
        }
        val rememberedSource = composer.f0()
        // Matched by identity (===). Only a match creates i_2.a() and hands it to X; any other
        // value is reused as is.
        val interactionSource = if (rememberedSource === Composer.a.a()) {
            val tmp0 = i_2.a()
            composer.X(tmp0)
            tmp0
        } else {
            rememberedSource
        }
        // A reused value that is not a j_2 throws ClassCastException here.
        val tmp1 = composed.clickable(
            interactionSource = interactionSource as j_2,
            indication = null,
            onClick = NoRippleClickAction(onClick)
        )
        // c0 is checked again, so o0 runs only when c0 is true.
        if (ComposerKt.c0()) {
            ComposerKt.o0()
        }
        composer.y()
        return tmp1
    }

    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(composed, composer, changed)
}
