/*
 * Builds the waiting hall of a multiplayer focus room in Jetpack Compose and registers it as a
 * navigation destination. FocusHallRoute collects RoomState from a Hilt view model and passes the
 * unlock, start and join actions down to it. Each emission of the view model's effects flow opens
 * an exit confirmation, and so does the back arrow; confirming runs exitRoom before navigating up.
 * FocusHallScreen holds no state and picks a loading, error or content page from the state. The
 * content page stacks a title, the Pomodoro settings, a card with the room number and seat row,
 * and then either host controls or a guest waiting box.
 */
package focus.hall

import app.ui.UserEventReporter
import android.content.Context
import coil.compose.AsyncImage
import com.valmevik.todolist.R
import com.valmevik.todolist.ai.view.PendingView
import com.valmevik.todolist.compose.NavRoute
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.user.login.LoginManager
import aim.calendar.ConfirmDialog
import app.focus.dialogs.ConfirmToStartDialog
import app.focus.dialogs.ConfirmToPurchaseDialog
import divider.DashedDivider
import app.ext.showSafely
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.focus3.FocusType
import app.focus3.RoomConfiguration
import theme.DisplayTextStyle
import theme.TextPrimary
import theme.TextSecondary
import app.ui.anim.showToast
import challenge.findFragmentActivity
import app.ui.components.TodolistErrorPage
import app.ui.components.HorizontalSpacer
import app.ui.components.TodolistLoadingPage
import widget.TitleBar
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Pushes the hall route on this controller. The route string is the same NavRoute value that
 * focusHallScreen registers, so the two must change together.
 */
fun NavController.navigateToFocusHall() {
    navigate(NavRoute.FocusRoutes.FocusHallRoute.route) {
        // launchSingleTop keeps a second hall from being pushed when the hall is already on top.
        launchSingleTop = true
    }
}

/**
 * Adds the hall destination to a navigation graph. onNavigateUp is handed through unchanged, and
 * FocusHallRoute calls it only after the view model has left the room.
 */
fun NavGraphBuilder.focusHallScreen(onNavigateUp: () -> Unit) {
    composable(NavRoute.FocusRoutes.FocusHallRoute.route) {
        FocusHallRoute(
            onNavigateUp = onNavigateUp
        )
    }
}

/**
 * Stateful entry for the hall. collectAsStateWithLifecycle stops collecting while the lifecycle is
 * below STARTED. The view model's methods are passed down as plain callbacks, so the screen below
 * takes no view model.
 */
@Composable
fun FocusHallRoute(
    onNavigateUp: () -> Unit,
    viewModel: FocusHallViewModel = hiltViewModel()
) {
    // The State delegate makes every read return the latest value. showExitDialog is also called
    // from the effect collector launched in an earlier composition, and it still sees the state
    // current when it runs.
    val focusHallUiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // exitRoom runs before navigating up. Navigating up first would pop the back stack entry that
    // owns this hiltViewModel.
    fun exitAndNavigateUp() {
        viewModel.exitRoom()
        onNavigateUp()
    }

    // Builds and shows a new ConfirmDialog on each call. Only the confirm action is wired, so
    // closing the dialog any other way keeps the user in the hall and sends nothing to the view
    // model.
    fun showExitDialog() {
        // Without a FragmentActivity no dialog is shown, so the user stays in the room.
        val activity = context.findFragmentActivity() ?: return
        val dialog = ConfirmDialog()
        // The title is picked when the dialog opens, from the state at that moment. Any state
        // other than Success gets the non-host title.
        val successState = focusHallUiState as? RoomState.Success
        dialog.title = (
            if (successState != null && successState.isOwner()) {
                context.getString(R.string.focus_room_master_confirm_exit)
            } else {
                context.getString(R.string.focus_room_confirm_exit)
            }
        )
        // The confirm label is the same for host and guest. Only the title above differs.
        dialog.confirmText = context.getString(R.string.focus_room_confirm_exit_confirm)
        dialog.onConfirm = {
            exitAndNavigateUp()
        }
        dialog.showSafely(activity.supportFragmentManager)
    }

    // Every emission opens the exit dialog and the emitted value is ignored. The collector
    // restarts only if a different events instance is passed as the key.
    LaunchedEffect(viewModel.effects) {
        // collect suspends for as long as the effect runs. When the route leaves composition the
        // collection is cancelled, so later emissions open no dialog.
        viewModel.effects.collect {
            showExitDialog()
        }
    }

    // The back arrow only opens the confirmation. Leaving the room happens only through the
    // dialog's confirm button.
    FocusHallScreen(
        onNavigateUp = {
            showExitDialog()
        },
        focusHallUiState = focusHallUiState,
        onUnlockSeat = viewModel::unlockSeat,
        onStart = viewModel::startToFocus,
        onJoin = viewModel::joinRoom,
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
    )
}

