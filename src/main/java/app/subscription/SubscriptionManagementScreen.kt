/*
 * Builds the subscription management screen in Compose. SubscriptionManagementRoute reads uiState
 * from a Hilt view model and passes it to the stateless SubscriptionManagementScreen, which shows
 * either an empty placeholder or the current subscription. The subscription view has an auto-renew
 * switch row and a card of details. Tapping the switch opens SubscriptionConfirmDialog, and only
 * its confirm callback calls unsignSubscription on the view model. Any change then reaches the UI
 * again through uiState.
 */
package app.subscription

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.SubscriptionInfo
import app.vip.dialog.noRippleClickable
import app.theme2.ColorPalette
import theme.BaseTextStyle
import app.calendar.formatTime
import challenge.findFragmentActivity
import java.util.Calendar

/**
 * Setting Item
 */
@Composable
fun SettingItem(
    @DrawableRes icon: Int,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The title's weight(1f) takes all leftover width, so the switch image always sits at the
    // row's end. The switch is stateless. A click reports !checked, and the image only changes
    // when the caller passes a new checked value back in.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The icon is loaded through ContextCompat.getDrawable and rememberDrawablePainter, so any
        // Drawable type the resource resolves to can be drawn, not only the vector and bitmap
        // resources that painterResource handles.
        Image(
            painter = rememberDrawablePainter(
                drawable = ContextCompat.getDrawable(
                    LocalContext.current,
                    icon
                )
            ),
            contentDescription = null,
            modifier = Modifier.size(22.dp, 22.dp)
        )
        Spacer(modifier = Modifier.width(6.dp))
        // Converting 15.dp to sp inside LocalDensity divides by the user's font scale, so the
        // title keeps a fixed on-screen size and does not grow with the system text size setting.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = ColorPalette.palette01,
            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            style = BaseTextStyle,
        )
        // Switch drawn as an image that toggles on click
        Image(
            painter = painterResource(id = if (checked) R.drawable.ic_switch_on else R.drawable.ic_switch_off),
            contentDescription = null,
            modifier = Modifier
                .size(width = 36.dp, height = 18.dp)
                .noRippleClickable { onCheckedChange(!checked) }
        )
    }
}

@Preview
@Composable
fun SettingItemPreview() {
    SettingItem(
        icon = R.drawable.gs_circle_checked_s,
        title = "SubscriptionManagement",
        checked = true,
        onCheckedChange = {}
    )
}

@Composable
fun SubscriptionInformation(
    channelName: String,
    startTime: String,
    expiryTime: String,
    amount: String,
    modifier: Modifier = Modifier
) {
    // The background is applied before the padding, so the grey rounded fill covers the padded
    // area. Rows are spaced 10.dp apart.
    Column(
        modifier = modifier
            .background(
                color = Color(0XFFF4F4F4),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 15.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Both styles size text from 12.dp converted to sp. This keeps the labels and values at a
        // fixed size regardless of font scale, the same approach used in SettingItem.
        val grayStyle = TextStyle(color = Color(0XFF6D6E72), fontSize = with(LocalDensity.current) { 12.dp.toSp() })
        val black = TextStyle(color = ColorPalette.palette01, fontSize = with(LocalDensity.current) { 12.dp.toSp() })

        // Each detail row stacks a label and a value in one full-width Box. The label sits at the
        // start, and the value is aligned to the end.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
            Text(
                text = stringResource(id = R.string.subscription_channel),
                style = grayStyle,
            )
            Text(
                text = channelName,
                modifier = Modifier.align(Alignment.CenterEnd),
                style = black
            )
        }

        // 开通日期
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
            Text(
                text = stringResource(id = R.string.start_time),
                style = grayStyle,
            )
            Text(
                text = startTime,
                modifier = Modifier.align(Alignment.CenterEnd),
                style = black
            )
        }

        // 到期日期
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
            Text(
                text = stringResource(id = R.string.expiry_time),
                style = grayStyle,
            )
            Text(
                text = expiryTime,
                modifier = Modifier.align(Alignment.CenterEnd),
                style = black
            )
        }

        // 金额
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
            Text(
                text = stringResource(id = R.string.amount),
                style = grayStyle,
            )
            Text(
                text = amount,
                modifier = Modifier.align(Alignment.CenterEnd),
                style = black
            )
        }
    }
}

