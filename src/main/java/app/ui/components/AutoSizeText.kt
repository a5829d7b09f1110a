package app.ui.components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * One line of text in [style], shrunk (down to half the style's size) until it fits the width.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
) {
    val maxSize = if (style.fontSize.isSpecified) style.fontSize else 14.sp
    BinarySearchAutoSizeText(
        text = text,
        minSize = (maxSize.value / 2).sp,
        maxSize = maxSize,
        modifier = modifier,
        style = style,
    )
}