/**
 * Switches only on RoomState. The Loading and Empty pages get none of the callbacks, so no action,
 * back included, is wired while they show.
 */
@Composable
fun FocusHallScreen(
    onNavigateUp: () -> Unit,
    focusHallUiState: RoomState,
    onUnlockSeat: (Int) -> Unit,
    onStart: () -> Unit,
    onJoin: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        when (focusHallUiState) {
            RoomState.Loading -> {
                TodolistLoadingPage(
                    Modifier.fillMaxSize()
                )
            }
            // Empty state is shown as the error page, and nothing is passed in for retrying.
            RoomState.Empty -> {
                TodolistErrorPage(
                    Modifier.fillMaxSize()
                )
            }
            is RoomState.Success -> {
                FocusHallContentPage(
                    focusHallUiState = focusHallUiState,
                    onNavigateUp = onNavigateUp,
                    onUnlockSeat = onUnlockSeat,
                    onStart = onStart,
                    onJoin = onJoin,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

/**
 * Lays out the hall for a loaded room. The room's members, seat counts and extraInfo decide what
 * the seat row and the host controls show. The unlock and start dialogs need a FragmentActivity
 * found from the context. Without one, tapping those controls does nothing.
 */
@Composable
fun FocusHallContentPage(
    focusHallUiState: RoomState.Success,
    onNavigateUp: () -> Unit,
    onUnlockSeat: (Int) -> Unit,
    onStart: () -> Unit,
    onJoin: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val room = focusHallUiState.room
    val context = LocalContext.current
    Box(
        modifier = modifier
    ) {
        // This runs once each time the Success page enters composition, so returning from Loading
        // reports again. Ownership here is derived from ownerId rather than from isHost.
        LaunchedEffect(Unit) {
            // The user id is compared with ownerId once, when the effect starts. A later change of
            // owner sends no new report while this page stays composed.
            val isOwner = room.ownerId == LoginManager.getUserId()
            // The "from" value is one of two fixed labels, picked by the ownership check above.
            UserEventReporter.reportMap(
                "focus_moremode_multiplayer_ready_show",
                mapOf(
                    "from" to if (isOwner) {
                        "房主"
                    } else {
                        "成员"
                    }
                )
            )
        }
        // The clouds are the Box's first child, so the Column below is drawn on top of them.
        MotionlessClouds(
            modifier = Modifier.fillMaxWidth()
        )
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The title is left empty because TitleRow below shows the room title.
            TitleBar(
                title = "",
                onBack = onNavigateUp
            )
            VerticalSpacer(20.dp)
            // A blank name, whether empty or only whitespace, falls back to a generic title chosen
            // by focus mode.
            val title = if (room.configuration.title.isNotBlank()) {
                val roomName = room.configuration.title
                // Both title formats take roomName as their argument. The focus type only picks
                // which format is used.
                if (focusHallUiState.room.configuration.focusType is FocusType.Pomodoro) {
                    stringResource(R.string.focus_room_title_pomodoro, roomName)
                } else {
                    stringResource(R.string.focus_room_title_forward, roomName)
                }
            } else {
                if (focusHallUiState.room.configuration.focusType is FocusType.Pomodoro) {
                    stringResource(R.string.dedicated_pomodoro_timer)
                } else {
                    stringResource(R.string.dedicated_timing)
                }
            }
            // The 50dp side padding leaves room for the two side images TitleRow draws around the
            // text.
            TitleRow(
                title = title,
                modifier = Modifier
                    .padding(horizontal = 50.dp)
                    .fillMaxWidth()
            )
            VerticalSpacer(15.dp)
            // Forward rooms skip this block and its 18dp spacer, so the card moves up.
            // ConfigurationDescription can still render Forward, as its preview shows.
            if (focusHallUiState.room.configuration.focusType is FocusType.Pomodoro) {
                ConfigurationDescription(
                    configuration = room.configuration,
                    modifier = Modifier
                        .padding(horizontal = 40.dp)
                        .fillMaxWidth()
                )
                VerticalSpacer(18.dp)
            }
            // Holds the spectator card plus a decor image that overlaps the card's top-left
            // corner.
            Box(
                modifier = Modifier
                    .padding(start = 18.dp, end = 25.dp)
                    .fillMaxWidth()
            ) {
                // The fixed 229dp height does not grow with the seat row or the texts.
                Column(
                    modifier = Modifier
                        .padding(start = 7.dp, top = 7.dp)
                        .fillMaxWidth()
                        .height(229.dp)
                        .drawDrawableResource(LocalContext.current, R.drawable.focus_room_spectator),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The clipboard manager is read during composition and used later inside the
                    // copy click lambda.
                    val clipboardManager = LocalClipboardManager.current
                    VerticalSpacer(22.dp)
                    // Sizes are written in dp and turned into sp with the current Density. toSp
                    // divides by the font scale, which text rendering multiplies back in. So this
                    // label stays 15dp tall whatever the system font size. Every dp-to-sp size in
                    // this file works the same way.
                    Text(
                        text = stringResource(R.string.focus_room_label_room_no),
                        modifier = Modifier,
                        color = TextPrimary,
                        fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                        fontWeight = FontWeight.Bold
                    )
                    VerticalSpacer(15.dp)
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The Box centers NumberWithTail, whose width is the number plus the copy
                        // pill, so the pair is centered as one unit.
                        NumberWithTail(
                            number = room.number.toString(),
                            onTailClick = {
                                // Copies the room number to the clipboard
                                clipboardManager.setText(
                                    buildAnnotatedString {
                                        // Copies the same roomId text that is displayed above.
                                        append(room.number.toString())
                                    }
                                )
                                context.showToast(context.getString(R.string.focus_room_copy_success))
                            }
                        )
                    }
                    VerticalSpacer(16.dp)
                    // Positional arguments: the modifier first, then the dash color.
                    DashedDivider(
                        Modifier
                            .padding(horizontal = 22.dp)
                            .fillMaxWidth()
                            .height(1.5.dp),
                        TextPrimary
                    )
                    VerticalSpacer(29.dp)
                    // List order decides seat order, and index 0 gets the master badge. The
                    // current user's own seat shows a fixed label instead of their nickname.
                    val seatUsers = room.members.map { member ->
                        SeatUser(
                            member.avatar,
                            if (member.id == LoginManager.getUserId()) {
                                stringResource(R.string.focus_room_self)
                            } else {
                                member.nickname
                            }
                        )
                    }.toImmutableList()
                    // unlockingSeatNumber is used as the count of seats open to join, and
                    // totalSeatNumber as the count of slots drawn. A missing extraInfo shows a
                    // price of 0 here and also passes 0 to the purchase dialog below.
                    SpectatorSeats(
                        isHost = focusHallUiState.isOwner(),
                        unlockedSeatCount = room.unlockingSeatNumber,
                        totalSeatCount = room.totalSeatNumber,
                        unlockPrice = focusHallUiState.room.extraInfo?.diamond ?: 0,
                        seatUsers = seatUsers,
                        onUnlockClick = {
                            UserEventReporter.reportMap("focus_moremode_multiplayer_ready_unlock_touch")
                            val activity = context.findFragmentActivity() ?: return@SpectatorSeats
                            ConfirmToPurchaseDialog.show(
                                activity.supportFragmentManager,
                                focusHallUiState.room.extraInfo?.diamond ?: 0
                            ) {
                                // The unlock request is sent only after the dialog confirms.
                                onUnlockSeat(room.number)
                            }
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // This image is drawn after the Column, so it sits over the Column's 7dp start/top
                // inset at the top-left corner.
                Image(
                    painter = painterResource(R.drawable.focus_room_spectator_decor),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp, 42.dp)
                )
            }
            // The host gets the tips and the start button. Guests get the waiting box instead.
            if (focusHallUiState.isOwner()) {
                VerticalSpacer(10.dp)
                // A missing unlockInfo gives empty tips.
                Tips(
                    text = focusHallUiState.room.extraInfo?.tips ?: "",
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth()
                )
                VerticalSpacer(10.dp)
                // canStart is whatever hasMultipleMembers returns, and while it is false the
                // button ignores taps. The confirm dialog gets every member's avatar in list
                // order, plus onStart as its callback. So startToFocus runs only when the dialog
                // calls it.
                Starter(
                    canStart = focusHallUiState.hasMultipleMembers(),
                    onStartClick = {
                        val activity = context.findFragmentActivity() ?: return@Starter
                        ConfirmToStartDialog.show(
                            activity.supportFragmentManager,
                            room.members.map { it.avatar },
                            onStart
                        )
                    },
                    modifier = Modifier
                        .padding(horizontal = 30.dp)
                        .fillMaxWidth()
                )
            } else {
                // The negative offset moves the box up 10dp when it is placed, without changing
                // the space it takes in the Column.
                GuestWaitingBox(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .offset(y = (-10).dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * A 50dp start button. Only its background image shows whether starting is allowed.
 */
@Composable
fun Starter(
    canStart: Boolean,
    onStartClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(50.dp)
            .drawDrawableResource(
                LocalContext.current,
                if (canStart) R.drawable.button_28292f9 else R.drawable.button_disabled
            )
            .noRippleClickable {
                // Taps are ignored while canStart is false. Only the background image tells the
                // user it is disabled.
                if (canStart) {
                    onStartClick()
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.focus_room_start),
            style = DisplayTextStyle.copy(
                color = Color.White,
                fontSize = with(LocalDensity.current) { 17.dp.toSp() }
            )
        )
    }
}

/**
 * Draws totalSeatCount slots of equal width and picks each slot's look by index. A member at that
 * index always takes the slot. Past the member list, indices below unlockedSeatCount are open
 * seats and the rest are locked. Example: total 4, unlocked 3, two members, host viewing. Slots 0
 * and 1 show avatars, with the badge on 0. Slot 2 shows the waiting view, and slot 3 shows the
 * lock with the price and can be tapped. A guest instead sees slot 3 as the master-waiting image
 * with no name.
 */
@Composable
fun SpectatorSeats(
    isHost: Boolean,
    unlockedSeatCount: Int,
    totalSeatCount: Int,
    unlockPrice: Int,
    seatUsers: ImmutableList<SeatUser>,
    onUnlockClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        // One slot per seat, each with equal width through weight. Users beyond totalSeatCount are
        // not drawn, and a totalSeatCount of 0 gives an empty row.
        for (index in 0 until totalSeatCount) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // getOrNull returns null for any index at or past the end of the list, so such
                // seats fall through to the other branches instead of throwing.
                val seatUser = seatUsers.getOrNull(index)
                if (seatUser != null) {
                    Seat(
                        avatar = {
                            ReadySeat(
                                model = seatUser.avatar,
                                modifier = Modifier.fillMaxSize()
                            )
                        },
                        name = {
                            Text(
                                text = seatUser.name,
                                color = TextPrimary,
                                fontSize = with(LocalDensity.current) { 12.dp.toSp() }
                            )
                        },
                        modifier = Modifier,
                        badge = {
                            // The first seat belongs to the room owner
                            if (index == 0) {
                                MasterBadge()
                            }
                        }
                    )
                } else if (index < unlockedSeatCount) {
                    // An open seat shows the waiting view. Its label string depends on whether the
                    // viewer is the host.
                    Seat(
                        avatar = {
                            GuestWaitingSeat(Modifier.fillMaxSize())
                        },
                        name = {
                            Text(
                                text = stringResource(if (isHost) R.string.focus_room_seat_waiting else R.string.focus_room_seat_unknown),
                                color = TextSecondary,
                                fontSize = with(LocalDensity.current) { 12.dp.toSp() }
                            )
                        },
                        modifier = Modifier
                    )
                } else if (isHost) {
                    val diamondId = "diamond"
                    // Only this branch makes a seat clickable. So only a host tapping a locked
                    // seat reaches onUnlockClick.
                    Seat(
                        avatar = {
                            LockedSeat(Modifier.fillMaxSize())
                        },
                        name = {
                            val priceText = buildAnnotatedString {
                                // With unlockPrice 50 the text reads 50, then the diamond in a
                                // 16dp box centered on the text line, then the unlock label.
                                append(unlockPrice.toString())
                                // This key must equal the key in the inlineContent map below, or
                                // the diamond is not drawn.
                                appendInlineContent(diamondId)
                                append(stringResource(R.string.focus_room_unlock))
                            }
                            Text(
                                text = priceText,
                                color = TextSecondary,
                                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                                inlineContent = mapOf(
                                    diamondId to InlineTextContent(
                                        Placeholder(
                                            width = with(LocalDensity.current) { 16.dp.toSp() },
                                            height = with(LocalDensity.current) { 16.dp.toSp() },
                                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                                        )
                                    ) {
                                        Image(
                                            painter = painterResource(R.drawable.ic_diamond),
                                            contentDescription = null,
                                            modifier = Modifier.fillMaxSize()
                                        )
                                    }
                                )
                            )
                        },
                        modifier = Modifier.noRippleClickable {
                            onUnlockClick()
                        }
                    )
                } else {
                    // The guest's view of a locked seat: the master-waiting image in the ring and
                    // an empty name slot, with no click handler.
                    Seat(
                        avatar = {
                            MasterWaitingSeat(Modifier.fillMaxSize())
                        },
                        name = { },
                        modifier = Modifier
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun NumberWithTailPreview() {
    NumberWithTail("Number", {})
}

/**
 * Puts the room number and a copy pill on one line. SubcomposeLayout lets both be measured before
 * either is placed.
 */
@Composable
fun NumberWithTail(
    number: String,
    onTailClick: () -> Unit
) {
    SubcomposeLayout { constraints ->
        val numberPlaceable = subcompose("number") {
            Text(
                text = number,
                modifier = Modifier,
                style = DisplayTextStyle.copy(
                    color = TextPrimary,
                    fontSize = with(LocalDensity.current) { 24.dp.toSp() }
                )
            )
        }.map { it.measure(constraints) }.first()
        val tailPlaceable = subcompose("tail") {
            // Modifier order is padding, size, border, click. That gives a 10dp gap, then a 44 by
            // 25dp pill. Only the bordered pill takes taps, not the gap.
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(44.dp, 25.dp)
                    .border(1.dp, TextSecondary, CircleShape)
                    .noRippleClickable {
                        onTailClick()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.focus_room_copy),
                    modifier = Modifier,
                    color = TextSecondary,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() }
                )
            }
        }.map { it.measure(constraints) }.first()

        // The tail is measured with its 10dp start padding, so its width already holds the gap
        // before the pill. Both children get the full incoming constraints, so a long number is
        // not shrunk to leave room for the tail.
        val width = numberPlaceable.width + tailPlaceable.width
        val height = maxOf(numberPlaceable.height, tailPlaceable.height)
        // Number and tail side by side, both centered vertically
        layout(width, height) {
            // With a 32px number and a 25px tail, height is 32 and the tail is placed at y = (32 -
            // 25) / 2 = 3. Odd differences round down.
            numberPlaceable.placeRelative(0, (height - numberPlaceable.height) / 2)
            // The tail starts exactly where the number ends. placeRelative mirrors both x
            // positions in right-to-left layouts.
            tailPlaceable.placeRelative(numberPlaceable.width, (height - tailPlaceable.height) / 2)
        }
    }
}

@Preview
@Composable
fun TitleRowPreview() {
    TitleRow("Title")
}

/**
 * Centers a title between two copies of one side image, the right copy mirrored with scale(-1f,
 * 1f). The weighted middle Box takes all the width the images leave. So a long title wraps inside
 * it rather than pushing the images out.
 */
@Composable
fun TitleRow(
    title: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.login_onekey),
            contentDescription = null,
            modifier = Modifier.size(14.dp, 37.dp)
        )
        Box(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = title,
                modifier = Modifier,
                style = DisplayTextStyle.copy(
                    color = TextPrimary,
                    fontSize = with(LocalDensity.current) { 22.dp.toSp() }
                )
            )
        }
        Image(
            painter = painterResource(R.drawable.login_onekey),
            contentDescription = null,
            modifier = Modifier
                .scale(-1f, 1f)
                .size(14.dp, 37.dp)
        )
    }
}

@Preview
@Composable
fun ConfigurationDescriptionPreview_Pomodoro() {
    ConfigurationDescription(
        configuration = RoomConfiguration(true, FocusType.Pomodoro(1500, 3, 300), "", ""),
        modifier = Modifier
    )
}

@Preview
@Composable
fun ConfigurationDescriptionPreview_Forward() {
    ConfigurationDescription(
        configuration = RoomConfiguration(true, FocusType.Forward(), "", ""),
        modifier = Modifier
    )
}

/**
 * Shows a one-line summary of the room's focus settings between two mirrored decor images. For
 * Pomodoro a second line shows the count of rounds.
 */
@Composable
fun ConfigurationDescription(
    configuration: RoomConfiguration,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.focus_room_config_decor),
                contentDescription = null,
                modifier = Modifier.size(19.dp, 13.dp)
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // when is used as an expression with no else branch. So every FocusType subtype
                // must be handled here or the code does not compile.
                val description = when (val mode = configuration.focusType) {
                    is FocusType.Forward -> {
                        stringResource(R.string.focus_room_configuration_description_forward, mode.duration)
                    }
                    is FocusType.Pomodoro -> {
                        // Integer division: 1500 gives 25, 300 gives 5, and any value under 60
                        // shows 0. The Forward duration is passed without conversion.
                        stringResource(
                            R.string.focus_room_configuration_description_pomodoro,
                            mode.duration / 60,
                            mode.restDuration / 60
                        )
                    }
                }
                // With maxLines = 1, a long description is cut off rather than wrapped.
                Text(
                    text = description,
                    color = TextPrimary,
                    fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                    maxLines = 1
                )
            }
            Image(
                painter = painterResource(R.drawable.focus_room_config_decor),
                contentDescription = null,
                modifier = Modifier
                    .scale(-1f, 1f)
                    .size(19.dp, 13.dp)
            )
        }
        // The is check smart-casts mode so that times can be read. Forward settings get no second
        // line.
        val mode = configuration.focusType
        if (mode is FocusType.Pomodoro) {
            VerticalSpacer(10.dp)
            Text(
                text = stringResource(R.string.focus_room_configuration_desc_times, mode.times),
                color = TextSecondary,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() }
            )
        }
    }
}

