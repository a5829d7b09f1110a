/*
 * Renders the pet feeding panel: a sheet that slides up from the bottom, a three-column shelf grid
 * of food cells, a close button, an optional one-click feed button, and overlay flights of food
 * covers and an experience icon. FeedHomeContentScreen owns the sheet and hosts FeedStoreScreen,
 * which draws a BlankItem or a FeedStoreItem for each list entry. Every composable here gets the
 * same FeedViewModel through viewModel(). Items send taps to that view model. The screen composes
 * whatever moveFoodList and the experience preview state hold, and each flight calls back into the
 * view model when it lands. Positions travel as window offsets: items record their cover position
 * on every layout pass, and flights start there and end at locations read from
 * currentPetActivity().
 */
package pet.feed

import android.util.Log
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import theme.ColorCount
import theme.ColorHealthBg
import theme.ColorLine
import theme.ColorShelf
import theme.ColorTextDark
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import pet.feed.FeedCloseButton
import app.ext.floatToDp
import app.ext.intToDp
import app.ext.dpToPx
import widget.ext.findActivity
import app.extension.getStringById
import app.ext.pxToDp
import app.extension.removeFragment
import app.extension.showFragment
import app.vip.dialog.noRippleClickable
import pet.feature.utils.currentPetActivity
import app.analytics2.EventTracker
import app.ui.components.StrokeText
import app.ui.components.drawDrawableResource

/**
 * Flies the small experience icon from offset to the point given by getExpLocation(), then hides
 * it and passes toValue to updateExpProgress. The start offset, toValue and target location are
 * all captured in remember on first composition. A recomposition with new arguments therefore does
 * not redirect or change a flight that is already running; a new flight needs a fresh instance in
 * the composition.
 */
@Composable
fun MoveExpPreviewAnimWidget(offset: Offset, toValue: Float) {
    val act = currentPetActivity()
    val viewModel: FeedViewModel = viewModel()
    var isMoving by remember { mutableStateOf(false) }
    val startOffset by remember { mutableStateOf(offset) }
    val expValue by remember { mutableFloatStateOf(toValue) }
    var scale by remember { mutableFloatStateOf(1f) }
    val expLocation by remember { mutableStateOf(act?.getExpLocation()) }
    // Despite its name, scale only drives the layer alpha below, and the 10 ms tween makes the
    // icon vanish almost at once when scale drops to 0.
    val curScale by animateFloatAsState(
        targetValue = scale,
        animationSpec = tween(10, easing = LinearEasing)
    )
    // Before isMoving flips, the target equals startOffset, so the first composition animates
    // nothing and the finishedListener does not fire; the only run is the 700 ms move after the
    // launch effect. A null activity or location gives 0 on that axis, plus the dpToPx(60f) shift.
    val x by animateFloatAsState(
        targetValue = if (isMoving) {
            (expLocation?.get(0)?.toFloat() ?: 0f) + dpToPx(60f)
        } else {
            startOffset.x
        },
        animationSpec = tween(700, easing = LinearEasing),
        finishedListener = {
            scale = 0f
            viewModel.onExpAnimEnd()
            act?.updateExpProgress(expValue)
        }
    )
    // x eases linearly while y uses a bezier whose control points rise above 1, so the two axes
    // advance at different rates and the icon follows a curved path rather than a straight one.
    val y by animateFloatAsState(
        targetValue = if (isMoving) {
            (expLocation?.get(1)?.toFloat() ?: 0f) + dpToPx(14f)
        } else {
            startOffset.y
        },
        animationSpec = tween(700, easing = CubicBezierEasing(0.6f, 1.2f, 1.2f, 1.0f))
    )

    // The constant key runs this block once per entry into the composition, and that single run is
    // what starts the flight.
    LaunchedEffect(null) {
        isMoving = true
    }

    AsyncImage(
        model = R.drawable.ic_empiric_small,
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
            .graphicsLayer {
                // The position comes entirely from layer translation, and the animated values are
                // read inside the layer block, so each animation frame updates the layer without
                // recomposing the widget.
                translationX = x
                translationY = y
                alpha = curScale
            }
    )
}

/**
 * Flies one food cover from offset toward getPetLocation() while pulsing its size through the
 * keyframe list, then fades it out. Unlike the experience flight, the target is read from the
 * activity on every recomposition, so it follows the pet location if that changes. index is this
 * widget's position in moveFoodList and decides whether it is the flight that closes the feeding.
 */
