/*
 * Builds the stateless Compose pieces of a challenge screen: 50dp-high action buttons for each
 * participation state (not joined, not chosen, locked, clocking in, already clocked), question
 * cards, a horizontally scrolling tag strip and a lazily built row of numbered episode tabs.
 * Callers pass in flags, counts and timestamps, pick which button to show, and get taps back
 * through callbacks, mostly attached with noRippleClickable. Backgrounds come from drawables via
 * drawDrawableResource. Font sizes are written as dp converted with toSp, so text keeps a fixed
 * physical size whatever the system font scale. Each component has a @Preview fed with literal or
 * PlanSampleData values.
 */
package challenge.land.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.log.LogUtils
import app.theme2.AppTextStyles
import app.theme2.ColorPalette
import app.ui.components.AutoSizeText
import app.ui.components.StrokeText
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable
import app.ui.anim.showToast
import com.valmevik.todolist.R
import com.valmevik.todolist.land.model.ArrangeItem
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo

/**
 * Entry button for users who have not joined: a 50dp box painted with the theme button drawable.
 * The whole box is tappable and calls onClick on every tap; there is no disabled state.
 */
@Composable
fun NotJoinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    Box(
        modifier = modifier
            .height(50.dp)
            .drawDrawableResource(context, R.drawable.ic_bg_btn_theme)
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // LocalDensity's toSp divides by the current font scale, so the 17dp label does not grow
        // when the user enlarges system text. The other labels in this file use the same pattern.
        Text(
            text = "加入挑战",
            color = Color.White,
            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
            style = AppTextStyles.default
        )
    }
}

