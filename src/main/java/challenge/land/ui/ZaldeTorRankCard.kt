/*
 * Lays out the rank card as a column: a white rounded box holding the rank art and the stats, then
 * a close icon beneath it. Every number arrives as a parameter and is only formatted here; the
 * progress fraction is the single derived value. The per-level completed counts are paired by
 * position with completedCountLabels, so joinCounts must follow that same order.
 */
package challenge.land.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.challenge.ui.ZaldeTorRankResource
import app.theme2.ColorPalette
import app.theme2.EmphasisTextStyle
import app.ui.components.VerticalSpacer
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.R

/** Completed-count labels, in the order of joinCounts (levels C, B, A, S). */
private val completedCountLabels = listOf(
    R.string.challenge_land_card_completed_count_c,
    R.string.challenge_land_card_completed_count_b,
    R.string.challenge_land_card_completed_count_a,
    R.string.challenge_land_card_completed_count_s,
)

/**
 * The user's rank card: card art of the rank, nickname and title, progress of the score within
 * the current level, clocked days, likes and completed challenges per level. Tapping the record
 * line opens the history, the close icon dismisses.
 */
@Composable
fun zaldeTorRankCard(
    rankResource: ZaldeTorRankResource,
    modifier: Modifier,
    nickname: String,
    currentLevelJifen: Int,
    currentLevelTotalJifen: Int,
    clockedCount: Int,
    likes: Int,
    joinCounts: List<Int>,
    onDismiss: () -> Unit,
    onHistoryClick: () -> Unit,
) {
    val density = LocalDensity.current
    // A local helper that turns a dp size into sp through the captured density, so the card's text
    // ignores the font scale.
    fun sp(size: Dp) = with(density) { size.toSp() }
    Column(modifier = modifier.padding(horizontal = 30.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The clip comes before the background, so both the white fill and the card art get the
        // rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(15.dp))
                .background(Color.White),
        ) {
            // The Box stacks its children, so the stats column is drawn over this art, both
            // starting at the top-left. The box takes the height of the taller of the two.
            Image(
                painter = painterResource(rankResource.card),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                Text(text = nickname, color = ColorPalette.palette01, fontSize = sp(17.dp), style = EmphasisTextStyle)
                Text(text = stringResource(rankResource.title), color = ColorPalette.palette03, fontSize = sp(13.dp))
                VerticalSpacer(12.dp)
                // A level without a score range shows an empty bar.
                val progress = if (currentLevelTotalJifen > 0) {
                    (currentLevelJifen.toFloat() / currentLevelTotalJifen).coerceIn(0f, 1f)
                } else 0f
                // The fraction is the score divided by the total, clamped to 0..1. For example, 30
                // of 120 gives 0.25, and 150 of 120 gives a full bar. A rank colour of Unspecified
                // falls back to palette01.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
                    color = rankResource.colorPrimary.takeIf { it != Color.Unspecified } ?: ColorPalette.palette01,
                )
                // The text shows the raw, unclamped numbers. For example, it can read 150/120
                // while the bar is full.
                Text(text = "$currentLevelJifen/$currentLevelTotalJifen", color = ColorPalette.palette03, fontSize = sp(11.dp))
                VerticalSpacer(12.dp)
                // The clocked-days and likes texts sit at the two ends of this row.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(
                        text = "${stringResource(R.string.challenge_land_card_clocked_count)} $clockedCount",
                        color = ColorPalette.palette01,
                        fontSize = sp(13.dp),
                    )
                    Text(
                        text = "${stringResource(R.string.challenge_land_card_thumbs_count)} $likes",
                        color = ColorPalette.palette01,
                        fontSize = sp(13.dp),
                    )
                }
                VerticalSpacer(8.dp)
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // take limits the row to one entry per label. Counts past the fourth are
                    // dropped, and a shorter list shows fewer labels. Each count is paired with
                    // the label at the same index.
                    joinCounts.take(completedCountLabels.size).forEachIndexed { index, count ->
                        Text(
                            text = "${stringResource(completedCountLabels[index])} $count",
                            color = ColorPalette.palette03,
                            fontSize = sp(12.dp),
                        )
                    }
                }
                VerticalSpacer(12.dp)
                // Only this text opens the history, through onHistoryClick.
                Text(
                    text = stringResource(R.string.challenge_land_card_record),
                    color = ColorPalette.palette01,
                    fontSize = sp(14.dp),
                    style = EmphasisTextStyle,
                    modifier = Modifier.noRippleClickable(onHistoryClick),
                )
            }
        }
        VerticalSpacer(20.dp)
        // The close icon sits outside the card, 20dp below it, and calls onDismiss.
        Image(
            painter = painterResource(R.drawable.ic_dialog_close),
            contentDescription = null,
            modifier = Modifier.size(32.dp).noRippleClickable(onDismiss),
        )
    }
}
