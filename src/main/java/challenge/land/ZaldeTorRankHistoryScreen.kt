/*
 * Shows the rank history page of one event: it registers a navigation route, collects the view
 * model's state flows and, once both the event info and the user's rank info exist, builds a page
 * with a collapsing header, a title bar and a tabbed record area. State flows down from the view
 * model as plain parameters, and user actions flow back up as lambdas that call view model
 * methods. The measured heights of the title bar and the header are kept as shared state and drive
 * the nested-scroll collapse and the offsets of every layer. The public grid and the personal list
 * each request their next page when they can no longer scroll forward.
 */
package challenge.land

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import coil.compose.AsyncImage
import com.valmevik.todolist.compose.NavRoute.ZaldeTorRoutes
import com.valmevik.todolist.land.model.ArrangeItem
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse
import app.ui.components.VerticalSpacer
import app.ui.components.HorizontalSpacer
import common.rememberCollapsingScrollConnection
import widget.ext.hasText
import theme.ColorBackground
import theme.ColorDivider
import theme.ColorPrimary
import challenge.findFragmentActivity
import widget.ArrangeProgress
import widget.RankInfoCard
import widget.RecordMask
import challenge.land.ui.LandTextResources
import challenge.land.ui.ZaldeTorWriteRecordDialog
import com.valmevik.todolist.R

/**
 * The composable lambda ignores its back-stack entry, so the screen is built only from the two
 * navigation callbacks and its Hilt view model.
 */
fun NavGraphBuilder.zaldeTorARankHistoryRoute(
    onNavigateUp: () -> Unit,
    onNavigateToRankList: () -> Unit
) {
    composable(route = ZaldeTorRoutes.ZaldeTorRankHistoryRoute.route) {
        ZaldeTorARankHistoryScreen(
            onNavigateUp = onNavigateUp,
            onNavigateToRankList = onNavigateToRankList
        )
    }
}

fun NavController.navigateToZaldeTorARankHistory(id: Int) {
    // routeFor(id) fills in the concrete destination, while the registration above uses the route
    // pattern. launchSingleTop avoids pushing a second copy when this destination is already on
    // top of the back stack.
    navigate(ZaldeTorRoutes.ZaldeTorRankHistoryRoute.routeFor(id)) {
        launchSingleTop = true
    }
}

/**
 * Until both the event info and the rank info are non-null, only the coloured Surface is drawn,
 * with no loading or error content.
 */
