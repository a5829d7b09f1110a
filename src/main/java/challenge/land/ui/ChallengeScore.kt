/*
 * challengeScoreOf reads the event's jifen as a plain Int. ChallengeScore renders that number
 * centred above a fixed label and adds the plus sign itself, so callers pass the raw score.
 */
package challenge.land.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valmevik.todolist.R
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import theme.SubTextColor
import theme.ThemeColor

/** The score a challenge-land event is worth when completed (its jifen). */
fun challengeScoreOf(eventInfo: ZaldeTorEventInfo): Int = eventInfo.jifen

/** The event's score, large, over its label. */
@Composable
fun ChallengeScore(score: Int, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The template prefixes any value, so 30 shows "+30" and 0 shows "+0". The 18 dp size
        // becomes sp via the density read once above.
        Text(
            text = "+$score",
            color = ThemeColor,
            fontSize = with(density) { 18.dp.toSp() },
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = stringResource(R.string.challenge_land_rank_score_label),
            color = SubTextColor,
            fontSize = with(density) { 10.dp.toSp() },
        )
    }
}
