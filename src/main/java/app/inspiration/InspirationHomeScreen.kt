/*
 * Builds the inspiration home screen. A navigation destination gets a Hilt view model, collects
 * its UI state, and passes that state to a composable that takes everything it shows as
 * parameters. That screen stacks a top bar and a lazy list of templates under a bottom image. The
 * image reports its measured height back so the list is padded clear of it. A toast fades in and
 * out above the image following the state's visible flag. Every tap is forwarded through callbacks
 * for back, details, main and vip navigation, and both show effects report each event once through
 * reportMap and once through reportEvent.
 */
package app.inspiration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavRoute
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.network.entities.responses.InspirationTplResponse.InspirationItem
import app.inspiration.InspirationViewModel.InspirationUiState
import app.theme2.ToastBackground
import app.ui.UserEventReporter
import app.ui.components.TodolistTopAppBar

@Composable
fun Toast(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    // Keyed on Unit, so this runs once each time the toast enters composition. AnimatedVisibility
    // drops its content after the exit fade, so every reappearance reports the show events again.
    LaunchedEffect(Unit) {
        UserEventReporter.reportMap("station_list_finishpop_show")
        UserEventReporter.reportEvent("station_list_finishpop_show")
    }
    // swallow taps on the toast background
    Column(modifier = modifier.noRippleClickable { }) {
        // The Box lets two rows share one line: the message row is anchored to the start and the
        // dismiss action to the end.
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                Modifier.align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(R.drawable.ic_yellow_diamond), null, modifier = Modifier.size(23.dp, 16.dp))
                Spacer(Modifier.width(7.dp))
                Text(
                    stringResource(R.string.inspiration_pop_content2),
                    modifier = Modifier,
                    color = Color.White,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                    fontWeight = FontWeight.Medium
                )
            }
            // Only this end row reacts to taps; the background Column swallows taps without
            // acting. The screen wires onDismiss to onNavigateToMain.
            Row(
                Modifier
                    .align(Alignment.CenterEnd)
                    .noRippleClickable(onClick = onDismiss),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.inspiration_pop_content3),
                    modifier = Modifier,
                    color = Color(0xFFA3D8FD),
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                )
                Spacer(Modifier.width(2.dp))
                Image(painterResource(R.drawable.ic_yellow_right), null, modifier = Modifier.size(16.dp, 16.dp))
            }
        }
        Spacer(Modifier.height(7.dp))
        Text(
            stringResource(R.string.inspiration_pop_content1),
            modifier = Modifier,
            color = Color.White,
            fontSize = with(LocalDensity.current) { 12.dp.toSp() }
        )
    }
}
@Preview
@Composable
fun ToastPreview() {
    // Uses the same modifier chain as the real screen. Padding before background acts as an outer
    // 15dp margin, and padding after it insets the content inside the rounded shape, so reordering
    // changes the look.
    Toast(
        onDismiss = {},
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .background(ToastBackground, RoundedCornerShape(12.dp))
            .padding(15.dp)
    )

}


fun NavGraphBuilder.inspirationHomeScreen(
    onBackEvent: () -> Unit,
    onNavigateToDetails: (InspirationItem) -> Unit,
    onNavigateToMain: () -> Unit,
    onNavigateToVip: () -> Unit,
) {
    // hiltViewModel ties the view model to this back stack entry. collectAsStateWithLifecycle only
    // collects while the lifecycle is at least STARTED, so uiState keeps its last value while the
    // screen is stopped.
    composable(NavRoute.InspirationRoutes.InspirationHomeRoute.route) {
        val viewModel: InspirationViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
            InspirationHomeScreen(
                uiState = uiState,
                onBackEvent = onBackEvent,
                onNavigateToDetails = onNavigateToDetails,
                onNavigateToMain = onNavigateToMain,
                onNavigateToVip = onNavigateToVip,
            )
        }
    }
}

@Composable
fun InspirationHomeScreen(
    uiState: InspirationUiState,
    onBackEvent: () -> Unit,
    onNavigateToDetails: (InspirationItem) -> Unit,
    onNavigateToMain: () -> Unit,
    onNavigateToVip: () -> Unit,
) {

    // Runs once per entry of the screen into composition, not on each recomposition caused by
    // uiState changes.
    LaunchedEffect(Unit) {
        UserEventReporter.reportMap("station_show")
        UserEventReporter.reportEvent("station_show")
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // height of the bottom image, reserved as bottom padding of the list
        var contentSize by remember { mutableStateOf(0) }

        Column {
            TodolistTopAppBar(
                title = stringResource(R.string.inspiration_title),
                navigationIcon = onBackEvent
            )
            // The bottom padding converts the image's pixel height to dp, for example 300px at
            // density 3 gives 100dp. Before the image is first measured, contentSize is 0, so the
            // list can reach under the image for that first frame.
            TemplateList(
                list = uiState.items,
                onItemClick = onNavigateToDetails,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 15.dp,
                        end = 15.dp,
                        bottom = with(LocalDensity.current) { contentSize.toDp() }
                    )
            )
        }

        // 检查是否需要显示
        AnimatedVisibility(
            uiState.visible,
            modifier = Modifier
                .padding(bottom = 20.dp + (LocalConfiguration.current.screenWidthDp * 105 / 375).dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The AnimatedVisibility around this toast lifts it by 20dp plus screenWidthDp * 105 /
            // 375, using integer division. A 375dp-wide screen gives 20 + 105 = 125dp; a 411dp
            // screen gives 43155 / 375 = 115, so 135dp.
            Toast(
                onDismiss = onNavigateToMain,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .background(ToastBackground, RoundedCornerShape(12.dp))
                    .padding(15.dp)
            )
        }

        // Declared last in the Box, so it draws above the list and the toast wherever they
        // overlap. FillWidth scales its height with the screen width. onSizeChanged writes that
        // height into contentSize, which recomposes the list with the new bottom padding.
        Image(
            painterResource(R.drawable.ic_logo), null,
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(onClick = onNavigateToVip)
                .align(Alignment.BottomCenter)
                .onSizeChanged { contentSize = it.height },
            contentScale = ContentScale.FillWidth
        )
    }
}


@Composable
fun TemplateList(
    list: List<InspirationItem>,
    onItemClick: (InspirationItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Items are 15dp apart, with 10dp of extra space before the first and after the last. An empty
    // list draws nothing but that padding.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(15.dp),
        contentPadding = PaddingValues(vertical = 10.dp),
        modifier = modifier
    ) {
        // Items are keyed by position only, so reordering the list rebinds item state by index
        // rather than by item.
        items(list) { item ->
            TemplateItem(item, onItemClick)
        }
    }
}

@Preview
@Composable
fun TestPreview() {
    var visible by remember { mutableStateOf(false) }
    // One transition drives both the colour and the size from the same boolean, so both animate
    // together each time visible flips.
    val transition = updateTransition(visible, label = "transition")
    val color by transition.animateColor(label = "color") { state ->
        when (state) {
            true -> Color.Red
            false -> Color.Blue
        }
    }
    val size by transition.animateDp(label = "dp") { state ->
        when (state) {
            true -> 100.dp
            false -> 50.dp
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(
            Modifier
                .size(size)
                .background(color)
        )
        // Tapping this fixed black square flips visible, animating the square above it between
        // blue at 50dp and red at 100dp.
        Spacer(
            Modifier
                .size(50.dp)
                .background(Color.Black)
                .noRippleClickable { visible = !visible }
        )
    }
}
