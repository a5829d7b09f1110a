package app.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Bold text for titles and button labels of the Compose dialogs; size and colour come from the
 * caller.
 */
val EmphasisTextStyle = TextStyle(fontWeight = FontWeight.Bold)
