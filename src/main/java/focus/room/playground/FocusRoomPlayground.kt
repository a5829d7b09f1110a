/*
 * Draws a multiplayer focus room. Up to four seats sit in a two-by-two grid, and each shows a pet
 * image, a PAG clip picked from its member's focus state, a name and state label, and short-lived
 * message bubbles that float over it. A set of drifting clouds can be drawn behind it.
 * PlaygroundState supplies the seats and their messages. Each seat reports back through
 * pollMessage(i) when a bubble finishes fading out and through stopAnimation(i) when an
 * interaction clip ends. The seat index also serves as the petId used to find the member and its
 * pet material.
 */
package focus.room.playground

import app.ui.UserEventReporter
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valmevik.todolist.R
import app.ui.components.HorizontalSpacer
import app.ui.components.PagAnimation
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import action.material.MultipleFocusActionMaterial
import app.focus3.FocusState
import app.focus3.Member
import org.libpag.PAGFile
import app.theme2.ColorPalette
import app.ui.ext2.RandomUtils

/**
 * Draws the room at a fixed 375×683 dp only while expand is false, leaving the Box empty
 * otherwise. Each member click is logged to UserEventReporter before being passed on.
 */
@Composable
fun FocusRoomPlayground(
    scope: AnimatedContentScope,
    playgroundState: PlaygroundState,
    expand: Boolean,
    members: ImmutableList<Member>,
    petMaterials: ImmutableMap<Int, MultipleFocusActionMaterial>,
    onClickMember: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        if (!expand) {
            FocusRoomPlaygroundContent(
                scope = scope,
                playgroundState = playgroundState,
                members = members,
                petMaterials = petMaterials,
                onClickMember = {
                    UserEventReporter.reportMap("focus_moremode_multiplayer_room_touchpet")
                    onClickMember(it)
                },
                modifier = Modifier.size(375.dp, 683.dp)
            )
        }
    }
}

/**
 * Seats 0 and 1 form the top row and seats 2 and 3 a row 220 dp lower. The whole grid starts 201
 * dp below the top.
 */
