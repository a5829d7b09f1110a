/*
 * Builds the pet exercise screen in Compose. PetSportScreen sizes its regions from the screen
 * width, places the cloud, rank, scene and bubble layers with a ConstraintSet, and lays a white
 * cover over them that fades out. Each widget fetches SportViewModel from the hosting
 * FragmentActivity's store, so the toolbar, its items, the health bubble and the PAG view all read
 * and write one shared instance. A tap plays a short press-scale sequence, and its index state
 * blocks repeat taps. Most layers run one entry animation by flipping a remembered flag inside a
 * LaunchedEffect on first composition.
 */
package pet.sport

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import app.ext.dpToPx
import widget.ext.getActivity
import app.ext.pxToDp
import app.extension.getStringById
import ext.screenPx
import kotlinx.coroutines.launch
import org.libpag.PAGView
import pet.feature.utils.currentPetActivity
import theme.PetSportBgColor
import theme.StrokeTextColor
import app.ui.anim.showToast
import app.vip.dialog.noRippleClickable
import app.ext.px2dp
import app.ui.components.StrokeText

/**
 * Stacks the toolbar button at the bottom centre and places up to three goods items from the view
 * model list around it: index 0 at the left centre, index 1 at the top and index 2 at the right
 * centre.
 */
@Composable
fun PetSportToolbarParentWidget(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The safe cast gives null for any host that is not a FragmentActivity, and the !! then
    // throws, so this widget works only inside one.
    val activity = (context.getActivity() as? FragmentActivity)!!
    // Scoping to the activity rather than the composition gives every widget here that does the
    // same one shared SportViewModel.
    val petSportViewModel: SportViewModel = viewModel(
        viewModelStoreOwner = activity,
        factory = activity.defaultViewModelProviderFactory
    )
    val petSportList2 = petSportViewModel.getPetSportList2()

    Box(modifier = modifier) {
        PetSportToolbarWidget(
            modifier = Modifier
                .width(76.dp)
                .height(83.dp)
                .align(Alignment.BottomCenter)
        )
        // An item is only shown when the list holds an entry at its position
        runCatching { petSportList2.value[0] }.onSuccess { goods ->
            PetSportToolbarItemWidget(
                modifier = Modifier
                    .size(77.dp)
                    .align(Alignment.CenterStart),
                goods = goods,
                index = 0
            )
        }
        // runCatching turns an out-of-range index into a failure, so a list of two entries shows
        // the left and top items and skips the right one.
        runCatching { petSportList2.value[1] }.onSuccess { goods ->
            PetSportToolbarItemWidget(
                modifier = Modifier
                    .size(77.dp)
                    .align(Alignment.TopCenter),
                goods = goods,
                index = 1
            )
        }
        runCatching { petSportList2.value[2] }.onSuccess { goods ->
            PetSportToolbarItemWidget(
                modifier = Modifier
                    .size(77.dp)
                    .align(Alignment.CenterEnd),
                goods = goods,
                index = 2
            )
        }
    }
}

/**
 * Draws the central toolbar button, fading it with the view model's show flag and playing a press
 * scale when tapped.
 */
@Composable
fun PetSportToolbarWidget(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val activity = (context.getActivity() as? FragmentActivity)!!
    val petSportViewModel: SportViewModel = viewModel(
        viewModelStoreOwner = activity,
        factory = activity.defaultViewModelProviderFactory
    )
    val showToolbarWidget = petSportViewModel.getShowToolbarWidget()

    // Alpha follows the show flag linearly over 400 ms, so hiding fades the button out rather than
    // removing it from layout.
    val showToolbarAlpha by animateFloatAsState(
        targetValue = if (showToolbarWidget.value) 1f else 0f,
        animationSpec = tween(durationMillis = 400, easing = LinearEasing),
        finishedListener = {}
    )
    // Position in the press-scale list: 0 means idle, and any other value means a press sequence
    // is still running.
    val rememberIndex = remember {
        mutableIntStateOf(0)
    }

    // Scales stepped through on a press, down to 95% and back to full size, 100 ms per step.
    val list = listOf<Float>(1f, 0.95f, 1f)

    val animationShowCurrent by animateFloatAsState(
        targetValue = list[rememberIndex.intValue],
        animationSpec = tween(durationMillis = 100, easing = EaseInOut),
        finishedListener = {
            // Step through the press scales, then rest at the first one
            if (rememberIndex.intValue + 1 == list.size) {
                // Going back to index 0 sets the target to list[0] = 1, the value just reached, so
                // no new animation starts and this listener stays quiet until the next tap.
                rememberIndex.intValue = 0
            } else {
                rememberIndex.intValue = rememberIndex.intValue + 1
            }
        }
    )


    Image(
        painter = painterResource(id = R.drawable.pet_sport_toolbar_widget),
        contentDescription = null,
        modifier = modifier
            .graphicsLayer {
                alpha = showToolbarAlpha
                scaleX = animationShowCurrent
                scaleY = animationShowCurrent
            }
            .noRippleClickable {
                // Taps count only while idle, so tapping during the 200 ms sequence does nothing;
                // the view model is told at once, before the scale plays out.
                if (rememberIndex.intValue == 0) {
                    rememberIndex.intValue = rememberIndex.intValue + 1
                    petSportViewModel.onDayTaskAwardStatusChanged()
                }
            }
    )
}

