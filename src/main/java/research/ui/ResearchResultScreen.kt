/*
 * Shows a research plan's result as a dimmed overlay whose bottom panel slides up, highlighting
 * one cell of a two-by-two quadrant grid with a title, guide image, tip bubble and start button.
 * ResearchResultScreen owns nine Animatable values driven by two LaunchedEffects keyed on
 * isStarted: one plays a staged entrance, the other plays the exit after the button sets the flag
 * and then calls onBack. QuadrantView receives the same flag, so its grid contracts and its
 * breathing highlight stops in step with the exit.
 */
package research.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInElastic
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import widget.NinePatchContainer
import app.ui.components.PagAnimation
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable
import kotlinx.coroutines.launch
import research.ResearchPlanResult
import theme.defaultTextStyle as DefaultTextStyle
import theme.TextPrimary as TextColor
import com.valmevik.todolist.R

/**
 * result.quadrant picks the highlighted cell and the tip, result.title fills the quoted heading,
 * and onBack runs only at the end of the exit sequence.
 */
@Composable
fun ResearchResultScreen(
    result: ResearchPlanResult,
    onBack: () -> Unit = {},
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Transparent,
        contentColor = Color.Transparent,
    ) {
        BackHandler(enabled = false) {}
        val density = LocalDensity.current
        // Written only by the two effects and read in alpha or graphicsLayer modifiers. Alphas
        // start at 0 and fade in, except panelAlpha, which starts at 1 and only fades out.
        val bgAlpha = remember { Animatable(0f) }
        val imageAlpha = remember { Animatable(0f) }
        val tipAlpha = remember { Animatable(0f) }
        val titleAlpha = remember { Animatable(0f) }
        val titleOffset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
        val titleScale = remember { Animatable(1f) }
        val panelAlpha = remember { Animatable(1f) }
        val quadrantAlpha = remember { Animatable(0f) }
        val quadrantOffsetY = remember { Animatable(0f) }
        // Set to true only by the start button and never reset, so a second tap changes nothing
        // and neither effect restarts.
        var isStarted by remember { mutableStateOf(false) }
        // 入场动画
        LaunchedEffect(isStarted) {
            // Runs only while isStarted is false. When it turns true, the key change cancels this
            // coroutine and its launched children, so a tap mid-entrance drops the pending fades.
            // Each launch runs beside the next suspending call: the background dims to 0.6 while
            // the title fades in, the title shrinks while moving up, the grid fades in, then image
            // and tip fade in together.
            if (isStarted) return@LaunchedEffect
            launch { bgAlpha.animateTo(0.6f) }
            titleAlpha.animateTo(1f)
            // Converted at run time so the shift is 40dp on any screen; at density 3 this is
            // -120px.
            val offsetY = with(density) { (-40).dp.toPx() }
            launch { titleScale.animateTo(0.8f) }
            titleOffset.animateTo(Offset(0f, offsetY))
            quadrantAlpha.animateTo(1f)
            launch { imageAlpha.animateTo(1f) }
            tipAlpha.animateTo(1f)
        }
        var flag: Boolean by remember { mutableStateOf(false) }
        // Window bounds of the quadrant box, refreshed on each layout pass; starts as an empty
        // rect at the origin.
        var quadrantBounds by remember { mutableStateOf(Rect(0f, 0f, 0f, 0f)) }
        // 点击开启后的退场动画
        LaunchedEffect(isStarted) {
            // Image, tip and panel fade out together; then the grid slides up; then the background
            // clears while the grid fades out.
            if (isStarted) {
                launch { imageAlpha.animateTo(0f) }
                launch { tipAlpha.animateTo(0f) }
                panelAlpha.animateTo(0f)
                // quadrantBounds is read after the panel fade, so it holds the latest layout.
                // Translating by minus its top lifts the grid until its top edge meets the window
                // top: a top of 600px gives -600px.
                quadrantOffsetY.animateTo(-quadrantBounds.top)
                launch { bgAlpha.animateTo(0f) }
                quadrantAlpha.animateTo(0f)
                // The background fade launched just before may still be running when this is
                // called.
                onBack()
            }
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = bgAlpha.value)),
        ) {
            // Remembered as false and then targeted to true, so AnimatedVisibility plays the enter
            // slide on first display; later recompositions assign the same target and do nothing.
            val visibleState = remember { MutableTransitionState(false) }
            visibleState.targetState = true
            // The offset lambda returns the full content height, so the bottom-aligned panel
            // starts just below the screen edge and rises over 583ms.
            AnimatedVisibility(
                visibleState = visibleState,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                enter = slideInVertically(animationSpec = tween(583, easing = EaseInElastic)) { it },
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The 101dp top padding lies outside the background, leaving a transparent
                    // strip where the image and tip bubble, drawn later in this Box, overlap the
                    // panel's top edge.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 101.dp)
                            .background(
                                Color.White.copy(alpha = panelAlpha.value),
                                RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
                            )
                            .padding(bottom = 10.dp),
                    ) {
                        // Stacks grid and title so the title starts centered over the grid; this
                        // box's bounds feed quadrantBounds.
                        Box(
                            modifier = Modifier
                                .padding(
                                    start = 13.dp,
                                    top = 64.dp,
                                    end = 13.dp,
                                )
                                .fillMaxWidth()
                                .onGloballyPositioned { quadrantBounds = it.boundsInWindow() },
                        ) {
                            // Translation and alpha go through graphicsLayer, so the slide leaves
                            // layout and quadrantBounds unchanged.
                            QuadrantView(
                                result.quadrant,
                                Modifier
                                    .fillMaxWidth()
                                    .graphicsLayer(
                                        translationY = quadrantOffsetY.value,
                                        alpha = quadrantAlpha.value,
                                    ),
                                isStarted,
                            )
                            // Sizes given in dp and converted with toSp render the same whatever
                            // the user's font scale: at scale 1.3, 20.dp becomes about 15.4sp,
                            // which draws at 20dp.
                            Text(
                                "“${result.title}”",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .graphicsLayer(
                                        alpha = titleAlpha.value,
                                        scaleX = titleScale.value,
                                        scaleY = titleScale.value,
                                        translationX = titleOffset.value.x,
                                        translationY = titleOffset.value.y,
                                    ),
                                color = TextColor,
                                fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                        // Fades with panelAlpha during the exit. Its click only sets isStarted,
                        // which starts both exit effects and the grid contraction.
                        Box(
                            modifier = Modifier
                                .padding(start = 30.dp, top = 30.dp, end = 30.dp)
                                .fillMaxWidth()
                                .height(50.dp)
                                .alpha(panelAlpha.value)
                                .drawDrawableResource(LocalContext.current, R.drawable.button_28292f9)
                                .noRippleClickable { isStarted = true },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                "开启进步之旅",
                                Modifier,
                                Color.White,
                                style = DefaultTextStyle.copy(
                                    color = Color.White,
                                    fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                                ),
                            )
                        }
                    }
                    // Drawn after the panel column, so it sits above it at the box's top-left
                    // corner and stays invisible until the last entrance step.
                    AsyncImage(
                        model = R.raw.guide_step4,
                        contentDescription = null,
                        modifier = Modifier
                            .size(171.dp)
                            .alpha(imageAlpha.value),
                    )
                    NinePatchContainer(
                        R.drawable.research_popup_single_line,
                        Modifier
                            .padding(start = 142.dp, top = 36.dp)
                            .size(208.dp, 83.dp)
                            .alpha(tipAlpha.value),
                    ) {
                        // 象限提示文案
                        val tip = when (result.quadrant) {
                            // Codes follow QuadrantView's grid order: 0 top-left, 1 top-right, 2
                            // bottom-left, 3 bottom-right. Any other value gives an empty tip.
                            0 -> "紧急≠重要，该象限能不做就不做，或用5-10分钟快速处理。"
                            1 -> "警报警报！该象限为危机象限，若不及时完成，将出大问题噢！"
                            2 -> "琐事杂事最后再批量快速处理吧~不要因此耽误人生大事哦。"
                            3 -> "多数时间应该用在这象限，处理不好将进入重要紧急危机象限噢。"
                            else -> ""
                        }
                        Text(
                            tip,
                            Modifier
                                .padding(start = 23.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                                .fillMaxSize(),
                            style = DefaultTextStyle.copy(
                                color = TextColor,
                                fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                            ),
                        )
                    }
                }
            }
            // Drawn last in the dimmed box, so it layers above the sliding panel across the whole
            // screen.
            PagAnimation("pag/flag.pag", Modifier.fillMaxSize(), 1)
        }
    }
}