@Preview
@Composable
fun SeatPreview() {
    Seat(
        avatar = {
            LockedSeat(Modifier.fillMaxSize())
        },
        name = {
            Text("Name")
        },
        modifier = Modifier,
        badge = {
            MasterBadge()
        }
    )
}

/**
 * Stacks three slots in a top-centered Box, and later slots are drawn over earlier ones. The Box
 * is as wide as its widest child and at least 50dp tall. So a long name widens the seat inside its
 * weighted slot.
 */
@Composable
fun Seat(
    avatar: @Composable () -> Unit,
    name: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    badge: @Composable () -> Unit = {}
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // The avatar is 44dp. The badge starts at 34dp, covering the avatar's bottom 10dp. The
        // name starts at 50dp, 6dp below the avatar.
        Box(
            modifier = Modifier.size(44.dp)
        ) {
            avatar()
        }
        Box(
            modifier = Modifier.padding(top = 34.dp)
        ) {
            badge()
        }
        Box(
            modifier = Modifier.padding(top = 50.dp)
        ) {
            name()
        }
    }
}

/**
 * Shows the avatar in a 1dp black ring with a 3dp gap. Coil's AsyncImage loads it from whatever
 * model is given, and the image is clipped to a circle.
 */
@Composable
fun ReadySeat(
    model: Any?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .border(1.dp, Color.Black, CircleShape)
            .padding(3.dp),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = model,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
        )
    }
}

