package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Muted palette of createColorScheme.
 */
object MutedColors {
    val tertiary: Color = BaseColors.accentSwatch
    val primary: Color = BaseColors.solid
    // Mid swatch at 0.5 alpha; red, green and blue stay those of the source colour.
    val halfTertiary: Color = BaseColors.midSwatch.copy(alpha = 0.5f)
    val secondary: Color = BaseColors.solidHalf
    val highlight: Color = BaseColors.solidTenth
}
