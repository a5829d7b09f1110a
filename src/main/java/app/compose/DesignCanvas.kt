/*
 * Rescales Compose density so content laid out for a fixed dp width fills the device's actual
 * screen width. It can also pin the font scale to 1.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Composable
fun DesignCanvas(
    widthDp: Int = LocalConfiguration.current.screenWidthDp,
    fontScaleFixed: Boolean = true,
    content: @Composable () -> Unit
) {
    val localDensity = LocalDensity.current
    // Scale the density so that a layout of widthDp fills the screen width
    val scale = LocalConfiguration.current.screenWidthDp / widthDp.toFloat()
    // Example: a 411 dp wide screen with widthDp 375 gives a scale of about 1.096, so 375 layout
    // dp span the full width.
    CompositionLocalProvider(
        LocalDensity provides Density(
            localDensity.density * scale,
            if (fontScaleFixed) 1f else localDensity.fontScale
        )
    ) {
        content()
    }
}
