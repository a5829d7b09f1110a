/*
 * Builds the challenge overview screen in Jetpack Compose and registers it as a navigation
 * destination. ZaldeTorOverviewScreen collects the view model's UI state and draws a fixed header.
 * On Success it hands the data to OnSuccessPage, which shows a horizontally scrolling strip of
 * joined tasks above a vertical list of level cards. Each level row is a ChallengeLevelItem that
 * wraps a ChallengeLevelCard. Taps flow back out through the lambdas passed to
 * zaldeTorOverviewRoute: a joined task goes to a details route chosen by its level, and a level
 * card goes to the home callback with its level string. ChallengeCharacterProvider supplies the
 * per-level colours and images used throughout.
 */
package challenge.land

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import coil.compose.AsyncImage
import com.google.gson.Gson
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavRoute
import app.vip.dialog.noRippleClickable
import app.theme2.ColorPalette
import app.subscription.titleTextStyle
import com.valmevik.todolist.land.ZaldeTorOverviewViewModel
import landdata.LandCategories
import app.land.combination.JoinInfoAndEventInfoCombination
import app.challenge.ui.ChallengeCharacterProvider
import app.challenge.ui.ZaldeTorLevelResource
import app.log.LogUtils
import app.ui.components.VerticalSpacer
import app.ui.components.HorizontalSpacer
import app.ui.components.TodolistTopAppBar
import app.ui.components.drawDrawableResource
import app.compose.DesignCanvas
import challenge.land.ui.PlanSampleData

/**
 * 挑战地主页中间页面
 *
 */

private const val PAGE_WIDTH_DP = 375

/**
 * Screen entry point. For Loading and Error it shows only the header, the background and the top
 * bar, and the body area stays empty until the state becomes Success.
 */
@Composable
fun ZaldeTorOverviewScreen(
    onNavigateUp: () -> Unit,
    onNavigateToHome: (id: String) -> Unit,
    onNavigateToDetails: (id: Int) -> Unit,
    onNavigateToARankDetails: (id: Int) -> Unit,
    viewModel: ZaldeTorOverviewViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes reach the screen only while it is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    uiState.let {
        // Writes the whole state as JSON to the debug log each time this body runs. It has no
        // effect on what is drawn.
        LogUtils.logDebugWithTag("xxxx", "ZaldeTorOverviewScreen: ${Gson().toJson(it)}")
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFD5F0F6))
    ) {
        DesignCanvas(PAGE_WIDTH_DP) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The title is laid over the 175dp background image, 124dp from the top and
                // centred horizontally.
                Box {
                    Image(
                        painter = painterResource(R.drawable.challenge_land_bg),
                        contentDescription = null,
                        modifier = Modifier
                            .size(width = PAGE_WIDTH_DP.dp, height = 175.dp)
                    )
                    Text(
                        text = "挑战任务",
                        modifier = Modifier
                            .padding(top = 124.dp)
                            .align(Alignment.TopCenter),
                        color = Color(0xFF3D3D3D),
                        fontSize = 25.sp,
                        style = titleTextStyle
                    )
                }
                // The explicit cast below is needed because uiState is a delegated property, which
                // Kotlin cannot smart-cast after the is check. The weight(1f) modifier gives the
                // success page all the height left under the header.
                when (uiState) {
                    ZaldeTorOverviewViewModel.UiState.Loading -> Unit
                    ZaldeTorOverviewViewModel.UiState.Error -> Unit
                    is ZaldeTorOverviewViewModel.UiState.Success -> OnSuccessPage(
                        page = uiState as ZaldeTorOverviewViewModel.UiState.Success,
                        onNavigateToHome = onNavigateToHome,
                        onNavigateToDetails = onNavigateToDetails,
                        onNavigateToARankDetails = onNavigateToARankDetails,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }
            }
        }
        // This is the Box's last child, so it is drawn above the page content and does not scroll
        // with the level list.
        TodolistTopAppBar(title = "", navigationIcon = onNavigateUp)
    }
}

