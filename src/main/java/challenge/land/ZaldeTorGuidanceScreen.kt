/*
 * A three-page onboarding guide, reachable as a navigation destination, where a horizontal pager
 * of looping Lottie scenes sits under a fixed overlay of dot indicator, page title and, on the
 * last page, a button, with a top bar drawn above everything. One pager state drives all layers:
 * each scene scales and fades by its distance from the scroll position, while the overlay title
 * and button shrink, fade and slide by the current page's offset fraction. Both the top bar's pill
 * and the last-page button call onNavigateToHome, and the bar's navigation icon gets onNavigateUp.
 * Sizes and positions are scaled against a 375dp reference width.
 */
package challenge.land

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.util.lerp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavRoute
import app.ui.components.TodolistTopAppBar
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable
import app.log.LogUtils
import app.theme2.ColorPalette
import theme.BaseTextStyle
import kotlin.math.absoluteValue

/**
 * Registers the guide under the shared route constant and passes both callbacks straight through
 * to GuidanceScreen.
 */
fun NavGraphBuilder.addGuidanceDestination(
    onNavigateUp: () -> Unit,
    onNavigateToHome: () -> Unit
) {
    composable(
        route = NavRoute.ZaldeTorRoutes.ZaldeTorGuidanceRoute.route
    ) {
        GuidanceScreen(
            onNavigateUp = onNavigateUp,
            onNavigateToHome = onNavigateToHome
        )
    }
}

/**
 * Reads the same route constant as addGuidanceDestination, so the two stay in step as long as
 * neither hard-codes its own string.
 */
fun NavController.navigateToGuidance() {
    navigate(NavRoute.ZaldeTorRoutes.ZaldeTorGuidanceRoute.route)
}

