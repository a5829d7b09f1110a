package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.valmevik.todolist.R

/**
 * Heavy display face for the big titles and numbers of the focus hall.
 */
val DisplayTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.alibaba_puhuiti_heavy))
)
