/*
 * Draws the hour-label column beside a timeline: a fixed header box and divider, then a scrolling
 * box with one "HH:00" label for each hour from the visible start offset to the visible end
 * offset. While an item is dragged downward, the label for the dragged hour is tinted, or, if the
 * drag lands between hours, an extra "HH:MM" label follows the drag position. All geometry comes
 * from TimelineState getters plus computeDragOffset and wrapToDay, and it is recomputed on every
 * composition.
 */
package timeline.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.theme.AppTheme
import app.theme2.ColorPalette

@Composable
fun TimelineScope.TimelineIndex(
    scrollState: ScrollState,
    timelineState: TimelineState,
    draggingItemState: TimelineDraggingItemState,
    modifier: Modifier = Modifier,
) {
    // The density receiver is needed for the toSp and toDp conversions below.
    with(LocalDensity.current) {
        val textMeasurer = rememberTextMeasurer()
        val scrollOffset = timelineState.getScrollOffset()
        val totalHeight = timelineState.getTotalHeight()
        val halfHeight = timelineState.getHalfHeight()
        val visibleStartOffset = timelineState.getVisibleStartOffset()
        val visibleEndOffset = timelineState.getVisibleEndOffset()
        val startOffset = timelineState.getStartOffset()
        val endOffset = timelineState.getEndOffset()
        val hourHeight = timelineState.getHourHeight()
        val endHourOffsetTimes = timelineState.getEndHourOffset()

        val textStyle = LocalTextStyle.current.copy(
            color = AppTheme.colorScheme.secondaryText,
            fontSize = 12.dp.toSp()
        )
        // The drag offset is recomputed on each composition from the dragging state, and reads go
        // through the State delegate.
        val dragOffset by rememberUpdatedState(computeDragOffset(
            this,
            draggingItemState,
            timelineState
        ))
        // The result is used as a minute count: dividing by 60 gives the hour and the remainder
        // gives the minute, so 570 means hour 9, minute 30.
        val dragMinute by
            rememberUpdatedState(wrapToDay(dragOffset.value, timelineState.getMinuteHeight().value))

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Its height is the timeline's scroll offset, so the scrolling labels start below
                // it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(scrollOffset),
                    contentAlignment = Alignment.Center
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppTheme.colorScheme.timelineCover)
                    )
                    Text(
                        text = "全天",
                        modifier = Modifier,
                        style = textStyle,
                    )
                }
                HorizontalDivider(
                    modifier = Modifier,
                    thickness = 1.dp,
                    color = AppTheme.colorScheme.primaryDivider
                )
                // Takes the remaining height and scrolls with the passed scrollState.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(scrollState),
                    contentAlignment = Alignment.TopStart
                ) {
                    (visibleStartOffset..visibleEndOffset).forEachIndexed { index, it ->
                        val offset = if (it == startOffset && visibleStartOffset == startOffset) {
                            // The first label reads 00 when the visible range begins at the
                            // timeline start.
                            0
                        } else if (it == endOffset && visibleEndOffset == endOffset) {
                            // The last label reads 00 when the visible range reaches the timeline
                            // end.
                            0
                        } else {
                            // Other hours wrap into a day, so 25 gives 1.
                            it % 24
                        }
                        // For example, 7 gives "07:00".
                        val label = "%02d".format(offset) + ":00"
                        val textLayoutResult = textMeasurer.measure(
                            text = label,
                            style = textStyle
                        )
                        // The value is a plain float in dp units, used for the centring and
                        // clamping below.
                        val textHeight = textLayoutResult.size.height.toDp().value
                        // Each label is centred on its hour line by moving it up half its text
                        // height, then clamped to stay inside the column; with a text height of
                        // 16, index 0 gives -8dp, which is clamped to 0.
                        val labelOffset = (index * hourHeight - (textHeight / 2).dp).coerceIn(
                            0.dp, (visibleEndOffset - visibleStartOffset) * hourHeight - textHeight.dp
                        )
                        // The hour is compared unwrapped with dragMinute / 60, so a drag at minute
                        // 540 tints the label for 9 only when the minute is exactly on the hour.
                        val textColor =
                            if (draggingItemState.getPosition() is DragPosition.Downward && it == dragMinute / 60 && dragMinute % 60 == 0) {
                                ColorPalette.palette15
                            } else {
                                AppTheme.colorScheme.secondaryText
                            }
                        Text(
                            text = label,
                            modifier = Modifier
                                .padding(top = labelOffset),
                            style = textStyle.copy(color = textColor),
                        )
                    }
                    // The top padding of totalHeight plus the halfHeight height sets how far the
                    // box can scroll past the labels.
                    Spacer(modifier = Modifier.padding(top = totalHeight).height(halfHeight))
                    // An off-hour drag gets its own label here, while an on-hour drag is shown by
                    // the tint in the loop, so only one cue appears.
                    if (draggingItemState.getPosition() is DragPosition.Downward
                        && draggingItemState.getTodo() != null && dragMinute % 60 != 0
                    ) {
                        // For example, 545 gives "09:05".
                        val label =
                            "%02d:%02d".format(dragMinute / 60, dragMinute % 60)
                        val textLayoutResult = textMeasurer.measure(
                            text = label,
                            style = textStyle
                        )
                        val textHeight = textLayoutResult.size.height.toDp().value
                        // This label is centred on the drag offset by moving it up half its
                        // height, and unlike the hour labels it is not clamped.
                        Text(
                            text = label,
                            modifier = Modifier
                                .offset(y = dragOffset - (textHeight / 2).dp),
                            style = textStyle.copy(color = ColorPalette.palette15),
                        )
                    }
                }
            }
            // Separates the index column from the content to its right.
            VerticalDivider(
                thickness = 1.dp,
                color = AppTheme.colorScheme.secondaryDivider
            )
        }
    }
}
