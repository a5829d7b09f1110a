/*
 * Wraps composable content in a MaterialTheme that copies the current color scheme and resets
 * bodyLarge to the default text style, then in the app's AppTheme with a palette chosen by the
 * dark-theme flag.
 */
package app.theme2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import app.theme.createColorScheme
import app.theme.newColorScheme

val darkPalette = createColorScheme()

val lightPalette = newColorScheme()

@Composable
fun TodolistTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(),
        typography = MaterialTheme.typography.copy(bodyLarge = TextStyle.Default)
    ){
        CompositionLocalProvider(
        ) {
            // darkPalette is used when darkTheme is true and lightPalette otherwise; the flag
            // defaults to the system setting.
            app.theme.AppTheme(if (darkTheme) darkPalette else lightPalette) {
                content()
            }
        }
    }
}
