/*
 * Stateless Compose pieces for the challenge land screen: a progress bar with the titles of the
 * arrange items, a rank card that reports taps to the caller, and a fading mask with a lock. All
 * data and click handlers come from the caller.
 */
package widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.R
import com.valmevik.todolist.land.model.ArrangeItem
import com.valmevik.todolist.land.network.UserRankInfoResponse
import theme.ColorPrimary
import theme.LandTextSecondary

/**
 * 剧情安排进度：共 [episodeCount] 集，下面列出每一项安排的标题。
 * The bar is filled by the share of arrange items against the episode count.
 */
@Composable
fun ArrangeProgress(
    arrangeItems: List<ArrangeItem>,
    episodeCount: Int,
    modifier: Modifier = Modifier
) {
    // Text sizes are written in dp and turned into sp with this density, so the text does not grow
    // with the user's font scale.
    val density = LocalDensity.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The larger of the two keeps progress at most 1. For example, 5 items over 4 episodes
        // gives a total of 5 and a full bar, while 2 over 4 gives 0.5; with no items and no
        // episodes the bar stays at 0.
        val total = maxOf(episodeCount, arrangeItems.size)
        LinearProgressIndicator(
            progress = { if (total == 0) 0f else arrangeItems.size.toFloat() / total },
            modifier = Modifier
                .padding(end = 15.dp)
                .fillMaxWidth()
                .height(6.dp),
            color = ColorPrimary,
            trackColor = ColorPrimary.copy(alpha = 0.1f)
        )
        // Every item gets its own line, with no cap on the count.
        arrangeItems.forEach { item ->
            Text(
                text = item.title,
                color = LandTextSecondary,
                fontSize = with(density) { 12.dp.toSp() },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * 用户段位卡片：当前段位、积分和升级所需积分，点击进入排行榜。
 */
@Composable
fun RankInfoCard(
    rankInfo: UserRankInfoResponse.UserRankInfo,
    onNavigateToRankList: () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Background and click come before padding, so the tinted rounded area and the tap target both
    // include the padding.
    Row(
        modifier = modifier
            .background(ColorPrimary.copy(alpha = 0.05f), RoundedCornerShape(12.dp))
            .noRippleClickable { onNavigateToRankList() }
            .padding(horizontal = 15.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the texts all the width the arrow leaves, which pushes the arrow to the
        // end.
        Column(modifier = Modifier.weight(1f)) {
            // A null levelInfo leaves only the label followed by a space.
            Text(
                text = stringResource(R.string.challenge_land_rank_current) + " " + (rankInfo.levelInfo?.title ?: ""),
                color = ColorPrimary,
                fontSize = with(density) { 15.dp.toSp() },
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.challenge_land_ranking_current_score) + " ${rankInfo.jifen}",
                color = LandTextSecondary,
                fontSize = with(density) { 12.dp.toSp() }
            )
            // The top rank has no next level.
            val next = rankInfo.nextLevelInfo
            // When there is no next level, the line is left out entirely rather than shown empty.
            if (next != null) {
                Text(
                    text = stringResource(R.string.challenge_land_ranking_next_score) + " ${next.upgradeJifen}",
                    color = LandTextSecondary,
                    fontSize = with(density) { 12.dp.toSp() }
                )
            }
        }
        Image(
            painter = painterResource(R.drawable.challenge_land_arrow),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }
}

/**
 * 未参与时盖在打卡广场下方的遮罩：由透明渐变到白色，中间是锁。
 */
@Composable
fun RecordMask(modifier: Modifier = Modifier) {
    // The gradient runs from top to bottom, so content underneath shows through at the top and is
    // fully covered in white at the bottom.
    Box(
        modifier = modifier.background(Brush.verticalGradient(listOf(Color.Transparent, Color.White))),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.challenge_land_lock_img),
            contentDescription = null,
            modifier = Modifier.size(44.dp)
        )
    }
}