@Composable
fun FocusRoomPlaygroundContent(
    scope: AnimatedContentScope,
    playgroundState: PlaygroundState,
    members: ImmutableList<Member>,
    petMaterials: ImmutableMap<Int, MultipleFocusActionMaterial>,
    onClickMember: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val seats = playgroundState.seats
    // Collection restarts whenever playgroundState.events is a different object and is cancelled
    // when this leaves composition.
    LaunchedEffect(playgroundState.events) {
        playgroundState.events.collect { }
    }
    Box(
        modifier = modifier.padding(top = 201.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The weighted Box is emitted even for a null seat, so each cell keeps half the row
            // width and its neighbour does not shift.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(IntrinsicSize.Min)
            ) {
                // Index 0 must line up across seats, the member with petId 0, the petMaterials key
                // 0 and both callbacks. The other three cells repeat this pattern with their own
                // index.
                seats[0]?.let { seat ->
                    Seat(
                        scope = scope,
                        seat = seat,
                        member = members.find { it.petId == 0 },
                        petMaterial = petMaterials[0],
                        onClickMember = onClickMember,
                        onMessageHidden = { playgroundState.pollMessage(0) },
                        onActionEnd = { playgroundState.stopAnimation(0) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(IntrinsicSize.Min)
            ) {
                seats[1]?.let { seat ->
                    Seat(
                        scope = scope,
                        seat = seat,
                        member = members.find { it.petId == 1 },
                        petMaterial = petMaterials[1],
                        onClickMember = onClickMember,
                        onMessageHidden = { playgroundState.pollMessage(1) },
                        onActionEnd = { playgroundState.stopAnimation(1) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 220.dp)
                .fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(IntrinsicSize.Min)
            ) {
                seats[2]?.let { seat ->
                    Seat(
                        scope = scope,
                        seat = seat,
                        member = members.find { it.petId == 2 },
                        petMaterial = petMaterials[2],
                        onClickMember = onClickMember,
                        onMessageHidden = { playgroundState.pollMessage(2) },
                        onActionEnd = { playgroundState.stopAnimation(2) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(IntrinsicSize.Min)
            ) {
                seats[3]?.let { seat ->
                    Seat(
                        scope = scope,
                        seat = seat,
                        member = members.find { it.petId == 3 },
                        petMaterial = petMaterials[3],
                        onClickMember = onClickMember,
                        onMessageHidden = { playgroundState.pollMessage(3) },
                        onActionEnd = { playgroundState.stopAnimation(3) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

/**
 * Pops a seat in by scale and fade, then draws the pet and desk images, the state-driven PAG clip
 * and the member label. Message bubbles are drawn over the same 172 dp-tall area. Clicks are
 * forwarded only when a member occupies the seat.
 */
@Composable
fun Seat(
    scope: AnimatedContentScope,
    seat: Seat,
    member: Member?,
    petMaterial: MultipleFocusActionMaterial?,
    onClickMember: (Int) -> Unit,
    onMessageHidden: () -> Unit,
    onActionEnd: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both values start at 0 and spring to 1 together, once per composition of this seat
            // because of the Unit key. The pet clip below waits for alpha to reach exactly 1f.
            val scale = remember { Animatable(0f) }
            val alpha = remember { Animatable(0f) }
            LaunchedEffect(Unit) {
                launch {
                    alpha.animateTo(1f)
                }
                launch {
                    scale.animateTo(1f)
                }
            }
            Box(
                modifier = Modifier
                    .graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = alpha.value)
                    .size(184.dp, 172.dp)
                    .noRippleClickable {
                        member?.let { onClickMember(it.petId) }
                    },
            ) {
                // seat.petCount is used as a drawable resource id whenever the member is not Idle.
                // That includes an empty seat, because a null member never equals Idle.
                Image(
                    painter = painterResource(
                        if (member?.focusInfo?.focusState == FocusState.Idle) R.drawable.focus_room_default else seat.petCount
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(159.dp)
                        .align(Alignment.BottomCenter),
                )
                // The desk image is drawn over the pet image, at the same size and alignment, only
                // for an empty seat.
                if (member == null) {
                    Image(
                        painter = painterResource(R.drawable.focus_room_desk),
                        contentDescription = null,
                        modifier = Modifier
                            .size(159.dp)
                            .align(Alignment.BottomCenter),
                    )
                }

                // The pet animation starts once the seat has fully faded in
                if (member?.focusInfo?.focusState != FocusState.Idle && member?.focusInfo != null && alpha.value == 1f) {
                    val appearPag = petMaterial?.sit?.firstOrNull()
                    var isAppearing by remember { mutableStateOf(true) }
                    val interactPag = petMaterial?.pauseOnClick?.firstOrNull()
                    // This is the state clip shown when no one-off clip is running. Unknown gives
                    // null, which reaches PagAnimation as "" through orEmpty.
                    var pagPath = when (member.focusInfo.focusState) {
                        FocusState.Resting, FocusState.Interrupted -> petMaterial?.rest?.firstOrNull()
                        FocusState.Focusing -> petMaterial?.focus?.firstOrNull()
                        FocusState.Completed -> petMaterial?.pause?.firstOrNull()
                        FocusState.Unknown, FocusState.Idle -> null
                    }
                    // The file is loaded off the main thread only to read its length. For example,
                    // a duration of 1,500,000 µs becomes a 1500 ms wait. With no sit clip the wait
                    // is 0 ms and appearing ends at once.
                    LaunchedEffect(appearPag) {
                        val pag = withContext(Dispatchers.IO) { appearPag?.let { PAGFile.Load(it) } }
                        // PAG durations are in microseconds
                        delay(pag?.duration()?.div(1000) ?: 0L)
                        isAppearing = false
                    }
                    // This restarts on every change of seat.animating. A false value calls
                    // onActionEnd right away, including on first entry. A true value calls it
                    // after the interaction clip's length. If animating turns false early, the
                    // pending wait is cancelled and the false branch calls onActionEnd once.
                    LaunchedEffect(seat.animating) {
                        if (!seat.animating) {
                            onActionEnd()
                            return@LaunchedEffect
                        }
                        val pag = withContext(Dispatchers.IO) { interactPag?.let { PAGFile.Load(it) } }
                        delay(pag?.duration()?.div(1000) ?: 0L)
                        onActionEnd()
                    }
                    // Priority runs sit clip, then interaction clip, then state clip. An
                    // interaction that starts during the sit clip still has its timer running, so
                    // a short one can end without being shown.
                    if (isAppearing) {
                        pagPath = appearPag
                    } else if (seat.animating) {
                        pagPath = interactPag
                    }
                    // The third argument is 1 while the sit or interaction clip plays and 0 for
                    // the state clip.
                    PagAnimation(
                        pagPath.orEmpty(),
                        Modifier.fillMaxSize(),
                        if (!seat.animating && !isAppearing) 0 else 1,
                    )
                }
            }

            VerticalSpacer(18.dp)

            // The label fades in over 400 ms after a 200 ms delay, following the enclosing
            // AnimatedContent transition, and vanishes at once on exit.
            if (member != null) {
                Row(
                    modifier = with(scope) {
                        Modifier.animateEnterExit(
                            enter = fadeIn(tween(400, 200, LinearEasing)),
                            exit = ExitTransition.None,
                        )
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(
                        model = member.avatar,
                        contentDescription = null,
                        modifier = Modifier
                            .size(21.dp)
                            .clip(CircleShape)
                            .border(1.dp, ColorPalette.palette01, CircleShape),
                    )
                    HorizontalSpacer(7.dp)
                    // Each known state maps to its own string resource. Unknown, Idle or missing
                    // focus info add nothing, so only the name shows.
                    val focusStateText = when (member.focusInfo?.focusState) {
                        FocusState.Focusing -> {
                            stringResource(R.string.focus_room_member_focusing_state)
                        }

                        FocusState.Completed -> {
                            stringResource(R.string.focus_room_member_resting_state)
                        }

                        FocusState.Resting, FocusState.Interrupted -> {
                            stringResource(R.string.focus_room_member_paused_state)
                        }

                        FocusState.Unknown, FocusState.Idle, null -> {
                            ""
                        }
                    }
                    Text(
                        text = buildAnnotatedString {
                            val selfName = stringResource(R.string.focus_room_self)
                            val nickname = member.nickname
                            // The logged-in user sees the self label in place of their own
                            // nickname. The state text follows in palette56.
                            append(if (member.id != LoginManager.getUserId()) nickname else selfName)
                            withStyle(SpanStyle(color = ColorPalette.palette56)) {
                                append(focusStateText)
                            }
                        },
                        color = ColorPalette.palette01,
                        fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                    )
                }
            }
        }

        // This layer is the same 172 dp height as the pet box above and overlays it, so bubbles
        // float over the pet.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .height(172.dp),
        ) {
            val width = maxWidth
            val height = maxHeight
            // Each item is keyed by its message, so remembered offsets and visibility belong to
            // that message, not to a list position.
            seat.messages.forEach { message ->
                key(message) {
                Box {
                    // The offsets are remembered per message, so recomposition never moves a
                    // bubble. At the 375 dp layout each seat is 187.5 dp wide, so X is drawn
                    // between -50 and 187 - 113 = 74. Y is drawn between 0 and 172 - 43 = 129,
                    // which keeps the 43 dp bubble inside the box.
                    val offsetX = remember { RandomUtils.nextIntInRange(-50, width.value.toInt() - 113) }
                    val offsetY = remember { RandomUtils.nextIntInRange(0, height.value.toInt() - 43) }
                    // Starting at false with target true makes AnimatedVisibility run the fade-in
                    // when the bubble first appears.
                    val visibleState = remember {
                        MutableTransitionState(false).apply { targetState = true }
                    }
                    // When both flags are true the fade-in has finished, so the bubble stays 2000
                    // ms and then fades out. When both are false the fade-out has finished and the
                    // seat's pollMessage is called. The starting pair (false, true) matches
                    // neither branch, so a bubble lives about 400 + 2000 + 400 ms.
                    LaunchedEffect(visibleState.currentState, visibleState.targetState) {
                        if (visibleState.currentState && visibleState.targetState) {
                            delay(2000)
                            visibleState.targetState = false
                        } else if (!visibleState.currentState && !visibleState.targetState) {
                            onMessageHidden()
                        }
                    }
                    AnimatedVisibility(
                        visibleState = visibleState,
                        modifier = Modifier.offset(offsetX.dp, offsetY.dp),
                        enter = fadeIn(tween(400, easing = LinearEasing)),
                        exit = fadeOut(tween(400, easing = LinearEasing)),
                    ) {
                        // Runs once each time the bubble content enters, springing from 1 to 1.2
                        // and back to 1.
                        val messageScale = remember { Animatable(1f) }
                        LaunchedEffect(Unit) {
                            messageScale.animateTo(1.2f)
                            messageScale.animateTo(1f)
                        }
                        Message(
                            message = message.content,
                            modifier = Modifier.scale(messageScale.value, messageScale.value),
                        )
                    }
                }
                }
            }
        }
    }
}

@Composable
fun Message(message: String, modifier: Modifier = Modifier) {
    // The 43 dp height here is the same figure the random Y range subtracts. The padding keeps the
    // text clear of the background drawable's edges.
    Box(
        modifier = modifier
            .height(43.dp)
            .drawDrawableResource(LocalContext.current, R.drawable.bg_focus_room_reminder)
            .padding(start = 30.dp, top = 12.dp, end = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Long text is cut to a single line, so the bubble stays 43 dp tall.
        Text(
            text = message,
            maxLines = 1,
            style = LocalTextStyle.current.copy(
                color = ColorPalette.palette01,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            ),
        )
    }
}

@Preview
@Composable
fun MessagePreview() {
    // Renders one bubble with sample text for the IDE preview.
    Message("Message")
}

/**
 * Three cloud images drift left to right across a 375 dp width, each looping forever until this
 * leaves composition. Their widths are 154.5, 109.5 and 71 dp.
 */
@Composable
fun FlowableClouds(
    modifier: Modifier = Modifier,
) {
    val screenWidth = 375.dp
    val cloudAWidth = 309.dp / 2
    val cloudBWidth = 219.dp / 2
    val cloudCWidth = 142.dp / 2
    // Start positions: A is half off the left edge at -77.25 dp, B is half off the right at 320.25
    // dp, and C is centred at 152 dp. The first pass is shorter but takes the same time, so it
    // moves slower.
    val cloudA = remember { Animatable(-(cloudAWidth / 2), Dp.VectorConverter) }
    val cloudB = remember { Animatable(screenWidth - cloudBWidth / 2, Dp.VectorConverter) }
    val cloudC = remember { Animatable((screenWidth - cloudCWidth) / 2, Dp.VectorConverter) }

    //浮空飞行
    LaunchedEffect(Unit) {
        // Every pass after the first runs from -width to 375 dp in seatCapacity() milliseconds.
        // For A that is 529.5 dp in 40000 ms, about 13.2 dp/s. Since every cloud takes the same
        // time, wider clouds move faster.
        launch {
            while (true) {
                cloudA.animateTo(screenWidth, tween(seatCapacity(), easing = LinearEasing))
                cloudA.snapTo(-cloudAWidth)
            }
        }
        launch {
            while (true) {
                cloudB.animateTo(screenWidth, tween(seatCapacity(), easing = LinearEasing))
                cloudB.snapTo(-cloudBWidth)
            }
        }
        launch {
            while (true) {
                cloudC.animateTo(screenWidth, tween(seatCapacity(), easing = LinearEasing))
                cloudC.snapTo(-cloudCWidth)
            }
        }
    }
    // The clouds sit at vertical offsets 0, 75 and 150 dp. Each image's width matches the width
    // used in its reset position.
    Box(modifier = modifier) {
        Image(
            painter = painterResource(R.drawable.ic_bg_garden_cloud_a),
            contentDescription = null,
            modifier = Modifier
                .offset(cloudA.value, 0.dp)
                .size(309.dp / 2, 60.dp / 2),
        )
        Image(
            painter = painterResource(R.drawable.ic_bg_garden_cloud_b),
            contentDescription = null,
            modifier = Modifier
                .offset(cloudB.value, 75.dp)
                .size(219.dp / 2, 44.dp / 2),
        )
        Image(
            painter = painterResource(R.drawable.ic_bg_garden_cloud_c),
            contentDescription = null,
            modifier = Modifier
                .offset(cloudC.value, 150.dp)
                .size(142.dp / 2, 22.dp / 2),
        )
    }
}

/**
 * A read-only list of four drawable ids, created once at file load. Any lookup by position depends
 * on this order.
 */
val seatIconResIds = listOf(
    R.drawable.ic_multiple_focus_bg_cloud,
    R.drawable.ic_multiple_focus_bg_crane,
    R.drawable.ic_multiple_focus_seat_frame,
    R.drawable.ic_multiple_focus_seat_selected,
)

/**
 * Returns 40000, which FlowableClouds uses as each cloud's pass length in milliseconds. Lowering
 * it to 20000 would double every cloud's speed.
 */
fun seatCapacity(): Int {
    return 40000
}

@Composable
fun rememberPlaygroundState(
    capacity: Int
): PlaygroundState {
    // Any coroutine launched in this scope is cancelled when the caller leaves composition.
    val scope = rememberCoroutineScope()
    // A new PlaygroundState, with empty remembered state, is built whenever capacity changes.
    // Otherwise the same instance survives recomposition.
    return remember(capacity) {
        PlaygroundState(capacity, scope)
    }
}
