package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * Lays [content] out on a screen [designWidthDp] dp wide: the density is scaled so the real
 * screen width equals [designWidthDp]. With [scaleText] the text scales along; otherwise sp keep
 * their size on the real screen.
 */
@Composable
fun AdaptiveDensity(
    designWidthDp: Int,
    scaleText: Boolean,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val screenWidthPx = LocalConfiguration.current.screenWidthDp * density.density
    val scaled = screenWidthPx / designWidthDp
    val fontScale = if (scaleText) density.fontScale else density.fontScale * density.density / scaled
    CompositionLocalProvider(LocalDensity provides Density(scaled, fontScale)) {
        content()
    }
}
