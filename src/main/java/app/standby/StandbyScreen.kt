/*
 * Builds a full-screen standby page with two side-by-side vertical pagers. The left pager pages
 * through the pageTags widget previews, and the right pager switches between a clock and a month
 * calendar. The right pager is tinted with the color of whichever widget entry the left pager
 * shows. A route extension installs the screen under a density scaled from the device diagonal, so
 * every dp and dp-to-sp size follows the 375x812 design. Screen-level state drives several timed
 * overlays: the top bar toggled by taps, the page counters, and the one-time guide animations.
 * setImmersiveMode forces landscape and hides the system bars while it is composed, then restores
 * them when disposed.
 */
package app.standby

import app.ui.UserEventReporter
import android.content.pm.ActivityInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valmevik.todolist.AppConfig
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavRoute
import app.vip.dialog.noRippleClickable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import app.log.LogUtils
import app.ui.components.PagAnimation
import theme.defaultTextStyle
import app.calendar.clearTime
import app.calendar.getWeekdayIndex
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import app.prefs.WidgetResources
import java.util.Calendar
import kotlin.math.hypot

// 待机页展示的小组件：标签、样式序号、右侧时钟/日历所用的颜色
val pageTags = listOf(
    Triple("tag_small_nock", 0, Color(0xFFBED081)),
    Triple("tag_small_bluff", 0, Color.White),
    Triple("tag_small_reminder", 0, Color.White),
    Triple("tag_small_clock", 0, Color.White),
    Triple("tag_small_progress_drink", 0, Color(0xFF51A2F1)),
    Triple("tag_large_plan_quadrant", 0, Color.White),
    Triple("tag_large_plan_quadrant", 1, Color.White),
    Triple("tag_large_plan_cross", 0, Color.White),
    Triple("tag_large_plan_cross", 1, Color.White),
    Triple("tag_small_pinching", 0, Color.White),
    Triple("tag_small_nock", 1, Color(0xFFC3504D)),
    Triple("tag_small_mood", 0, Color.White),
    Triple("tag_small_clock", 1, Color(0xFFC3504D)),
    Triple("tag_small_fortune", 0, Color(0xFFC3504D)),
    Triple("tag_large_plan_list", 0, Color(0xFFC6D487)),
    Triple("tag_large_plan_list", 1, Color(0xFFE8E095)),
    Triple("tag_small_week_plan_line_chart", 0, Color(0xFFE0ECFA)),
    Triple("tag_small_week_plan_line_chart", 1, Color(0xFFDFECFC)),
    Triple("tag_small_month_countdown", 0, Color(0xFFFCE170))
)

fun NavGraphBuilder.standbyScreen(onNavigateUp: () -> Unit) {
    composable(NavRoute.StandbyRoute.route) {
        val designDiagonal = hypot(375f, 812f)
        // With a 411x891 dp screen this diagonal is about 981.2 against the 375x812 design's
        // 894.4, so the scaled density is the real density times about 1.10, with font scale
        // fixed at 1.
        val screenDiagonal = hypot(
            LocalConfiguration.current.screenWidthDp.toFloat(),
            LocalConfiguration.current.screenHeightDp.toFloat()
        )
        // 按设计稿 375x812 的对角线换算的密度
        val scaledDensity = Density(LocalDensity.current.density * screenDiagonal / designDiagonal, 1f)
        // Only this subtree sees the scaled density, so every 24.dp.toSp()-style conversion below
        // uses it too. The fontScale of 1 also keeps text sizes from following the system
        // font-size setting.
        CompositionLocalProvider(LocalDensity provides scaledDensity) {
            StandbyScreen(onNavigateUp = onNavigateUp)
        }
    }
}

/**
 * Uses the default navigation options, so calling this twice pushes two standby entries onto the
 * back stack.
 */
fun NavController.navigateToStandby() {
    navigate(NavRoute.StandbyRoute.route) { }
}

/**
 * Holds the screen-wide flags (top bar, guide hints and page counters) as remembered state, and
 * reads widget data from the view model's uiState. The flags are lost when the screen leaves
 * composition.
 */
