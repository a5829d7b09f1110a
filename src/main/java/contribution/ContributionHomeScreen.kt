/*
 * Builds the contribution home screen and wires it into navigation: a graph entry and a
 * NavController extension share one route, and the screen body is a single composable. The screen
 * reports a show event once, collects the view model's UI state, and draws nothing inside its
 * Surface until that state is a success. A ConstraintSet places the scrolling content by layout
 * IDs in a top-to-bottom chain (intro, turntable, chance line, gain-chance panel, bottom
 * container), while a back button overlays it without scrolling. The turntable spins when
 * isDrawing turns true and receives every view model event. The download button and the permission
 * result both raise one shared flag, which an effect consumes: it copies the talking text, calls
 * savePosters, then lowers the flag.
 */
package contribution

import app.compose.DesignCanvas as AdaptiveScreen
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavRoute
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.ui.components.imeVisible as keyboardAsState
import app.vip.dialog.noRippleClickable
import kotlinx.coroutines.launch
import app.log.LogUtils.logDebugWithTag
import app.ui.UserEventReporter as ReportManager
import app.ui.anim.showToast

/**
 * Top-level and public, so any file in this package can use it; here it colours the rule tab
 * background, the gain-chance and submit texts, and the invite field's text and border.
 */
val accentColor = Color(0xFF141A1A)

/**
 * Registration and navigation both use NavRoute.ContributionRoutes.ContributionHomeRoute.route, so they stay in step.
 */
fun NavGraphBuilder.contributionHomeScreen(onNavigateUp: () -> Unit) {
    // The lambda passes only onNavigateUp, so the view model comes from the screen's
    // hiltViewModel() default, scoped to this back stack entry.
    composable(NavRoute.ContributionRoutes.ContributionHomeRoute.route) {
        ContributionHomeScreen(onNavigateUp = onNavigateUp)
    }
}

/**
 * Plain navigate with no options, so each call pushes a new copy of the screen onto the back
 * stack, even if it is already on top.
 */
fun NavController.navigateToContributionHome() {
    navigate(NavRoute.ContributionRoutes.ContributionHomeRoute.route)
}

/**
 * Receives the WRITE_EXTERNAL_STORAGE request result: granted raises the flag that starts the
 * copy-and-save effect, denied only shows the tips toast and leaves the flag as it was.
 */
private fun onSwitchChanged(
    context: Context,
    showFlag: MutableState<Boolean>,
    newValue: Boolean
) {
    if (newValue) {
        showFlag.value = true
    } else {
        context.showToast(R.string.home_mine_contribution_tips)
    }
}

private suspend fun savePosters(imageUrls: List<String>, fileName: String) {
}

/**
 * Both parameters have defaults, so the screen can be shown outside the navigation graph;
 * onNavigateUp is only invoked by the back image.
 */
