package contribution

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import M0.i_2
import f.j_2
import o1.Composable
import o1.Composer
import o1.ComposerKt
import o1.MutableState

/**
 * No-ripple clickable body: a clickable with a remembered interaction source, no
 * indication, and [StoragePermissionAction] as click handler.
 */
internal class StoragePermissionModifier(
    private val context: Context,
    private val grantedState: MutableState<Boolean>,
    private val permissionLauncher: j_2,
) : (Modifier, Composer?, Int) -> Modifier {

    @Composable
    fun composeModifier(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        // A null composer throws here. D is called first and y just before the return, with no
        // early exit.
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
                // Identity match against Composer.a.a() alone triggers creating i_2.a() and
                // passing it to X; otherwise the earlier value is used.
                if (it === Composer.a.a()) {
                    val tmp0 = i_2.a()
                    composer.X(tmp0)
                    tmp0
                } else {
                    it
                }
            }
        val tmp1 = composed.clickable(
            interactionSource = interactionSource as M0.j_2,
            indication = null,
            onClick = StoragePermissionAction(context, grantedState, permissionLauncher),
        )
        // o0 runs only when c0 is true at this point.
        if (ComposerKt.c0()) {
            ComposerKt.o0()
        }
        composer.y()
        return tmp1
    }

    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(composed, composer, changed)
}