/**
 * Covers its parent in white that goes from opaque to clear over 200 ms after first composition,
 * then stays in place at alpha 0.
 */
@Composable
fun WhiteBackgroundAnimWidget() {
    val rememberShouldAnimate = remember {
        mutableStateOf(false)
    }
    val animationAlpha = animateFloatAsState(
        targetValue = if (rememberShouldAnimate.value) 0f else 1f,
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        finishedListener = {}
    )

    // Runs on entry and flips the flag so the alpha target becomes 0; the relaunch caused by the
    // new key sets true again and changes nothing.
    LaunchedEffect(rememberShouldAnimate.value) {
        rememberShouldAnimate.value = true
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                alpha = animationAlpha.value
            }
            .background(Color.White)
    )
}

/**
 * Shows a bubble reading "+addValue" that pops up and fades out when the view model reports a help
 * award with a positive value.
 */
@Composable
fun AddHealthBubbleWidget(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val activity = (context.getActivity() as? FragmentActivity)!!
    val petSportViewModel: SportViewModel = viewModel(
        viewModelStoreOwner = activity,
        factory = activity.defaultViewModelProviderFactory
    )
    // Read as a pair whose second part carries an id and an addValue; a null pair or null second
    // part counts as an addValue of 0.
    val helpProps = petSportViewModel.getHelpProps()

    // Target for the bubble's alpha: 1 while showing, 0 while fading out or hidden.
    val rememberScaleY = remember {
        mutableFloatStateOf(0f)
    }

    // Target for the bubble's scale on both axes.
    val rememberX = remember {
        mutableFloatStateOf(0f)
    }

    // Example: an award of 5 sets both targets to 1, and alpha and scale rise together for 400 ms.
    // This listener then drops the alpha target to 0 for a 400 ms fade. When that fade ends it
    // drops the scale target too, shrinking the now invisible bubble over another 400 ms.
    val scaleY = animateFloatAsState(
        targetValue = rememberScaleY.floatValue,
        animationSpec = tween(durationMillis = 400),
        finishedListener = {
            // Once faded out, collapse the bubble; after fading in, start fading out
            if (rememberScaleY.floatValue == 0f) {
                rememberX.floatValue = 0f
            }
            rememberScaleY.floatValue = 0f
        }
    )

    val scaleX = animateFloatAsState(
        targetValue = rememberX.floatValue,
        animationSpec = tween(
            durationMillis = 400
        )
    )

    // Keyed on the pair and its id, so an award with different values replays the bubble, but the
    // same values arriving again do not. A null or non-positive addValue leaves the bubble
    // hidden.
    LaunchedEffect(
        helpProps.value?.first,
        helpProps.value?.second,
        helpProps.value?.second?.id
    ) {
        // This only raises the targets; the listener above is what always brings them back down.
        if ((helpProps.value?.second?.addValue ?: 0) > 0) {
            rememberScaleY.floatValue = 1f
            rememberX.floatValue = 1f
        }
    }

    Box(
        modifier = modifier
            .width(55.dp)
            .height(49.dp)
            .graphicsLayer {
                // Pivot at the bottom centre, so the bubble grows upward from its base.
                transformOrigin = TransformOrigin(0.5f, 1f)
                alpha = scaleY.value
                this.scaleX = scaleX.value
                // Both axes use the scaleX animation; the scaleY animation only drives alpha.
                this.scaleY = scaleX.value
            },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.pet_sport_add_health_bubble_widget),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )

        Text(
            text = "+${helpProps.value?.second?.addValue ?: 0}",
            color = Color.White,
            fontSize = with(LocalDensity.current) { 24.dp.toSp() },
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Hosts a PAGView in Compose, hands it to the view model, then pops it in from zero scale shortly
 * after creation.
 */
@Composable
fun PetSportActionWidget(modifier: Modifier) {
    val context = LocalContext.current
    val activity = (context.getActivity() as? FragmentActivity)!!
    val petSportViewModel: SportViewModel = viewModel(
        viewModelStoreOwner = activity,
        factory = activity.defaultViewModelProviderFactory
    )

    AndroidView(
        factory = { ctx ->
            PAGView(ctx).apply {
                visibility = View.INVISIBLE
                // The view model gets the view reference as soon as the view exists, before the
                // pop-in runs.
                petSportViewModel.setPagViewRef(this)

                // Inside the factory, width and height are still 0. After 200 ms the view has
                // normally been laid out, so they give a real bottom-centre pivot.
                postDelayed({
                    pivotX = (width / 2).toFloat()
                    pivotY = height.toFloat()
                    scaleX = 0f
                    scaleY = 0f
                    // The view becomes visible only after its scale is 0, so it never flashes at
                    // full size before the pop.
                    visibility = View.VISIBLE
                    val scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 1f)
                        .setDuration(400)
                    val scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 1f)
                        .setDuration(400)
                    val animatorSet = AnimatorSet()
                    // Both axes grow from 0 to 1 together over 400 ms about the bottom-centre
                    // pivot.
                    animatorSet.play(scaleXAnim).with(scaleYAnim)
                    animatorSet.start()
                }, 200)
            }
        },
        modifier = modifier
    )
}