@Composable
fun StandbyScreen(
    viewModel: StandbyViewModel = viewModel(),
    onNavigateUp: () -> Unit,
) {
    // The Unit key makes the event fire once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        UserEventReporter.reportEvent("my_standby_show")
    }
    var showTopBar by remember { mutableStateOf(false) }
    // 顶栏显示 3 秒后自动隐藏
    LaunchedEffect(showTopBar) {
        // Keyed on the flag, so hiding the bar by tap during the wait cancels the pending hide. A
        // later tap that shows it again restarts the full 3 seconds.
        if (showTopBar) {
            delay(3000L)
            showTopBar = false
        }
    }
    // Collection pauses while the lifecycle is below STARTED, so the widgets stop receiving new
    // keys in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    LogUtils.logDebugWithTag("V_462", "StandbyScreen: uiState=$uiState@${uiState.hashCode()}")
    var showClickHint by remember { mutableStateOf(false) }
    var showSwipeHint by remember { mutableStateOf(false) }
    // 首次进入时依次播放点击与滑动引导动画
    LaunchedEffect(Unit) {
        LogUtils.logInfoWithTag("V_462", "showStandbyGuide: ${AppConfig.showStandbyGuide}")
        // The flag is cleared only after both hints finish, about 3750 ms (1833 + 1917). Leaving
        // the screen earlier cancels this coroutine before the flag is cleared, so the guide plays
        // again on the next visit.
        if (!AppConfig.showStandbyGuide) {
            return@LaunchedEffect
        }
        showClickHint = true
        delay(1833L)
        showClickHint = false
        showSwipeHint = true
        delay(1917L)
        showSwipeHint = false
        AppConfig.showStandbyGuide = false
        LogUtils.logInfoWithTag("V_462", "showStandbyGuide end")
    }
    // BoxWithConstraints exposes maxWidth and maxHeight in the scaled dp, which size the left
    // column and the top bar.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .noRippleClickable { showTopBar = !showTopBar }
    ) {
        val screenWidth = maxWidth
        val screenHeight = maxHeight
        Row(
            modifier = Modifier
                .padding(horizontal = 44.dp)
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The pager has exactly as many pages as pageTags entries, so page % pageTags.size is
            // always the page itself. With 19 entries, initialPage is 9 - 9 % 19 = 0, so paging
            // starts at the first entry.
            val totalPages = pageTags.size
            val pagerState = rememberPagerState(
                initialPage = totalPages / 2 - (totalPages / 2) % pageTags.size
            ) { totalPages }
            // Two fixed pages: page 0 is the clock and page 1 is the calendar.
            val sidePagerState = rememberPagerState(initialPage = 0) { 2 }
            var showIndicator by remember { mutableStateOf(true) }
            // Either pager's offset fraction changes on every frame of a drag. Each change
            // restarts this effect and brings the counters back, even after a timer below has
            // hidden them.
            LaunchedEffect(pagerState.currentPageOffsetFraction, sidePagerState.currentPageOffsetFraction) {
                showIndicator = true
            }

            // Takes 32% of the screen width and stacks the widget pager, its counter and the click
            // hint.
            Box(
                modifier = Modifier
                    .width(screenWidth * 0.32f)
                    .fillMaxHeight()
            ) {
                // collectLatest cancels the pending 3-second delay whenever a new scroll starts.
                // The counters therefore hide only after the pager has rested for 3 seconds. The
                // flag starts true, so they also hide 3 seconds after the screen opens.
                LaunchedEffect(pagerState) {
                    snapshotFlow { pagerState.isScrollInProgress }.collectLatest { scrolling ->
                        if (!scrolling && showIndicator) {
                            delay(3000L)
                            showIndicator = false
                        }
                    }
                }
                // The square pager keeps every widget composed, because beyondViewportPageCount
                // equals the number of entries. Each page is keyed by its index.
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .align(Alignment.Center),
                    beyondViewportPageCount = pageTags.size,
                    pageSpacing = 10.dp,
                    key = { it },
                ) { page ->
                    val (tag, type) = pageTags[page % pageTags.size]
                    Box(modifier = Modifier.fillMaxSize()) {
                        WidgetBackground(Modifier.fillMaxSize(), tag, type, uiState.isVip, uiState.todoUpdateUniqueKey)
                        AppwidgetWrapper(
                            tag,
                            Modifier
                                .fillMaxSize()
                                .noRippleClickable { },
                            type,
                            uiState.isVip,
                            uiState.todoUpdateUniqueKey
                        )
                        val widget = WidgetResources.findByTag(tag)
                        val widgetName = stringResource(widget.texts[0])
                        val proStyles = widget.isShow
                        // isShow is indexed by the style number, falling back to entry 0 when the
                        // list is too short. For example, style 1 with a one-entry list uses entry
                        // 0, so the list needs at least one entry.
                        val isProStyle = proStyles.getOrElse(type) { proStyles[0] }
                        val context = LocalContext.current
                        // 会员专属样式，非会员时盖上解锁提示
                        if (isProStyle && !uiState.isVip) {
                            // The 0xE6 alpha white (about 90% opaque) covers the widget. Tapping
                            // it opens the VIP purchase screen with the widget's display name.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color(0xE6FFFFFF), RoundedCornerShape(12.dp))
                                    .noRippleClickable { VipProductsV2Activity.start(context, widgetName) },
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.icon_vip_lock), contentDescription = null,
                                    modifier = Modifier.size(60.dp)
                                )
                                Spacer(modifier = Modifier.height(2.dp))
                                Text(
                                    text = "成为高级会员\n解锁专属小组件",
                                    modifier = Modifier,
                                    fontSize = with(LocalDensity.current) { 24.dp.toSp() },
                                    fontWeight = FontWeight.SemiBold,
                                    lineHeight = with(LocalDensity.current) { 40.dp.toSp() }
                                )
                            }
                        }
                    }
                }
                androidx.compose.animation.AnimatedVisibility(
                    visible = showIndicator,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Row(
                        modifier = Modifier.padding(bottom = 11.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.guide_line), contentDescription = null,
                            modifier = Modifier.size(5.dp)
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // Shows a 1-based position, so page 0 reads "1/19".
                        Text(
                            text = "${pagerState.currentPage % pageTags.size + 1}/${pageTags.size}",
                            modifier = Modifier,
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // scale(-1f) flips both axes, a 180° turn, so this line mirrors the one
                        // before the counter.
                        Image(
                            painter = painterResource(id = R.drawable.guide_line), contentDescription = null,
                            modifier = Modifier
                                .size(5.dp)
                                .scale(-1f)
                        )
                    }
                }
                // The animation is in composition only while the flag is true, so it is removed as
                // soon as the guide moves on to the swipe hint.
                if (showClickHint) {
                    PagAnimation(
                        "pag/standby/click.pag",
                        Modifier
                            .padding(bottom = 60.dp)
                            .size(100.dp)
                            .align(Alignment.BottomEnd),
                        1
                    )
                }
            }

            Spacer(modifier = Modifier.width(30.dp))

            // Takes all the width left after the 44 dp side padding, the left column and the 30 dp
            // gap.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                // Uses the same rule as the left pager, writing the same shared flag. Either pager
                // coming to rest can start a timer that hides both counters.
                LaunchedEffect(sidePagerState) {
                    snapshotFlow { sidePagerState.isScrollInProgress }.collectLatest { scrolling ->
                        if (!scrolling && showIndicator) {
                            delay(3000L)
                            showIndicator = false
                        }
                    }
                }
                // Both pages stay composed, so switching between clock and calendar does not
                // rebuild them.
                VerticalPager(
                    state = sidePagerState,
                    modifier = Modifier
                        .padding(vertical = 37.dp)
                        .fillMaxSize(),
                    beyondViewportPageCount = 2,
                ) { page ->
                    if (page == 0) {
                        // The tint comes from the left pager's current entry, so swiping the
                        // widgets recolors this page. For example, entry 4 gives 0xFF51A2F1.
                        ClockView(
                            Modifier.fillMaxSize(),
                            color = pageTags[pagerState.currentPage % pageTags.size].third
                        )
                    } else {
                        Calendar(
                            Modifier.fillMaxSize(),
                            pageTags[pagerState.currentPage % pageTags.size].third
                        )
                    }
                }
                androidx.compose.animation.AnimatedVisibility(
                    visible = showIndicator,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Row(
                        modifier = Modifier.padding(bottom = 11.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.guide_line), contentDescription = null,
                            modifier = Modifier.size(5.dp)
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // Reads "1/2" on the clock and "2/2" on the calendar.
                        Text(
                            text = "${sidePagerState.currentPage + 1}/${sidePagerState.pageCount}",
                            modifier = Modifier,
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        Image(
                            painter = painterResource(id = R.drawable.guide_line), contentDescription = null,
                            modifier = Modifier
                                .size(5.dp)
                                .scale(-1f)
                        )
                    }
                }
                // Removed from composition after 1917 ms, when the guide clears the flag.
                if (showSwipeHint) {
                    PagAnimation(
                        "pag/standby/swipe.pag",
                        Modifier
                            .padding(bottom = 50.dp)
                            .size(180.dp)
                            .align(Alignment.BottomEnd),
                        1
                    )
                }
            }
        }
        // Declared last in the Box, so it draws over both pagers and covers the top half of the
        // screen.
        AnimatedVisibility(
            visible = showTopBar,
            modifier = Modifier,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            TopBar(
                Modifier
                    .fillMaxWidth()
                    .height(screenHeight / 2),
                onNavigateUp
            )
        }
    }
}