/**
 * Draws one level card: a cropped island picture with optional overlays, then a row with the level
 * name, the subtitle and a badge. The flags only change visuals. hasStory picks coloured or grey
 * styling, isActive adds the story tag, hasBadge adds the new marker and hasFlag adds a centred
 * lock.
 */
@Composable
fun ChallengeLevelCard(
    level: String,
    isActive: Boolean,
    hasStory: Boolean,
    hasBadge: Boolean,
    hasFlag: Boolean,
    modifier: Modifier = Modifier
) {
    // A single provider result feeds the border colour, the island image and the badge, so all
    // three stay consistent for a level.
    val res = ChallengeCharacterProvider.INSTANCE.forGrade(level)
    // Both borders follow the same 12dp rounded outline: a thin palette01 line and a 6dp band
    // whose colour depends on hasStory.
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(12.dp))
            .border(1.dp, ColorPalette.palette01, RoundedCornerShape(12.dp))
            .border(
                6.dp,
                if (hasStory) res.colorPrimary else ColorPalette.palette04,
                RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 12.dp)
    ) {
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (hasStory) Color(0xFFFFF7DD) else ColorPalette.palette04)
        ) {
            // A fresh ColorMatrix is the identity, so when hasStory is true the filter leaves the
            // island's colours unchanged.
            Image(
                painter = painterResource(res.island),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(95.dp),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply {
                    // grayscale unless hasStory
                    if (!hasStory) setToSaturation(0f)
                })
            )
            if (isActive) {
                Box(
                    modifier = Modifier
                        .padding(top = 6.dp, end = 6.dp)
                        .align(Alignment.TopEnd)
                ) {
                    // scale(1.5f) enlarges only the drawing, not the measured 40x14dp size. The
                    // tag background therefore spills past its slot, while the text is still
                    // placed against the unscaled box.
                    Image(
                        painter = painterResource(R.drawable.bg_challenge__scenario),
                        contentDescription = null,
                        modifier = Modifier
                            .scale(1.5f)
                            .size(width = 40.dp, height = 14.dp)
                    )
                    Text(
                        text = "剧情",
                        modifier = Modifier
                            .padding(start = 15.dp)
                            .align(Alignment.CenterStart),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
            // The lock sits in the centre of the island picture, on top of the image and any story
            // tag.
            if (hasFlag) {
                Image(
                    painter = painterResource(R.drawable.challenge_land_lock_img),
                    contentDescription = null,
                    modifier = Modifier
                        .size(44.dp)
                        .align(Alignment.Center)
                )
            }
        }
        VerticalSpacer(height = 3.dp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Row {
                    // The level letter is inserted directly: for example, "B" shows as "B级挑战".
                    Text(
                        text = "${level}级挑战",
                        color = ColorPalette.palette01,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    HorizontalSpacer(5.dp)
                    Image(
                        painter = painterResource(R.drawable.ic_right_arrow_16),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    HorizontalSpacer(10.dp)
                    if (hasBadge) {
                        Image(
                            painter = painterResource(R.drawable.ic_new),
                            contentDescription = null,
                            modifier = Modifier.size(width = 24.dp, height = 16.dp)
                        )
                    }
                }
                VerticalSpacer(height = 3.dp)
                // The subtitle is keyed on the level letter, and any level other than C, B, A or S
                // gets an empty string.
                val goal = when (level) {
                    "C" -> "每日习惯养成"
                    "B" -> "持续强化小目标"
                    "A" -> "剧情式目标实现"
                    "S" -> "剧情式远景达成"
                    else -> ""
                }
                Text(text = goal, color = ColorPalette.palette03, fontSize = 14.sp)
            }
            // The left column has weight(1f), so it takes all the width this 55dp badge leaves
            // free.
            Image(
                painter = painterResource(res.badge),
                contentDescription = null,
                modifier = Modifier.size(55.dp)
            )
        }
    }
}

/**
 * Previews both extremes: a coloured A card with the story tag and new marker, and a grey S card
 * with the lock.
 */
@Preview
@Composable
fun ChallengeLevelCardPreview() {
    Column {
        ChallengeLevelCard("A", isActive = true, hasStory = true, hasBadge = true, hasFlag = false)
        VerticalSpacer(height = 5.dp)
        ChallengeLevelCard("S", isActive = false, hasStory = false, hasBadge = false, hasFlag = true)
    }
}

/**
 * One row of the level list. A simplified badge with a line image sits on the left, and a
 * fixed-height ChallengeLevelCard fills the remaining width.
 */
@Composable
fun ChallengeLevelItem(
    level: String,
    isActive: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only levels A and S get the story tag on the card, whatever value isActive has.
    val highlighted = level == "A" || level == "S"
    val res = ChallengeCharacterProvider.INSTANCE.forGrade(level)
    Row(modifier = modifier) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(res.badgeSimplified),
                contentDescription = null,
                modifier = Modifier.size(width = 43.dp, height = 49.dp)
            )
            VerticalSpacer(height = 10.dp)
            // A 117dp line image runs under each badge. Together with the caller's row spacing, it
            // links consecutive rows down the list.
            Image(
                painter = painterResource(R.drawable.challenge_land_todo_line),
                contentDescription = null,
                modifier = Modifier.size(width = 5.dp, height = 117.dp)
            )
        }
        HorizontalSpacer(25.dp)
        // S is treated as the top level: its card shows the lock and ignores taps.
        val isTopLevel = level == "S"
        // The card's isActive comes from ZaldeTorLevelResource.isHighlighted, not from this
        // item's isActive. This item's isActive becomes the card's hasStory and isSelected becomes
        // hasBadge, so the names cross over at this call.
        ChallengeLevelCard(
            level = level,
            isActive = highlighted,
            hasStory = isActive,
            hasBadge = isSelected,
            hasFlag = isTopLevel,
            modifier = Modifier
                .weight(1f)
                .height(176.dp)
                .noRippleClickable {
                    // For S a tap does nothing, and every other level forwards the tap to onClick.
                    if (!isTopLevel) onClick()
                }
        )
    }
}

