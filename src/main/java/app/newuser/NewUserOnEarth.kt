/*
 * Draws a new-user expedition scene: a rotating earth image with a looping walking animation over
 * it, an arched seven-day progress track across the top, and a tappable package with a count badge
 * in the bottom-end corner. NewUserOnEarth places the pieces with a ConstraintSet whose ids must
 * match the children's layoutId strings. It turns the progress record into a current day and a
 * completed flag and passes them to Indicator. Indicator measures one curved path, and dotDistance
 * maps days 0 to 6 onto it for both the filled segment and the dots and labels. Package opens a
 * task-list popup through a tips state when the package image is tapped.
 */
package app.newuser

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.jobs.ui.center.newuser.model.NewUserExpeditionTask
import com.valmevik.todolist.jobs.ui.center.newuser.ui.ExpeditionTaskList
import com.valmevik.todolist.jobs.ui.center.newuser.ui.rememberTipsState
import app.model.ClockInInfo as ExpeditionProgress
import theme.HintTextColor
import theme.PrimaryTextColor
import theme.SecondaryTextColor
import widget.Bubble
import widget.BubbleArrow
import com.valmevik.todolist.R

@Preview
@Composable
fun NewUserOnEarthPortraitPreview() {
    NewUserOnEarth(
        ExpeditionProgress("", 0, 0, 0, 0),
        Modifier
            .fillMaxWidth()
            .height(250.dp),
    )
}

/**
 * Same content as the portrait preview, but at 1280 dp wide, so the fixed 375 dp earth shows
 * centred in a much wider parent.
 */
@Preview(widthDp = 1280)
@Composable
fun NewUserOnEarthLandscapePreview() {
    NewUserOnEarth(
        ExpeditionProgress("", 0, 0, 0, 0),
        Modifier
            .fillMaxWidth()
            .height(250.dp),
    )
}

@Composable
fun NewUserOnEarth(
    progress: ExpeditionProgress?,
    modifier: Modifier = Modifier,
    finishedCount: Int = 0,
    onPackagePositioned: (LayoutCoordinates) -> Unit = {},
    packageScale: Float = 1f,
    taskList: List<NewUserExpeditionTask> = emptyList(),
) {
    // 地球持续旋转
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Runs linearly from 0 to -360 degrees every 8000 ms and restarts, so the earth turns one full
    // circle counterclockwise every 8 s; -360 and 0 are the same angle, so the restart shows no
    // jump.
    val earthRotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = -360f,
        animationSpec = infiniteRepeatable(tween(8000, 0, LinearEasing)),
        label = "",
    )

    // The rotation angle is read inside the constraint set and applied through rotationZ rather
    // than through a modifier on the image.
    val constraintSet = ConstraintSet {
        val duck = createRefFor("duck")
        val earth = createRefFor("earth")
        val indicator = createRefFor("indicator")
        val pck = createRefFor("pck")

        // The animation takes 58 by 80 dp in the layout but is drawn 2.2 times larger, about 128
        // by 176 dp, so it stands out over the earth without changing its constraints.
        constrain(duck) {
            width = Dimension.value(58.dp)
            height = Dimension.value(80.dp)
            centerHorizontallyTo(parent)
            top.linkTo(parent.top, 100.dp)
            scaleX = 2.2f
            scaleY = 2.2f
        }

        // A 375 dp square whose top is 5 dp below the duck's top, so the walker appears to stand
        // on the upper part of the globe.
        constrain(earth) {
            width = Dimension.value(375.dp)
            height = Dimension.ratio("1:1")
            centerHorizontallyTo(parent)
            top.linkTo(parent.top, 105.dp)
            rotationZ = earthRotation
        }

        // Spanning the full parent width makes the arc in Indicator as wide as the scene.
        constrain(indicator) {
            width = Dimension.matchParent
            top.linkTo(parent.top)
        }

        // Pinned 10 dp in from the bottom-end corner, independent of the earth and the indicator.
        constrain(pck) {
            end.linkTo(parent.end, 10.dp)
            bottom.linkTo(parent.bottom, 10.dp)
        }
    }

    ConstraintLayout(
        constraintSet,
        modifier = modifier,
    ) {
        // Declared before the Lottie animation, so the walker is drawn on top of the earth.
        Image(
            painter = painterResource(R.drawable.earth),
            contentDescription = null,
            modifier = Modifier.layoutId("earth"),
        )

        // The composition value is null while the asset loads, and nothing is drawn for the walker
        // until it is ready.
        LottieAnimation(
            composition = rememberLottieComposition(
                LottieCompositionSpec.Asset("anim/job/expedition/walking.json"),
            ).value,
            modifier = Modifier.layoutId("duck"),
            iterations = LottieConstants.IterateForever,
        )

        // 今天已完成时，指示器停在前一天
        val currentDay = if (progress != null) {
            // For example, compDays 3 with stateAtToday 1 gives currentDay 2, so day 3 shows as
            // done and labelled "today"; any other stateAtToday gives currentDay 3, and day 4
            // pulses instead. A null progress starts at day 0.
            if (progress.stateAtToday == 1) progress.compDays - 1 else progress.compDays
        } else {
            0
        }
        // Tells Indicator to show the current dot as finished instead of pulsing.
        val todayCompleted = progress != null && progress.stateAtToday == 1
        Indicator(Modifier.layoutId("indicator"), currentDay, todayCompleted)

        // The package's coordinates are reported to the caller after each layout pass that
        // positions it.
        Package(
            Modifier
                .layoutId("pck")
                .onGloballyPositioned { onPackagePositioned(it) },
            finishedCount,
            packageScale,
            taskList,
        )
    }
}

