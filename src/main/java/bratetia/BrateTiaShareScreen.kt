/*
 * Draws a Compose dialog whose text, avatar and day count all come from a Bundle, and each has a
 * fallback when missing. The view model's countFlow is collected as state, so the receive button
 * recomposes as a request starts and ends. In the share branch, each target's position in
 * sharePlatforms is the number passed to onShareTo. The dim backdrop and the card are nested
 * clickables, and that nesting separates taps that dismiss from taps that don't.
 */
package bratetia

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.vip.dialog.noRippleClickable
import coil.compose.AsyncImage
import com.valmevik.todolist.R
import theme.PrimaryTextColor
import theme.SecondaryTextColor

/** The share targets in the order of the indexes passed to onShareTo. */
private val sharePlatforms = listOf(
    R.drawable.ic_share_platform_wechat to "微信",
    R.drawable.ic_share_platform_timeline to "朋友圈",
    R.drawable.ic_share_platform_qq to "QQ",
    R.drawable.ic_share_platform_qzone to "QQ空间",
)

/**
 * The "free this week" share card built from the dialog [arguments] (avatar, userTitle, title,
 * subTitle, dayNum, code, isGive). A shared invite (isGive) shows the receive button, which asks
 * [viewModel] for the free days with the code; otherwise the four share targets call [onShareTo]
 * with 0 WeChat, 1 Moments, 2 QQ or 3 QQ Zone. Tapping outside the card calls [onDismiss].
 */
@Composable
fun showShareScreen(
    arguments: Bundle?,
    viewModel: BrateTiaShareViewModel,
    onShareTo: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // A null bundle and a missing isGive key both read as false, so the card then shows the share
    // row.
    val isGive = arguments?.getBoolean("isGive") == true
    // Only the value 2 is checked below; any other value leaves the button enabled with its normal
    // label.
    val receiving by viewModel.countFlow.collectAsState()
    // As the outermost clickable, the backdrop gets any tap that the card's own handler does not
    // consume.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable(onClick = onDismiss),
        contentAlignment = Alignment.Center,
    ) {
        // Padding before clip and background leaves a 32dp margin outside the white card, and the
        // later padding insets the content 20dp inside it; swapping them would move the margin
        // into the card.
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
                // Taps on the card itself do not dismiss.
                .noRippleClickable { }
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val avatar = arguments?.getString("avatar")
            // The avatar and its spacer appear only for a non-empty URL, so the card has no gap
            // above the titles without one.
            if (!avatar.isNullOrEmpty()) {
                // The image loads asynchronously, and Crop fills the 48dp circle without
                // distortion.
                AsyncImage(
                    model = avatar,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(48.dp).clip(CircleShape),
                )
                Spacer(Modifier.height(8.dp))
            }
            // userTitle is skipped when null or empty, while title and subTitle always render, as
            // empty text when absent.
            arguments?.getString("userTitle")?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, color = SecondaryTextColor, fontSize = 13.sp)
            }
            Text(
                text = arguments?.getString("title").orEmpty(),
                color = PrimaryTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Text(
                text = arguments?.getString("subTitle").orEmpty(),
                color = SecondaryTextColor,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            // getInt gives 7 when the key is missing, and the elvis gives 7 when the bundle itself
            // is null, so a card without arguments shows 7.
            Text(
                text = "${arguments?.getInt("dayNum", 7) ?: 7}",
                color = PrimaryTextColor,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(16.dp))
            // Exactly one of the receive button or the share row is shown.
            if (isGive) {
                // 2 is a request in flight: the button waits for its result.
                Text(
                    text = if (receiving == 2) "领取中…" else "立即领取",
                    color = Color.White,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(22.dp))
                        .background(PrimaryTextColor)
                        .clickable(enabled = receiving != 2) {
                            // The code is passed as is, so it may be null when the bundle lacks
                            // it.
                            viewModel.receiveBrateTia(arguments?.getString("code"))
                        }
                        .padding(vertical = 12.dp),
                )
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // Destructuring the pair gives icon and label; the index is what onShareTo
                    // receives, so reordering the list changes the numbers.
                    sharePlatforms.forEachIndexed { index, (icon, label) ->
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.clickable { onShareTo(index) },
                        ) {
                            // The label also serves as the content description for accessibility.
                            Image(
                                painter = painterResource(icon),
                                contentDescription = label,
                                modifier = Modifier.size(44.dp),
                            )
                            Text(text = label, color = SecondaryTextColor, fontSize = 12.sp)
                        }
                    }
                }
            }
        }
    }
}