/**
 * Scrolls a row of cloud items sideways on every frame, with user scrolling turned off.
 */
@Composable
fun PetSportCloudBgWidget(
    modifier: Modifier
) {
    val state = rememberLazyListState()
    val infiniteTransition = rememberInfiniteTransition()
    // A 10 ms cycle from 0 to 1 that restarts forever; its value serves as a per-frame tick and as
    // a scroll amount in pixels.
    val progress = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 10),
            repeatMode = RepeatMode.Restart
        )
    )
    val scope = rememberCoroutineScope()
    // Item count for the row, so the scroll has effectively no end to reach.
    val fixedRepeatCount = Int.MAX_VALUE


    // Keyed on the tick, this effect restarts whenever progress changes. Each scroll is launched
    // in the remembered scope, so a restart cancels only the effect and not a scroll under way.
    // Each tick adds progress.value pixels, between 0 and 1.
    LaunchedEffect(progress.value) {
        scope.launch {
            state.scrollBy(progress.value)
        }
    }

    LazyRow(
        modifier = modifier,
        state = state,
        userScrollEnabled = false
    ) {
        items(fixedRepeatCount, itemContent = PetSportComposables.itemContent)
    }
}

/**
 * Draws the rank background chosen by the current pet activity's skin and slides it in from the
 * right over 800 ms.
 */
@Composable
fun PetSportRankBgWidget(modifier: Modifier) {
    val context = LocalContext.current
    val activity = (context.getActivity() as? FragmentActivity)!!
    val petSportViewModel: SportViewModel = viewModel(
        viewModelStoreOwner = activity,
        factory = activity.defaultViewModelProviderFactory
    )
    val petActivity = currentPetActivity()
    // The resource is fixed at first composition, so a later skin change does not swap the image;
    // with no activity or skin, the music background is used.
    val rememberSingleId = remember {
        mutableIntStateOf(petActivity?.skin?.rankBgRes ?: R.drawable.pet_sport_rank_bg_music)
    }


    val rememberShouldAnimate = remember {
        mutableStateOf(false)
    }

    // graphicsLayer translation is in pixels, so the 20 dp start offset is converted first; once
    // the flag flips, the target becomes 0.
    val targetOffsetXDp = if (rememberShouldAnimate.value) 0f else dpToPx(20f)

    // Curve that starts quickly and settles slowly into its end.
    val easing = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f)
    val animatedOffsetX = animateFloatAsState(
        targetValue = targetOffsetXDp,
        animationSpec = tween(durationMillis = 800, easing = easing),
        finishedListener = {}
    )

    // Flips on entry so the offset animates from 20 dp to 0.
    LaunchedEffect(rememberShouldAnimate.value) {
        rememberShouldAnimate.value = true
    }

    Image(
        painter = painterResource(id = rememberSingleId.intValue),
        contentDescription = null,
        modifier = modifier
            .graphicsLayer {
                translationX = animatedOffsetX.value
            }
    )
}

