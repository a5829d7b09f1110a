/*
 * Holds one composable lambda with an AnimatedVisibilityScope receiver that draws lightEffect with
 * an empty Modifier, built once as an object val.
 */
package vip.education

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import effects.lightEffect

object VipEducationDiscountEntranceDialogComposables {
    val animatedVisibilityContent: (@Composable AnimatedVisibilityScope.() -> Unit) = { composeAnimatedVisibilityContent() }

    @Composable
    private fun composeAnimatedVisibilityContent() {
        lightEffect(Modifier)
    }
}
