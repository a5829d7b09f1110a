/*
 * Shows the user's past challenges as a scrolling list of cards, or an empty-state picture when
 * there are none. The navigation extension registers the route, gets a Hilt view model, collects
 * its UI state and passes it to the screen. The screen drops null records and maps each record
 * onto the card's parameters through the private extension members at the bottom. One remembered
 * Calendar is shared by every card to format the start month, and tapping a card reports the event
 * id and join id to the caller.
 */
package challenge.land

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import coil.compose.AsyncImage
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavRoute.ZaldeTorRoutes.ZaldeTorHistoryRoute
import java.util.Calendar
import app.challenge.ui.ChallengeCharacterProvider
import app.challenge.ui.ZaldeTorLevelResource
import theme.LandTextPrimary
import theme.LandTextSecondary
import app.ui.components.TodolistTopAppBar
import app.land.combination.JoinInfoAndEventInfoCombination
import com.valmevik.todolist.land.ZaldeTorHistoryViewModel
import app.ui.components.drawDrawableResource

/**
 * Registers this screen under ZaldeTorHistoryRoute.route; the two callbacks are passed through
 * unchanged, and the details callback gets the event id first and the join id second.
 */
fun NavGraphBuilder.zaldeTorHistoryScreen(
        onNavigateUp: () -> Unit,
        onNavigateToDetails: (Int, Int) -> Unit
) {
    composable(route = ZaldeTorHistoryRoute.route) {
        // hiltViewModel() here is scoped to this destination's back stack entry, so the same view
        // model survives recomposition and configuration changes while the entry stays on the
        // stack.
        val viewModel: ZaldeTorHistoryViewModel = hiltViewModel()
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
        // re-reads the latest state when it resumes.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        ZaldeTorHistoryScreen(uiState, onNavigateUp, onNavigateToDetails)
    }
}

/**
 * The route string must match the one registered in zaldeTorHistoryScreen, or navigation finds no
 * destination.
 */
fun NavController.navigateToZaldeTorHistory() {
    navigate(ZaldeTorHistoryRoute.route)
}

@Composable
fun ZaldeTorHistoryScreen(
        uiState: ZaldeTorHistoryUiState,
        onNavigateUp: () -> Unit,
        onNavigateToDetails: (Int, Int) -> Unit
) {
    // A single Calendar is created once and mutated in place by monthText for every card, so each
    // formatted month depends only on the record being drawn, not on earlier calls.
    val calendar by remember { mutableStateOf(Calendar.getInstance()) }
    Box(
            modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFD5F0F6))
    ) {
        Image(
                painter = painterResource(id = R.drawable.bg_land_history),
                contentDescription = null,
                modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                contentScale = ContentScale.FillWidth
        )

        Column(modifier = Modifier.fillMaxSize()) {
            TodolistTopAppBar(
                    title = stringResource(id = R.string.land_history_title),
                    navigationIcon = onNavigateUp
            )

            val configuration = LocalConfiguration.current
            // Leaves room for the background artwork at the bottom of the screen
            val bottomPadding = remember { (configuration.screenWidthDp * 0.32533333f).dp }

            Box(
                    modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
            ) {
                // With the bottom padding derived from screen width, a 375dp-wide screen gives 375
                // × 0.32533333 ≈ 122dp, so the last card can scroll above the bottom artwork
                // instead of stopping behind it.
                LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(top = 15.dp, bottom = bottomPadding),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Null records are skipped here and again in the empty check below, so a list
                    // holding only nulls shows the empty state.
                    items(uiState.joinDetailsCombinations.filterNotNull()) { record ->
                        HistoryListItem(
                                levelInfo = record.levelResource,
                                modifier = Modifier
                                        .padding(horizontal = 15.dp)
                                        .fillMaxWidth()
                                        .height(93.dp)
                                        .clickable { onNavigateToDetails(record.eventInfo.id, record.joinInfo.joinId) },
                                title = record.monthText(calendar),
                                subtitle = record.eventInfo.icon,
                                monthOfYear = record.eventInfo.title,
                                rankInfo = record.rankText,
                                levelId = record.rank,
                                isBadgeEarned = record.hasBadge
                        )
                    }
                }

                // The empty state is a sibling drawn over the LazyColumn in the same Box, and it
                // uses the same bottom padding so its content centres in the area above the
                // artwork.
                if (uiState.joinDetailsCombinations.filterNotNull().isEmpty()) {
                    Column(
                            modifier = Modifier
                                    .padding(bottom = bottomPadding)
                                    .fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                                painter = painterResource(id = R.drawable.img_land_history_empty),
                                contentDescription = null,
                                modifier = Modifier.size(114.dp, 127.dp)
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        Text(
                                text = stringResource(id = R.string.land_history_empty),
                                modifier = Modifier,
                                color = LandTextPrimary,
                                fontSize = LocalDensity.current.run { 14.dp.toSp() },
                                fontWeight = FontWeight.Black
                        )
                    }
                }
            }
        }
    }
}

