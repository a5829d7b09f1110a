package app.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Base text styles of the Compose screens. Only the weight is fixed here; size and colour come
 * from the caller through copy().
 */
object AppTextStyles {
    /** The plain style, as TextStyle.Default. */
    val default: TextStyle = TextStyle.Default

    /** Body text in normal weight. */
    val regular: TextStyle = TextStyle(fontWeight = FontWeight.Normal)

    /** Titles and figures in bold. */
    val headline: TextStyle = TextStyle(fontWeight = FontWeight.Bold)

    /** Button labels in bold. */
    val buttonText: TextStyle = TextStyle(fontWeight = FontWeight.Bold)
}
