/*
 * Draws a title bar of fixed height with one centred line of text, the multiplayer focus title
 * read from a string resource in the current language.
 */
package roomui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmevik.todolist.R
import theme.TextPrimary

/**
 * Title bar of the room page: the multiplayer focus title, centred.
 */
@Composable
fun FocusRoomTopBar(modifier: Modifier = Modifier) {
    // The 44dp height is chained after the caller's modifier, and Alignment.Center places the
    // title in the middle both across and down that height.
    Box(modifier = modifier.height(44.dp), contentAlignment = Alignment.Center) {
        // The title uses the theme's primary text colour at 17sp and medium weight.
        Text(
            text = stringResource(R.string.focus_multiplayer),
            color = TextPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
