/*
 * Chooses the Material 3 color scheme for the app and wraps content in MaterialTheme with the
 * app's typography. Fixed dark and light schemes are built once from palette values. On Android 12
 * and up with dynamicColor on, system dynamic schemes taken from the current context replace them.
 */
package compose.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * 获取默认的颜色值
 */
private val DarkColorScheme = darkColorScheme(
    primary = Color(ColorPalette.swatchLa.toULong()),
    secondary = Color(ColorPalette.swatchLb.toULong()),
    tertiary = Color(ColorPalette.swatchLc.toULong())
)

private val LightColorScheme = lightColorScheme(
    primary = Color(ColorPalette.swatchLd.toULong()),
    secondary = Color(ColorPalette.swatchLe.toULong()),
    tertiary = Color(ColorPalette.swatchLf.toULong())
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // The dynamic branch is checked first, so on API 31 and up with dynamicColor true the fixed
    // schemes are never used. For example, darkTheme true on API 30 falls through to
    // DarkColorScheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography.typography,
        content = content
    )
}