/**
 * Slides the scene park, with its background image and the PAG action view, up into place over 600
 * ms.
 */
@Composable
fun PetSportSceneParkBgWidget(modifier: Modifier = Modifier, screenHeightPx: Dp) {

    val rememberFle = remember {
        mutableStateOf(false)
    }

    // The panel starts screenHeightPx lower; PetSportScreen passes the panel's own height, so it
    // begins entirely below the layout's bottom edge.
    val targetYOffsetDp = if (rememberFle.value) 0.dp else screenHeightPx

    // Curve with a sharp start and a long settle, so most of the rise happens early.
    val sceneParkOffsetEasing = CubicBezierEasing(0.2f, 0.0f, 0f, 1.0f)
    val sceneParkOffsetAnim = animateDpAsState(
        targetValue = targetYOffsetDp,
        animationSpec = tween(600, easing = sceneParkOffsetEasing),
        finishedListener = {}
    )

    LaunchedEffect(rememberFle.value) {
        rememberFle.value = true
    }

    Box(modifier = modifier.offset(y = sceneParkOffsetAnim.value)) {
        Image(
            painter = painterResource(R.drawable.pet_sport_scene_park_widget_bg),
            modifier = Modifier.fillMaxSize(),
            contentDescription = null
        )

        // The bottom padding sits outside the 262 dp size, making the box 320 dp tall; centring
        // that box raises the view's centre by 29 dp.
        PetSportActionWidget(
            modifier = Modifier
                .padding(bottom = 58.dp)
                .size(262.dp)
                .align(Alignment.CenterEnd)
        )
    }
}

/**
 * Fills the display and lays out the layers through buildConstraintSet. Every height comes from
 * the screen width, so the layout keeps its design proportions.
 */
@Composable
fun PetSportScreen() {
    // Display size in pixels, read once from the application resources.
    val screenHeightPx =
        remember { mutableIntStateOf(App.instance.resources.displayMetrics.heightPixels) }
    val screenWidthPx =
        remember { mutableIntStateOf(App.instance.resources.displayMetrics.widthPixels) }

    // Sizes are laid out against a 375 wide design
    val rankHeight = remember {
        // Example: a 1080 px wide screen gives 1080 / 375 * 405 = 1166.4, truncated to 1166 px
        // before px2dp converts it; this value becomes the scene park's height.
        mutableIntStateOf(px2dp((screenWidthPx.intValue / 375f * 405f).toInt()))
    }

    val cloudHeight = remember {
        // 264 design units, used as the rank background's height.
        mutableIntStateOf(px2dp((screenWidthPx.intValue / 375f * 264f).toInt()))
    }

    val rank = remember {
        // 106 design units, passed on as rankHeight and used as the negative margin on the rank
        // background's link.
        mutableIntStateOf(px2dp((screenWidthPx.intValue / 375f * 106f).toInt()))
    }

    val sceneHeight = remember {
        // 57 design units, used only in the cloud row's offset sum.
        mutableIntStateOf(px2dp((screenWidthPx.intValue / 375f * 57f).toInt()))
    }

    // The names cross over here: rankHeight feeds topHeight and rank feeds rankHeight. The set is
    // rebuilt on each composition from remembered values, so its content stays the same.
    val constraintSet = buildConstraintSet(
        rankHeight = rank.intValue.dp,
        cloudHeight = cloudHeight.intValue.dp,
        topHeight = rankHeight.intValue.dp,
        sceneHeight = sceneHeight.intValue.dp
    )

    // Sized to the pixel screen size converted with pxToDp. The empty click handler consumes taps
    // on empty areas of the screen.
    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = Modifier
            .width(pxToDp(screenWidthPx.intValue).dp)
            .height(pxToDp(screenHeightPx.intValue).dp)
            .background(PetSportBgColor)
            .noRippleClickable { }
    ) {
        // Children are matched to the constraint set by these layoutId strings, which must equal
        // the names given to createRefFor.
        PetSportCloudBgWidget(modifier = Modifier.layoutId("cloudBg"))
        PetSportRankBgWidget(modifier = Modifier.layoutId("rankBg"))
        PetSportSceneParkBgWidget(
            modifier = Modifier.layoutId("sceneParkBg"),
            screenHeightPx = rankHeight.intValue.dp
        )
        AddHealthBubbleWidget(modifier = Modifier.layoutId("addHealthBubble"))
        PetSportToolbarParentWidget(modifier = Modifier.layoutId("toolbar"))

        // This cover has no layoutId and is emitted last, so it draws over every other layer while
        // it fades.
        WhiteBackgroundAnimWidget()
    }
}

