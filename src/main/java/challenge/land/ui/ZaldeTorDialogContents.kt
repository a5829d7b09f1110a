/*
 * Every public card here is built from the same three private helpers, so a change to corner
 * radius, text colour or button style in one helper reaches all of them. Data arrives as plain
 * values and clicks leave through callbacks; no card holds state. The record wall draws each photo
 * through RecordThumb. The level-up and rank-complete cards turn a one-based level into a
 * zero-based badge lookup.
 */
package challenge.land.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.challenge.ui.ChallengeBadgeProvider
import app.challenge.ui.ZaldeTorLevelResource
import app.theme2.ColorPalette
import app.theme2.EmphasisTextStyle
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.vip.dialog.noRippleClickable
import coil.compose.AsyncImage
import com.valmevik.todolist.R
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse.UserRankInfo

/*
 * Card contents of the challenge-land dialogs (exit, failure, join, history records, level up and
 * rank complete). Each dialog owns the animation and the dismissal; these only lay out the card
 * and report clicks.
 */

/** White rounded card shared by the dialogs below. */
@Composable
private fun DialogCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The background comes before the padding, so the padding spaces the content inside the white
    // card rather than around it.
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(15.dp))
            .padding(horizontal = 20.dp, vertical = 25.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}

/**
 * Converts the dp size to sp through the density, so dialog text ignores the font scale. emphasis
 * swaps in EmphasisTextStyle. The explicit colour and size passed to Text take precedence over
 * whatever the chosen style carries.
 */
@Composable
private fun DialogText(text: String, size: Dp, emphasis: Boolean = false, color: Color = ColorPalette.palette01) {
    Text(
        text = text,
        color = color,
        fontSize = with(LocalDensity.current) { size.toSp() },
        style = if (emphasis) EmphasisTextStyle else androidx.compose.ui.text.TextStyle.Default,
    )
}

/** One or two buttons in a row; the last one is the positive (risk-styled) one. */
@Composable
private fun DialogButtons(negative: String?, onNegative: () -> Unit, positive: String, onPositive: () -> Unit) {
    // The row has a fixed 41dp height, matching the buttons inside it.
    Row(modifier = Modifier.fillMaxWidth().height(41.dp), horizontalArrangement = Arrangement.Center) {
        // With a null negative, neither the grey button nor the spacer is drawn, and onNegative is
        // never attached. The positive button then fills the whole row through its weight.
        if (negative != null) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(41.dp)
                    .background(Color(0xFFF2F3F5), RoundedCornerShape(21.dp))
                    .noRippleClickable(onNegative),
                contentAlignment = Alignment.Center,
            ) {
                DialogText(negative, 15.dp, emphasis = true)
            }
            HorizontalSpacer(15.dp)
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .height(41.dp)
                .background(ColorPalette.palette01, RoundedCornerShape(21.dp))
                .noRippleClickable(onPositive),
            contentAlignment = Alignment.Center,
        ) {
            DialogText(positive, 15.dp, emphasis = true, color = Color.White)
        }
    }
}

/**
 * Asks before leaving a challenge: shows how many days were clocked, how many remain (only for a
 * challenge that does not loop) and how many people take part.
 */
@Composable
fun ExitDialogContent(
    modifier: Modifier,
    isLoop: Boolean,
    clockedTimes: Int,
    remainTimes: Int,
    folks: Int,
    onExitClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The lines below run top to bottom: title, grey subtitle, clocked days, remaining days,
    // participant count, then the two buttons.
    DialogCard(modifier) {
        DialogText(stringResource(R.string.challenge_land_exit_title), 17.dp, emphasis = true)
        VerticalSpacer(10.dp)
        DialogText(stringResource(R.string.challenge_land_exit_subtitle), 14.dp, color = ColorPalette.palette03)
        VerticalSpacer(15.dp)
        // The resource text and the number are joined with a single space. For example, the label
        // followed by 3 reads as the label, a space, then 3.
        DialogText("${stringResource(R.string.challenge_land_exit_text1)} $clockedTimes", 14.dp)
        // A looping challenge skips both the remaining-days line and its spacer.
        if (!isLoop) {
            VerticalSpacer(5.dp)
            DialogText("${stringResource(R.string.challenge_land_exit_text2)} $remainTimes", 14.dp)
        }
        VerticalSpacer(5.dp)
        // The participant count is drawn as a bare number, with no label string.
        DialogText("$folks", 14.dp, color = ColorPalette.palette03)
        VerticalSpacer(25.dp)
        // Cancel calls onDismiss and confirm calls onExitClicked, so leaving the challenge takes
        // the positive, dark button.
        DialogButtons(
            negative = stringResource(R.string.challenge_land_exit_cancel),
            onNegative = onDismiss,
            positive = stringResource(R.string.challenge_land_exit_confirm),
            onPositive = onExitClicked,
        )
    }
}

