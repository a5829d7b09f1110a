/*
 * Composable for an AnimatedVisibilityScope receiver that draws only lightEffect with a bare
 * Modifier.
 */
package returnuser

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import effects.lightEffect

@Composable
fun AnimatedVisibilityScope.DiscountContent() {
    lightEffect(Modifier)
}