@Composable
fun MoveFoodAnimWidget(offset: Offset, goods: PetBaseGoods, index: Int) {
    val act = currentPetActivity()
    val viewModel: FeedViewModel = viewModel()
    var step by remember { mutableIntStateOf(0) }
    // Scale keyframes: target scale to duration in ms
    val steps = listOf(
        1.0f to 100,
        1.5f to 100,
        1.51f to 300,
        1.6f to 100,
        0f to 200
    )
    // This is a keyframe player: each change of step retargets the animation to steps[step] with
    // that entry's duration, and the listener advances step up to the last index, 4. Step 0 is the
    // initial value, so its 100 ms is never played. After the launch effect the played durations
    // are 100 + 300 + 100 + 200 = 700 ms, matching the 700 ms flight, so the shrink to 0 ends
    // around the time the cover arrives.
    val stepScale by animateFloatAsState(
        targetValue = steps[step].first,
        animationSpec = tween(steps[step].second, easing = LinearEasing),
        finishedListener = {
            if (step + 1 != steps.size) {
                step++
            }
        }
    )
    var isMoving by remember { mutableStateOf(false) }
    val startOffset by remember { mutableStateOf(offset) }
    // Captured once, so the cover shown stays the one belonging to the goods this flight started
    // with.
    val currentGoods by remember { mutableStateOf(goods) }
    var scale by remember { mutableFloatStateOf(1f) }
    val curScale by animateFloatAsState(
        targetValue = scale,
        animationSpec = tween(10, easing = LinearEasing)
    )
    // A null activity or location gives 0 on that axis before the shift. For example, a pet
    // location of (200, 400) gives a target of (200 + dpToPx(108.5f), 400 + dpToPx(126.5f)).
    val x by animateFloatAsState(
        targetValue = if (isMoving) {
            (act?.getPetLocation()?.get(0)?.toFloat() ?: 0f) + dpToPx(108.5f)
        } else {
            startOffset.x
        },
        animationSpec = tween(700, easing = LinearEasing),
        finishedListener = {
            scale = 0f
            // The last flying food ends the whole feeding animation
            if (index + 1 == viewModel.moveFoodList.size) {
                // Example: with three flights, the one at index 2 sees 3 == size and ends the
                // feeding. Clearing the list then drops every flight widget, because the screen
                // composes one per entry.
                viewModel.onFoodAnimEnd()
                viewModel.moveFoodList.clear()
            }
        }
    )
    val y by animateFloatAsState(
        targetValue = if (isMoving) {
            (act?.getPetLocation()?.get(1)?.toFloat() ?: 0f) + dpToPx(126.5f)
        } else {
            startOffset.y
        },
        animationSpec = tween(700, easing = CubicBezierEasing(0.6f, 1.2f, 1.2f, 1.0f))
    )

    // Both changes happen in the same effect run, so the flight and the first size keyframe start
    // together.
    LaunchedEffect(null) {
        isMoving = true
        step++
    }

    AsyncImage(
        model = currentGoods.cover,
        contentDescription = null,
        modifier = Modifier
            .size(36.dp)
            .graphicsLayer {
                translationX = x
                translationY = y
                alpha = curScale
                // Alpha comes from the fade-out state and the x and y scale come from the
                // keyframes, so shrinking and vanishing are driven separately.
                scaleX = stepScale
                scaleY = stepScale
            }
    )
}

/**
 * Draws an empty shelf cell with only the 8 dp shelf strip. Its box is 152 dp tall, so it lines up
 * with FeedStoreItem rows.
 */
@Composable
fun BlankItem(modifier: Modifier = Modifier, index: Int) {
    Box(modifier.height(152.dp)) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(
                    ColorShelf,
                    when (index % 3) {
                        // index % 3 is the column in the three-column grid. Column 0 rounds the
                        // left end, column 2 rounds the right end and column 1 stays square, so a
                        // row of three strips reads as one shelf with rounded ends; index 5, for
                        // example, lands in column 2.
                        0 -> RoundedCornerShape(topStart = 26.dp, bottomStart = 26.dp)
                        2 -> RoundedCornerShape(topEnd = 26.dp, bottomEnd = 26.dp)
                        else -> RectangleShape
                    }
                )
        )
    }
}