@Composable
private fun TopBar(modifier: Modifier = Modifier, onNavigateUp: () -> Unit = {}) {
    // The black-to-transparent gradient keeps the close icon readable over bright widgets while
    // fading into the page below.
    Box(
        modifier.background(Brush.verticalGradient(listOf(Color.Black, Color.Transparent)))
    ) {
        // The top padding comes from a dimension resource, while the start padding is a fixed 36
        // dp.
        Image(
            painter = painterResource(id = R.drawable.icon_close),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 36.dp, top = dimensionResource(id = R.dimen.top_bar_padding_top))
                .size(30.dp, 18.dp)
                .noRippleClickable { onNavigateUp() }
        )
    }
}

/**
 * TopBar's default arguments let it render here without a navigation callback.
 */
@Preview(heightDp = 300, widthDp = 500)
@Composable
private fun TopBarPreview() {
    TopBar(
        Modifier
            .fillMaxWidth()
            .aspectRatio(0.23091133f)
    )
}

/**
 * The effect is keyed on context and view, so a change to either undoes the old settings and
 * applies them again.
 */
@Composable
fun setImmersiveMode() {
    val context = LocalContext.current
    val view = LocalView.current
    DisposableEffect(context, view) {
        // Only an AppCompatActivity context is handled. Any other context, such as a wrapper,
        // makes the effect do nothing and dispose of nothing.
        val activity = context as? AppCompatActivity ?: return@DisposableEffect onDispose { }
        // Saved so onDispose can put back whatever orientation the activity had requested before.
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        val insetsController = WindowCompat.getInsetsController(activity.window, view)
        insetsController.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
        // Hidden bars come back briefly on an edge swipe instead of staying visible after the
        // first touch.
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        onDispose {
            activity.requestedOrientation = originalOrientation
            insetsController.show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
        }
    }
}

