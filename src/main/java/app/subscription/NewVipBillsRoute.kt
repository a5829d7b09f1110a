/*
 * Draws the VIP bills screen from the view model's tab state and switches its body between the
 * order list and the subscription page. Nothing at all is drawn, not even the title bar, until the
 * view model's state is non-null and holds at least one tab. Tapping a tab calls selectTab, and
 * the new state redraws both the tab row and the body. The order list loads its own data when it
 * enters composition, apart from the view model, so the two tabs share nothing but the selected
 * index.
 */
package app.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import api.NetworkClient
import app.response.ReturnValues
import com.valmevik.todolist.R
import theme.TextPrimary
import widget.TitleBar

/**
 * The VIP bills page: a title bar, the tab row of [VipBillsViewModel] and the page of the selected
 * tab (the member orders, or the subscription management of [SubscriptionManagementRoute]).
 * [onClose] is the back button; [onCloseWithEvent] closes the page and tells the subscription
 * pages to close as well (the system back on the subscription tab).
 */
@Composable
fun NewVipBillsRoute(
    onClose: () -> Unit,
    onCloseWithEvent: () -> Unit,
    viewModel: VipBillsViewModel = hiltViewModel(),
) {
    // Collects only while the lifecycle is at least started, so changes made while the screen is
    // stopped show up when it restarts.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val state = uiState ?: return
    // An index outside the list falls back to the first tab: index 5 with tabs [First, Second]
    // resolves to First. An empty tab list draws nothing.
    val selected = state.tabs.getOrNull(state.selectedTabIndex) ?: state.tabs.firstOrNull() ?: return
    // The system back sends the close event only on the subscription tab. The title bar's back
    // button calls onClose on either tab.
    androidx.activity.compose.BackHandler {
        if (selected == VipBillsTab.Second) onCloseWithEvent() else onClose()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
    ) {
        TitleBar(title = stringResource(R.string.vip_bills_title), onBack = onClose)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tab is compared with the resolved selection, not with the stored index, so the
            // fallback tab still shows as selected.
            state.tabs.forEachIndexed { index, tab ->
                val isSelected = tab == selected
                // selectTab gets the position in state.tabs, the same list that the selection is
                // resolved from.
                Text(
                    text = stringResource(tab.titleRes),
                    color = if (isSelected) TextPrimary else TextPrimary.copy(alpha = 0.45f),
                    fontSize = 15.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier
                        .clickable { viewModel.selectTab(index) }
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                )
            }
        }
        // weight(1f) gives the body all the height left under the title bar and the 44dp tab row.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Each VipBillsTab entry needs its own branch here, or its page shows nothing.
            when (selected) {
                VipBillsTab.First -> VipOrderList(modifier = Modifier.fillMaxSize())
                VipBillsTab.Second -> SubscriptionManagementRoute()
            }
        }
    }
}

/**
 * The member's paid orders, newest first as the server lists them; empty text while none came.
 */
@Composable
private fun VipOrderList(modifier: Modifier = Modifier) {
    // Starts as null so the page stays blank while the request runs. The request runs in the
    // produceState coroutine, which is cancelled if the list leaves composition.
    val orders by produceState<List<OrderItemInfo>?>(initialValue = null) {
        val response = NetworkClient.fetchMyOrders()
        // A failed or missing response and a success without a list both become an empty list, so
        // the user sees the no-data text and no error.
        value = if (response?.code == ReturnValues.CODE_SUCCESS) {
            response.data?.list.orEmpty().map { OrderItemInfo.create(it) }
        } else {
            emptyList()
        }
    }
    // Null only while loading, and nothing is drawn until the request ends.
    val list = orders ?: return
    if (list.isEmpty()) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Text(text = stringResource(R.string.bill_no_data), color = TextPrimary.copy(alpha = 0.45f), fontSize = 14.sp)
        }
        return
    }
    LazyColumn(modifier = modifier.padding(horizontal = 16.dp)) {
        // Each card shows the four strings that OrderItemInfo.create made from one server entry,
        // kept in the server's order.
        items(list) { order ->
            Column(
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFF6F7F9), RoundedCornerShape(12.dp))
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(text = order.product, color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(text = order.orderTime, color = TextPrimary.copy(alpha = 0.6f), fontSize = 13.sp)
                Text(text = order.paymentWay, color = TextPrimary.copy(alpha = 0.6f), fontSize = 13.sp)
                Text(text = order.paymentTime, color = TextPrimary.copy(alpha = 0.6f), fontSize = 13.sp)
            }
        }
    }
}
