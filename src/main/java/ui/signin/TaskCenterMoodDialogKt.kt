/*
 * Draws a mood check-in card: a heading, the time of `millis`, a horizontal pager of cached mood
 * images, a button that opens a mood picker and pages to its choice, a confirm button, a skip
 * link, and a close icon. The pager, the picker callback and the confirm button all read the same
 * `listRest`, which is the cached moods without the first entry. Because of this, page numbers and
 * list positions line up. The result leaves through `onSelected`, and closing the card leaves
 * through `onEmptyAction`.
 */
package ui.signin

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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.calendar.formatTime
import app.mood.dialog.MoodsCache
import app.theme2.ColorPalette
import app.theme2.TextStyles
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import java.util.Calendar
import app.vip.dialog.noRippleClickable
import todolist.viewmodel.DiaryMoodChosenBottomSheet
import challenge.findFragmentActivity
import com.valmevik.todolist.R

@Composable
fun DialogContent(modifier : Modifier = Modifier, millis : Long, onSelected: (index: Int) -> Unit = {}, onEmptyAction: () -> Unit = {}
) {
    // The outer Box lets the close icon overlap the card. The column's 17dp top padding is half
    // the 34dp icon, so the icon at TopEnd sits half above the white card's corner.
    Box(modifier = modifier) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .padding(top = 17.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(54.dp))
            // Sizes are written in dp and converted with toSp. Since toSp divides by the font
            // scale, the rendered text keeps the same physical size whatever the user's font-size
            // setting is.
            Text(
                "今天感觉怎么样？",
                modifier = Modifier,
                style = TextStyles.defaultStyle.copy(
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 28.dp.toSp() }
                )
            )
            Spacer(modifier = Modifier.height(20.dp))
            // A new Calendar is created on each recomposition. It serves only as the receiver for
            // formatTime with the "MM-dd HH:mm" pattern.
            val calendar = Calendar.getInstance()
            val currentTimeMillis = calendar.formatTime(millis, "MM-dd HH:mm").toString()
            Text(
                currentTimeMillis,
                modifier = Modifier,
                color = ColorPalette.palette03,
                fontSize = with(LocalDensity.current) { 15.dp.toSp() }
            )
            Spacer(modifier = Modifier.height(20.dp))
            /* 跳过第一个心情 */
            val listRest = MoodsCache.cachedMoods?.drop(1) ?: return
            // If cachedMoods is null, the return on the line above exits DialogContent itself,
            // because Column and Box are inline. The pager, the buttons and the close icon are
            // then never composed. Page 0 here is the second cached mood.
            val pagerState = rememberPagerState(0) { listRest.size }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
            ) { page ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The image source is the path that MoodsCache.getCachePath resolves from the
                    // mood's imgStatic. When imgStatic is null, the model is null.
                    val model = listRest[page].imgStatic?.let {
                        MoodsCache.getCachePath(
                            context,
                            it
                        )
                    }
                    AsyncImage(
                        model = model,
                        contentDescription = null,
                        modifier = Modifier.size(120.dp)
                    )
                }
            }
            /* 当前的 coroutineScope */
            val scope = rememberCoroutineScope()
            val fragmentActivity = LocalContext.current.findFragmentActivity()
            Row(
                modifier = Modifier
                    .size(106.dp, 33.dp)
                    .background(ColorPalette.palette29, CircleShape)
                    .noRippleClickable {
                        // findFragmentActivity can yield null. In that case the click does
                        // nothing, because the bottom sheet needs the activity's
                        // supportFragmentManager.
                        fragmentActivity?.let {
                            DiaryMoodChosenBottomSheet.show(
                                it.supportFragmentManager,
                                false
                            ) { selected ->
                                /* 翻到所选心情对应的页 */
                                scope.launch {
                                    // animateScrollToPage suspends, so it runs in the
                                    // composition-bound scope. The target is the last listRest
                                    // position whose id matches the picked mood. For example, a
                                    // mood stored at cachedMoods[3] is page 2.
                                    pagerState.animateScrollToPage(
                                        listRest.indexOfLast { mood -> mood.id == selected.id }
                                    )
                                }
                            }
                        }

                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "换个心情",
                    modifier = Modifier,
                    color = ColorPalette.palette03,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                )
                Image(
                    painter = painterResource(R.drawable.fragment_activity_painter),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Box(
                modifier = Modifier
                    .padding(horizontal = 30.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(ColorPalette.palette01, CircleShape)
                    .noRippleClickable {
                        // currentPage is read at click time, so this reports the id of the mood
                        // showing when the button is tapped. After paging to page 2, that is
                        // listRest[2].id.
                        onSelected(listRest[pagerState.currentPage].id)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "完成心情签到",
                    modifier = Modifier,
                    style = TextStyles.defaultStyle.copy(
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 17.dp.toSp() }
                    )
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                "暂无心情，直接签到",
                modifier = Modifier.noRippleClickable {
                    // The skip link passes the fixed value 0 instead of an id taken from listRest.
                    onSelected(0)
                },
                color = ColorPalette.palette03,
                fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                style = TextStyles.defaultStyle
            )
            // The bottom gap comes from the bottom_button dimension resource, not a literal dp
            // value.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.bottom_button)))
        }
        // The icon is declared after the Column, so it draws on top of the card. It is aligned to
        // the Box's top-end corner. Tapping it calls onEmptyAction, which does nothing by default.
        Image(
            painter = painterResource(R.drawable.ic_challenge_pull_down),
            contentDescription = null,
            modifier = Modifier
                .size(34.dp)
                .align(Alignment.TopEnd)
                .noRippleClickable {
                    onEmptyAction()
                }
        )
    }
}