@Composable
fun GuidanceScreen(
    onNavigateUp: () -> Unit,
    onNavigateToHome: () -> Unit
) {
    // Children draw in declaration order, so the pager is the bottom layer, the overlay Column
    // sits above it and TopBar, declared last, stays on top; the box's maxWidth feeds the
    // overlay's scale factor.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The page count of 3 must match the three branches in both when blocks below; a fourth
        // page would show no scene and no title.
        val pagerState = rememberPagerState(pageCount = { 3 })
        // The content lambda runs for each page the pager composes, including the neighbour being
        // dragged in, and each one computes its own fraction.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()

        ) { page ->
            // 根据页面与当前位置的距离计算缩放和透明度
            val fraction = 1f - (pagerState.currentPage - page + pagerState.currentPageOffsetFraction).absoluteValue.coerceIn(0f, 1f)
            // Fraction is one minus the page's distance from the scroll position, clamped; with
            // currentPage 0 and offset 0.3, page 0 gets 1 - 0.3 = 0.7 and page 1 gets 1 - |0 - 1 +
            // 0.3| = 0.3, so the outgoing scene shrinks as the incoming one grows, and pages two
            // or more away clamp to 0 and vanish.
            val alpha = lerp(0f, 1f, fraction)
            // lerp from 0 to 1 returns the fraction itself, so scale and alpha are always equal
            // here.
            val scale = lerp(0f, 1f, fraction)

            // 根据页面索引显示对应的内容
            when (page) {
                0 -> ScreenOne(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer(scaleX = scale, scaleY = scale, alpha = alpha),
                )
                1 -> ScreenTwo(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer(scaleX = scale, scaleY = scale, alpha = alpha),
                )
                2 -> ScreenThree(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer(scaleX = scale, scaleY = scale, alpha = alpha),
                )
            }
        }

        // Dividing Dp by Dp gives a plain Float ratio; at a 411dp wide box the factor is about
        // 1.096, so the 518dp top padding below becomes about 568dp and the indicator keeps its
        // place under the artwork.
        val maxWidth = maxWidth
        val screenWidth = 375.dp // 基准宽度
        val scaleFactor = maxWidth / screenWidth

        // The Column fills the whole box over the pager; only its padded region holds content, so
        // the scenes stay visible above it.
        Column(
            modifier = Modifier
                .padding(top = 518.dp * scaleFactor)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 页面指示器
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One dot per page, coloured palette01 for currentPage and palette04 otherwise;
                // the highlight jumps when the pager's currentPage switches to the nearer page
                // mid-swipe rather than fading between dots.
                for (index in 0 until pagerState.pageCount) {
                    Spacer(
                        modifier = Modifier
                            .size(8.dp)
                            .background(
                                if (index == pagerState.currentPage) ColorPalette.palette01 else ColorPalette.palette04,
                                CircleShape
                            )
                    )
                }
            }

            // Converting dp to sp through the current density keeps the title at a fixed 20dp size
            // and 40dp line height regardless of the system font scale.
            val titleStyle = BaseTextStyle.copy(
                fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                color = ColorPalette.palette01,
                textAlign = TextAlign.Center,
                lineHeight = with(LocalDensity.current) { 40.dp.toSp() }
            )

            // 计算当前页面的滑动偏移量，用于文字的缩小和透明度变化
            val pageOffset = pagerState.currentPageOffsetFraction.absoluteValue.coerceIn(0f, 1f)

            // 文字缩小的比例，可以根据需要调整
            val minScale = 0.8f // 最小缩小比例
            // Only the magnitude of the offset matters, so dragging either way shrinks the title
            // the same; at offset 0.25 scale is 0.95, alpha 0.75 and the button drops 5dp.
            val scale = lerp(1f, minScale, pageOffset)
            val alpha = 1f - pageOffset // 透明度变化

            // 计算按钮的垂直偏移量
            val yOffset = lerp(0.dp, 20.dp, pageOffset)

            // Runs on every recomposition of this block, which includes each change of the offset
            // fraction read here during a drag, so it logs continuously while swiping.
            LogUtils.logInfoWithTag(
                "INAN_CHALLENGE_LAND",
                buildString {
                    append("pageCount=")
                    append(pagerState.pageCount)
                    append(", currentPage=")
                    append(pagerState.currentPage)
                    append(", settledPage=")
                    append(pagerState.settledPage)
                    append(", targetPage=")
                    append(pagerState.targetPage)
                    append(", fraction=")
                    append(pageOffset)
                    append(", offset=")
                    append(pagerState.currentPageOffsetFraction)
                    append(", scale=")
                    append(scale)
                    append(", alpha=")
                    append(alpha)
                    append(", scaleFactor=")
                    append(scaleFactor)
                }
            )

            // 添加顶部间距
            Spacer(modifier = Modifier.height(28.dp))

            // Only the current page's title is composed, so the text swaps at once when
            // currentPage changes instead of crossfading with the neighbour's.
            when (pagerState.currentPage) {
                0 -> Text(
                    text = stringResource(R.string.guidance_page_1_text),
                    modifier = Modifier.graphicsLayer(scaleX = scale, scaleY = scale, alpha = alpha),
                    style = titleStyle
                )

                1 -> Text(
                    text = stringResource(R.string.guidance_page_2_text),
                    modifier = Modifier.graphicsLayer(scaleX = scale, scaleY = scale, alpha = alpha),
                    style = titleStyle
                )

                2 -> Text(
                    text = stringResource(R.string.guidance_page_3_text),
                    modifier = Modifier.graphicsLayer(scaleX = scale, scaleY = scale, alpha = alpha),
                    style = titleStyle
                )
            }

            // The button exists only on the last page; weight(1f) gives this box all height left
            // in the Column, so BottomCenter pins the button above the bottom padding.
            if (pagerState.currentPage == 2) {
                Box(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.guidance_bottom_padding))
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // offset and alpha change only drawing, not layout, so the button slides down
                    // and fades as the last page is dragged without moving anything else;
                    // onNavigateToHome fires on tap without a ripple.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 30.dp)
                            .fillMaxWidth()
                            .height(50.dp)
                            .offset(y = yOffset)
                            .alpha(alpha)
                            .drawDrawableResource(LocalContext.current, R.drawable.bg_guidance_button)
                            .noRippleClickable { onNavigateToHome() },
                        contentAlignment = Alignment.Center
                    ) {
                        // The 17dp to sp conversion holds the label at a fixed size regardless of
                        // font scale, as with the title.
                        Text(
                            text = stringResource(id = R.string.guidance_page_3_bottom_text),
                            modifier = Modifier,
                            color = Color.White,
                            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                            style = BaseTextStyle
                        )
                    }
                }
            }
        }

        // 顶栏始终在最上层
        TopBar(
            onNavigateUp = onNavigateUp,
            onNavigateToHome = onNavigateToHome,
            visible = pagerState.currentPage != pagerState.pageCount - 1
        )
    }
}

/**
 * GuidanceScreen passes visible as false on the last page, so the pill fades out exactly when the
 * bottom button appears, leaving one way to home at a time.
 */
@Composable
fun TopBar(
    onNavigateUp: () -> Unit = {},
    onNavigateToHome: () -> Unit = {},
    visible: Boolean = true
) {
    TodolistTopAppBar(
        title = "",
        navigationIcon = onNavigateUp,
        actions = {
            // 控制显示和隐藏的动画
            AnimatedVisibility(
                visible = visible,
                modifier = Modifier,
                enter = fadeIn(), // 添加渐现动画
                exit = fadeOut()   // 添加渐隐动画
            ) {
                // alpha sits before background and border in the chain, so the 0.7 opacity covers
                // the fill, border and label of the 82 by 35dp pill alike.
                Box(
                    modifier = Modifier
                        .size(height = 35.dp, width = 82.dp)
                        .alpha(0.7f)
                        .background(Color.White, CircleShape)
                        .border(1.dp, ColorPalette.palette01, CircleShape)
                        .noRippleClickable { onNavigateToHome() },  // 点击跳转到首页
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.guidance_no_reminder),
                        modifier = Modifier,
                        color = ColorPalette.palette01,
                        fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                        style = BaseTextStyle
                    )
                }
            }
        }
    )
}

/**
 * The background scene is anchored to the top and the character to the bottom, both centred,
 * looping forever and sized to the scaled reference width.
 */
