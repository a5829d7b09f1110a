/*
 * Shows the current time as zero-padded hour and minute, refreshed about once a second by a
 * coroutine. The text starts very large and is shrunk on each layout pass until it fits on one
 * line, and it stays invisible until that fitting has finished.
 */
package app.standby

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.calendar.getHourOfDay
import app.calendar.getMinute
import app.theme2.AppTextStyles
import kotlinx.coroutines.delay
import java.util.Calendar

@Preview
@Composable
fun ClockPreview() {
    ClockView(modifier = Modifier.background(Color.Black))
}

@Composable
fun ClockView(
    modifier: Modifier = Modifier,
    millis: Long = System.currentTimeMillis(),
    color: Color = Color.White
) {
    // The millis argument only seeds the first frame, because the loop below overwrites it with
    // the system clock.
    var localMillis by remember { mutableStateOf(millis) }
    // One Calendar is kept across recompositions and mutated in place, so redraws are driven by
    // localMillis changing.
    val calendar = remember { mutableStateOf(Calendar.getInstance()) }
    // With a Unit key the loop starts once and is cancelled when the composable leaves the
    // composition.
    LaunchedEffect(Unit) {
        while (true) {
            localMillis = System.currentTimeMillis()
            delay(1000L)
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        calendar.value.timeInMillis = localMillis
        // The format pads single digits, so 7 becomes "07".
        val hour = String.format("%02d", calendar.value.getHourOfDay())
        val minute = String.format("%02d", calendar.value.getMinute())
        val density = LocalDensity.current
        var isReadyToDraw by remember { mutableStateOf(false) }
        val screenOrientation = LocalConfiguration.current.orientation
        // Start large and shrink in onTextLayout until the text no longer overflows
        val textStyle = remember(screenOrientation) {
            mutableStateOf(
                AppTextStyles.default.copy(
                    fontSize = with(density) { 260.dp.toSp() }
                )
            )
        }
        // Drawing is skipped until the font size has settled, which hides the intermediate
        // oversized frames.
        Text(
            modifier = Modifier.drawWithContent { if (isReadyToDraw) drawContent() },
            text = "$hour:$minute",
            style = textStyle.value.copy(color = color),
            softWrap = false,
            maxLines = 1,
            onTextLayout = {
                if (!isReadyToDraw && it.hasVisualOverflow) {
                    // Each overflowing layout scales the size by 0.9, for example 260 to 234 to
                    // 210.6, and the new style triggers another layout pass.
                    textStyle.value = textStyle.value.copy(
                        fontSize = textStyle.value.fontSize * 0.9
                    )
                } else {
                    // Once set, this flag stays true, so later overflows no longer shrink the
                    // text.
                    isReadyToDraw = true
                }
            }
        )
    }
}
