package theme

import androidx.compose.ui.graphics.Color

/**
 * Colour of small hint and agreement texts, lighter than [TextSecondary].
 */
val HintTextColor = Color(0xFF9FA0A4)
