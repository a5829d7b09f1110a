/*
 * Bundles the five text, divider and timeline colours of the app theme.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Immutable lets Compose treat equal instances as unchanged and skip recomposition.
 */
@Immutable
data class AppColorScheme(
    val primaryText: Color,
    val secondaryText: Color,
    val primaryDivider: Color,
    val secondaryDivider: Color,
    val timelineCover: Color
)
