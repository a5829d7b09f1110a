/*
 * Renders a bottom-anchored tips sheet for video focus recording. A flexible spacer pushes a white
 * card with rounded top corners to the bottom of the screen. The card stacks a bold title, a body
 * paragraph with one red-highlighted span, and a dark pill-shaped confirm button, and a close icon
 * sits over the card's top-right corner. The button and the icon both call the same onConfirm
 * callback, which does nothing by default, so the caller decides what dismissal means.
 */
package focus.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.compose.ext.defaultClickable
import app.theme2.ColorPalette
import theme.BaseTextStyle
import com.valmevik.todolist.R

@Composable
fun FocusCameraTipsScreen(onConfirm: () -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 1 takes all leftover height in the full-size column, so the card and icon below
        // it are pushed to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The 15dp top padding comes before background, so the white card starts 15dp below
            // the Box top. The 30dp cross icon aligned TopEnd therefore spans 0 to 30dp and
            // straddles the card's top edge by half its height.
            Column(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        Color.White,
                        RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                    )
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(38.dp))
                Text(
                    "视频专注须知",
                    Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = BaseTextStyle.copy(
                        color = ColorPalette.palette01,
                        fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                        fontWeight = FontWeight.Bold,
                    )
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = buildAnnotatedString {
                        append("视频打卡采用云服务器存储，不会占用手机内存。\n建议您单次的录制时长在")
                        // Only the text appended inside withStyle gets this red tint. Text
                        // appended outside it keeps the TextStyle colour below.
                        withStyle(SpanStyle(color = Color(0xFFB8403F))) {
                            append("「2小时」内")
                        }
                        append("，以防止因超长时间而导致上传失败的问题产生，同时在录制过程中保持网络良好。")
                    },
                    style = TextStyle(
                        color = ColorPalette.palette01,
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                        lineHeight = with(LocalDensity.current) { 18.dp.toSp() }
                    ),
                )
                Spacer(Modifier.height(20.dp))
                // The outer 10dp padding precedes background, so the button sits 30dp in from the
                // card edges (20 + 10). The background is drawn before the 12dp vertical padding,
                // so the dark pill includes that padding.
                Box(
                    Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(
                            Color(0xFF2D2E34),
                            RoundedCornerShape(25.dp)
                        )
                        .padding(vertical = 12.dp)
                        .defaultClickable {
                            onConfirm()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "确定",
                        style = BaseTextStyle.copy(
                            color = Color(0xFFFFFFFF),
                            fontSize = with(LocalDensity.current) { 17.dp.toSp() }
                        )
                    )
                }
                // Adds the navigation bar inset on top of the 16dp height, so the confirm button
                // stays above the system bar at the bottom.
                Spacer(modifier = Modifier.navigationBarsPadding().height(16.dp))
            }
            // Declared after the card inside the Box, so it draws above the card's white
            // background.
            Image(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.TopEnd)
                    .defaultClickable {
                        onConfirm()
                    }
            )
        }
    }
}
