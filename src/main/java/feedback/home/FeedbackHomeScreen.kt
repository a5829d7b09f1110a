/*
 * Builds the feedback home screen in Compose. The screen reads state from a Hilt-provided view
 * model. When the resolver yields a success state, it shows either a scrolling list of feedback
 * entries or an empty page, and both offer a button that calls the create-navigation callback.
 * Tapping an entry first records a view action on the view model and then opens a record dialog
 * through the host activity's fragment manager. Navigation helpers register the screen under a
 * fixed route and push that route.
 */
package feedback.home

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import challenge.findFragmentActivity
import com.valmevik.todolist.compose.NavRoute
import app.ui.components.TodolistTopAppBar
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.network.entities.responses.Feedback
import theme.AccentColor
import theme.BaseTextStyle
import theme.TextPrimary
import theme.TextSecondary
import com.valmevik.todolist.R

@Composable
fun FeedbackHomeScreen(
    onNavigateUp: () -> Unit,
    onNavigateToCreate: () -> Unit,
    viewModel: FeedbackHomeViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // state updates only while the screen is at least started.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Only a loaded state carries a list to show; otherwise the content stays empty.
    val successState = FeedbackHomeState.Resolver.successOrNull(state)
    Surface {
        FeedbackHomeContent(
            onNavigateUp = onNavigateUp,
            onNavigateToCreate = onNavigateToCreate,
            context = context,
            viewModel = viewModel,
            state = successState
        )
    }
}

/**
 * The context comes from the caller so the click handler can reach the host activity. The top bar
 * is always drawn, and the body depends on whether state is null and whether its list is empty.
 */
@Composable
private fun FeedbackHomeContent(
    onNavigateUp: () -> Unit,
    onNavigateToCreate: () -> Unit,
    context: Context,
    viewModel: FeedbackHomeViewModel,
    state: FeedbackHomeState.Success?
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawDrawableResource(LocalContext.current, R.drawable.context_background_image)
    ) {
        Column(Modifier.fillMaxSize()) {
            TodolistTopAppBar(
                title = stringResource(R.string.feedback_title),
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = onNavigateUp,
            )
            // While state is null, only the background and the top bar are drawn. No create button
            // appears until a success state arrives.
            if (state != null) {
                if (state.feedbacks.isNotEmpty()) {
                    // weight(1f) gives the list all the height left below the top bar inside the
                    // full-size Column.
                    FeedbackListPage(
                        state.feedbacks,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1.0f),
                        onNavigateToCreate = onNavigateToCreate,
                    ) { feedback -> onFeedbackClick(context, viewModel, feedback) }
                } else {
                    // Takes the same weighted space as the list, so the empty page centers within
                    // the area under the top bar.
                    EmptyPage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1.0f),
                        onNavigateToCreate = onNavigateToCreate,
                    )
                }
            }
        }
    }
}

/**
 * The view model is told about the viewed feedback before the dialog opens.
 */
private fun onFeedbackClick(
    context: Context,
    viewModel: FeedbackHomeViewModel,
    feedback: Feedback
) {
    // If the context does not resolve to a fragment activity, the click does nothing: no view
    // action is sent and no dialog is shown.
    val activity = context.findFragmentActivity() ?: return
    viewModel.setFeedback(ViewFeedbackAction.ViewFeedback(feedback.id))
    FeedbackRecordDialog.show(activity.supportFragmentManager, feedback)
}

/**
 * Registers the screen under the feedback home route and passes both navigation callbacks straight
 * through to it.
 */
fun NavGraphBuilder.addFeedbackHomeRoute(
    onNavigateUp: () -> Unit,
    onNavigateToCreate: () -> Unit,
) {
    composable(route = NavRoute.FeedbackRoutes.FeedbackHomeRoute.route) {
        FeedbackHomeScreen(
            onNavigateUp = onNavigateUp,
            onNavigateToCreate = onNavigateToCreate)
    }
}

fun NavController.navigateToFeedbackHome() {
    navigate(NavRoute.FeedbackRoutes.FeedbackHomeRoute.route)
}

/**
 * The 5dp top and end padding on the card leaves room for the 31x21dp badge at TopEnd to overlap
 * the card's corner. Sizes written as dp.toSp are divided by the font scale, so the text keeps a
 * fixed visual size when the user changes the system font size.
 */
