/*
 * Supplies a color scheme to composable content through a static composition local, and builds
 * schemes from the muted or faint palettes.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

// Falls back to the faint palette when no scheme has been provided.
val LocalColorScheme = staticCompositionLocalOf<AppColorScheme> {
    newColorScheme()
}

/**
 * Because the default reads the current scheme, a nested call without arguments keeps the outer
 * scheme, or the faint fallback at the root.
 */
@Composable
fun AppTheme(
    colorScheme: AppColorScheme = AppTheme.colorScheme,
    content: @Composable () -> Unit
) {

    CompositionLocalProvider(LocalColorScheme provides colorScheme) {
        content()
    }
}

/**
 * Arguments fill AppColorScheme's fields by position, from primaryText through timelineCover, with
 * muted palette defaults.
 */
fun createColorScheme(
        textColor: Color = MutedColors.primary,
        secondaryTextColor: Color = MutedColors.secondary,
        dividerColor: Color = MutedColors.tertiary,
        secondaryDividerColor: Color = MutedColors.halfTertiary,
        timelineCoverColor: Color = MutedColors.highlight
) = AppColorScheme(
        textColor,
        secondaryTextColor,
        dividerColor,
        secondaryDividerColor,
        timelineCoverColor
    )

/**
 * Same mapping as createColorScheme, but it defaults to the faint palette, which is also the
 * unprovided fallback.
 */
fun newColorScheme(
    textColor: Color = FaintColors.primary,
    secondaryTextColor: Color = FaintColors.secondary,
    dividerColor: Color = FaintColors.tertiary,
    secondaryDividerColor: Color = FaintColors.faintTertiary,
    timelineCoverColor: Color = FaintColors.highlight
) = AppColorScheme(
    textColor,
    secondaryTextColor,
    dividerColor,
    secondaryDividerColor,
    timelineCoverColor
)
