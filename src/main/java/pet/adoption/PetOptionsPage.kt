/*
 * Renders a pet-choosing screen: a looping horizontal pager of Lottie pets, a pop-in scale
 * animation, an optional speech bubble, and buttons to confirm or postpone. Options reports scroll
 * state and the settled pet upward through callbacks. PetOptionsPage stores them in its
 * isScrolling and selectedOption states, and the confirm button reads those states. Tapping a
 * pager page adopts that page's pet directly, while the confirm button adopts only after scrolling
 * stops and a settled pet is known. The small top-level functions are thin read and write wrappers
 * around Compose State values.
 */
package pet.adoption

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.util.lerp
import theme.BaseTextStyle
import app.theme2.ColorPalette
import app.ui.UserEventReporter
import app.ui.components.animateTextAsState
import app.vip.dialog.noRippleClickable
import app.ui.components.VerticalSpacer
import action.material.Pet
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import pet.components.ConversationBox
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import com.valmevik.todolist.R

// Initial vertical offset of the slide-in, always 20dp regardless of the measured height
fun dpToPx(d: Density, i: Int): Int = d.run {
    // The Density receiver turns 20dp into pixels, and toInt truncates the result; at density 2.5
    // this gives 50.
    20.dp.toPx()
}.toInt()
/**
 * Reading value during composition subscribes the caller, so a later write triggers recomposition.
 */
fun readBoolState(s: State<Boolean>): Boolean = s.value

fun writeBoolState(s: MutableState<Boolean>, value: Boolean) {
    s.value = value
}

/**
 * Delegates to readOptionState, which accepts the MutableState because MutableState extends State.
 */
fun getSelectedOption(s: MutableState<Pet?>): Pet? = readOptionState(s)

fun setSelectedOption(s: MutableState<Pet?>, option: Pet?) {
    writeOptionState(s, option)
}

/**
 * Returns whatever lambda the rememberUpdatedState holder contains at the moment of the call.
 */
fun readAdoptCallback(s: State<(Boolean) -> Unit>): (Boolean) -> Unit = readAdoptCallbackState(s)

/**
 * This is the same read as getSelectedOption, but it is routed through getPendingOption.
 */
fun getCurrentOption(s: MutableState<Pet?>): Pet? = getPendingOption(s)

fun isBooleanFlagSet(s: MutableState<Boolean>): Boolean = readBoolState(s)

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Options(
    list: List<Pet>,
    onAdopt: (Pet) -> Unit,
    modifier: Modifier = Modifier,
    onScrollInProgressChange: (Boolean) -> Unit = {},
    onSelect: (Pet) -> Unit = {}
) {
    // The pager gets list.size * 1000 virtual pages, and each is mapped back to a pet by modulo.
    // Because virtualCount / 2 equals list.size * 500, the start page is always a multiple of
    // list.size. With 3 pets the pager starts on page 1500, which maps to list[0], and there is
    // room to swipe about 1500 pages either way.
    val virtualCount = list.size * 1000  // 虚拟总数
    val pagerState = rememberPagerState(initialPage = virtualCount / 2) { virtualCount }
    val coroutineScope = rememberCoroutineScope()
    val selectedOption = remember { mutableStateOf<Pet?>(null) }
    // rememberUpdatedState keeps the newest callback without restarting the effect below when the
    // caller passes a new lambda.
    val currentOnScrollInProgressChange = rememberUpdatedState(onScrollInProgressChange)

    // Keyed on the boolean itself, this effect reruns on every change and also on first
    // composition, so the parent learns the initial false value right away.
    LaunchedEffect(pagerState.isScrollInProgress) {
        readAdoptCallback(currentOnScrollInProgressChange)(pagerState.isScrollInProgress)
    }

    // settledPage changes only after a fling or drag comes to rest. With 3 pets, settling on page
    // 1501 reports list[1]. The effect restarts whenever pagerState, list or the onSelect instance
    // changes.
    LaunchedEffect(pagerState, list, onSelect) {
        snapshotFlow { pagerState.settledPage }
            .collectLatest { page ->
                val option = list[page % list.size]
                onSelect(option)
            }
    }

    // The 75dp horizontal content padding on each side leaves part of the neighbouring pages
    // visible.
    HorizontalPager(
        state = pagerState,
        pageSize = PageSize.Fill,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = (375.dp / 5)),
    ) { page ->
        val pageScroll = pagerState.currentPage - page + pagerState.currentPageOffsetFraction

        // composed gives each page its own remembered interaction source, and indication = null
        // suppresses any press visual.
        val clickableModifier = Modifier.composed {
            val interactionSource = remember { MutableInteractionSource() }
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    coroutineScope.launch {
                        // A tap adopts the tapped page's pet, even when that page is a partly
                        // visible neighbour and not the settled page. This selectedOption is local
                        // to Options and is not the one held by PetOptionsPage.
                        SelectOptionEffect(list, page, onAdopt, selectedOption)
                    }
                }
            )
        }

        // Scale shrinks linearly with distance. A distance of 0.25 gives 0.7 + 0.3 * 0.75 = 0.925,
        // and a distance of 1 or more clamps to 0.7.
        val scale = lerp(
            start = 0.7f,
            stop = 1f,
            fraction = 1f - pageScroll.absoluteValue.coerceIn(0f, 1f)
        )

        // Only the settled page plays its animation, and only while no scroll is running, so every
        // other page shows a still frame.
        val isSelected = page == pagerState.settledPage && !pagerState.isScrollInProgress
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .scale(scale)
                .then(clickableModifier),
            contentAlignment = Alignment.Center
        ) {
            val composition by rememberLottieComposition(LottieCompositionSpec.Asset(""))
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(263.dp, 200.dp),
                isPlaying = isSelected,
                iterations = LottieConstants.IterateForever
            )
        }
    }
}

