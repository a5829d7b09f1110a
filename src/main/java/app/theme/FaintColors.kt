package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Faint palette of newColorScheme.
 */
object FaintColors {
    val tertiary: Color = BaseColors.accentSwatch
    val primary: Color = BaseColors.lightSwatch
    // Mid swatch at 0.1 alpha; only alpha changes.
    val faintTertiary: Color = BaseColors.midSwatch.copy(alpha = 0.1f)
    val secondary: Color = BaseColors.midSwatch
    val highlight: Color = BaseColors.solidThird
}