/**
 * Renders the S case, so the preview shows the lock even though isActive and isSelected are true.
 */
@Preview
@Composable
fun ChallengeLevelItemPreview() {
    ChallengeLevelItem("S", true, true, onClick = {})
}

/**
 * Renders one joined challenge as a 96dp card. A square cover sits on the left, a three-row text
 * column is in the middle, and the reward is at the top right. A corner label is added when the
 * join is active.
 */
@Composable
fun JoinedTaskItem(
    item: JoinInfoAndEventInfoCombination,
    modifier: Modifier = Modifier
) {
    val joinInfo = item.joinInfo
    val ev = item.eventInfo
    // The event's level picks the header artwork shown in the "level" slot.
    val res = ChallengeCharacterProvider.INSTANCE.forGrade(ev.level)
    // The clip comes before the background, so the white fill is cut to the 8dp corners.
    Box(
        modifier = modifier
            .height(96.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .drawDrawableResource(LocalContext.current, R.drawable.inspiration_frame)
    ) {
        // Children are matched to these constraints by their layoutId strings. The ids passed to
        // createRefFor and to each Modifier.layoutId must therefore stay identical.
        ConstraintLayout(
            constraintSet = ConstraintSet {
                val img = createRefFor("img")
                val title = createRefFor("title")
                val level = createRefFor("level")
                val conditions = createRefFor("conditions")
                val score = createRefFor("score")
                val labels = createRefFor("labels")
                // The cover's height matches the padded parent, and the 1:1 ratio derives its
                // width from that height. For example, in a 96dp-tall card with 12dp padding top
                // and bottom, the cover is 72x72dp.
                constrain(img) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    height = Dimension.matchParent
                    width = Dimension.ratio("1:1")
                }
                constrain(score) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                // SpreadInside pins the first and last items to the ends of the chain. The title
                // sits at the cover's top edge, labels at its bottom edge, and level is centred
                // between them.
                constrain(createVerticalChain(title, level, labels, chainStyle = ChainStyle.SpreadInside)) {
                    top.linkTo(img.top)
                    bottom.linkTo(img.bottom)
                }
                // The title spans from 10dp after the cover to 10dp before the reward. With
                // maxLines = 1, a long title is cut at that width.
                constrain(title) {
                    start.linkTo(img.end, 10.dp)
                    end.linkTo(score.start, 10.dp)
                    width = Dimension.fillToConstraints
                }
                constrain(level) {
                    start.linkTo(title.start)
                    width = Dimension.value(44.dp)
                    height = Dimension.value(17.dp)
                }
                // Ending at score.end gives the participation row the full width up to the right
                // edge, beneath the reward.
                constrain(labels) {
                    width = Dimension.fillToConstraints
                    start.linkTo(title.start)
                    end.linkTo(score.end)
                }
                // conditions is not part of the chain. It is centred vertically on the level
                // header and fills the space to the header's right.
                constrain(conditions) {
                    width = Dimension.fillToConstraints
                    start.linkTo(level.end, 10.dp)
                    end.linkTo(score.end)
                    top.linkTo(level.top)
                    bottom.linkTo(level.bottom)
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp, vertical = 12.dp)
        ) {
            AsyncImage(
                model = ev.coverImg,
                contentDescription = null,
                modifier = Modifier
                    .layoutId("img")
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            // dp.toSp() divides by the font scale, so this text renders at 15dp whatever font size
            // the user has set. The other text in this card does the same.
            Text(
                text = ev.title,
                modifier = Modifier.layoutId("title"),
                color = ColorPalette.palette01,
                fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            AsyncImage(
                model = res.header,
                contentDescription = null,
                modifier = Modifier.layoutId("level")
            )
            Row(
                modifier = Modifier
                    .layoutId("conditions")
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Backgrounds cycle through CHALLENGE_TAG_BACKGROUNDS by position. With five
                // drawables, the seventh tag (index 6) uses 6 % 5 = 1, which is challenge_tag2.
                // The row scrolls horizontally, so any number of tags fits the constrained width.
                for ((index, tag) in ev.tagList.withIndex()) {
                    Box(
                        modifier = Modifier
                            .drawDrawableResource(LocalContext.current, CHALLENGE_TAG_BACKGROUNDS[index % CHALLENGE_TAG_BACKGROUNDS.size])
                            .padding(horizontal = 7.dp, vertical = 1.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = tag,
                            modifier = Modifier,
                            color = ColorPalette.palette01,
                            fontSize = with(LocalDensity.current) { 12.dp.toSp() }
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.layoutId("labels"),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // sustainDays is inserted into "已参与N次", so a value of 3 shows "已参与3次".
                Text(
                    text = "已参与${joinInfo.sustainDays}次",
                    modifier = Modifier,
                    color = ColorPalette.palette03,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                    maxLines = 1
                )
            }
            ZaldeTorExReward(getExperienceRewardText(ev), Modifier.layoutId("score"))
        }
        // The label is the Box's last child and takes the default TopStart alignment, so it
        // overlaps the card's top-left corner. Its topStart rounding matches the card's 8dp clip.
        if (joinInfo.isActive()) {
            Text(
                text = stringResource(R.string.challenge_land_involved_event),
                modifier = Modifier
                    .background(ColorPalette.palette01, RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp))
                    .padding(start = 8.dp, top = 2.dp, end = 11.dp, bottom = 2.dp),
                color = Color.White,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() }
            )
        }
    }
}

@Preview
@Composable
fun JoinedTaskItemPreview() {
    JoinedTaskItem(PlanSampleData.events[0], Modifier)
}

/**
 * Success body. It shows a strip of joined tasks, only when there are any, followed by a scrolling
 * list of every level, and routes taps to the callbacks.
 */
@Composable
fun OnSuccessPage(
    page: ZaldeTorOverviewViewModel.UiState.Success,
    onNavigateToHome: (id: String) -> Unit,
    onNavigateToDetails: (id: Int) -> Unit,
    onNavigateToARankDetails: (id: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Starts at 0dp, so on the first frame the joined cards are laid out with zero width.
    // onSizeChanged then stores the real width, and that state write triggers a recomposition of
    // the row.
    var littleSpace by remember {
        mutableStateOf(value = 0.dp)
    }
    val horizontalPadding = 17.dp
    // With a measured width of 375dp, littleSpace becomes 375 - 2 * 17 = 341dp. Each card is then
    // exactly as wide as the row's visible area inside its 17dp content padding.
    Column(
        modifier = modifier.onSizeChanged {
            // card width: measured width minus the content padding on both sides
            littleSpace = with(density) { it.width.toDp() } - horizontalPadding * 2
        }
    ) {
        VerticalSpacer(height = 10.dp)
        // A null list and an empty list both hide the strip and its 20dp bottom padding, so the
        // level list moves up.
        if (!page.items.isNullOrEmpty()) {
            LazyRow(
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .fillMaxWidth()
                    .height(94.dp),
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Only A-level events go to the A-rank details screen. Every other level,
                // including an unknown one, goes to the general details screen, and both receive
                // eventInfo.id.
                joinedTaskItems(littleSpace, page.items) {
                    if (it.eventInfo.level == "A") {
                        onNavigateToARankDetails(it.eventInfo.id)
                    } else {
                        onNavigateToDetails(it.eventInfo.id)
                    }
                }
            }
        }
        // This column scrolls by itself. It is bounded by the height the screen's weighted column
        // leaves below the joined strip.
        Column(
            modifier = Modifier
                .padding(start = 25.dp, end = 15.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Levels are listed in the reverse of LandCategories.all() order. S is the only level
            // drawn grey, and A shows the new marker only when page.hasJoinedARank is true. The
            // home callback receives the level string, but ChallengeLevelItem never calls it for
            // S.
            LandCategories.all().reversed().forEachIndexed { index, info ->
                val isLast = index == LandCategories.all().lastIndex
                ChallengeLevelItem(
                    info,
                    isActive = info != "S",
                    isSelected = info == "A" && page.hasJoinedARank,
                    onClick = { onNavigateToHome(info) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            VerticalSpacer(height = 20.dp)
        }
    }
}

/**
 * Adds one lazy item per task, each set to itemWidth wide and to the row's height. A tap hands the
 * whole combination back to onItemClick.
 */
fun LazyListScope.joinedTaskItems(
    itemWidth: Dp,
    tasks: List<JoinInfoAndEventInfoCombination>,
    onItemClick: (JoinInfoAndEventInfoCombination) -> Unit
) {
    items(tasks) { item ->
        JoinedTaskItem(
            item,
            Modifier
                .width(itemWidth)
                .fillMaxHeight()
                .noRippleClickable { onItemClick(item) }
        )
    }
}

/**
 * Registers the overview under the ZaldeTorOverviewRoute route string and passes the callbacks
 * into the screen. The view model comes from the screen's hiltViewModel default.
 */
fun NavGraphBuilder.zaldeTorOverviewRoute(
    onNavigateUp: () -> Unit,
    onNavigateToHome: (id: String) -> Unit,
    onNavigateToDetails: (id: Int) -> Unit,
    onNavigateToARankDetails: (id: Int) -> Unit
) {
    composable(route = NavRoute.ZaldeTorRoutes.ZaldeTorOverviewRoute.route) {
        ZaldeTorOverviewScreen(
            onNavigateUp = onNavigateUp,
            onNavigateToHome = { onNavigateToHome(it) },
            onNavigateToDetails = onNavigateToDetails,
            onNavigateToARankDetails = onNavigateToARankDetails
        )
    }
}

/**
 * Navigates to the same route string that zaldeTorOverviewRoute registers. The default builder
 * adds no navigation options.
 */
fun NavController.navigateToZaldeTor(
    navOptionsBuilder: NavOptionsBuilder.() -> Unit = {}
) {
    navigate(route = NavRoute.ZaldeTorRoutes.ZaldeTorOverviewRoute.route, navOptionsBuilder)
}

/**
 * 标签背景，按标签序号轮流使用
 */
private val CHALLENGE_TAG_BACKGROUNDS = listOf(
    R.drawable.challenge_tag1,
    R.drawable.challenge_tag2,
    R.drawable.challenge_tag3,
    R.drawable.challenge_tag4,
    R.drawable.challenge_tag5,
)
