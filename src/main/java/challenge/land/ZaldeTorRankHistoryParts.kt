/*
 * Record-history building blocks: a title bar that fades in with a collapse fraction, a tab row, a
 * feed card, an own-record card and an empty-list entry. Both cards end in the private ThumbsUp
 * row, so every like tap reaches the caller as a record id plus the record's liked flag. Nothing
 * here remembers state. The selected tab, the fade fraction and each record's likes come from the
 * caller, so a tap changes nothing on screen until new values are passed back.
 */
package challenge.land

import android.content.Context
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.vip.dialog.noRippleClickable
import coil.compose.AsyncImage
import com.valmevik.todolist.R
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse
import theme.ColorPrimary
import theme.LandTextSecondary
import widget.ext.hasText

/**
 * 折叠标题栏：返回键、标题，以及可选的右侧按钮。
 * The white background and the title fade in as [progress] goes from 0 (expanded) to 1
 * (collapsed).
 */
@Composable
fun CollapsingTitleBar(
    title: String,
    modifier: Modifier = Modifier,
    @androidx.annotation.DrawableRes actionIconRes: Int = 0,
    showAction: Boolean = false,
    onNavigateUp: () -> Unit = {},
    onActionClick: () -> Unit = {},
    onTitleClick: () -> Unit = {},
    progress: Float = 0f
) {
    // Fixed 48 dp bar. The white fill's alpha is progress clamped to 0..1, so 0.5 gives
    // half-opaque white and an overscrolled 1.3 stays fully opaque.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = progress.coerceIn(0f, 1f)))
            .height(48.dp)
    ) {
        // Padding comes before size and the click, so the tap area is just the 24 dp icon, sitting
        // 16 dp in from the start.
        Image(
            painter = painterResource(R.drawable.activity_back),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .size(24.dp)
                .noRippleClickable { onNavigateUp() }
        )
        // The 56 dp side padding keeps the title clear of the 16 + 24 = 40 dp taken by each corner
        // icon. The title fades with the same clamped alpha, but alpha does not block input, so
        // the invisible title still takes taps at progress 0.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 56.dp)
                .alpha(progress.coerceIn(0f, 1f))
                .noRippleClickable { onTitleClick() },
            color = ColorPrimary,
            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // 0 is the default and never a valid resource id, so the action icon appears only when it
        // is enabled and an id was actually given.
        if (showAction && actionIconRes != 0) {
            Image(
                painter = painterResource(actionIconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .size(24.dp)
                    .noRippleClickable { onActionClick() }
            )
        }
    }
}

/**
 * 记录标签栏。[showIndicator] 为 true 时选中项下方画一条短线。
 * A tap selects the tab (onTabSelected) and reports the click (onTabClick).
 */
@Composable
fun RecordTabRow(
    tabs: List<String>,
    modifier: Modifier = Modifier,
    showIndicator: Boolean = true,
    selectedTab: Int = 0,
    onTabSelected: (Int) -> Unit = {},
    onTabClick: (Int) -> Unit = {}
) {
    val density = LocalDensity.current
    // spacedBy with CenterHorizontally puts 30 dp between tabs and centres the group in a wider
    // row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterHorizontally)
    ) {
        tabs.forEachIndexed { index, tab ->
            val selected = index == selectedTab
            Column(
                modifier = Modifier.noRippleClickable {
                    // Selection is reported before the click, both with the same index. Tapping
                    // the already selected tab still fires both callbacks.
                    onTabSelected(index)
                    onTabClick(index)
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The selected tab grows from 15 to 17 dp, so tab widths shift when the selection
                // moves.
                Text(
                    text = tab,
                    color = if (selected) ColorPrimary else LandTextSecondary,
                    fontSize = with(density) { (if (selected) 17.dp else 15.dp).toSp() },
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                )
                // Every tab gets the 4 dp gap and the 16 by 3 dp bar, transparent when unselected.
                // All tabs therefore share one height, and the text does not jump as the selection
                // changes.
                if (showIndicator) {
                    VerticalSpacer(4.dp)
                    Box(
                        modifier = Modifier
                            .size(16.dp, 3.dp)
                            .background(if (selected) ColorPrimary else Color.Transparent, CircleShape)
                    )
                }
            }
        }
    }
}

/**
 * 打卡广场的一条记录：作者、文字、首张图片和点赞。
 */