@Preview
@Composable
fun IndicatorPreview() {
    Indicator(
        Modifier
            .fillMaxWidth()
            .background(Color.Black),
        3,
        false,
    )
}

@Composable
fun Indicator(
    modifier: Modifier = Modifier,
    currentDay: Int = 0,
    todayCompleted: Boolean = false,
) {
    // maxWidth sizes the arc to the width this indicator actually receives.
    BoxWithConstraints(modifier) {
        val density = LocalDensity.current
        val width = maxWidth
        val strokeWidth = 4.dp

        // 弧形轨道
        val trackPath = remember(width) {
            // The curve runs from (0, 105 dp) to (width, 105 dp), with control point (width/2, 0).
            // A quadratic curve reaches halfway to its control point, so the peak sits at 52.5 dp.
            with(density) {
                Path().apply {
                    moveTo(0f, 105.dp.toPx())
                    quadraticBezierTo((width / 2f).toPx(), 0f, width.toPx(), 105.dp.toPx())
                }
            }
        }
        // Measured only when the path changes; forceClosed false keeps the length to the open arc.
        val pathMeasure = remember(trackPath) {
            PathMeasure().apply { setPath(trackPath, false) }
        }

        // 已走过的轨道
        val progressPath = remember { Path() }
        // The path is remembered across recompositions and getSegment appends to it, so without
        // reset the old segments would pile up.
        progressPath.reset()
        // For day 3 the segment ends at (L - 60 dp) * 3 / 6 + 30 dp, exactly half the arc length
        // L.
        pathMeasure.getSegment(0f, density.dotDistance(currentDay, pathMeasure.length), progressPath)

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
        ) {
            // The light track is drawn first and the yellow progress segment over it, with the
            // same stroke width and round caps, so the filled part covers the track exactly.
            drawPath(
                path = trackPath,
                color = Color(0xFFA8DDE6),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                ),
            )
            drawPath(
                path = progressPath,
                color = Color(0xFFFFD77A),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                ),
            )
        }

        // Days 0 to 6 give seven dots. Each is placed at its dotDistance along the arc, and its
        // pixel position is converted to dp for use as padding.
        val dotOffsets = (0..6).map { day ->
            val position = pathMeasure.getPosition(density.dotDistance(day, pathMeasure.length))
            DpOffset(
                with(density) { position.x.toDp() },
                with(density) { position.y.toDp() },
            ) + DpOffset.Zero
        }

        // The last dot is a 48 dp gift image and the others are 25 dp boxes. Each is centred on
        // its point by subtracting half its size from the offset.
        for ((index, offset) in dotOffsets.withIndex()) {
            val dotSize = 25.dp
            if (index == dotOffsets.lastIndex) {
                Image(
                    painter = painterResource(R.drawable.newuser_challenge_gift),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = offset.x - 24.dp, top = offset.y - 24.dp)
                        .size(48.dp),
                )
            } else {
                Box(
                    modifier = Modifier
                        .padding(start = offset.x - dotSize / 2, top = offset.y - dotSize / 2)
                        .size(dotSize),
                    contentAlignment = Alignment.Center,
                ) {
                    // With the first branch false, the second only matches index == currentDay.
                    // For example, with currentDay 2 and todayCompleted true, days 0 to 2 show the
                    // finished icon and days 3 to 5 show white dots.
                    if (index > currentDay) {
                        Box(
                            Modifier
                                .size(11.dp)
                                .clip(CircleShape)
                                .background(Color.White),
                        )
                    } else if (index >= currentDay && !todayCompleted) {
                        // The halo grows from 0 to full size over 1 s and then shrinks back,
                        // repeating. It stays behind an 11 dp solid core.
                        val pulseTransition = rememberInfiniteTransition(label = "")
                        val pulseScale by pulseTransition.animateFloat(
                            initialValue = 0f,
                            targetValue = 1f,
                            animationSpec = infiniteRepeatable(tween(1000, 0, LinearEasing), RepeatMode.Reverse),
                            label = "",
                        )
                        Box(
                            Modifier
                                .size(dotSize)
                                .scale(pulseScale)
                                .clip(CircleShape)
                                .background(Color(0xFFFFD77A).copy(alpha = 0.3f), CircleShape),
                        )
                        Box(
                            Modifier
                                .size(11.dp)
                                .clip(CircleShape)
                                .background(Color(0xFFFFD77A)),
                        )
                    } else {
                        Image(
                            painter = painterResource(R.drawable.ic_newuser_challenge_finished),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp),
                        )
                    }
                }
            }

            // 给各个点添加描述
            Bubble(
                modifier = Modifier.padding(
                    start = offset.x - 42.dp / 2f,
                    top = offset.y + 10.dp,
                ),
                arrowDirection = BubbleArrow.Direction.Top,
                arrowPosition = BubbleArrow.Position.Center,
                arrowSize = DpSize(6.dp, 4.dp),
                cornerRadius = 10.5.dp,
                elevation = 0.dp,
            ) {
                // The 42 dp width matches the half-width subtracted in the bubble's start padding,
                // which keeps each label centred below its dot, 10 dp under the dot's centre.
                Box(
                    modifier = Modifier.size(42.dp, 21.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Labels are 1-based: index 0 reads as day 1, and only the current day reads
                    // as today. The colour is a hint colour for future days, secondary for past
                    // days and primary for today. Converting 12 dp to sp keeps the text the same
                    // size at any font scale, so it fits the fixed 42 by 21 dp box.
                    Text(
                        text = if (currentDay != index) "第${index + 1}天" else "今天",
                        modifier = Modifier,
                        color = if (index > currentDay) {
                            HintTextColor
                        } else if (index < currentDay) {
                            SecondaryTextColor
                        } else {
                            PrimaryTextColor
                        },
                        fontSize = with(density) { 12.dp.toSp() },
                    )
                }
            }
        }
    }
}