/**
 * The parameter names do not match what each slot shows: subtitle is the image URL, monthOfYear is
 * the bold heading, title plus levelId fill the flag row, and rankInfo is the bottom text line.
 */
@Composable
private fun HistoryListItem(
        levelInfo: ZaldeTorLevelResource,
        modifier: Modifier = Modifier,
        title: String = "",
        subtitle: String = "",
        monthOfYear: String = "",
        rankInfo: String = "",
        levelId: Int = 0,
        isBadgeEarned: Boolean = false
) {
    // Children are matched to these references by their layoutId strings, so a renamed id on
    // either side leaves that child unconstrained.
    val constraintSet = ConstraintSet {
        val img = createRefFor("img")
        val titleRef = createRefFor("title")
        val flag = createRefFor("flag")
        val subtitleRef = createRefFor("subtitle")
        val rank = createRefFor("rank")
        val badge = createRefFor("badge")

        // SpreadInside pins the first item to the image top and the last to the image bottom,
        // spacing the middle one evenly, so the three text rows always span the 69dp image height.
        constrain(createVerticalChain(titleRef, flag, subtitleRef, chainStyle = ChainStyle.SpreadInside)) {
            top.linkTo(img.top)
            bottom.linkTo(img.bottom)
        }

        // In a 93dp-high card the 69dp image centred vertically leaves 12dp above and below.
        constrain(img) {
            start.linkTo(parent.start, 11.dp)
            centerVerticallyTo(parent)
            width = Dimension.value(69.dp)
            height = Dimension.value(69.dp)
        }

        constrain(titleRef) {
            start.linkTo(img.end, 10.dp)
        }

        constrain(flag) {
            start.linkTo(titleRef.start)
        }

        constrain(subtitleRef) {
            start.linkTo(titleRef.start)
        }

        // The level header image sits 15dp from the right edge and 14dp from the top, at a fixed
        // 44×17dp.
        constrain(rank) {
            end.linkTo(parent.end, 15.dp)
            top.linkTo(parent.top, 14.dp)
            width = Dimension.value(44.dp)
            height = Dimension.value(17.dp)
        }

        // The badge is anchored flush to the bottom-right corner with no margin, and it is only
        // composed when isBadgeEarned is true.
        constrain(badge) {
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.value(42.dp)
            height = Dimension.value(42.dp)
        }
    }

    ConstraintLayout(
            constraintSet = constraintSet,
            modifier = modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
    ) {
        // Coil loads whatever string arrives in subtitle (the event icon); the light grey
        // background shows while loading or if the load fails.
        AsyncImage(
                model = subtitle,
                contentDescription = null,
                modifier = Modifier.layoutId("img")
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.LightGray),
                contentScale = ContentScale.Crop
        )

        Text(
                text = monthOfYear,
                modifier = Modifier
                        .layoutId("title"),
                color = LandTextPrimary,
                fontSize = LocalDensity.current.run { 15.dp.toSp() },
                fontWeight = FontWeight.Black
        )

        // The padding is applied after the background, so the grey rounded pill includes the
        // padding around the flag and text.
        Row(
                modifier = Modifier.layoutId("flag")
                        .background(
                                Color(0xFFF2F2F3),
                                RoundedCornerShape(4.dp)
                        )
                        .padding(
                                start = 5.dp, top = 1.dp,
                                end = 7.dp, bottom = 1.dp
                        ),
                verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                    painter = painterResource(id = R.drawable.ic_land_flag),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp, 10.dp)
            )

            Spacer(modifier = Modifier.width(5.dp))

            // The month text from monthText ends with a space, which separates it from the
            // formatted count that follows; levelId carries the clock-in day count.
            Text(
                    text = title + stringResource(R.string.land_history_count_format, levelId),
                    modifier = Modifier,
                    color = LandTextPrimary,
                    fontSize = LocalDensity.current.run { 12.dp.toSp() }
            )
        }

        // This slot receives the event's category name through rankInfo.
        Text(
                text = rankInfo,
                modifier = Modifier.layoutId("subtitle"),
                color = LandTextSecondary,
                fontSize = LocalDensity.current.run { 12.dp.toSp() }
        )

        Image(
                painter = painterResource(id = levelInfo.header),
                contentDescription = null,
                modifier = Modifier
                        .layoutId("rank")
        )

        // The badge depends on joinInfo.isFinish being exactly 1 (see hasBadge).
        if (isBadgeEarned) {
            Image(
                    painter = painterResource(id = R.drawable.self_coin),
                    contentDescription = null,
                    modifier = Modifier
                            .layoutId("badge")
            )
        }

        // Being the last child, this Spacer draws the item background drawable over all the card's
        // other content across the whole card.
        Spacer(
                modifier = Modifier
                        .fillMaxSize()
                        .drawDrawableResource(LocalContext.current, R.drawable.bg_land_history_item)
        )
    }
}