@Composable
fun ScreenOne(
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // LocalView.current.width is the host view's pixel width, not this page's constraints; at
        // 1080px and density 2.625 it is about 411dp, the factor about 1.097, and 375dp times the
        // factor gives back about 411dp, the full view width.
        val usedScreenWidth = with(LocalDensity.current) { LocalView.current.width.toDp() }
        // 以 375dp 宽度为基准的放大系数
        val enlargementFactor = usedScreenWidth.div(375.dp)
        val (topBackground, bottomCharacter) = createRefs()
        // The composition loads asynchronously and is null until ready, and LottieAnimation draws
        // nothing while it is null.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.Asset("anim/challenge/guide/background1.json")
        )
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .constrainAs(topBackground) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                    width = Dimension.value(375.dp * enlargementFactor)
                },
            iterations = LottieConstants.IterateForever
        )
        val bottomComposition by rememberLottieComposition(
            LottieCompositionSpec.Asset("anim/challenge/guide/character1.json")
        )
        LottieAnimation(
            composition = bottomComposition,
            modifier = Modifier
                .constrainAs(bottomCharacter) {
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                    width = Dimension.value(375.dp * enlargementFactor)
                },
            iterations = LottieConstants.IterateForever
        )
    }
}

@Composable
fun ScreenTwo(
    modifier: Modifier = Modifier,
) {
    // The factor is computed outside ConstraintLayout here, unlike ScreenOne, but from the same
    // view width, so the value is the same.
    val usedScreenWidth = with(LocalDensity.current) { LocalView.current.width.toDp() }
    // 以 375dp 宽度为基准的放大系数
    val enlargementFactor = usedScreenWidth.div(375.dp)

    ConstraintLayout(
        modifier = modifier,
    ) {
        val (topBackground, bottomCharacter) = createRefs()
        val composition by rememberLottieComposition(
            LottieCompositionSpec.Asset("anim/challenge/guide/background2.json")
        )
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .constrainAs(topBackground) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                    width = Dimension.value(375.dp * enlargementFactor)
                },
            iterations = LottieConstants.IterateForever
        )
        val bottomComposition by rememberLottieComposition(
            LottieCompositionSpec.Asset("anim/challenge/guide/character2.json")
        )
        LottieAnimation(
            composition = bottomComposition,
            modifier = Modifier
                .constrainAs(bottomCharacter) {
                    // Unlike ScreenOne, the character is stacked directly below the background
                    // instead of pinned to the bottom, so its position follows the background's
                    // height.
                    top.linkTo(topBackground.bottom)
                    centerHorizontallyTo(parent)
                    width = Dimension.value(375.dp * enlargementFactor)
                },
            iterations = LottieConstants.IterateForever
        )
    }

}

@Composable
fun ScreenThree(
    modifier: Modifier = Modifier,
) {
    val usedScreenWidth = with(LocalDensity.current) { LocalView.current.width.toDp() }
    // 以 375dp 宽度为基准的放大系数
    val enlargementFactor = usedScreenWidth.div(375.dp)
    ConstraintLayout(
        modifier = modifier,
    ) {
        // All three character animations are bottom-anchored, centred and equally wide, so they
        // occupy the same area and overlap.
        val (cubeBackground, card1, card2, card3) = createRefs()
        val composition by rememberLottieComposition(
            LottieCompositionSpec.Asset("anim/challenge/guide/background3.json")
        )
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .constrainAs(cubeBackground) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                    width = Dimension.value(375.dp * enlargementFactor)
                },
            iterations = LottieConstants.IterateForever
        )
        // This composition loads character3_3 and goes to card3; the next two load character3_1
        // into card1 and character3_2 into card2, in that composition order.
        val bottomCompositionCard1 by rememberLottieComposition(
            LottieCompositionSpec.Asset("anim/challenge/guide/character3_3.json")
        )
        LottieAnimation(
            composition = bottomCompositionCard1,
            modifier = Modifier
                .constrainAs(card3) {
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                    width = Dimension.value(375.dp * enlargementFactor)
                },
            iterations = LottieConstants.IterateForever
        )
        val bottomCompositionCard2 by rememberLottieComposition(
            LottieCompositionSpec.Asset("anim/challenge/guide/character3_1.json")
        )
        LottieAnimation(
            composition = bottomCompositionCard2,
            modifier = Modifier
                .constrainAs(card1) {
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                    width = Dimension.value(375.dp * enlargementFactor)
                },
            iterations = LottieConstants.IterateForever
        )
        val bottomCompositionCard3 by rememberLottieComposition(
            LottieCompositionSpec.Asset("anim/challenge/guide/character3_2.json")
        )
        LottieAnimation(
            composition = bottomCompositionCard3,
            modifier = Modifier
                .constrainAs(card2) {
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                    width = Dimension.value(375.dp * enlargementFactor)
                },
            iterations = LottieConstants.IterateForever
        )
    }
}

@Preview
@Composable
fun ScreenOnePreview(
) {
}

@Preview
@Composable
fun ScreenTwoPreview() {
}

@Preview
@Composable
fun ScreenThreePreview() {
}