/**
 * Builds the full-screen feeding sheet and drives its slide-in and slide-out. The sheet starts
 * hidden, and an effect copies hideContent into isHidden to animate it. When a hide finishes, the
 * hosting fragment is removed and the view model's previous fragment is shown again. Flying food
 * and experience widgets are composed last, so they draw over the sheet.
 */
@Composable
fun FeedHomeContentScreen() {
    val act = currentPetActivity()
    // Finds the fragment that hosts this screen
    val activity = LocalContext.current.findActivity()
    // The lookup runs through act, not activity, and only when the context has no activity or its
    // activity is a FragmentActivity. Otherwise an error is logged and feedFragment stays null,
    // which skips the fragment swap when the hide ends.
    val feedFragment = if (activity == null || activity is FragmentActivity) {
        act?.supportFragmentManager?.findFragmentByTag(FeedHomeFragment::class.java.name) as? FeedHomeFragment
    } else {
        Log.e("_MXM_EXT_", "create viewmodel by activity err")
        null
    }
    val viewModel: FeedViewModel = viewModel()

    // Screen size and content height are read once and kept; a null activity or height gives a
    // content height of 0.
    val screenHeight by remember { mutableIntStateOf(App.context.resources.displayMetrics.heightPixels) }
    val screenWidth by remember { mutableIntStateOf(App.context.resources.displayMetrics.widthPixels) }
    val contentHeight by remember { mutableIntStateOf(act?.getFeedContentHeight()?.toInt() ?: 0) }

    val expPreview by viewModel.expPreviewState()
    val moveFoodList = viewModel.moveFoodList
    val showFeedBtn by viewModel.feedBtnVisibleState()
    val hideContent by viewModel.hideContentState()

    // Starts true, so the first frame draws the sheet off screen and transparent. The effect below
    // then sets it from hideContent, which makes the sheet slide in when hideContent is false.
    var isHidden by remember { mutableStateOf(true) }
    // The hidden offset is the content height plus 39 dp, the height of the close button sitting
    // above the sheet, so both move fully below the screen edge; a content height that converts to
    // 300 dp moves the layout 339 dp down. The listener fires after both slide-in and slide-out,
    // so the hideContent check limits the fragment swap to the hide case.
    val contentOffset by animateDpAsState(
        targetValue = if (isHidden) intToDp(contentHeight).dp + 39.dp else 0.dp,
        animationSpec = tween(700, easing = CubicBezierEasing(0.26f, 0.37f, 0f, 1.0f)),
        finishedListener = {
            // Once hidden, replace this fragment with the previous one
            if (feedFragment != null && hideContent) {
                act?.removeFragment(feedFragment)
                // When previousFragment yields no fragment, nothing is shown in its place, but the
                // feeding fragment has already been removed.
                val fragment = viewModel.previousFragment?.get()
                if (fragment != null) {
                    act?.clearFeedPage()
                    act?.showFragment(fragment, R.id.fl)
                }
            }
        }
    )
    // The fade takes 400 ms against the 700 ms slide. On hide the sheet turns invisible before it
    // stops moving, and on show it is fully opaque well before it settles.
    val contentAlpha by animateFloatAsState(
        targetValue = if (isHidden) 0f else 1f,
        animationSpec = tween(400, easing = CubicBezierEasing(0f, 0f, 0f, 1.0f))
    )

    // Keyed on hideContent, so each change restarts the effect and retargets both the slide and
    // the fade.
    LaunchedEffect(hideContent) {
        isHidden = hideContent
    }

    // The layout ids on the children must match the strings given to createRefFor; note that the
    // title's ref variable is feedTitle but its id is "title".
    ConstraintLayout(
        constraintSet = ConstraintSet {
            val contentBg = createRefFor("contentBg")
            val close = createRefFor("close")
            val feedTitle = createRefFor("title")
            val contentList = createRefFor("contentList")
            val feedBtn = createRefFor("feedBtn")
            constrain(contentBg) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.value(intToDp(contentHeight).dp)
            }
            constrain(close) {
                bottom.linkTo(contentBg.top)
                end.linkTo(parent.end, 20.dp)
                width = Dimension.value(36.dp)
                height = Dimension.value(39.dp)
            }
            constrain(feedTitle) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Top and bottom both link to the sheet's top edge, so the 49 dp title is centered
                // on that edge and straddles it.
                top.linkTo(contentBg.top)
                bottom.linkTo(contentBg.top)
                height = Dimension.value(49.dp)
                width = Dimension.value(189.dp)
            }
            // The grid fills from the title's bottom to the screen bottom, inset 30 dp on each
            // side.
            constrain(contentList) {
                start.linkTo(parent.start, 30.dp)
                end.linkTo(parent.end, 30.dp)
                top.linkTo(feedTitle.bottom)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            // Pinned 23 dp from the start and sharing the title's top, so the button sits beside
            // the title on the sheet's edge.
            constrain(feedBtn) {
                start.linkTo(parent.start, 23.dp)
                top.linkTo(feedTitle.top)
                width = Dimension.value(52.dp)
                height = Dimension.value(52.dp)
            }
        },
        modifier = Modifier
            .width(pxToDp(screenWidth).dp)
            .height(pxToDp(screenHeight).dp)
            .offset(y = contentOffset)
            .alpha(contentAlpha)
    ) {
        Box(
            Modifier
                .layoutId("contentBg")
                .drawDrawableResource(LocalContext.current, R.drawable.ic_pet_food_home_bg1)
        )
        FeedCloseButton(
            Modifier
                .layoutId("close")
                .noRippleClickable {
                    viewModel.closeFeed()
                    act?.finishFeed()
                }
        )
        FeedStoreTitleWidget(
            modifier = Modifier
                .layoutId("title")
        )

        FeedStoreScreen(
            modifier = Modifier
                .layoutId("contentList")
        )

        // Composed only while the view model reports the button visible; when it is absent, the
        // feedBtn constraint has nothing to place.
        if (showFeedBtn) {
            Box(
                Modifier
                    .layoutId("feedBtn")
                    .noRippleClickable {
                        EventTracker.trackEvent("pet_food_oneclick_touch")
                        viewModel.eatAllPetFood(true)
                    },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_pet_feed_dying_renew_btn_oval),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
                // Text size is converted from dp through LocalDensity, so it keeps the same
                // physical size under any user font scale and stays inside the 52 dp button.
                Text(
                    text = R.string.pet_once_feed.getStringById(),
                    color = ColorTextDark,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                    fontWeight = FontWeight.Bold,
                    lineHeight = with(LocalDensity.current) { 14.dp.toSp() }
                )
            }
        }

        // One flight per entry, drawn after the grid so it appears above it. Each widget receives
        // its list index, which it compares with the list size to decide which flight ends the
        // feeding.
        moveFoodList.forEachIndexed { index, item ->
            MoveFoodAnimWidget(item.first, item.second, index)
        }

        // Offset.Zero serves as no preview: the experience flight is composed only for a nonzero
        // start offset, and the pair's first value is passed on as the progress value.
        if (expPreview.second != Offset.Zero) {
            MoveExpPreviewAnimWidget(expPreview.second, expPreview.first)
        }
    }
}

