package compose.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The typography is built once when the class loads, and every call to getTypography returns that
 * same instance.
 */
object AppTypography {

    // 16sp text on 24sp lines gives a line height 1.5 times the font size.
    // Only the tenth style slot (body large) is customised; the rest keep their defaults.
    @JvmStatic
    val typography: Typography = Typography(
        bodyLarge = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp
        )
    )
}