/**
 * Places the five tagged layers: the scene park at the bottom, the rank background above it, the
 * cloud row higher still, the toolbar over the scene park's top edge and the health bubble 315 dp
 * above the bottom.
 */
private fun buildConstraintSet(
    rankHeight: Dp,
    cloudHeight: Dp,
    topHeight: Dp,
    sceneHeight: Dp
): ConstraintSet {
    return ConstraintSet {
        val sceneParkBg = createRefFor("sceneParkBg")
        val rankBg = createRefFor("rankBg")
        val cloudBg = createRefFor("cloudBg")
        val toolbar = createRefFor("toolbar")
        val addHealthBubble = createRefFor("addHealthBubble")

        constrain(sceneParkBg) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            // A full-width strip at the bottom whose height is the 405-unit design value.
            height = Dimension.value(topHeight)
        }

        constrain(rankBg) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The negative margin ties the rank background's bottom to a point 106 design units
            // below the scene park's top, so the two layers overlap.
            bottom.linkTo(sceneParkBg.top, margin = -rankHeight)
            width = Dimension.fillToConstraints
            height = Dimension.value(cloudHeight)
        }

        constrain(cloudBg) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(
                parent.bottom,
                margin = (topHeight.value + rankHeight.value - cloudHeight.value - sceneHeight.value).dp
            )
            width = Dimension.fillToConstraints
            height = Dimension.value(195.dp)
        }

        constrain(toolbar) {
            // The toolbar starts 16 dp above the scene park's top edge and sits 23 dp in from the
            // right edge.
            top.linkTo(sceneParkBg.top, margin = (-16).dp)
            end.linkTo(parent.end, margin = 23.dp)
            width = Dimension.value(217.dp)
            height = Dimension.value(224.dp)
        }

        constrain(addHealthBubble) {
            // The bubble's top is 315 dp above the bottom of the screen, centred horizontally at
            // its own wrapped size.
            top.linkTo(parent.bottom, margin = (-315).dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
    }
}

/**
 * Shows one goods item with its icon and count. It hides toward the toolbar button when the view
 * model's flag is off and uses the goods when a tap's press sequence ends.
 */