/**
 * Stores the day as millis in state. mutableStateOf ignores writes of an equal value, so the
 * minute tick only recomposes when the stored millis change.
 */
@Composable
private fun Calendar(modifier: Modifier = Modifier, backgroundColor: Color = Color.White) {
    // The date is checked once a minute, so the weekday and the month grid follow midnight.
    var day by remember { mutableStateOf(Calendar.getInstance().clearTime().timeInMillis) }
    LaunchedEffect(Unit) {
        while (true) {
            delay(60_000L)
            day = Calendar.getInstance().clearTime().timeInMillis
        }
    }
    val today = Calendar.getInstance().apply { timeInMillis = day }
    val weeks = stringArrayResource(id = R.array.weeks)
    // getWeekdayIndex must return a valid index into R.array.weeks, or this lookup throws.
    val weekText = weeks[today.getWeekdayIndex()]
    // Labels run Monday to Sunday. Indices 5 and 6, Saturday and Sunday, are drawn at half opacity
    // below.
    val weekOffDay = listOf("M", "T", "W", "T", "F", "S", "S")
    Column(modifier = modifier) {
        // 第一个星期标签在行内的横向位置，用于对齐上方的星期文字
        var value by remember {
            mutableStateOf(0f)
        }

        // 绘制显示当前天
        Text(
            text = weekText,
            modifier = Modifier.padding(start = with(LocalDensity.current) { value.toDp() }),
            style = defaultTextStyle.copy(
                color = backgroundColor,
                fontSize = with(LocalDensity.current) { 36.dp.toSp() }
            )
        )

        Spacer(modifier = Modifier.height(15.dp))

        // 绘制显示一周可视
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Inside this loop, day is the letter label, which shadows the day state above.
            for ((index, day) in weekOffDay.withIndex()) {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    Text(
                        text = day,
                        modifier = Modifier.onGloballyPositioned {
                            // Each label's parent is its own weight-1 cell, and the first cell
                            // starts at x 0, so this x is also the label's offset in the Row. For
                            // example, in a 350 px row each cell is 50 px, and a 14 px "M"
                            // centered in it gives x = 18. The weekday text is then padded 18 px,
                            // so it starts above the "M". The first frame uses 0 until this is
                            // measured.
                            if (index == 0) {
                                value = it.positionInParent().x
                            }
                        },
                        style = defaultTextStyle.copy(
                            color = Color.White
                                .copy(
                                    alpha = if (index != 5 && index != 6) {
                                        1f
                                    } else {
                                        0.5f
                                    }
                                ),
                            fontSize = with(LocalDensity.current) { 24.dp.toSp() }
                        )
                    )
                }
            }
        }

        // 绘制月度日期状态; keyed on the day, so the grid is built again for a new day.
        key(day) {
            // weight(1f) gives the month grid all the Column height left under the weekday text
            // and label row. Each item receives the current page's tint.
            CalendarView(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                it.CalendarItem(Modifier.fillMaxSize(), backgroundColor)
            }
        }

    }
}

/**
 * Uses the default white tint on a black background to resemble the standby page.
 */
@Preview(heightDp = 300, widthDp = 500)
@Composable
private fun StandbyCalendarPreview() {
    Calendar(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    )
}
