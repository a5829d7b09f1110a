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
 * Omitting colorScheme re-provides the enclosing scheme, so nesting without an argument changes
 * nothing.
 */
@Composable
fun AppTheme(
    colorScheme: AppColorScheme = AppTheme.colorScheme,
    content: @Composable () -> Unit
) {

    // Static local: providing a different scheme recomposes all of content, not only readers.
    CompositionLocalProvider(LocalColorScheme provides colorScheme) {
        content()
    }
}

/**
 * Muted palette. Arguments pass positionally, so their order must match AppColorScheme's fields.
 */
fun createColorScheme(
        textColor: Color = MutedColors.instance.primary,
        secondaryTextColor: Color = MutedColors.instance.secondary,
        dividerColor: Color = MutedColors.instance.tertiary,
        secondaryDividerColor: Color = MutedColors.instance.halfTertiary,
        timelineCoverColor: Color = MutedColors.instance.highlight
) = AppColorScheme(
        textColor,
        secondaryTextColor,
        dividerColor,
        secondaryDividerColor,
        timelineCoverColor
    )

/**
 * Faint counterpart of createColorScheme, using faintTertiary for the secondary divider.
 */
fun newColorScheme(
    textColor: Color = FaintColors.instance.primary,
    secondaryTextColor: Color = FaintColors.instance.secondary,
    dividerColor: Color = FaintColors.instance.tertiary,
    secondaryDividerColor: Color = FaintColors.instance.faintTertiary,
    timelineCoverColor: Color = FaintColors.instance.highlight
) = AppColorScheme(
    textColor,
    secondaryTextColor,
    dividerColor,
    secondaryDividerColor,
    timelineCoverColor
)