@Composable
fun ZaldeTorARankHistoryScreen(
    onNavigateUp: () -> Unit,
    onNavigateToRankList: () -> Unit,
    viewModel: ZaldeTorARankHistoryViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val combination by viewModel.joinInfoState.collectAsStateWithLifecycle()
    val rankInfo by viewModel.userRankInfoState.collectAsStateWithLifecycle()
    // This value is passed on as the selected tab index, where 0 is the public grid and any other
    // value is the personal list.
    val selectedDays by viewModel.selectedDaysFlow.collectAsStateWithLifecycle()
    val squareRecords by viewModel.squareRecords.collectAsStateWithLifecycle()
    val userRecords by viewModel.userRecords.collectAsStateWithLifecycle()
    Surface(modifier = Modifier.fillMaxSize(), color = Color(0xFFD5F0F6)) {
        // The later !! calls are needed because smart casts do not apply to properties delegated
        // with by. Inside this branch the same snapshot values have already been checked for null.
        if (combination?.eventInfo != null && rankInfo != null) {
            // In onWriteRecord, the dialog returns silently if no FragmentActivity can be found
            // from the context. It prefills the dialog with the record's images, text and
            // visibility (isOpen == 1), and derives the message and picture switches from the
            // event flags being exactly 1. The dialog's result is saved under the record's id.
            // onTabSelected and onTabClick reach two different view model methods.
            SuccessPage(
                selectedTab = selectedDays,
                eventInfo = combination!!.eventInfo!!,
                joinInfo = combination?.joinInfo,
                rankInfo = rankInfo!!,
                squareRecords = squareRecords.records,
                myRecords = userRecords.records,
                onNavigateUp = onNavigateUp,
                onNavigateToRankList = onNavigateToRankList,
                onLoadMoreSquare = { viewModel.loadMoreSquareRecords() },
                onLoadMoreMine = { viewModel.loadMoreUserRecords() },
                onThumbsUp = { recordIndex, thumb ->
                    viewModel.thumbsUp(recordIndex, thumb)
                },
                onWriteRecord = { writingRecord ->
                    val activity = context.findFragmentActivity() ?: return@SuccessPage
                    val manager = activity.supportFragmentManager ?: return@SuccessPage
                    val uiVersion = LandTextResources.TextsSetTwo
                    ZaldeTorWriteRecordDialog.show(
                        manager,
                        ZaldeTorWriteRecordDialog.WriteRecordInfo(
                            openMessage = combination!!.eventInfo?.openMessage == 1,
                            openPicture = combination!!.eventInfo?.openPicture == 1,
                            historyImages = writingRecord.images,
                            historyMessage = writingRecord.content,
                            historyVisible = writingRecord.isOpen == 1,
                            style = uiVersion,
                            formLabel = combination!!.eventInfo?.formLabel
                        )
                    ) { images, text, saveHistory ->
                        viewModel.writeRecord(
                            clockId = writingRecord.id,
                            images = images,
                            message = text,
                            isVisible = saveHistory
                        )
                    }
                },
                onTabSelected = { viewModel.setSelectedDays(it) },
                onTabClick = { viewModel.saveSelectedDays(it) },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Stacks three layers in one Box: the header, the title bar, and the content drawn last so it
 * covers the header. The collapse progress moves the content from just below the header up to just
 * below the title bar. For example, with headerHeight 600 px and progress 0.25, the content offset
 * is lerp(0, 600, 0.75) = 450 px.
 */
@Composable
fun SuccessPage(
    selectedTab: Int,
    eventInfo: ZaldeTorEventInfo,
    joinInfo: ZaldeTorJoinInfo?,
    rankInfo: UserRankInfoResponse.UserRankInfo,
    squareRecords: List<ZaldeTorClockedInfo>,
    myRecords: List<ZaldeTorClockedInfo>,
    onNavigateUp: () -> Unit,
    onNavigateToRankList: () -> Unit,
    onLoadMoreSquare: () -> Unit,
    onLoadMoreMine: () -> Unit,
    onThumbsUp: (Int, Boolean) -> Unit,
    onWriteRecord: (ZaldeTorClockedInfo) -> Unit,
    onTabSelected: (Int) -> Unit,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Both heights start at 0, so on the first frame the header is not shifted and the collapse
    // range is 0 until onSizeChanged reports real sizes.
    var topBarHeight by remember { mutableIntStateOf(0) }
    var headerHeight by remember { mutableIntStateOf(0) }
    // The maximum collapse distance follows the measured header height, so a taller header needs
    // more scroll before the page is fully collapsed.
    val connection = rememberCollapsingScrollConnection(maxOffset = headerHeight * 1f)
    // Clamping keeps the fraction that feeds both lerp and the title bar inside 0..1.
    val progress = connection.collapsedFraction.coerceIn(0f, 1f)
    // Scrolls from the inner grid or list pass through this connection, which is how the header
    // collapses before or after the children scroll.
    Box(modifier = modifier.nestedScroll(connection)) {
        // A null arrange list becomes empty and null episodes become a count of 0. The offset by
        // topBarHeight keeps the header below the title bar.
        Top(
            cover = eventInfo.coverImg,
            title = eventInfo.title,
            arrangeItems = eventInfo.arrangeList ?: emptyList(),
            episodeCount = eventInfo.episodes?.size ?: 0,
            rankInfo = rankInfo,
            onNavigateToRankList = onNavigateToRankList,
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(0, topBarHeight) }
                .onSizeChanged { headerHeight = it.height }
                .verticalScroll(rememberScrollState())
        )
        // This call reports its own height into topBarHeight, which positions the header and pads
        // the content. The clamped progress is the last argument.
        CollapsingTitleBar(
            eventInfo.title,
            Modifier.onSizeChanged { topBarHeight = it.height },
            0,
            false,
            onNavigateUp,
            {},
            {},
            progress
        )
        // A null joinInfo counts as not joined, which limits the public grid and shows the mask.
        val joined = joinInfo != null && joinInfo.isJoined
        Content(
            eventInfo = eventInfo,
            selectedTab = selectedTab,
            isJoined = joined,
            rankInfo = rankInfo,
            squareRecords = squareRecords,
            myRecords = myRecords,
            onLoadMoreSquare = onLoadMoreSquare,
            onLoadMoreMine = onLoadMoreMine,
            onThumbsUp = onThumbsUp,
            onTabSelected = onTabSelected,
            onWriteRecord = onWriteRecord,
            onTabClick = onTabClick,
            modifier = Modifier
                .padding(top = with(LocalDensity.current) { topBarHeight.toDp() })
                .fillMaxSize()
                // Slides the list up over the header while the page collapses
                .offset { IntOffset(0, lerp(0, headerHeight, 1 - progress)) }
                .background(Color.White, RoundedCornerShape(topStart = 15.dp))
        )
    }
}

/**
 * Lays out the header in a fixed order: cover and title block side by side, then a divider, then
 * the rank card.
 */
@Composable
fun Top(
    cover: String?,
    title: String,
    arrangeItems: List<ArrangeItem>,
    episodeCount: Int,
    rankInfo: UserRankInfoResponse.UserRankInfo,
    onNavigateToRankList: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .padding(start = 15.dp)
                    .size(104.dp, 104.dp)
                    .border(1.5.dp, ColorPrimary, RoundedCornerShape(8.dp))
            ) {
                // Clipping to the same 8 dp corners as the border keeps the cropped image inside
                // the rounded frame.
                AsyncImage(
                    model = cover,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
            }
            HorizontalSpacer(20.dp)
            // weight(1f) gives this block all the width left after the 104 dp cover and the 20 dp
            // spacer.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(124.dp)
            ) {
                Row(
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Because 20.dp is converted with the current density, the title keeps the
                    // same physical size whatever the user's font scale.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = ColorPrimary,
                        fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                }
                VerticalSpacer(8.dp)
                ArrangeProgress(arrangeItems, episodeCount, Modifier.fillMaxWidth())
            }
        }
        // A 1 dp Spacer with a 10 %-alpha background serves as the divider line.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorDivider.copy(alpha = 0.1f))
        )
        RankInfoCard(
            rankInfo,
            onNavigateToRankList,
            Modifier
                .fillMaxWidth()
                .padding(15.dp)
        )
    }
}