/**
 * Lays the view model's food list into a fixed three-column grid, choosing a blank shelf cell or a
 * food item for each entry.
 */
@Composable
fun FeedStoreScreen(
    modifier: Modifier = Modifier
) {
    val viewModel: FeedViewModel = viewModel()
    val foodList by viewModel.foodListState()
    val gridState = rememberLazyGridState()
    // Width of one of the three grid cells
    val screenWidth by remember { mutableIntStateOf(App.context.resources.displayMetrics.widthPixels) }
    // Computed once: the screen pixel width over 3 is converted and then reduced by 60 dp. For a
    // 1080-pixel screen, floatToDp receives 360f and 60 dp is taken off its result.
    val itemWidth by remember { mutableStateOf(floatToDp(screenWidth / 3f).dp - 60.dp) }

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        state = gridState
    ) {
        // goodsId is the item key, so remembered item state, such as each FeedStoreItem's wobble,
        // stays with its goods when the list changes. Lazy grid keys must be distinct, so
        // placeholder entries need distinct negative ids as well.
        itemsIndexed(
            items = foodList,
            key = { _, item -> item.goodsId!! }
        ) { index, goods ->
            // The padding's placeholders (negative goodsId, no id) are empty shelf cells.
            if ((goods.goodsId ?: 0) < 0) BlankItem(Modifier.width(itemWidth), index) else FeedStoreItem(
                modifier = Modifier.width(itemWidth),
                goods = goods,
                index = index
            )
        }
    }
}

/**
 * Draws the panel title text centered over its background image.
 */