/**
 * The Spacer paints the rounded color at whatever size the caller's modifier gives the Box, and
 * the label is centered over it.
 */
@Composable
fun QuadrantItem(
    color: Color,
    intro: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(color, RoundedCornerShape(8.dp))
        )
        Text(
            text = intro,
            modifier = Modifier.align(Alignment.Center),
            color = TextColor,
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Preview
@Composable
fun QuadrantItemPreview() {
    QuadrantItem(
        color = UselessQuadrantColor,
        intro = "目标象限",
        modifier = Modifier.size(90.dp)
    )
}

/**
 * The cell whose index equals quadrant breathes and stays opaque, while the rest sit at 30% alpha.
 * A value outside 0 to 3 leaves every cell dimmed and still.
 */
@Composable
fun QuadrantView(
    quadrant: Int,
    modifier: Modifier = Modifier,
    isStarted: Boolean = false,
) {
    ConstraintLayout(modifier = modifier) {
        val scale = remember { Animatable(1f) }
        val imageAlpha = remember { Animatable(1f) }
        val otherScale = remember { Animatable(1f) }
        val columnSpacing = remember { Animatable(40.dp, Dp.VectorConverter) }
        val rowSpacing = remember { Animatable(28.dp, Dp.VectorConverter) }
        val otherScaleValue = otherScale.value
        // 当前象限呼吸缩放
        LaunchedEffect(Unit) {
            // Repeats 600ms per direction between 1 and 1.1 until another call on scale cancels
            // it.
            scale.animateTo(1.1f, infiniteRepeatable(tween(600), RepeatMode.Reverse))
        }
        LaunchedEffect(isStarted) {
            if (isStarted) {
                launch { imageAlpha.animateTo(0f) }
                launch { columnSpacing.animateTo(8.dp) }
                launch { rowSpacing.animateTo(8.dp) }
                // snapTo cancels the infinite animation, ending the breathing coroutine, and
                // resets the highlighted cell to full size before the others shrink to 0.9.
                scale.snapTo(1f)
                otherScale.animateTo(0.9f)
            }
        }
        val (image, column) = createRefs()
        Image(
            painter = painterResource(R.drawable.guide_index_quadrant),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) { centerTo(parent) }
                .alpha(imageAlpha.value),
            contentScale = ContentScale.FillWidth,
        )
        // Centered on the image, not the parent. With 90dp cells and gaps of 40dp and 28dp, the
        // grid is 220dp by 208dp, shrinking to 188dp by 188dp once both gaps reach 8dp.
        Column(
            modifier = Modifier.constrainAs(column) { centerTo(image) },
        ) {
            Row(horizontalArrangement = Arrangement.Center) {
                QuadrantItem(
                    UselessQuadrantColor,
                    "无益象限",
                    Modifier
                        .size(90.dp)
                        .graphicsLayer(
                            scaleX = if (quadrant == 0) scale.value else otherScaleValue,
                            scaleY = if (quadrant == 0) scale.value else otherScaleValue,
                            alpha = if (quadrant == 0) 1f else 0.3f,
                        ),
                )
                Spacer(Modifier.width(columnSpacing.value))
                QuadrantItem(
                    CrisisQuadrantColor,
                    "危机象限",
                    Modifier
                        .size(90.dp)
                        .graphicsLayer(
                            scaleX = if (quadrant == 1) scale.value else otherScaleValue,
                            scaleY = if (quadrant == 1) scale.value else otherScaleValue,
                            alpha = if (quadrant == 1) 1f else 0.3f,
                        ),
                )
            }

            // 添加垂直间距
            Spacer(Modifier.height(rowSpacing.value))

            // 第二行
            Row(horizontalArrangement = Arrangement.Center) {
                QuadrantItem(
                    TrivialQuadrantColor,
                    "琐事象限",
                    Modifier
                        .size(90.dp)
                        .graphicsLayer(
                            scaleX = if (quadrant == 2) scale.value else otherScaleValue,
                            scaleY = if (quadrant == 2) scale.value else otherScaleValue,
                            alpha = if (quadrant == 2) 1f else 0.3f,
                        ),
                )
                Spacer(Modifier.width(columnSpacing.value))
                QuadrantItem(
                    GoalQuadrantColor,
                    "目标象限",
                    Modifier
                        .size(90.dp)
                        .graphicsLayer(
                            scaleX = if (quadrant == 3) scale.value else otherScaleValue,
                            scaleY = if (quadrant == 3) scale.value else otherScaleValue,
                            alpha = if (quadrant == 3) 1f else 0.3f,
                        ),
                )
            }
        }
    }
}

/**
 * isStarted defaults to false, so the bottom-right cell keeps breathing and nothing contracts.
 */
@Preview
@Composable
fun QuadrantViewPreview() {
    QuadrantView(
        quadrant = 3,
        modifier = Modifier.fillMaxSize(),
    )
}
