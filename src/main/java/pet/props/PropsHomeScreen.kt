/*
 * Builds the props home: a tab row and a pager whose pages are the PropsHomePage entries, each a
 * three-column grid of goods. Every composable here fetches the same activity-scoped
 * PropsViewModel. That shared instance holds the page code written on each page turn and the goods
 * lists. A tap on the user's own goods uses them; a tap on store goods opens
 * PropsBuyDialogComposables' host dialog, PropsBuyDialogFragment.
 */
package pet.props

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme2.ColorPalette
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import kotlinx.coroutines.launch
import widget.ext.getActivity

/**
 * The pages of the props home, in pager order, with the page code PropsViewModel keeps: the first
 * digit is 0 for the user's own goods and 1 for the store.
 */
internal enum class PropsHomePage(val code: String, val titleRes: Int, val isStore: Boolean) {
    /**
     * A page's pager index is its ordinal, so the entry order here is the tab order. PropsPage
     * maps an index back to an entry by that position.
     */
    MY_FOOD("00", R.string.pet_food, false),
    MY_SPORT("01", R.string.pet_sport_box, false),
    MY_PROPS("02", R.string.pet_my_goods, false),
    STORE_GIFT("10", R.string.pet_gift, true),
    STORE_FOOD("11", R.string.pet_food, true),
    STORE_SPORT("12", R.string.pet_sport_box, true),
    STORE_PROPS("13", R.string.pet_store, true);

    /**
     * Codes match exactly. indexOfFirst gives -1 for an unknown or null code, which becomes 0. So
     * "12" opens index 5, and "99" opens MY_FOOD.
     */
    companion object {
        /** The page of a code; an unknown code opens the first page. */
        fun indexOf(code: String?): Int = entries.indexOfFirst { it.code == code }.coerceAtLeast(0)
    }
}

@Composable
private fun propsViewModel(): PropsViewModel {
    // The context must resolve to a FragmentActivity, or the !! throws during composition. Scoping
    // to the activity, not the composition, gives every caller in this file one instance.
    val activity = (LocalContext.current.getActivity() as? FragmentActivity)!!
    return viewModel(
        viewModelStoreOwner = activity,
        factory = activity.defaultViewModelProviderFactory
    )
}

/**
 * The props home: a tab per page and a pager of goods grids. Turning to a page stores its code in
 * the view model.
 */
@Composable
fun PropsHomeScreen() {
    val viewModel = propsViewModel()
    val pages = PropsHomePage.entries
    // The first page shown comes from the code the view model kept, so reopening the home returns
    // to the last page.
    val pagerState = rememberPagerState(initialPage = PropsHomePage.indexOf(viewModel.currentPage)) { pages.size }
    val scope = rememberCoroutineScope()

    // This also runs for the first page. After the first composition the stored code therefore
    // names a real page, even if it held an unknown one before.
    LaunchedEffect(pagerState.currentPage) {
        viewModel.setCurrentPage(pages[pagerState.currentPage].code)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
    ) {
        // The indicator and divider come from PropsHomeComposables; the tab row only follows the
        // pager's current page.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = Color.Transparent,
            edgePadding = 12.dp,
            indicator = PropsHomeComposables.pagerTabsLambda,
            divider = PropsHomeComposables.emptyStateLambda
        ) {
            // A tab tap only animates the pager. The page change then updates the selected tab
            // and, through the effect above, the stored code.
            pages.forEachIndexed { index, page ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = {
                        Text(
                            text = stringResource(id = page.titleRes),
                            color = if (pagerState.currentPage == index) ColorPalette.palette01 else Color(0xFF9A9BA0),
                            fontSize = 14.sp
                        )
                    }
                )
            }
        }
        // pagerPageLambda draws each page, and weight(1f) gives the pager all the height below the
        // tabs.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            pageContent = { page -> PropsHomeComposables.pagerPageLambda(this, page) }
        )
    }
}

/**
 * One page of goods. In the user's own pages a tap uses the goods; in the store pages it opens the
 * purchase dialog.
 */
@Composable
fun PropsPage(page: Int, modifier: Modifier = Modifier) {
    val viewModel = propsViewModel()
    val activity = LocalContext.current.getActivity() as? FragmentActivity
    // An index past the entries falls back to MY_FOOD.
    val homePage = PropsHomePage.entries.getOrElse(page) { PropsHomePage.MY_FOOD }
    val goods: List<PetBaseGoods> = when (homePage) {
        PropsHomePage.MY_FOOD -> viewModel.petFoodListState.value
        PropsHomePage.MY_SPORT -> viewModel.petSportListState.value
        PropsHomePage.MY_PROPS -> viewModel.petPropsListState.value
        PropsHomePage.STORE_GIFT -> viewModel.petStoreGiftListState.value
        PropsHomePage.STORE_FOOD -> viewModel.petFoodStoreListState.value
        PropsHomePage.STORE_SPORT -> viewModel.petSportStoreListState.value
        PropsHomePage.STORE_PROPS -> viewModel.petPropsStoreListState.value
    }
    // An empty list shows a hint instead of the grid and returns early.
    if (goods.isEmpty()) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Text(text = stringResource(id = R.string.app_sport_empty_pet), color = Color(0xFF9A9BA0), fontSize = 14.sp)
        }
        return
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(goods) { item ->
            PropsGoodsCell(item, homePage.isStore) {
                // isStore decides what a tap does. Store goods open the buy dialog on the hosting
                // activity; own goods call usePetProps with the goods id.
                if (homePage.isStore) {
                    PropsBuyDialogFragment.newInstance(item).showDialog(activity)
                } else {
                    viewModel.usePetProps(item.id)
                }
            }
        }
    }
}

@Composable
private fun PropsGoodsCell(goods: PetBaseGoods, isStore: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFF7F3EA))
            .noRippleClickable(onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Own goods show a count taken from num, then count, then 0. Store goods pass null, which
        // hides the badge.
        PetGoodsIcon(
            Modifier.size(64.dp, 48.dp),
            goods.icon ?: goods.cover,
            if (isStore) null else (goods.num ?: goods.count ?: 0),
        )
        Text(
            text = goods.name ?: goods.title.orEmpty(),
            color = ColorPalette.palette01,
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center
        )
        // Store cells show the plain diamond price, not the VIP price that PropsBuyScreen uses for
        // VIP users.
        if (isStore) {
            Text(
                text = "${goods.diamond ?: 0}",
                color = Color(0xFFFF8A3D),
                fontSize = 12.sp
            )
        }
    }
}
