/*
 * Draws a fixed-height title bar in Compose, with a back icon at the start and a one-line bold
 * title centred across the full width.
 */
package widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmevik.todolist.R
import theme.TextPrimary

/**
 * A 48dp bar with a back arrow at the start, which calls onBack, and the title centred.
 */
@Composable
fun TitleBar(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Box stacks its children, so the icon and title overlap and are placed only by their
    // alignment.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        // Padding comes before size and clickable, so the tap area is only the 24dp icon, sitting
        // 16dp in from the edge.
        Image(
            painter = painterResource(R.drawable.activity_back),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .size(24.dp)
                .clickable(onClick = onBack)
        )
        // The 56dp on each side clears the icon's 16dp + 24dp = 40dp, so a long title ellipsizes
        // before it reaches the icon and stays centred.
        Text(
            text = title,
            color = TextPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 56.dp)
        )
    }
}