// 计算Dot在轨道上的距离
fun Density.dotDistance(day: Int, length: Float): Float {
    // With a length of 300 px at density 1, the padding is 30 and the result is 240 * day / 6 +
    // 30: 30 for day 0, 150 for day 3 and 270 for day 6. The first and last dots therefore keep 30
    // dp from the arc's ends.
    val padding = 30.dp.toPx()
    return (length - padding - padding) * day / 6 + padding
}

@Preview
@Composable
fun PackagePreview() {
    // A finishedCount of 0 keeps the badge transparent.
    Package(Modifier, 0)
}

@Composable
fun Package(
    modifier: Modifier = Modifier,
    finishedCount: Int = 0,
    packageScale: Float = 1f,
    taskList: List<NewUserExpeditionTask> = emptyList(),
) {
    // Children are stacked in declaration order: container, package, label, then the badge. The
    // badge shows finishedCount capped at the task count, so 5 with 3 tasks shows 3. It is hidden
    // with alpha 0, so it still takes up its space.
    Box(modifier) {
        // Tapping the package toggles the state, and the popup's dismiss request clears it.
        val tipsState = rememberTipsState()

        Image(
            painter = painterResource(R.drawable.ic_expedition_pck_container),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 8.dp)
                .size(69.dp, 52.dp),
        )

        // The package is offset 15 dp into the container, and packageScale enlarges or shrinks it
        // around its centre.
        Image(
            painter = painterResource(R.drawable.ic_expedition_pck),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 15.dp)
                .size(40.dp, 37.dp)
                .scale(packageScale)
                .noRippleClickable { tipsState.toggle() },
        )

        Text(
            text = stringResource(R.string.expedition_pck),
            modifier = Modifier
                .padding(start = 10.dp, bottom = 4.dp)
                .align(Alignment.BottomStart),
            color = PrimaryTextColor,
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            fontWeight = FontWeight.W600,
        )

        // 数量角标，没有时隐藏
        Text(
            text = finishedCount.coerceAtMost(taskList.size).toString(),
            modifier = Modifier
                .padding(start = 55.dp)
                .alpha(if (finishedCount <= 0) 0f else 1f)
                .background(Color(0xFFB8403F), CircleShape)
                .padding(start = 6.dp, top = 1.dp, end = 6.dp, bottom = 2.dp),
            color = Color.White,
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            fontWeight = FontWeight.W600,
        )

        if (tipsState.isShowing) {
            val density = LocalDensity.current
            val tipsOffset = with(density) { 12.dp.toPx() }
            val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
            // With focusable true, back presses and outside taps reach the popup and both trigger
            // onDismissRequest.
            val properties = PopupProperties(
                focusable = true,
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            )
            // 弹窗显示在包裹左侧
            val positionProvider = object : PopupPositionProvider {
                // The popup's right edge sits 6 dp left of the Box and its top sits 5 dp below it.
                // For example, at density 2 with anchor left 500 and popup width 300, x = 500 - 12
                // - 300 = 188.
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize,
                ): IntOffset {
                    return IntOffset(
                        anchorBounds.left - with(density) { 6.dp.toPx() }.toInt() - popupContentSize.width,
                        anchorBounds.top + with(density) { 5.dp.toPx() }.toInt(),
                    )
                }
            }

            Popup(
                popupPositionProvider = positionProvider,
                onDismissRequest = { tipsState.dismiss() },
                properties = properties,
            ) {
                // Receives the same finishedCount as the badge, so the list and the count come
                // from one value.
                ExpeditionTaskList(
                    taskList,
                    Modifier
                        .shadow(5.dp, RoundedCornerShape(8.dp))
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(start = 7.dp, top = 11.dp, end = 10.dp),
                    finishedCount,
                )
            }
        }
    }
}
