/*
 * Provides two stateless Compose toggles for the timeline mode. TimelineToggle is one row with an
 * icon and a text label: a tap anywhere calls onToggle with the negated value, and the label swaps
 * with the fade-and-slide built by toggleTransition. TimelineToggle2 is a fixed-size two-segment
 * control in which each half reports its own fixed value and is highlighted when selected matches
 * it. Neither keeps state, so the screen changes only once the caller passes a new selected value.
 * The preview functions render both toggles, TimelineToggle2 in light and dark modes.
 */
package timeline.ui.components

import com.valmevik.todolist.R
import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** Preview of [TimelineToggle] */
@Preview
@Composable
fun TimelineTogglePreview() {
    // With selected false, this preview shows unselectedText.
    TimelineToggle(
        selectedText = stringResource(R.string.timeline_mode_all),
        unselectedText = stringResource(R.string.timeline_mode_star),
        selected = false,
        onToggle = {},
        modifier = Modifier,
    )
}

@Composable
internal fun TimelineToggle(
    selectedText: String,
    unselectedText: String,
    selected: Boolean,
    onToggle: (newState: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Density is read here, during composition, because the transitionSpec lambda is not
    // composable and cannot read LocalDensity itself, yet it needs density to turn the dp offsets
    // into pixels.
    val density = LocalDensity.current
    Row(
        // click without ripple
        modifier = modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onToggle(!selected) }
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.baseline_chart_gantt_20),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(AppTheme.colorScheme.primaryText),
        )
        Spacer(Modifier.width(7.dp))
        // When selected changes, the old label plays the exit transition while the new label plays
        // the enter transition, both running at once.
        AnimatedContent(
            targetState = selected,
            modifier = Modifier,
            transitionSpec = { toggleTransition(density) },
            label = "",
        ) {
            // it is the state owned by each piece of content, so during a transition the outgoing
            // and incoming labels each render their own text.
            toggleLabel(
                selectedText = selectedText,
                unselectedText = unselectedText,
                isAll = it,
            )
        }
    }
}

@Composable
private fun toggleLabel(
    selectedText: String,
    unselectedText: String,
    isAll: Boolean,
) {
    // Converting 14.dp to sp cancels the font scale, so the text always renders 14dp tall. For
    // example, at font scale 1.5 this gives about 9.33sp, which is drawn at 14dp.
    val textStyle = LocalTextStyle.current.copy(
        color = AppTheme.colorScheme.primaryText,
        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
    )
    // isAll true shows selectedText and false shows unselectedText.
    if (isAll) {
        Text(text = selectedText, modifier = Modifier, style = textStyle,)
    } else {
        Text(text = unselectedText, modifier = Modifier, style = textStyle,)
    }
}

/**
 * Enter and exit both take 200 ms, so they finish together. The slide direction never reads
 * initialState or targetState, so switching either way moves the labels leftward: the new label
 * comes in from the right and the old one leaves to the left.
 */
private fun AnimatedContentTransitionScope<Boolean>.toggleTransition(
    density: Density,
): ContentTransform {
    val enter = fadeIn(
        initialAlpha = 0f,
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = LinearOutSlowInEasing,
        ),
    ) + slideInHorizontally(
        initialOffsetX = { with(density) { ENTER_OFFSET.dp.toPx() }.toInt() },
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = CubicBezierEasing(
                a = 0.42f,
                b = 0.0f,
                c = 0.58f,
                d = 1.0f,
            ),
        ),
    )

    val exit = fadeOut(
        targetAlpha = 0f,
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = LinearOutSlowInEasing,
        ),
    ) + slideOutHorizontally(
        targetOffsetX = { -with(density) { EXIT_OFFSET.dp.toPx() }.toInt() },
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = CubicBezierEasing(
                a = 0.42f,
                b = 0.0f,
                c = 0.58f,
                d = 1.0f,
            ),
        ),
    )

    // togetherWith plays enter and exit at the same time.
    return enter togetherWith exit
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun TimelineToggle2Preview_lightMode_unselected() {
    TimelineToggle2(selected = false, onToggle = {})
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun TimelineToggle2Preview_lightMode_selected() {
    TimelineToggle2(selected = true, onToggle = {})
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun TimelineToggle2Preview_darkMode_unselected() {
    TimelineToggle2(selected = false, onToggle = {})
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun TimelineToggle2Preview_darkMode_selected() {
    TimelineToggle2(selected = true, onToggle = {})
}

@Composable
fun TimelineToggle2(
    selected: Boolean,
    onToggle: (newState: Boolean) -> Unit,
) {
    // A padding of 2dp inside the 82 by 26dp box leaves 78 by 22dp, so each half below is 39dp
    // wide and 22dp tall.
    Row(
        modifier = Modifier
            .size(width = 82.dp, height = 26.dp)
            .background(colorResource(R.color.timeline_toggle_background), RoundedCornerShape(4.dp))
            .padding(2.dp),
    ) {
        // The left half is highlighted when selected is false and always reports false. Tapping
        // the half that is already highlighted still calls onToggle, with the unchanged value.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(
                    if (!selected) colorResource(R.color.timeline_toggle_selected) else Color.Transparent,
                    RoundedCornerShape(4.dp),
                )
                // click without ripple
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onToggle(false) }
                },
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_timeline_toggle_left),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
        // The right half mirrors the left one: it is highlighted when selected is true and always
        // reports true.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(
                    if (selected) colorResource(R.color.timeline_toggle_selected) else Color.Transparent,
                    RoundedCornerShape(4.dp),
                )
                // click without ripple
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onToggle(true) }
                },
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_timeline_toggle_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}

/**
 * The offsets are in dp, and toggleTransition converts them to pixels. Having separate values lets
 * the enter and exit distances differ.
 */
private const val ENTER_OFFSET: Int = 10
private const val EXIT_OFFSET: Int = 10
