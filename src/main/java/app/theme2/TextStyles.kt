package app.theme2

import androidx.compose.ui.text.TextStyle

/**
 * Text styles of the mood and sign-in Compose dialogs; callers set size and colour with copy().
 */
object TextStyles {
    /** The plain style, the same as AppTextStyles.default. */
    val defaultStyle: TextStyle = AppTextStyles.default
}
