package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Compose text colours and base style of the feedback, focus-hall, pet, research and challenge
 * screens: primary text #28292F and secondary text #6D6E72 as in ThemeColors, accent #FFB405.
 */
val TextPrimary = Color(0xFF28292F)

val TextSecondary = Color(0xFF6D6E72)

val AccentColor = Color(0xFFFFB405)

val BaseTextStyle = TextStyle.Default