/**
 * Shown when a challenge failed. mode 0 uses the first subtitle, any other mode the second; the
 * first button exits, the second retries.
 */
@Composable
fun ZaldeTorFailureContent(modifier: Modifier, mode: Int, onExit: () -> Unit, onRetry: () -> Unit) {
    // The caller's modifier goes on the outer Box. The card itself is centred in that Box and
    // inset by 38dp on each side.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        DialogCard(Modifier.padding(horizontal = 38.dp).fillMaxWidth()) {
            DialogText(stringResource(R.string.challenge_land_failure_title), 17.dp, emphasis = true)
            VerticalSpacer(10.dp)
            // Only mode exactly 0 selects the first subtitle. For example, 1 or -1 both give the
            // second.
            DialogText(
                stringResource(
                    if (mode == 0) R.string.challenge_land_failure_subtitle1 else R.string.challenge_land_failure_subtitle2
                ),
                14.dp,
                color = ColorPalette.palette03,
            )
            VerticalSpacer(25.dp)
            DialogButtons(
                negative = stringResource(R.string.challenge_land_failure_button1),
                onNegative = onExit,
                positive = stringResource(R.string.challenge_land_failure_button2),
                onPositive = onRetry,
            )
        }
    }
}

/** Confirms joining; clockTime is the daily clock-in period shown to the user. */
@Composable
fun ZaldeTorJoinContent(
    clockTime: String,
    modifier: Modifier,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
) {
    // The card shows the title, the clock-in time line and a single confirm button, with a cancel
    // text link below.
    DialogCard(modifier) {
        DialogText(stringResource(R.string.challenge_land_join_title), 17.dp, emphasis = true)
        VerticalSpacer(10.dp)
        DialogText("${stringResource(R.string.challenge_land_join_time)} $clockTime", 14.dp, color = ColorPalette.palette03)
        VerticalSpacer(25.dp)
        // The negative label is null, so the row holds only confirm. Cancelling is instead the
        // text link below, which reuses the exit dialog's cancel string.
        DialogButtons(
            negative = null,
            onNegative = onNegativeClick,
            positive = stringResource(R.string.challenge_land_join_confirm),
            onPositive = onPositiveClick,
        )
        VerticalSpacer(15.dp)
        // This text link is the only place where onNegativeClick is wired up.
        Box(modifier = Modifier.noRippleClickable(onNegativeClick)) {
            DialogText(stringResource(R.string.challenge_land_exit_cancel), 14.dp, color = ColorPalette.palette03)
        }
    }
}

/**
 * The record wall of one level: its header and title, then the photos of each group (keyed by
 * day), or an empty hint when there are none.
 */
@Composable
fun zaldeTorRecordsContent(
    levelResource: ZaldeTorLevelResource,
    modifier: Modifier,
    recordsByLevel: Map<Long, List<ZaldeTorRecord>>,
    onDismiss: () -> Unit,
) {
    // The horizontal padding comes before fillMaxWidth, so the card fills the width left after the
    // 20dp insets.
    DialogCard(modifier.padding(horizontal = 20.dp).fillMaxWidth()) {
        Image(
            painter = painterResource(levelResource.header),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        VerticalSpacer(10.dp)
        DialogText(stringResource(levelResource.title), 17.dp, emphasis = true)
        VerticalSpacer(15.dp)
        // An empty map shows the hint text in place of the list.
        if (recordsByLevel.isEmpty()) {
            DialogText(stringResource(R.string.challenge_land_history_empty), 14.dp, color = ColorPalette.palette03)
        } else {
            // Height is capped at 360dp; any groups past that scroll inside the card.
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                // The entries are turned into a list for items, in the map's own iteration order.
                // Each entry is destructured into its key and its records, and the key is printed
                // raw after the date label.
                items(recordsByLevel.entries.toList()) { (day, records) ->
                    DialogText("${stringResource(R.string.challenge_land_history_record_date)} $day", 13.dp)
                    VerticalSpacer(6.dp)
                    // Each group draws all its thumbnails in one row, each 48dp wide with 6dp
                    // gaps.
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        records.forEach { RecordThumb(it) }
                    }
                    VerticalSpacer(12.dp)
                }
            }
        }
        VerticalSpacer(20.dp)
        // There is only a positive button, and both callbacks are onDismiss.
        DialogButtons(null, onDismiss, stringResource(R.string.challenge_land_levelup_contine), onDismiss)
    }
}

/**
 * A checked record is drawn at full opacity and any other at 0.4. A URL or model is loaded through
 * Coil, a bitmap is converted on every composition, and any other model gets a grey box of the
 * same size.
 */