/**
 * Hosts the options pager inside an AnimatedContent destination, so its children can join that
 * transition through animateEnterExit.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PetOptionsPage(
    animatedContentScope: AnimatedContentScope,
    options: List<Pet>,
    showGiveUp: Boolean,
    giveUp: () -> Unit,
    adopt: (Pet) -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val selectedOption = remember { mutableStateOf<Pet?>(null) }
    // Starts as true, so the hint and the confirm button stay inactive until the pager's first
    // effect reports false.
    val isScrolling = remember { mutableStateOf(true) }

    Box(modifier = modifier) {
        // The pager box waits 300ms, grows from 0 to 1.05 in 200ms, then settles to 1 in another
        // 200ms, for a 700ms pop-in in total. The Unit key means this runs once per entry into
        // composition.
        val scale = remember { Animatable(0f) }

        LaunchedEffect(Unit) {
            delay(300)
            scale.animateTo(1.05f, animationSpec = tween(200, easing = FastOutSlowInEasing))
            scale.animateTo(1f, animationSpec = tween(200, easing = FastOutSlowInEasing))
        }

        Box(modifier = Modifier.fillMaxSize().scale(scale.value)) {
            // Options is composed only for a non-empty list, so the modulo there never sees a zero
            // size.
            if (options.isNotEmpty()) {
                Options(
                    list = options,
                    onAdopt = { adoptOption(adopt, it) },
                    modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart),
                    onScrollInProgressChange = { updateBooleanFlag(isScrolling, it) },
                    onSelect = { option -> updatePendingOption(selectedOption, option) })
                // Swipe hint, shown once the pager has settled
                if (!readBoolState(isScrolling)) {
                    // The hint sits at the centre and is pushed right and down by its start and
                    // top padding.
                    LottieAnimation(
                        composition = rememberLottieComposition(LottieCompositionSpec.Asset("")).value,
                        modifier = Modifier
                            .padding(start = 105.dp, top = 125.dp)
                            .width(97.dp)
                            .align(Alignment.Center),
                        iterations = LottieConstants.IterateForever
                    )
                }
            }
        }
        // readStyledText reads the animated state during composition, so ConversationBox
        // recomposes with each new text value.
        if (showGiveUp) {
            val animatedText = animateTextAsState(stringResource(R.string.pet_adoption_conversation3))
            ConversationBox(
                painterResource(R.drawable.pet_adoption_conversation_duck3),
                readStyledText(animatedText),
                modifier = with(animatedContentScope) {
                    // On entry the bubble fades in and slides up from 20dp below its place over
                    // 300ms, using EaseOut. With ExitTransition.None it has no animation of its
                    // own on exit.
                    Modifier
                        .padding(start = 6.dp, end = 9.dp, bottom = 130.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomStart)
                        .animateEnterExit(
                            enter = fadeIn(tween(300, easing = EaseOut)) +
                                slideInVertically(tween(300, easing = EaseOut)) { dpToPx(density, it) },
                            exit = ExitTransition.None
                        )
                }
            )
        }
        Column(
            modifier = with(animatedContentScope) {
                // The bottom padding is 30dp when the confirm button is shown and 150dp otherwise,
                // so the column sits lower when it holds two buttons.
                Modifier
                    .padding(bottom = (if (showGiveUp) 30 else 150).dp)
                    .align(Alignment.BottomCenter)
                    .animateEnterExit(
                        enter = fadeIn(tween(300, easing = EaseOut)),
                        exit = ExitTransition.None
                    )
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showGiveUp) {
                Box(
                    modifier = Modifier
                        .background(Color.White, CircleShape)
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                        .noRippleClickable {
                            // Confirm does nothing while the pager scrolls or before any pet has
                            // settled. The option is read again inside let, so adopt receives the
                            // value current at that moment.
                            if (!isBooleanFlagSet(isScrolling) && getCurrentOption(selectedOption) != null) {
                                UserEventReporter.reportEvent("pet_blindbox_touch")
                                getCurrentOption(selectedOption)?.let { adopt(it) }
                            }
                        }
                ) {
                    Text(
                        stringResource(R.string.pet_adoption_confirm2),
                        modifier = Modifier,
                        style = BaseTextStyle.copy(
                            color = ColorPalette.palette01,
                            fontSize = with(LocalDensity.current) { 15.dp.toSp() }
                        )
                    )
                }
                VerticalSpacer(10.dp)
            }
            // The postpone button calls giveUp with no check on scroll state or selection.
            Box(
                modifier = Modifier
                    .noRippleClickable { giveUp() }
            ) {
                Text(
                    stringResource(R.string.pet_adoption_next_time),
                    modifier = Modifier,
                    style = BaseTextStyle.copy(
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = with(LocalDensity.current) { 13.dp.toSp() }
                    )
                )
            }
        }
    }
}

/**
 * This is the read side of the selectedOption state that onSelect fills through
 * updatePendingOption.
 */