@Composable
fun SquareRecordItem(
    record: ZaldeTorClockedInfo,
    eventInfo: ZaldeTorEventInfo,
    onThumbsUp: (Int, Boolean) -> Unit,
    context: Context
) {
    val density = LocalDensity.current
    // clip comes before background, so the white fill gets the rounded corners; the bottom padding
    // after it stays inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(bottom = 8.dp)
    ) {
        // Only the first image is shown, at full width with its own aspect ratio; an empty list
        // leaves no image block.
        record.images.firstOrNull()?.let { image ->
            AsyncImage(
                model = image,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
        // Content is added only when hasText accepts it, so a rejected text adds no padded line.
        if (hasText(record.content)) {
            Text(
                text = record.content,
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                color = ColorPrimary,
                fontSize = with(density) { 13.dp.toSp() },
                maxLines = 4,
                overflow = TextOverflow.Ellipsis
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = record.photo,
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            HorizontalSpacer(4.dp)
            // weight(1f) gives the nickname the leftover width, which pushes the like row to the
            // end; long names ellipsize on one line.
            Text(
                text = record.nickname,
                modifier = Modifier.weight(1f),
                color = LandTextSecondary,
                fontSize = with(density) { 11.dp.toSp() },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            ThumbsUp(record, onThumbsUp)
        }
    }
}

/**
 * 我的记录：日期、文字、图片和点赞；点"更新记录"改写这条记录。
 */
@Composable
fun MyRecordItem(
    record: ZaldeTorClockedInfo,
    rankInfo: UserRankInfoResponse.UserRankInfo,
    eventInfo: ZaldeTorEventInfo,
    onThumbsUp: (Int, Boolean) -> Unit,
    context: Context,
    onWriteRecord: (ZaldeTorClockedInfo) -> Unit
) {
    val density = LocalDensity.current
    // The outer padding comes before clip and background, so it acts as a margin around the white
    // card. The last 12 dp padding is spacing inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = record.clockedDate,
                modifier = Modifier.weight(1f),
                color = ColorPrimary,
                fontSize = with(density) { 14.dp.toSp() },
                fontWeight = FontWeight.Bold
            )
            // Hands the whole record to onWriteRecord rather than just its id.
            Text(
                text = stringResource(R.string.challenge_land_update_record),
                modifier = Modifier.noRippleClickable { onWriteRecord(record) },
                color = LandTextSecondary,
                fontSize = with(density) { 12.dp.toSp() }
            )
        }
        // The spacer sits inside the check, so no 8 dp gap is left when there is no text.
        if (hasText(record.content)) {
            VerticalSpacer(8.dp)
            Text(
                text = record.content,
                color = ColorPrimary,
                fontSize = with(density) { 14.dp.toSp() }
            )
        }
        if (record.images.isNotEmpty()) {
            VerticalSpacer(8.dp)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // At most three 90 dp thumbnails with 6 dp gaps, 282 dp in all; a record with five
                // images shows the first three.
                record.images.take(3).forEach { image ->
                    AsyncImage(
                        model = image,
                        contentDescription = null,
                        modifier = Modifier
                            .size(90.dp)
                            .clip(RoundedCornerShape(6.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
        VerticalSpacer(8.dp)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            ThumbsUp(record, onThumbsUp)
        }
    }
}

/**
 * 我的记录为空时的占位。
 */
@Composable
fun LazyItemScope.EmptyRecords() {
    // with brings ZaldeTorRankHistoryComposables' members into scope so that
    // ZaldeTorRankHistoryItem resolves. As a LazyItemScope extension, this can only be called
    // inside a lazy list item.
    with(ZaldeTorRankHistoryComposables) {
        ZaldeTorRankHistoryItem()
    }
}

/**
 * Passes the record id and whether it was liked before the tap.
 */
@Composable
private fun ThumbsUp(record: ZaldeTorClockedInfo, onThumbsUp: (Int, Boolean) -> Unit) {
    // Only isLike == 1 counts as liked; 0 or any other value shows the unselected icon.
    val liked = record.isLike == 1
    // liked is read at composition, so a tap reports the state on screen. Icon and likeNum update
    // only when the caller supplies a new record.
    Row(
        modifier = Modifier.noRippleClickable { onThumbsUp(record.id, liked) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                if (liked) R.drawable.challenge_land_thumbs_up else R.drawable.challenge_land_thumbs_up_unselected
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        HorizontalSpacer(2.dp)
        Text(
            text = record.likeNum.toString(),
            color = LandTextSecondary,
            fontSize = with(LocalDensity.current) { 11.dp.toSp() }
        )
    }
}