@Preview
@Composable
fun LockedSeatPreview() {
    LockedSeat(Modifier.size(44.dp))
}

/**
 * Draws the lock icon at 24dp, centered in the same 1dp ring the other seat kinds use.
 */
@Composable
fun LockedSeat(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.border(1.dp, Color.Black, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.focus_room_lock_seat),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

@Preview
@Composable
fun MasterWaitingSeatPreview() {
    MasterWaitingSeat(Modifier.size(44.dp))
}

/**
 * Same ring and centered 24dp icon as LockedSeat, with a different drawable.
 */
@Composable
fun MasterWaitingSeat(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.border(1.dp, Color.Black, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.focus_room_master_waiting_seat),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

@Preview
@Composable
fun GuestWaitingSeatPreview() {
    GuestWaitingSeat(Modifier.size(44.dp))
}

@Composable
fun GuestWaitingSeat(
    modifier: Modifier = Modifier
) {
    // AndroidView gets no modifier, so PendingView takes its own measured size and is centered in
    // the ring.
    Box(
        modifier = modifier.border(1.dp, Color.Black, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The factory runs once and there is no update block, so the PendingView is not
        // reconfigured on recomposition.
        AndroidView(
            factory = { context: Context ->
                PendingView(context)
            }
        )
    }
}

@Preview
@Composable
fun MasterBadgePreview() {
    MasterBadge()
}

/**
 * A small badge: a filled rectangle with 2dp corners, a white 1dp edge, 3dp side padding and a
 * 10dp label.
 */
@Composable
fun MasterBadge(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .background(Color(0xFFFFDE8F), RoundedCornerShape(2.dp))
            .border(1.dp, Color.White, RoundedCornerShape(2.dp))
            .padding(horizontal = 3.dp)
    ) {
        Text(
            text = stringResource(R.string.focus_room_owner),
            modifier = Modifier,
            color = TextPrimary,
            fontSize = with(LocalDensity.current) { 10.dp.toSp() }
        )
    }
}

@Preview
@Composable
fun TipsPreview() {
    Tips(
        text = stringResource(R.string.focus_room_tips),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * fontSize is fixed in dp through toSp, but lineHeight is 20.sp. So line spacing grows with the
 * system font scale while the glyphs do not.
 */
@Composable
fun Tips(
    text: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        Text(
            text = text,
            modifier = Modifier,
            color = TextSecondary,
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            lineHeight = 20.sp
        )
    }
}

@Preview
@Composable
fun GuestWaitingBoxPreview() {
    GuestWaitingBox(Modifier.fillMaxWidth())
}

/**
 * The guests' waiting strip: a 60dp framed row with an hourglass and a waiting label, centered as
 * one group. The Box is at least 92dp tall, which is the 32dp top padding plus the row.
 */
@Composable
fun GuestWaitingBox(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .height(60.dp)
                .drawDrawableResource(LocalContext.current, R.drawable.frame_blur_border),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.focus_room_sand_clock),
                contentDescription = null,
                modifier = Modifier.size(20.dp, 28.dp)
            )
            HorizontalSpacer(10.dp)
            Text(
                text = stringResource(R.string.focus_room_waiting),
                modifier = Modifier,
                color = TextPrimary,
                fontSize = with(LocalDensity.current) { 15.dp.toSp() }
            )
        }
        // The Spacer is drawn after the Row, so it paints on top of it. The Row starts 32dp down,
        // so this 43dp-tall image covers the Row's top 11dp.
        Spacer(
            modifier = Modifier
                .size(309.dp, 43.dp)
                .drawDrawableResource(LocalContext.current, R.drawable.focus_room_guest_linker)
                .align(Alignment.TopCenter)
        )
    }
}