@Composable
@Preview
private fun HistoryListItemPreview() {
    // Uses the grade "A" resources and the same 93dp height as real list items, with the badge
    // visible.
    HistoryListItem(
            ChallengeCharacterProvider.INSTANCE.forGrade("A"), modifier = Modifier.fillMaxWidth()
            .height(93.dp),
            monthOfYear = "Title", rankInfo = "Subtitle", levelId = 2, isBadgeEarned = true
    )
}

@Composable
@Preview
private fun HistoryScreenPreview() {
    // An empty list shows the empty-state picture and message instead of cards.
    ZaldeTorHistoryScreen(ZaldeTorHistoryUiState(emptyList()), {}) { _, _ -> }
}

/**
 * 挑战的等级资源，按事件的等级（C、B、A、S）取
 */
private val JoinInfoAndEventInfoCombination.levelResource: ZaldeTorLevelResource
    get() = ChallengeCharacterProvider.INSTANCE.forGrade(eventInfo.level)

/**
 * 参与开始的年月，如 "2024.5 "
 */
private fun JoinInfoAndEventInfoCombination.monthText(calendar: Calendar): String {
    // Assigning to timeInMillis after multiplying by 1000 means the effective start time is in
    // seconds; the Calendar uses the device's default time zone, so the month can differ across
    // zones near month boundaries.
    calendar.timeInMillis = joinInfo.getEffectiveStartTime() * 1000
    // Calendar.MONTH counts from 0, hence the +1; the month is not zero-padded, so March prints as
    // 3.
    return "${calendar.get(Calendar.YEAR)}.${calendar.get(Calendar.MONTH) + 1} "
}

/** 分类名称 */
private val JoinInfoAndEventInfoCombination.rankText: String
    get() = eventInfo.categoryName

/** 累计打卡天数 */
private val JoinInfoAndEventInfoCombination.rank: Int
    get() = joinInfo.clockInDays

/** 挑战已完成 */
private val JoinInfoAndEventInfoCombination.hasBadge: Boolean
    get() = joinInfo.isFinish == 1