@Composable
private fun PetSportToolbarItemWidget(
    modifier: Modifier,
    goods: PetBaseGoods,
    index: Int
) {
    val context = LocalContext.current
    val activity = (context.getActivity() as? FragmentActivity)!!
    val petSportViewModel: SportViewModel = viewModel(
        viewModelStoreOwner = activity,
        factory = activity.defaultViewModelProviderFactory
    )
    // A boolean state: true shows the item in place, false hides it.
    val showToolbarWidget = petSportViewModel.getSportCountFlow()
    val list = listOf<Float>(1f, 0.95f, 1f)
    // True only while a tap's press sequence runs; it switches the scale source from the show
    // animation to the press animation.
    val shoulsHealth = remember {
        mutableStateOf(false)
    }
    val rememberIndex = remember {
        mutableIntStateOf(0)
    }

    val animationShowCurrent by animateFloatAsState(
        targetValue = list[rememberIndex.intValue],
        animationSpec = tween(durationMillis = 100, easing = EaseInOut),
        finishedListener = {
            // The item is used once the press animation has run through
            if (rememberIndex.intValue + 1 == list.size) {
                rememberIndex.intValue = 0
                // The count is read when the sequence ends, not when tapped. A null, zero or
                // negative count shows the out-of-count toast instead of calling the view model.
                val count = goods.num ?: 0
                if (count > 0) {
                    petSportViewModel.onDayTaskAwardStatusChanged()
                    petSportViewModel.getHelpSelectEvents(goods)
                } else {
                    App.instance.showToast(R.string.pet_sport_no_sport_count.getStringById())
                }
                // Scale goes back to the show animation, which sits at 1 while the item is shown,
                // so the size does not jump.
                shoulsHealth.value = false
            } else {
                rememberIndex.intValue = rememberIndex.intValue + 1
            }
        }
    )

    val showToolbarAlpha = animateFloatAsState(
        targetValue = if (showToolbarWidget.value) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        finishedListener = {}
    )

    // Scale used outside a press: 0 when hidden and 1 when shown, over 300 ms, a little quicker
    // than the 400 ms fade and slide.
    val animShowHalth = animateFloatAsState(
        targetValue = if (showToolbarWidget.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = 300,
        ),
        finishedListener = {}
    )

    // Vertical offset while hidden: the top item (index 1) drops 280 dp and the side items 140 dp,
    // each passed through dpToPx and screenPx.
    val animTranY = animateFloatAsState(
        targetValue = if (index == 1) {
            if (showToolbarWidget.value) screenPx(dpToPx(0f)) else screenPx(dpToPx(280f))
        } else {
            if (showToolbarWidget.value) screenPx(dpToPx(0f)) else screenPx(dpToPx(140f))
        },
        animationSpec = tween(
            durationMillis = 400
        ),
        finishedListener = {}
    )

    // Horizontal offset while hidden: index 0 moves 80 dp right, index 2 moves 80 dp left and
    // index 1 moves 8 dp right. With the vertical offset, every item gathers toward the toolbar
    // button at the bottom centre.
    val animTranYB = animateFloatAsState(
        targetValue = when (index) {
            1 -> if (showToolbarWidget.value) screenPx(dpToPx(0f)) else screenPx(dpToPx(8f))
            2 -> if (showToolbarWidget.value) screenPx(dpToPx(0f)) else -screenPx(dpToPx(80f))
            else -> if (showToolbarWidget.value) screenPx(dpToPx(0f)) else screenPx(dpToPx(80f))
        },
        animationSpec = tween(
            durationMillis = 400
        ),
        finishedListener = {}
    )

    // The outer box fills the parent, so the caller's align modifier positions the item box inside
    // it.
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = modifier
                .graphicsLayer {
                    alpha = showToolbarAlpha.value
                    translationY = animTranY.value
                    translationX = animTranYB.value
                    // During a press, the 1, 0.95, 1 sequence drives scale; otherwise scale tracks
                    // the show state.
                    if (shoulsHealth.value) {
                        scaleX = animationShowCurrent
                        scaleY = animationShowCurrent
                    } else {
                        scaleX = animShowHalth.value
                        scaleY = animShowHalth.value
                    }
                }
                .noRippleClickable {
                    // Only an idle item starts a sequence, so repeat taps during the 200 ms run
                    // are ignored and each sequence uses the goods at most once.
                    if (rememberIndex.intValue == 0) {
                        shoulsHealth.value = true
                        rememberIndex.intValue = rememberIndex.intValue + 1
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(
                    id = if ((goods.num ?: 0) > 0) {
                        R.drawable.pet_sport_toolbar_item_bg
                    } else {
                        R.drawable.pet_sport_toolbar_item_bg_disabled
                    }
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Coil loads the icon from goods.icon into a 42 dp square.
                AsyncImage(
                    model = goods.icon,
                    contentDescription = null,
                    modifier = Modifier.size(42.dp)
                )

                // The label reads x followed by the count, or x0 when the count is null.
                StrokeText(
                    "x${goods.num ?: 0}",
                    Modifier.layoutId("foodNum"),
                    TextStyle(
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                    ),
                    1.9.dp,
                    StrokeTextColor
                )
            }

            val count = goods.num ?: 0

            if (count < 1) {
                // Greys out an item that has nothing left
                Box(
                    modifier = modifier.drawWithContent {
                        // The Saturation blend takes its saturation from white, which has none,
                        // and keeps the brightness of what was drawn beneath, so the image, icon
                        // and label turn grey.
                        drawRect(color = Color.White, blendMode = BlendMode.Saturation)
                    }
                )
            }
        }
    }
}