/**
 * Draws three fixed cloud images with no animation. Each image is half the size written in its
 * size call. The top padding puts the clouds at 144, 410 and 485dp down the page, and the offset
 * moves each one sideways without changing its layout size.
 */
@Composable
fun MotionlessClouds(
    modifier: Modifier = Modifier
) {
    val screenWidth = 375.dp
    // The first cloud is 154.5dp wide and shifted left by 77.25dp, leaving half of it past the
    // left edge.
    val firstCloudWidth = 309.dp / 2
    // These hold the drawn widths, 109.5dp and 71dp. They are used only for the half-width offsets
    // below.
    val secondCloudWidth = 219.dp / 2
    val thirdCloudWidth = 142.dp / 2
    Box(
        modifier = modifier
    ) {
        // Clouds are positioned half outside the screen edges
        Image(
            painter = painterResource(R.drawable.focus_room_cloud1),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 144.dp)
                .offset(x = -(firstCloudWidth / 2), y = 0.dp)
                .size(309.dp / 2, 60.dp / 2)
        )
        // The cloud width is 219 / 2 = 109.5dp, and half of that is 54.75dp. So x = 375 - 54.75 =
        // 320.25dp, counted from the fixed 375dp width and not from the Box's measured width.
        Image(
            painter = painterResource(R.drawable.focus_room_cloud2),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 410.dp)
                .offset(x = screenWidth - secondCloudWidth / 2, y = 0.dp)
                .size(219.dp / 2, 44.dp / 2)
        )
        // The third cloud is 71dp wide and shifted left by 35.5dp, so, like the first, half of it
        // lies past the left edge.
        Image(
            painter = painterResource(R.drawable.focus_room_cloud3),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 485.dp)
                .offset(x = -(thirdCloudWidth / 2), y = 0.dp)
                .size(142.dp / 2, 22.dp / 2)
        )
    }
}