/**
 * The header's tab index picks which of the two scrollers is composed. Both scroll states are
 * remembered here, above the branch, so each keeps its position while the other tab is shown.
 */
@Composable
fun Content(
    eventInfo: ZaldeTorEventInfo,
    selectedTab: Int,
    isJoined: Boolean,
    rankInfo: UserRankInfoResponse.UserRankInfo,
    squareRecords: List<ZaldeTorClockedInfo>,
    myRecords: List<ZaldeTorClockedInfo>,
    onLoadMoreSquare: () -> Unit,
    onLoadMoreMine: () -> Unit,
    onThumbsUp: (Int, Boolean) -> Unit,
    onTabSelected: (Int) -> Unit,
    onWriteRecord: (ZaldeTorClockedInfo) -> Unit,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val clockedGridState = rememberLazyStaggeredGridState()
    val userListState = rememberLazyListState()
    Column(modifier = modifier) {
        TabStickyHeader(selectedTab, onTabSelected, onTabClick, Modifier.fillMaxWidth())
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            if (selectedTab == 0) {
                // Loads the next page once the grid can no longer scroll forward
                LaunchedEffect(clockedGridState) {
                    // snapshotFlow only emits on a change, so loading fires when the grid first
                    // reports it cannot scroll forward (also at once if the content does not fill
                    // the viewport) and again only after scrolling away and back.
                    snapshotFlow { clockedGridState.canScrollForward }.collect { canScrollForward ->
                        if (!canScrollForward) onLoadMoreSquare()
                    }
                }
                // The 70 dp bottom padding lets the last items scroll clear of the mask area.
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorBackground),
                    state = clockedGridState,
                    contentPadding = PaddingValues(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 70.dp),
                    verticalItemSpacing = 5.dp,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Records with neither text nor any image are dropped before counting, so the
                    // five-record limit counts only visible records.
                    val records = squareRecords.filter { record ->
                        hasText(record.content) || !record.images.isNullOrEmpty()
                    }
                    // Users who have not joined only see the first five records
                    val displayItems = records.subList(
                        0,
                        (if (isJoined) records.size else 5).coerceAtMost(records.size)
                    )
                    // With 12 records and not joined, the end index is 5 and items 0 to 4 are
                    // shown. With 3 records, coerceAtMost caps the end at 3 so subList does not
                    // throw. Ids serve as lazy keys, so they must be unique within the list.
                    items(displayItems, key = { it.id }) { record ->
                        SquareRecordItem(record, eventInfo, onThumbsUp, context)
                    }
                }
                // The mask covers the bottom 168 dp of the grid area for users who have not
                // joined.
                if (!isJoined) {
                    RecordMask(
                        Modifier
                            .fillMaxWidth()
                            .height(168.dp)
                            .align(Alignment.BottomCenter)
                    )
                }
            } else {
                // Loads the next page once the list can no longer scroll forward
                LaunchedEffect(userListState) {
                    // This follows the same distinct-value rule as the grid, calling the
                    // personal-record loader instead.
                    snapshotFlow { userListState.canScrollForward }.collect { canScrollForward ->
                        if (!canScrollForward) onLoadMoreMine()
                    }
                }
                // This uses the same rule as the public tab, so a record with empty text and no
                // images never appears.
                val records = myRecords.filter { record ->
                    hasText(record.content) || !record.images.isNullOrEmpty()
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = userListState,
                    contentPadding = PaddingValues(bottom = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // No key is given here, so items are tracked by position, and inserting
                    // records shifts their identity.
                    items(records) { record ->
                        MyRecordItem(record, rankInfo, eventInfo, onThumbsUp, context, onWriteRecord)
                    }
                    // The empty view also appears when records were loaded but all of them were
                    // filtered out.
                    if (records.isEmpty()) {
                        item { EmptyRecords() }
                    }
                }
            }
        }
    }
}

/**
 * Overlays a fade strip on the tab row, and only on the public tab, so the grid's background
 * blends in under the tabs.
 */
@Composable
fun TabStickyHeader(
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onTabClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // The order of this list sets the index mapping: 0 is the public grid and 1 is the
        // personal list, matching the selectedTab == 0 checks.
        val tabs = listOf(stringResource(R.string.challenge_land_tab_square), stringResource(R.string.challenge_land_tab_personal))
        // Selection and click are forwarded to separate callbacks, so one tab change can reach two
        // view model methods.
        RecordTabRow(
            tabs,
            Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            true,
            selectedTab,
            { onTabSelected(it) },
            { onTabClick(it) }
        )
        if (selectedTab == 0) {
            // Placed 44 dp from the top with a height of 29 dp, the gradient runs from transparent
            // to ColorBackground, the grid's own background colour.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 44.dp)
                    .height(29.dp)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, ColorBackground)))
            )
        }
    }
}