@Composable
fun FeedStoreTitleWidget(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_pet_food_home_title_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        Text(
            text = R.string.pet_my_fridge.getStringById(),
            color = ColorTextDark,
            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Draws one stocked shelf cell: a background chosen by stock, the cover, name, food count, a count
 * beside the experience icon and an action button. The cell swings from the shelf once when it
 * enters and bounces on tap. With food left, both the cover and the button call eatPetFood with
 * the cover's window position; with none, the cover shows a tip and the button calls goToGain.
 */
@Composable
fun FeedStoreItem(modifier: Modifier = Modifier, goods: PetBaseGoods, index: Int) {
    val viewModel: FeedViewModel = viewModel()
    val isFeeding by viewModel.feedingState()

    // Updated on every layout pass and passed to the view model on tap, so flights start from
    // where the cover currently sits.
    var coverOffset by remember { mutableStateOf(Offset.Zero) }
    var scale by remember { mutableFloatStateOf(1f) }
    // -1 means the wobble has not started; 0 to 3 index into rotationValues.
    var curIndex by remember { mutableIntStateOf(-1) }
    // Rotation keyframes in degrees; ending at 0 leaves the item upright.
    val rotationValues = remember { mutableListOf(5f, -3f, 2f, 0f) }

    // Press bounce: a tap sets 0.95, and when the 100 ms shrink ends the listener sets 1, so a
    // second 100 ms tween restores full size, 200 ms in all. When the listener fires again at 1,
    // nothing changes.
    val curScale by animateFloatAsState(
        targetValue = scale,
        animationSpec = tween(100, easing = LinearEasing),
        finishedListener = {
            scale = 1f
        }
    )
    // Wobble: curIndex 0 to 3 plays 5, -3, 2 and 0 degrees at 200 ms each, 800 ms in total.
    // setItemAnimating(true) is called after each step, and the index stops at 3 because 3 + 1
    // equals the list size of 4.
    val curRotation by animateFloatAsState(
        targetValue = if (curIndex == -1) 0f else rotationValues[curIndex],
        animationSpec = tween(200, easing = LinearEasing),
        finishedListener = {
            viewModel.setItemAnimating(true)
            if (curIndex + 1 != rotationValues.size) {
                curIndex++
            }
        }
    )

    // Starts the wobble once, unless a feeding is running
    LaunchedEffect(curIndex) {
        // isFeeding is read when the effect runs. If a feeding is in progress then, curIndex stays
        // -1 and the effect does not run again, because only a change of curIndex restarts it.
        if (curIndex == -1 && !isFeeding) {
            curIndex = 0
        }
    }

    Box(
        modifier = modifier.height(152.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(
                    ColorShelf,
                    when (index % 3) {
                        0 -> RoundedCornerShape(topStart = 26.dp, bottomStart = 26.dp)
                        2 -> RoundedCornerShape(topEnd = 26.dp, bottomEnd = 26.dp)
                        else -> RectangleShape
                    }
                )
        )
        ConstraintLayout(
            constraintSet = ConstraintSet {
                val cover = createRefFor("cover")
                val foodNum = createRefFor("foodNum")
                val healthNum = createRefFor("healthNum")
                val btnStatus = createRefFor("btnStatus")
                val statusBg = createRefFor("statusBg")
                val topLine = createRefFor("topLine")
                val title = createRefFor("title")
                val isNewAdd = createRefFor("isNewAdd")
                constrain(cover) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.value(36.dp)
                    height = Dimension.value(36.dp)
                }
                constrain(foodNum) {
                    end.linkTo(statusBg.end, 8.dp)
                    bottom.linkTo(healthNum.top)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                }
                constrain(healthNum) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(cover.bottom)
                    bottom.linkTo(btnStatus.top)
                    width = Dimension.wrapContent
                    height = Dimension.value(20.dp)
                }
                constrain(btnStatus) {
                    bottom.linkTo(parent.bottom, 5.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.value(96.dp)
                    height = Dimension.wrapContent
                }
                constrain(statusBg) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    width = Dimension.value(96.dp)
                    height = Dimension.value(152.dp)
                }
                constrain(topLine) {
                    bottom.linkTo(cover.top, 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.value(72.dp)
                    height = Dimension.value(1.dp)
                }
                constrain(title) {
                    bottom.linkTo(topLine.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                constrain(isNewAdd) {
                    end.linkTo(parent.end, 4.dp)
                    top.linkTo(parent.top, 16.dp)
                    width = Dimension.value(24.dp)
                    height = Dimension.value(16.dp)
                }
            },
            modifier = Modifier
                .wrapContentWidth()
                .height(152.dp)
                .graphicsLayer {
                    // The pivot is at the top center, so rotation swings the item from the shelf
                    // edge and the tap bounce shrinks it toward the top.
                    transformOrigin = TransformOrigin(0.5f, 0f)
                    rotationZ = curRotation
                    scaleX = curScale
                    scaleY = curScale
                }
        ) {
            // The background style depends on whether any food is left; a null food count counts
            // as 0.
            Image(
                painter = painterResource(if ((goods.food ?: 0) > 0) R.drawable.ic_pet_food_item_style2_bg else R.drawable.ic_pet_food_item_style1_bg),
                contentDescription = null,
                modifier = Modifier.layoutId("statusBg")
            )
            AsyncImage(
                model = goods.cover,
                contentDescription = null,
                modifier = Modifier
                    .layoutId("cover")
                    .onGloballyPositioned {
                        // The window position is kept both locally for the tap handlers and on the
                        // goods object itself, so code holding the goods can read where its cover
                        // is drawn.
                        coverOffset = it.positionInWindow()
                        goods.coverPosition = it.positionInWindow()
                    }
                    .noRippleClickable {
                        // A cover tap clears the new flag, calls hideAll and starts the bounce.
                        // With food left it feeds from the cover's position; otherwise showFoodTip
                        // receives that same position.
                        goods.isNew = false
                        viewModel.hideAll()
                        scale = 0.95f
                        if ((goods.food ?: 0) > 0) {
                            viewModel.eatPetFood(goods.id, true, coverOffset)
                        } else {
                            viewModel.showFoodTip(goods, coverOffset)
                        }
                    }
            )
            Box(
                Modifier
                    .layoutId("topLine")
                    .background(ColorLine)
            )
            Text(
                text = goods.name ?: "",
                modifier = Modifier.layoutId("title"),
                color = ColorTextDark,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                textAlign = TextAlign.Center
            )
            // The stock is shown as x plus the count, so a null count reads x0, drawn with a 1.9
            // dp dark outline.
            StrokeText(
                "x" + (goods.food ?: 0),
                Modifier.layoutId("foodNum"),
                TextStyle(
                    color = Color.White,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                ),
                1.9.dp,
                ColorTextDark
            )
            // A pill placed between the cover and the button, showing the experience icon and the
            // goods count with a plus sign.
            Row(
                modifier = Modifier
                    .layoutId("healthNum")
                    .background(ColorHealthBg, RoundedCornerShape(23.dp))
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_empiric_small),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = "+" + (goods.count ?: 0),
                    modifier = Modifier.wrapContentSize(),
                    color = ColorCount,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                    lineHeight = with(LocalDensity.current) { 12.dp.toSp() }
                )
            }
            // Takes the same first steps as the cover tap. The two differ only when no food is
            // left: then the button logs the touch with the item name and calls goToGain instead
            // of showing the tip.
            Box(
                modifier = Modifier
                    .layoutId("btnStatus")
                    .noRippleClickable {
                        goods.isNew = false
                        viewModel.hideAll()
                        scale = 0.95f
                        if ((goods.food ?: 0) > 0) {
                            viewModel.eatPetFood(goods.id, true, coverOffset)
                        } else {
                            EventTracker.trackEvent(
                                "pet_food_gogetit_touch",
                                mapOf("name" to (goods.name ?: ""))
                            )
                            viewModel.goToGain(goods, "10")
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The label uses the same food check as the click handler, so it matches the
                // branch a tap would take at this composition.
                Text(
                    text = if ((goods.food ?: 0) > 0) {
                        R.string.str_pet_feed.getStringById()
                    } else {
                        R.string.str_pet_feed_no_exp.getStringById()
                    },
                    color = Color.Black,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                    fontWeight = FontWeight.Bold,
                    lineHeight = with(LocalDensity.current) { 14.dp.toSp() }
                )
            }
            // The tag is composed only while isNew is true; both tap handlers set it to false on
            // the goods object.
            if (goods.isNew) {
                Image(
                    painter = painterResource(R.drawable.ic_pet_store_new_tag),
                    contentDescription = null,
                    modifier = Modifier.layoutId("isNewAdd")
                )
            }
        }
    }
}