fun getPendingOption(s: MutableState<Pet?>): Pet? = s.value

fun setPendingOption(s: MutableState<Pet?>, option: Pet?) {
    s.value = option
}

/**
 * Called from the pager's scroll callback, so the value written here follows
 * pagerState.isScrollInProgress.
 */
fun updateBooleanFlag(s: MutableState<Boolean>, value: Boolean) {
    writeBoolState(s, value)
}

fun updatePendingOption(s: MutableState<Pet?>, it: Pet) {
    setPendingOption(s, it)
}

/**
 * This reports the same event name as the confirm button, so pager taps and confirm taps are
 * counted under one event.
 */
fun adoptOption(onAdopt: (Pet) -> Unit, it: Pet) {
    UserEventReporter.reportEvent("pet_blindbox_touch")
    onAdopt(it)
}

/**
 * Unwraps the State from animateTextAsState for ConversationBox.
 */
fun readStyledText(s: State<AnnotatedString>): AnnotatedString = s.value

// Selects the option shown on the tapped page and hands it to the adopt callback
private suspend fun SelectOptionEffect(
    list: List<Pet>,
    index: Int,
    onAdopt: (Pet) -> Unit,
    selectedOption: MutableState<Pet?>
) {
    // The virtual page is mapped back to a pet. With 3 pets, page 1502 gives list[2].
    setSelectedOption(selectedOption, list[index % list.size])
    // The value just written is read back, so onAdopt receives that same pet.
    getSelectedOption(selectedOption)?.let { onAdopt(it) }
}

/**
 * Takes State and not MutableState, so it serves both read-only and mutable holders.
 */
fun readOptionState(s: State<Pet?>): Pet? = s.value

fun writeOptionState(s: MutableState<Pet?>, option: Pet?) {
    s.value = option
}

/**
 * Unwraps the scroll callback that Options keeps up to date through rememberUpdatedState.
 */
fun readAdoptCallbackState(s: State<(Boolean) -> Unit>): (Boolean) -> Unit = s.value
