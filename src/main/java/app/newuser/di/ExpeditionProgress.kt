/*
 * Draws a tappable progress strip for the clock-in streak. It stacks a stretched base image, a
 * title image, six dot-and-line segments, a looping gift animation and a bird image on top.
 * ExpeditionProgress works out each segment's state from clockInInfo.compDays and passes it to
 * ProgressItem, which only renders it. Tapping anywhere reports an event, then navigates to the
 * pending task screen.
 */
package app.newuser.di

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.model.ClockInInfo
import app.theme2.ColorPalette
import app.ui.UserEventReporter
import com.valmevik.todolist.jobs.ui.center.newuser.ui.lottieView
import jobs.UnifiedJobsManager

@Composable
fun ExpeditionProgress(clockInInfo: ClockInInfo, modifier: Modifier = Modifier) {
    val ctx = LocalContext.current
    // composed plus remember keep one MutableInteractionSource across recompositions. indication =
    // null means the tap shows no ripple.
    val innerModifier = modifier.composed {
        val interaction = remember { MutableInteractionSource() }
        this.clickable(interaction, indication = null) {
            UserEventReporter.reportMap("todo_task_7days_map_show", map = mapOf("from" to "个人中心"))
            UnifiedJobsManager.navigateToPendingTask(ctx)
        }
    }

    Box(modifier = innerModifier, contentAlignment = Alignment.Center) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
            // scale(2f, 1f) draws the image twice as wide as its laid-out width, scaled around its
            // centre, without changing layout. The 3dp offset shifts it down under the row.
            Image(
                painter = painterResource(id = R.drawable.task_exploration_base),
                contentDescription = null,
                modifier = Modifier
                    .offset(y = 3.dp)
                    .fillMaxWidth()
                    .scale(2f, 1f)
                    .height(42.dp),
                contentScale = ContentScale.Fit
            )
            Row(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .height(30.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.task_exploration_title),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 36.dp)
                        .size(96.dp, 19.dp)
                )
                // weight(1f) gives the segments whatever width is left between the title image and
                // the gift animation.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 14.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // For compDays = 3, indices 0 and 1 are done and filled. Index 2 is done and
                    // current, so it gets a 30% line. Indices 3 to 5 are unlit. With compDays = 0
                    // nothing is lit. With compDays of 7 or more, every segment is filled.
                    repeat(6) {
                        val isDone = clockInInfo.compDays > it
                        val isFilled = clockInInfo.compDays > it + 1
                        val isCurrent = clockInInfo.compDays - 1 == it

                        ProgressItem(
                            Modifier.weight(1f), isDone, isFilled, isCurrent
                        )
                    }
                }
                // A repeat count of -1 makes the Lottie animation loop without end.
                lottieView(
                    modifier = Modifier
                        .padding(end = 11.dp)
                        .size(30.dp, 28.dp)
                        .offset(x = (-5).dp),
                    update = { view ->
                        view.setAnimation("anim/job/expedition/gift.json")
                        view.setRepeatCount(-1)
                        view.playAnimation()
                    }
                )
            }
        }
        // Declared after the strip, so it is drawn above it, centred in the outer Box and shifted
        // by its start padding.
        Image(
            painter = painterResource(id = R.drawable.task_exploration_brid),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 12.dp)
                .size(22.dp, 38.dp)
        )
    }
}

/**
 * Renders one segment: the dot is lit when isDone, and the line after it is filled according to
 * isFilled and isCurrent.
 */
@Composable
fun ProgressItem(
    modifier: Modifier = Modifier,
    isDone: Boolean = false,
    isFilled: Boolean = false,
    isCurrent: Boolean = false
) {
    Row(
        modifier = modifier, verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = if (isDone) R.drawable.task_exploration_dot_light else R.drawable.task_exploration_dot),
            contentDescription = null,
            modifier = Modifier.size(15.dp)
        )
        // isFilled wins over isCurrent. From ExpeditionProgress they are never both true, since
        // current needs compDays = i + 1 and filled needs compDays > i + 1.
        val progress = if (isFilled) 1.0f else if (isCurrent) 0.3f else 0f
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(ColorPalette.palette04), contentAlignment = Alignment.CenterStart
        ) {
            // A full-width grey track is laid first, so the red line at 140 shows the filled
            // fraction over it. A progress of 0f gives the red line zero width.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ColorPalette.palette04)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .height(1.dp)
                    .background(Color(0xFFEA5D57))
            )
        }
    }
}

@Preview
@Composable
fun ProgressPreview() {
    // All-zero counts preview the strip with every dot unlit and no red line.
    ExpeditionProgress(ClockInInfo("", 0, 0, 0, 0), Modifier.fillMaxWidth())
}