@Preview
@Composable
fun SubscriptionInformationPreview() {
    // The preview feeds already formatted strings. The real caller builds them from raw
    // SubscriptionInfo numbers in NotEmptyContainer.
    SubscriptionInformation(
        channelName = "支付宝",
        startTime = "2023-12-22",
        expiryTime = "2024-01-22",
        amount = "6.00元",
        modifier = Modifier
            .padding(horizontal = 25.dp)
            .fillMaxWidth()
    )
}

@Composable
fun SubscriptionManagementRoute(
    viewModel: SubscriptionManagementViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED. Each new state value recomposes the
    // screen below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    SubscriptionManagementScreen(
        uiState = uiState,
        onSubscriptionInfoClick = { info ->
            val activity = context.findFragmentActivity()
            if (activity != null) {
                // The dialog needs a FragmentManager. If the Compose context does not resolve to a
                // FragmentActivity, the tap is silently ignored and no dialog appears.
                val manager = activity.supportFragmentManager
                SubscriptionConfirmDialog.show(manager, info) {
                    // Cancelling happens only on the dialog's confirm callback. The screen does
                    // not change itself here and waits for the view model to publish a new
                    // uiState.
                    viewModel.unsignSubscription()
                }
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
fun SubscriptionManagementScreen(
    uiState: SubscriptionManagementUiState,
    onSubscriptionInfoClick: (SubscriptionInfo) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {

        val info = uiState.subscriptionInfo
        // A null subscriptionInfo is the only case that shows the empty placeholder. Any non-null
        // info, even one with zero values, shows the details.
        if (info != null) {
            NotEmptyContainer(
                info = info,
                onAction = { onSubscriptionInfoClick(info) },
                modifier = Modifier.fillMaxSize()
            )
        } else {
            EmptyDataContainer(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun EmptyDataContainer(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The placeholder image is fixed at 150.dp square and centred in the available space,
            // with the text 17.dp below it.
            Image(
                painter = painterResource(id = R.drawable.no_record),
                contentDescription = null,
                modifier = Modifier.size(150.dp, 150.dp)
            )

            Spacer(modifier = Modifier.height(17.dp))
            Text(
                text = stringResource(id = R.string.not_subscribed),
                color = ColorPalette.palette01,
                fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                style = BaseTextStyle
            )
        }

    }
}

@Preview
@Composable
fun EmptyPreview() {
    EmptyDataContainer()
}

@Composable
fun NotEmptyContainer(
    info: SubscriptionInfo,
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // checked is always true here, so a tap always emits false. onAction ignores that value
        // and only starts the confirm flow, so the switch image never turns off from this tap
        // alone.
        SettingItem(
            icon = R.drawable.gs_circle_checked_s,
            title = "自动续费（已开通）",
            checked = true,
            onCheckedChange = { onAction() },
            modifier = Modifier
                .padding(start = 20.dp, end = 25.dp)
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(10.dp))

        // 根据时间戳修改格式

        val calendar = Calendar.getInstance()
        // The multiplication by 1000L turns the stored value into Long milliseconds before
        // formatting. For example, 1703203200 becomes 1703203200000. A new Calendar is created on
        // every recomposition and reused for both dates.
        val startTime = calendar.formatTime(
            timeInMillis = info.startTime * 1000L,
            pattern = "yyyy-MM-dd"
        )
        val expiryTime = calendar.formatTime(
            timeInMillis = info.expiryTime * 1000L,
            pattern = "yyyy-MM-dd"
        )
        // The division uses Float, so 600 becomes "6.0元" and 1999 becomes "19.99元". The string is
        // built from Float.toString, so it has no fixed number of decimal places.
        val singleAmount = "${info.singleAmount / 100.0f}元"
        SubscriptionInformation(
            channelName = info.channelName,
            startTime = startTime,
            expiryTime = expiryTime,
            amount = singleAmount,
            modifier = Modifier
                .padding(horizontal = 25.dp)
                .fillMaxWidth()
        )
    }
}

@Preview
@Composable
fun NotEmptyContainerPreview() {
    // With all-zero numbers, both dates format the epoch value 0 and the amount shows "0.0元". This
    // lets the layout be checked without real data.
    NotEmptyContainer(
        info = SubscriptionInfo(0, "", "", "", 0L, 0L, "", 0, 0),
        onAction = {},
        modifier = Modifier.fillMaxWidth()
    )

}