@Preview
@Composable
private fun NotJoinedButtonPreview() {
    Column {
        NotJoinedButton(
            onClick = {

            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Same shape as NotJoinedButton, but drawn with the invite drawable and without any click handler,
 * so it is only a passive prompt.
 */
@Composable
fun NotSelectedButton(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    Box(
        modifier = modifier
            .height(50.dp)
            .drawDrawableResource(context, R.drawable.ic_ed_invite_btn),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "你的选择是？",
            color = Color.White,
            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
            style = AppTextStyles.default
        )
    }

}

@Preview
@Composable
private fun NotSelectedButtonPreview() {
    NotSelectedButton(
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Splits the 50dp row by weight 3:2 between a non-clickable requirement label and a purchase
 * panel, with a fixed 14dp gap between them. For example, at 360dp the 346dp left over becomes
 * 207.6dp and 138.4dp. Only the purchase panel reacts to taps.
 */
@Composable
fun LockedButton(
    text: String,
    diamondPrice: Int,
    onClickPurchase: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.height(50.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(3f)
                .drawDrawableResource(LocalContext.current, R.drawable.ic_ed_invite_btn),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                style = AppTextStyles.default.copy(color = Color.White)
            )
        }

        HorizontalSpacer(14.dp)

        // The panel content is top-aligned after a 4dp spacer rather than vertically centred, so
        // its two text lines sit from the top of the purchase drawable.
        Column(
            modifier = Modifier
                .weight(2f)
                .fillMaxHeight()
                .drawDrawableResource(LocalContext.current, R.drawable.ic_bg_btn_purchase)
                .noRippleClickable { onClickPurchase() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(4.dp)

            Text(
                text = "抢先解锁",
                color = ColorPalette.palette01,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                style = AppTextStyles.default
            )

            VerticalSpacer(1.dp)

            // appendInlineContent only inserts a placeholder keyed "crown" or "diamond". Text
            // draws each icon by looking up that same key in inlineContent below, so the two sets
            // of keys must stay identical.
            Text(
                text = buildAnnotatedString {
                    append("（开通")
                    appendInlineContent("crown")
                    // diamondPrice is interpolated as a plain integer. For example, 500 produces
                    // the digits 500 immediately before the diamond icon, with no grouping or
                    // formatting.
                    append("或$diamondPrice")
                    appendInlineContent("diamond")
                    append("解锁）")
                },
                color = ColorPalette.palette01,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                maxLines = 1,
                inlineContent = mapOf(
                    "crown" to InlineTextContent(
                        Placeholder(
                            width = with(LocalDensity.current) { 14.dp.toSp() },
                            height = with(LocalDensity.current) { 14.dp.toSp() },
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        // The placeholder sizes are also dp converted to sp, so each icon occupies
                        // a 14dp square inline with the 12dp caption regardless of font scale.
                        Image(
                            painter = painterResource(R.drawable.ic_crown),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                    },
                    "diamond" to InlineTextContent(
                        Placeholder(
                            width = with(LocalDensity.current) { 14.dp.toSp() },
                            height = with(LocalDensity.current) { 14.dp.toSp() },
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_diamond),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                )
            )
        }
    }
}

@Preview
@Composable
private fun LockedButtonPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Green)
    ) {
        LockedButton(
            text = "达到「乘风破浪」Lv.4解锁",
            diamondPrice = 500,
            onClickPurchase = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Clock-in button whose look, label and tap action depend on a time window and on progress.
 * beginDate is compared after multiplying by 1000, so it is in seconds. beginTime and endTime are
 * compared directly with currentTimeMillis, so they are in milliseconds. For the "finish_focus"
 * event code, a progress panel is added beside the button.
 */
@Composable
fun ClockButton(
    eventCode: String,
    currentCount: Int,
    targetCount: Int,
    btnText: String?,
    completeText: String?,
    beginTime: Long,
    endTime: Long,
    beginDate: Long,
    onNavigateToFocus: () -> Unit,
    onClickComplete: () -> Unit,
    modifier: Modifier = Modifier
) {

    LogUtils.logVerboseWithTag("zzzz", "ClockButton: beginDate=$beginDate, beginTime=$beginTime, endTime=$endTime")

    // Despite its name, isEnded is true whenever now is outside the open window, including before
    // it starts. With beginTime=1000, endTime=5000 and a beginDate already passed: now=3000 gives
    // false, while now=500 or now=6000 gives true.
    val isEnded =
        !(System.currentTimeMillis() >= beginDate * 1000 &&
                System.currentTimeMillis() in beginTime..endTime)

    // A clock-in counts as complete only inside the window, and either when the count has reached
    // the target (for example 10 of 10, but not 2 of 10) or when the event code is "no_event",
    // which has no count to reach.
    val isComplete = !isEnded && (currentCount >= targetCount || eventCode == "no_event")

    Row(
        modifier = modifier.height(50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable switches to the muted invite background whenever the window is closed,
        // whether it has not opened yet or has already closed.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .drawDrawableResource(
                    LocalContext.current,
                    if (isEnded) R.drawable.ic_ed_invite_btn else R.drawable.ic_bg_btn_theme
                )
                .noRippleClickable {
                    // Tap routing: a complete state calls onClickComplete, and an open window on a
                    // focus event opens the focus screen. Any other case, such as a closed window
                    // or an unfinished non-focus event, ignores the tap.
                    if (isComplete) {
                        onClickComplete()
                    } else if (!isEnded && eventCode == "finish_focus") {
                        onNavigateToFocus()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The check icon and its 8dp gap are added only in the complete state, which
                // shifts the centred label to the right.
                if (isComplete) {
                    Image(
                        painter = painterResource(R.drawable.ic_clock_complete),
                        contentDescription = null,
                        modifier = Modifier.size(23.dp, 16.dp)
                    )

                    HorizontalSpacer(8.dp)
                }

                Text(
                    text = when {
                        // The branches are checked in order, so a not-yet-open window wins over
                        // every other state. After it come the ended string resource, then
                        // completeText (falling back to a default when null), and otherwise the
                        // continue label.
                        System.currentTimeMillis() < beginDate * 1000 || System.currentTimeMillis() < beginTime -> "未到打卡时间"
                        System.currentTimeMillis() > endTime -> stringResource(R.string.all_card_has_ended)
                        isComplete -> completeText ?: "完成打卡"
                        else -> "继续挑战"
                    },
                    color = Color.White,
                    fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                    style = AppTextStyles.default
                )
            }
        }

        // The progress panel takes a fixed 103dp plus a 20dp gap. Because the button above has
        // weight 1f, it shrinks to whatever width remains.
        if (eventCode == "finish_focus") {
            HorizontalSpacer(20.dp)

            Column(
                modifier = Modifier
                    .width(103.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "今日专注进度",
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                    maxLines = 1
                )

                Spacer(Modifier.height(7.dp))

                // Progress bar with the "current/target" label drawn on top
                Box(
                    modifier = Modifier
                        .size(103.dp, 18.dp)
                        .clip(CircleShape)
                        .background(ColorPalette.palette15.copy(alpha = 0.5f))
                ) {
                    // Fill width is current divided by target, so 2 of 10 fills 0.2 × 103dp ≈
                    // 20.6dp. A targetCount of 0 yields an empty bar instead of dividing by zero.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(if (targetCount == 0) 0f else currentCount * 1f / targetCount)
                            .fillMaxHeight()
                            .clip(CircleShape)
                            .background(Color(0xFFFFD886))
                    )

                    // The label clamps the current count to the target, so 12 of 10 reads as 10 of
                    // 10. It is drawn with a 2dp palette01 outline so it stays legible over both
                    // the filled and the unfilled parts of the bar.
                    StrokeText(
                        stringResource(R.string.focus_progress_template, currentCount.coerceAtMost(targetCount), targetCount),
                        Modifier.align(Alignment.Center),
                        TextStyle(
                            color = Color.White,
                            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                            fontWeight = FontWeight.SemiBold
                        ),
                        2.dp,
                        ColorPalette.palette01
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ClockButtonPreview() {
    // If the sample detail has no info, the preview returns before emitting anything and renders
    // blank. beginDate below is "now" in seconds, so the date check passes.
    val eventInfo = PlanSampleData.detail.info ?: return

    ClockButton(
        eventCode = "finish_focus",
        currentCount = 2,
        targetCount = 10,
        btnText = "btnText",
        completeText = null,
        beginTime = eventInfo.getOpenDuringMillisValue(),
        endTime = eventInfo.getOpenDuringMillis(),
        beginDate = System.currentTimeMillis() / 1000,
        onNavigateToFocus = {},
        onClickComplete = {},
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Shown after clocking in. When isFinished is true, a reset panel and a 30dp gap take half the
 * row. Otherwise the modify box is the only weighted child and fills the full width.
 */
@Composable
fun CompletedButton(
    isFinished: Boolean,
    clockedInfo: ZaldeTorClockedInfo?,
    onClickReset: () -> Unit,
    onClickModify: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row (
        modifier = modifier.height(50.dp)
    ){
        if (isFinished) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .drawDrawableResource(LocalContext.current, R.drawable.ic_bg_btn_reset)
                    .noRippleClickable { onClickReset() },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "重置进度",
                    color = Color(0xFF2D2E34),
                    fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                    style = AppTextStyles.default
                )

                Text(
                    text = "进步记录不会被清空",
                    color = ColorPalette.palette03,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                )
            }

            HorizontalSpacer(30.dp)
        }

        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .drawDrawableResource(LocalContext.current, R.drawable.ic_bg_btn_theme)
                .noRippleClickable { onClickModify() },
            contentAlignment = Alignment.Center
        ) {
            // The "modify record" label is used only when a record exists and has at least one
            // image or a non-empty message. A null clockedInfo, or an imageList that is null or
            // empty together with an empty message, gives the "fill in record" label.
            Text(
                text = if (clockedInfo != null && (!clockedInfo.imageList.isNullOrEmpty() || clockedInfo.message.isNotEmpty())) {
                    "修改进步记录"
                } else {
                    "充实进步记录"
                },
                color = Color.White,
                fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                style = AppTextStyles.default
            )
        }
    }

}

@Preview
@Composable
private fun CompletedButtonPreview() {
    // Renders both layouts one above the other: finished with no record, and unfinished with the
    // sample's record for today.
    val clockedInfo = PlanSampleData.detail.todayClocked

    Column {
        CompletedButton(
            isFinished = true,
            clockedInfo = null,
            onClickReset = {},
            onClickModify = {},
            modifier = Modifier.fillMaxWidth()
        )

        VerticalSpacer(5.dp)

        CompletedButton(
            isFinished = false,
            clockedInfo = clockedInfo,
            onClickReset = {},
            onClickModify = {},
            modifier = Modifier.fillMaxWidth()
        )
    }

}

/**
 * One episode tab, built from overlapping children in a Box. The 38dp square is pushed 4dp down so
 * it spans 4dp to 42dp. The 18dp status badge starts at 26dp, so it overhangs the square's right
 * edge by 6dp at the top corner. The selection marker sits at 44dp, just below the square.
 */
@Composable
private fun EpisodeTabItem(
    isSelected: Boolean,
    isLocked: Boolean,
    isPast: Boolean,
    index: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Box(
        modifier = modifier
    ) {
        // Selected tabs use a white fill with a palette01 border, and unselected tabs use a
        // palette29 fill with a palette03 border. The 6dp rounded shape is shared so that swapping
        // styles does not change the tab outline.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .size(38.dp)
                .then(
                    if (isSelected) {
                        Modifier
                            .background(Color.White, RoundedCornerShape(6.dp))
                            .border(1.5.dp, ColorPalette.palette01, RoundedCornerShape(6.dp))
                    } else {
                        Modifier
                            .background(ColorPalette.palette29, RoundedCornerShape(6.dp))
                            .border(1.5.dp, ColorPalette.palette03, RoundedCornerShape(6.dp))
                    }
                )
                .noRippleClickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // index is zero-based, so the first tab (index 0) displays "1".
            Text(
                text = "${index + 1}",
                color = if (isSelected) ColorPalette.palette01 else ColorPalette.palette03,
                fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                fontWeight = FontWeight.SemiBold
            )
        }

        Box(
            modifier = Modifier
                .padding(start = 26.dp)
                .size(18.dp)
        ) {
            // The locked badge takes precedence over the past badge. A tab that is neither locked
            // nor past leaves the 18dp box empty, but it still occupies its space.
            if (isLocked) {
                Image(
                    painter = painterResource(R.drawable.ic_green_bottom),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            } else if (isPast) {
                Image(
                    painter = painterResource(R.drawable.ic_event_length),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        // Marker under the selected tab; kept in layout but hidden when not selected
        Image(
            painter = painterResource(R.drawable.ic_green_rank),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 12.dp, top = 44.dp)
                .size(14.dp, 8.dp)
                .alpha(if (isSelected) 1f else 0f)
        )
    }
}

@Preview
@Composable
private fun EpisodeTabItemPreview() {
    Row {
        EpisodeTabItem(
            isSelected = true,
            isLocked = false,
            isPast = true,
            index = 1,
            onClick = {}
        )

        EpisodeTabItem(
            isSelected = false,
            isLocked = false,
            isPast = false,
            index = 2,
            onClick = {}
        )

        EpisodeTabItem(
            isSelected = false,
            isLocked = true,
            isPast = false,
            index = 3,
            onClick = {}
        )
    }
}

/**
 * Fixed 113×105dp card whose background drawable switches on isUserSelect. After padding, the text
 * area is 87dp wide and 60dp tall. The title takes weight 1f, so it fills whatever height the
 * auto-sized content line leaves, and its overflow is set to Visible rather than truncated.
 */
@Composable
fun EpisodeQuestionItem(isUserSelect: Boolean, title: String, content: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(113.dp, 105.dp)
    ) {
        Image(
            painter = painterResource(if (isUserSelect) R.drawable.ic_question_selected else R.drawable.ic_question_normal),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )

        Column(
            modifier = Modifier
                .padding(start = 13.dp, top = 31.dp, end = 13.dp, bottom = 14.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = ColorPalette.palette01,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                overflow = TextOverflow.Visible
            )

            AutoSizeText(
                content,
                style = LocalTextStyle.current.copy(
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}

/**
 * The three cards cover the selected style, an over-long title and an over-long content line.
 */
@Preview
@Composable
private fun EpisodeQuestionItemPreview() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        EpisodeQuestionItem(
            isUserSelect = true,
            title = "title",
            content = "content"
        )

        EpisodeQuestionItem(
            isUserSelect = false,
            title = "title".repeat(3),
            content = "content"
        )

        EpisodeQuestionItem(
            isUserSelect = false,
            title = "title",
            content = "content".repeat(3)
        )
    }
}

/**
 * Small 68×43dp label chip with a title at 70% alpha above a bold value. Both lines are limited to
 * one line within the 56dp width left after the 6dp side padding.
 */
@Composable
private fun TagItem(
    title: String,
    content: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .size(68.dp, 43.dp)
            .background(Color(0xFFEAFCFF), RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp),
        verticalArrangement = Arrangement.Center
    ) {

        Text(
            text = title,
            color = ColorPalette.palette01.copy(alpha = 0.7f),
            fontSize = with(LocalDensity.current) { 11.dp.toSp() },
            maxLines = 1,
        )

        VerticalSpacer(2.dp)

        Text(
            text = content,
            color = ColorPalette.palette01,
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
    }
}

@Preview
@Composable
private fun TagItemPreview() {
    TagItem(title = "title", content = "content")
}

/**
 * Lays out one TagItem per ArrangeItem in list order, 8dp apart, inside a Row that scrolls
 * horizontally with a remembered scroll state. An empty list produces an empty row.
 */
@Composable
fun ChallengeARankTags(
    arrangeList: List<ArrangeItem>,
    dayCount: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        arrangeList.forEach { item ->
            TagItem(item.title, item.content)
        }
    }
}

@Preview
@Composable
private fun ChallengeARankTagsPreview() {
    val arrangeList = PlanSampleData.detail.info?.arrangeList ?: emptyList()

    ChallengeARankTags(
        arrangeList = arrangeList,
        dayCount = 14
    )
}

/**
 * Builds episodeCount tabs lazily. A tab is locked when its index is at or above unlockedCount,
 * and it shows the past badge when its index is below completedCount.
 */
@Composable
fun ChallengeARankEpisodeTabRow(
    selectedIndex: Int,
    episodeCount: Int,
    unlockedCount: Int,
    completedCount: Int,
    onClickItem: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is read during composition because the click lambda runs outside composition,
    // where LocalContext.current cannot be read.
    val context = LocalContext.current

    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // A non-positive episodeCount produces no tabs. selectedIndex is not checked against the
        // range, so an out-of-range value simply leaves no tab selected.
        items(episodeCount) { index ->
            EpisodeTabItem(
                isSelected = selectedIndex == index,
                isLocked = index >= unlockedCount,
                isPast = index < completedCount,
                index = index,
                onClick = {
                    if (index < unlockedCount) {
                        // Only unlocked tabs reach the caller, so onClickItem never receives an
                        // index at or above unlockedCount.
                        onClickItem(index)
                    } else {
                        // If every unlocked episode is completed, the toast says the next one
                        // unlocks tomorrow. Otherwise it asks the user to finish today's task
                        // first. With 2 unlocked and 1 completed, tapping tab 3 shows the second
                        // message.
                        context.showToast(
                            if (unlockedCount == completedCount) "明日解锁新章节，请耐心等待。" else "请先完成当日任务噢~"
                        )
                    }
                }
            )
        }
    }
}

@Preview
@Composable
private fun ChallengeARankEpisodeTabRowPreview() {
    // With these values, tab 1 shows the past badge, tab 2 is selected, and tabs 3 to 5 show the
    // lock badge.
    ChallengeARankEpisodeTabRow(
        selectedIndex = 1,
        episodeCount = 5,
        unlockedCount = 2,
        completedCount = 1,
        onClickItem = {}
    )
}