@Composable
fun ContributionHomeScreen(
    viewModel: ContributionViewModel = hiltViewModel(),
    onNavigateUp: () -> Unit = {}
) {
    // Keyed on Unit, so the event is reported once each time the screen enters composition, not on
    // every recomposition; coming back to this destination reports it again.
    LaunchedEffect(Unit) {
        ReportManager.reportEvent("popularize_show")
    }
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background show up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Runs on every recomposition of this scope; when successOrNull yields null the log prints
    // isDrawing=null.
    logDebugWithTag("INAN_CONTRIBUTION", "uiState: isDrawing=${ContributionUiState.successOrNull(uiState)?.isDrawing}")
    // The spin is launched in this screen-wide scope rather than in the effect's own coroutine, so
    // it keeps running when isDrawing turns false and the effect below restarts and cancels its
    // coroutine.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // Layout is designed against a 375dp wide screen
    AdaptiveScreen(375, true) {
        Surface(modifier = Modifier.fillMaxSize()) {
            // Until the state is a success the Surface stays empty and none of the remembered
            // state below exists; if the state stops being a success, the turntable state, the
            // flag and the invite text are dropped with it.
            val success = ContributionUiState.successOrNull(uiState) ?: return@Surface
            // The prize list is mapped through toReward on every recomposition before being handed
            // to rememberTurnTableState.
            val turnTableState = rememberTurnTableState(success.info.contributionPrizeList.map { it.toReward() })
            // Restarts whenever isDrawing changes, but acts only on true: false to true launches
            // startSpinning, and true to false does nothing, so a spin in progress is not stopped.
            LaunchedEffect(success.isDrawing) {
                if (success.isDrawing) {
                    scope.launch { turnTableState.startSpinning() }
                }
            }
            // Collects for as long as the success branch stays composed and restarts only if
            // events yields a different flow object; each event is passed to the turntable state
            // with the current context.
            LaunchedEffect(viewModel.events) {
                viewModel.events.collect { event ->
                    turnTableState.onEvent(context, event)
                }
            }
            // Held with remember, not rememberSaveable, so a configuration change resets it to
            // false.
            val showContribution = remember { mutableStateOf(false) }
            // Setting the flag to true starts the work; resetting it to false at the end restarts
            // this effect, which then does nothing. A tap that sets true while it is already true
            // does not restart the effect, so taps during a running save are absorbed.
            LaunchedEffect(showContribution.value) {
                if (showContribution.value) {
                    clipboardManager.setText(AnnotatedString(success.info.talking))
                    // Awaited before the flag is reset, so the flag stays true until savePosters
                    // returns; the talking text doubles as the file name.
                    savePosters(success.info.photoList, success.info.talking)
                    showContribution.value = false
                }
            }
            Box(modifier = Modifier.fillMaxSize()) {
                // Rebuilt on every recomposition. The string IDs here are the only link to the
                // children below, so each must match a layoutId exactly.
                val constraintSet = ConstraintSet {
                    val background = createRefFor("background")
                    val rule = createRefFor("rule")
                    val record = createRefFor("record")
                    constrain(background) {
                        top.linkTo(parent.top)
                        width = Dimension.matchParent
                        height = Dimension.wrapContent
                    }
                    constrain(rule) {
                        // The rule tab sits 105dp down on the right edge and the record tab is
                        // stacked directly under it; both are 31dp wide, so together they form one
                        // vertical strip.
                        top.linkTo(parent.top, margin = 105.dp)
                        end.linkTo(parent.end)
                        width = Dimension.value(31.dp)
                        height = Dimension.value(68.dp)
                    }
                    constrain(record) {
                        top.linkTo(rule.bottom)
                        end.linkTo(parent.end)
                        width = Dimension.value(31.dp)
                        height = Dimension.value(39.dp)
                    }
                    val introduceBackground = createRefFor("introduce_background")
                    constrain(introduceBackground) {
                        // The intro block is the anchor of the chain: the turntable, chance line,
                        // gain-chance panel and bottom container each link their top to the
                        // previous bottom, so a change in the intro's wrapped height shifts
                        // everything below it.
                        top.linkTo(parent.top, margin = 347.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.value(361.dp)
                        height = Dimension.wrapContent
                    }
                    val turntable = createRefFor("turntable")
                    constrain(turntable) {
                        top.linkTo(introduceBackground.bottom, margin = 27.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.value(313.dp)
                        height = Dimension.value(391.dp)
                    }
                    val chance = createRefFor("chance")
                    // No size is set, so the chance line wraps its text and is centred between the
                    // parent edges.
                    constrain(chance) {
                        top.linkTo(turntable.bottom, margin = 9.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    val gainChance = createRefFor("gain_chance")
                    constrain(gainChance) {
                        top.linkTo(chance.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.value(354.dp)
                        height = Dimension.value(89.dp)
                    }
                    constrain(createRefFor("bottom_container")) {
                        top.linkTo(gainChance.bottom, margin = 17.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // fillToConstraints stretches the bottom container from parent start to
                        // parent end, so its Column children can centre themselves across the full
                        // width.
                        width = Dimension.fillToConstraints
                    }
                }
                // The scroll sits on the whole ConstraintLayout, while the back image is a sibling
                // in the outer Box, so the back button stays fixed as the content scrolls.
                ConstraintLayout(
                    constraintSet = constraintSet,
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // FillWidth together with the wrapContent height in the constraint makes the
                    // background's height follow the drawable's aspect ratio at full screen width.
                    Image(
                        painter = painterResource(R.drawable.bg_contribution_home),
                        contentDescription = null,
                        modifier = Modifier.layoutId("background"),
                        contentScale = ContentScale.FillWidth
                    )
                    // Only the start corners are rounded, so the tab looks attached to the right
                    // screen edge; a tap hands the context to openContributionRule.
                    Box(
                        modifier = Modifier
                            .layoutId("rule")
                            .background(accentColor, RoundedCornerShape(topStart = 7.dp, bottomStart = 7.dp))
                            .noRippleClickable { openContributionRule(context) },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.contribution_rule),
                            color = Color.White,
                            fontSize = 11.sp
                        )
                    }
                    Box(
                        modifier = Modifier
                            .layoutId("record")
                            .background(Color.White, RoundedCornerShape(topStart = 7.dp, bottomStart = 7.dp))
                            .noRippleClickable { openContributionRecord(context) },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.contribution_record),
                            color = Color.Black,
                            fontSize = 11.sp
                        )
                    }
                    Box(modifier = Modifier.layoutId("introduce_background")) {
                        Image(
                            painter = painterResource(R.drawable.bg_contribution_home_intro),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                        // The Column is drawn over the intro image in the same Box, so the spacers
                        // and start paddings position the three images and the download button on
                        // top of that background.
                        Column(modifier = Modifier.fillMaxWidth()) {
                            VerticalSpacer(31.dp)
                            Image(
                                painter = painterResource(R.drawable.contribution_intro_resource1),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 19.dp)
                                    .size(301.dp, 61.dp)
                            )
                            VerticalSpacer(8.dp)
                            Image(
                                painter = painterResource(R.drawable.contribution_intro_resource2),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 21.dp)
                                    .size(316.dp, 229.dp)
                            )
                            VerticalSpacer(9.dp)
                            Image(
                                painter = painterResource(R.drawable.contribution_intro_resource3),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 17.dp)
                                    .size(326.dp, 240.dp)
                            )
                            VerticalSpacer(19.dp)
                            // The launcher has to be registered during composition, not inside the
                            // click handler; its callback sends the grant result through
                            // onSwitchChanged to the shared flag.
                            val permissionLauncher = rememberLauncherForActivityResult(
                                ActivityResultContracts.RequestPermission()
                            ) { granted ->
                                onSwitchChanged(context, showContribution, granted)
                            }
                            Image(
                                painter = painterResource(R.drawable.contribution_intro_download),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 59.dp)
                                    .size(237.dp, 58.dp)
                                    .noRippleClickable {
                                        // On API 29 (Q) and above no runtime check is made and the
                                        // flag is raised at once. Below that, an existing grant
                                        // raises it directly; otherwise a permission request runs.
                                        // For example, on API 28 without the grant, the request
                                        // dialog shows, and allowing it starts the copy-and-save
                                        // effect while denying it shows the tips toast.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                                            ContextCompat.checkSelfPermission(
                                                context,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            ) == PackageManager.PERMISSION_GRANTED
                                        ) {
                                            showContribution.value = true
                                        } else {
                                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        }
                                    }
                            )
                        }
                    }
                    // The click handler is whatever LotteryAction returns for the current success
                    // snapshot, context and view model; it is rebuilt on each recomposition, so it
                    // always sees the latest info.
                    TurnTable(turnTableState, Modifier.layoutId("turntable").noRippleClickable(LotteryAction(success, context, viewModel)))
                    // luckyNum is formatted into the string resource, so the shown count follows
                    // each new success state.
                    Text(
                        text = stringResource(R.string.contribution_turntable_chance, success.info.luckyNum),
                        modifier = Modifier.layoutId("chance"),
                        color = Color.Black,
                        fontSize = 15.sp
                    )
                    Box(modifier = Modifier.layoutId("gain_chance")) {
                        // fillMaxSize stretches the background image to the 354 by 89dp set by the
                        // constraint, whatever the drawable's own proportions.
                        Image(
                            painter = painterResource(R.drawable.bg_contribution_gain_chance),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                        Row(modifier = Modifier.fillMaxSize()) {
                            HorizontalSpacer(12.dp)
                            // The label badge and the rule text use different top paddings (23dp
                            // and 38dp), so they are placed inside the panel's artwork rather than
                            // aligned to each other.
                            Box(
                                modifier = Modifier
                                    .padding(top = 23.dp)
                                    .size(61.dp, 57.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.bg_gain_chance_text),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize()
                                )
                                Text(
                                    text = stringResource(R.string.contribution_gain_chance),
                                    color = accentColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            HorizontalSpacer(10.dp)
                            Text(
                                text = stringResource(R.string.contribution_gain_chance_rule),
                                modifier = Modifier.padding(top = 38.dp),
                                color = accentColor,
                                fontSize = 13.sp
                            )
                            HorizontalSpacer(22.dp)
                        }
                    }
                    Column(modifier = Modifier.layoutId("bottom_container")) {
                        // A tap here calls viewModel.share with the current info; this image does
                        // not start the lottery, which is bound to the turntable itself.
                        Image(
                            painter = painterResource(R.drawable.turntable_start_button),
                            contentDescription = null,
                            modifier = Modifier
                                .size(226.dp, 59.dp)
                                .align(Alignment.CenterHorizontally)
                                .noRippleClickable { viewModel.share(context, success.info) }
                        )
                        VerticalSpacer(9.dp)
                        Text(
                            text = stringResource(R.string.contribution_probability),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = accentColor,
                            fontSize = 12.sp
                        )
                        VerticalSpacer(20.dp)
                        // Children of a Box are drawn in order, so the submit_and_get image
                        // declared after the panel is painted over the panel's top-left area,
                        // which the panel's 11dp and 15dp offset leaves for it.
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Box(
                                modifier = Modifier
                                    .padding(start = 11.dp, top = 15.dp)
                                    .size(356.dp, 180.dp)
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.bg_contribution_submit),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize()
                                )
                                // Aligned to the top end of the panel; a tap opens the invite
                                // record with the current context.
                                Image(
                                    painter = painterResource(R.drawable.contribution_how_to_get),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(top = 17.dp, end = 17.dp)
                                        .size(93.dp, 12.dp)
                                        .align(Alignment.TopEnd)
                                        .noRippleClickable { openInviteRecord(context) }
                                )
                                Text(
                                    text = stringResource(R.string.contribution_submit_desc),
                                    modifier = Modifier.padding(start = 19.dp, top = 57.dp),
                                    color = accentColor,
                                    fontSize = 15.sp
                                )
                                Text(
                                    text = stringResource(R.string.contribution_submit_once),
                                    modifier = Modifier.padding(start = 22.dp, top = 136.dp),
                                    color = Color(0xFF636663),
                                    fontSize = 13.sp
                                )
                                // The visibility effect below also runs once on first composition
                                // with the initial value, so clearFocus can be called before the
                                // user has touched the field.
                                val focusManager = LocalFocusManager.current
                                val isKeyboardVisible by keyboardAsState()
                                // Drop focus from the invite code field once the keyboard is hidden
                                LaunchedEffect(isKeyboardVisible) {
                                    if (!isKeyboardVisible) {
                                        focusManager.clearFocus()
                                    }
                                }
                                // The invite code is held only in this composition and read once,
                                // on the submit tap; the view model never sees it as it is typed.
                                val inviteCodeState = rememberTextFieldState()
                                val interactionSource = remember { MutableInteractionSource() }
                                interactionSource.collectIsFocusedAsState()
                                // Modifier order matters here: the outer padding places the field
                                // inside the panel, size fixes it at 199 by 35dp, the border is
                                // drawn at that size, and the inner 12dp padding keeps the text
                                // off the rounded border. SingleLine keeps input on one line, and
                                // the decorator centres it vertically at the start.
                                BasicTextField(
                                    state = inviteCodeState,
                                    modifier = Modifier
                                        .padding(start = 19.dp, top = 90.dp)
                                        .size(199.dp, 35.dp)
                                        .border(2.dp, accentColor, CircleShape)
                                        .padding(horizontal = 12.dp),
                                    textStyle = TextStyle.Default.copy(color = accentColor, fontSize = 12.sp),
                                    lineLimits = TextFieldLineLimits.SingleLine,
                                    interactionSource = interactionSource,
                                    decorator = TextFieldDecorator { innerTextField ->
                                        Box(contentAlignment = Alignment.CenterStart) {
                                            innerTextField()
                                        }
                                    }
                                )
                                Image(
                                    painter = painterResource(R.drawable.contribution_submit_button),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(top = 85.dp, end = 24.dp)
                                        .size(103.dp, 42.dp)
                                        .align(Alignment.TopEnd)
                                        .noRippleClickable {
                                            // The text is passed as typed, without trimming; an
                                            // empty field is sent as an empty string.
                                            viewModel.submitInviteCode(context, inviteCodeState.text.toString())
                                        }
                                )
                            }
                            Image(
                                painter = painterResource(R.drawable.contribution_submit_and_get),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(227.dp, 64.dp)
                            )
                        }
                        VerticalSpacer(12.dp)
                        Text(
                            text = stringResource(R.string.contribution_copyright),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = Color.Black.copy(alpha = 0.47f),
                            fontSize = 13.sp
                        )
                    }
                }
                // Declared after the ConstraintLayout inside the outer Box, so it is drawn above
                // the scrolling content; its top padding comes from a dimension resource rather
                // than a fixed dp.
                Image(
                    painter = painterResource(R.drawable.activity_back),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 25.dp, top = dimensionResource(R.dimen.top_back))
                        .size(40.dp)
                        .noRippleClickable { onNavigateUp() }
                )
            }
        }
    }
}