@Composable
private fun RecordThumb(record: ZaldeTorRecord) {
    // Shared by all three branches, so placeholders and photos get the same size and corners.
    val thumb = Modifier.size(48.dp).clip(RoundedCornerShape(6.dp))
    val alpha = if (record.state.isChecked) 1f else 0.4f
    // The else branch catches every ImageModel that is neither Image nor BitmapImage.
    when (val image = record.imageModel) {
        is ImageModel.Image -> AsyncImage(
            model = image.image,
            contentDescription = null,
            modifier = thumb,
            contentScale = ContentScale.Crop,
            alpha = alpha,
        )
        is ImageModel.BitmapImage -> Image(
            bitmap = image.bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = thumb,
            contentScale = ContentScale.Crop,
            alpha = alpha,
        )
        else -> Box(modifier = thumb.background(Color(0xFFF2F3F5)))
    }
}

/**
 * Level-up card: the badge and title of the new level and the diamonds it rewards (from the
 * matching entry of rankList, none when the level is not listed).
 */
@Composable
fun LevelUpDialogContent(
    currentRankInfo: UserRankInfo,
    modifier: Modifier,
    rankList: List<ZaldeTorRankInfo>,
    onCloseClicked: () -> Unit,
) {
    // Badges are zero-based while levels start at 1.
    val badge = ChallengeBadgeProvider.INSTANCE.getBadge((currentRankInfo.level - 1).coerceAtLeast(0))
    // The reward lookup matches rankId against the one-based level itself, not against the badge
    // index. The first match wins, and the result is null when no entry matches.
    val reward = rankList.firstOrNull { it.rankId == currentRankInfo.level }?.rewardDiamond
    // The caller's modifier goes on the outer Box, which centres a card inset by 38dp.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        DialogCard(Modifier.padding(horizontal = 38.dp).fillMaxWidth()) {
            DialogText(stringResource(R.string.challenge_land_rank_levelup_label), 17.dp, emphasis = true)
            VerticalSpacer(15.dp)
            Image(painter = painterResource(badge.badge), contentDescription = null, modifier = Modifier.size(120.dp))
            VerticalSpacer(10.dp)
            DialogText(stringResource(badge.title), 15.dp, emphasis = true)
            // A reward of zero or below hides the line, just as a missing reward does.
            if (reward != null && reward > 0) {
                VerticalSpacer(10.dp)
                DialogText("${stringResource(R.string.challenge_land_levelup_reward_title)} $reward", 14.dp, color = ColorPalette.palette03)
            }
            VerticalSpacer(25.dp)
            // There is only a positive button; both callbacks close the dialog.
            DialogButtons(null, onCloseClicked, stringResource(R.string.challenge_land_levelup_contine), onCloseClicked)
        }
    }
}

/**
 * Rank-complete card: the badge before and after finishing a challenge and the score gained.
 */
@Composable
fun RankCompleteDialogContent(currentRankInfo: UserRankInfo, nextRankInfo: UserRankInfo, dismiss: () -> Unit) {
    // Both ranks use the same mapping from level to badge. For example, level 3 maps to badge 2,
    // and level 0 or below clamps to badge 0.
    val from = ChallengeBadgeProvider.INSTANCE.getBadge((currentRankInfo.level - 1).coerceAtLeast(0))
    val to = ChallengeBadgeProvider.INSTANCE.getBadge((nextRankInfo.level - 1).coerceAtLeast(0))
    // The gain is the difference between the two scores. For example, going from 120 to 150 shows
    // +30.
    val gained = nextRankInfo.jifen - currentRankInfo.jifen
    // This card ignores any caller modifier and fills the width itself.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        DialogCard(Modifier.padding(horizontal = 38.dp).fillMaxWidth()) {
            DialogText(stringResource(R.string.challenge_land_complete_experience), 17.dp, emphasis = true)
            VerticalSpacer(15.dp)
            // The old badge is drawn at 72dp and the new one at 96dp, side by side.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painter = painterResource(from.badge), contentDescription = null, modifier = Modifier.size(72.dp))
                HorizontalSpacer(20.dp)
                Image(painter = painterResource(to.badge), contentDescription = null, modifier = Modifier.size(96.dp))
            }
            VerticalSpacer(10.dp)
            DialogText("${stringResource(R.string.challenge_land_complete_experience_text)} +$gained", 14.dp, color = ColorPalette.palette03)
            VerticalSpacer(25.dp)
            // There is only a positive button; both callbacks call dismiss.
            DialogButtons(null, dismiss, stringResource(R.string.challenge_land_levelup_contine), dismiss)
        }
    }
}