@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    title: String = "",
    time: String = "",
    isRead: Boolean = false,
    showDot: Boolean = false
) {
    Box(modifier = modifier) {
        Column(modifier = Modifier
            .padding(top = 5.dp, end = 5.dp)
            .fillMaxWidth()
            .drawDrawableResource(LocalContext.current, R.drawable.frame_blur_border)
            .padding(12.dp, 12.dp, 12.dp, 8.dp)) {
            Text(
                text = title,
                color = TextPrimary,
                fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(6.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = time,
                    color = TextSecondary,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                    maxLines = 1
                )
                // The reply mark appears only when showDot is true. FeedbackListPage always passes
                // false.
                if (showDot) {
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = stringResource(R.string.feedback_reply_mark),
                        modifier = Modifier
                            .border(1.dp, AccentColor, CircleShape)
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                        color = AccentColor,
                        fontSize = with(LocalDensity.current) { 10.dp.toSp() }
                    )
                }
            }
        }
        // The badge box keeps its 31x21dp size whether or not the item is read. Only the image
        // inside it is conditional, so the layout does not shift.
        Box(modifier = Modifier
            .size(31.dp, 21.dp)
            .align(Alignment.TopEnd)) {
            if (!isRead) {
                Image(
                    painter = painterResource(R.drawable.ic_notice_new),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

@Preview
@Composable
fun ListItemReadPreview() {
    // The positional arguments set isRead and showDot to true, so this preview shows the reply
    // mark and no badge.
    ListItem(modifier = Modifier.fillMaxWidth(), title ="content", time = "08-30 21:46", true, true)
}

@Preview
@Composable
fun ListItemUnreadPreview() {
    // The title repeats "content" 100 times to preview wrapping of a long title, with the unread
    // badge shown.
    ListItem(modifier = Modifier.fillMaxWidth(), title ="content".repeat(100), time = "08-30 21:46",false, false)
}

/**
 * The button is laid over the list instead of placed below it.
 */
@Composable
fun FeedbackListPage(
    list: List<Feedback>,
    modifier: Modifier = Modifier,
    onNavigateToCreate: () -> Unit = {},
    onFeedbackClick: (Feedback) -> Unit = {}
) {
    Box(modifier = modifier) {
        // The 80dp bottom content padding exceeds the button's 50dp height plus its 20dp bottom
        // offset (70dp), so the last row can scroll clear of the button.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 80.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // The read flag is an integer. Only 1 counts as read, so any other value shows the new
            // badge.
            items(list) { data ->
                ListItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onFeedbackClick(data) },
                    title = data.content,
                    time = data.createdAt,
                    isRead = data.isRead == 1,
                    showDot = false,
                )
            }
        }
        // Declared after the LazyColumn so it draws on top, anchored to the bottom center of the
        // page.
        FeedbackButton(
            onClick = onNavigateToCreate,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 20.dp)
        )
    }
}

/**
 * Stacks an illustration, a message and the create button, and centers them both ways within
 * whatever size the caller's modifier gives.
 */
@Composable
fun EmptyPage(modifier: Modifier = Modifier, onNavigateToCreate: () -> Unit = {}) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.feedback_empty_data),
            contentDescription = null,
            modifier = Modifier.size(172.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.feedback_empty_data),
            style = BaseTextStyle.copy(
                color = TextPrimary,
                fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.height(20.dp))
        FeedbackButton(onClick = onNavigateToCreate)
    }
}

@Preview
@Composable
fun EmptyPagePreview() {
    EmptyPage(modifier = Modifier.fillMaxSize())
}

/**
 * The caller's modifier is applied before the fixed 175x50dp size, so alignment and padding from
 * the caller act on the outer box. The click goes through noRippleClickable rather than clickable.
 */
@Composable
fun FeedbackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(175.dp, 50.dp)
            .drawDrawableResource(LocalContext.current, R.drawable.button_28292f9)
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.feedback_button),
            style = BaseTextStyle.copy(
                color = Color.White,
                fontSize = with(LocalDensity.current) { 17.dp.toSp() }
            )
        )
    }
}

@Preview
@Composable
fun FeedbackButtonPreview() {
    FeedbackButton(onClick = {})
}
