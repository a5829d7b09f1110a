/*
 * Builds the Compose UI for a VIP recharge screen: a privilege panel, a full privilege list, a
 * scrolling privilege icon strip, and a weekly card row with a floating help bubble. The panel
 * shows either a first-recharge gift layout or an endlessly scrolling theme carousel. Data comes
 * in as PrivilegeState, VipGiftItem and VipPrivilege values and flows down through small private
 * item composables. User actions flow back only through lambdas. Both carousels use a LazyRow with
 * Int.MAX_VALUE items that starts at the middle index and maps each index back into the list by
 * remainder. autoScroll drives them and must be called from a coroutine scope such as a
 * LaunchedEffect, so its loops stop when the composable leaves.
 */
package app.subscription

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.toPath
import com.valmevik.todolist.R
import app.vip.dialog.noRippleClickable
import app.extension.getFormattedString
import app.extension.getStringById
import app.response.VipGiftItem
import app.response.VipPrivilege
import app.theme2.ColorPalette.palette01
import app.theme2.ColorPalette.palette03
import app.theme2.ColorPalette.palette04
import app.theme2.ColorPalette.palette05
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Default pause in milliseconds between auto-scroll steps. With unitWeight below, the default
 * carousel speed is 1 px per 8 ms, plus the time each step takes.
 */
const val spacingLong = 8L
/**
 * Default number of pixels moved per auto-scroll step.
 */
const val unitWeight = 1f

/**
 * Base title style that the other title styles copy.
 */
val titleTextStyle = TextStyle(
    color = palette01,
    fontSize = 15.sp,
    fontWeight = FontWeight.ExtraBold
)
/**
 * Holds the same values as titleTextStyle. The medium item's title reads this val, so changing it
 * here leaves the other titles alone.
 */
val mediumTitleTextStyle = titleTextStyle.copy()
/**
 * Smaller, lighter variant used for the captions under the small circular badges.
 */
val smallCaptionTextStyle = titleTextStyle.copy(
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold
)
val captionTextStyle = TextStyle(
    color = Color(0xFF6D6E72),
    fontSize = 12.sp,
    lineHeight = 20.sp
)
/**
 * Holds the same values as captionTextStyle. Only the medium item's body text reads it.
 */
val bodyTextStyle = captionTextStyle.copy()

@Composable
fun VipRechargePrivilegeComponent(state: PrivilegeState, showThemeDetails: () -> Unit, modifier: Modifier = Modifier) {
    // The outer box always draws the scheme's background and border, so incomplete first-recharge
    // data still leaves an empty framed box.
    Box(
        modifier = modifier
            .background(VipRechargeTheme.elementScheme.primaryColor, VipRechargeTheme.elementScheme.primaryShape)
            .border(VipRechargeTheme.elementScheme.primaryBorder, VipRechargeTheme.elementScheme.primaryShape)
    ) {
        // The first-recharge layout needs both of the first two gift groups and a theme animation
        // URL. If any of the three is null, nothing is drawn inside the frame.
        if (state.isFirstRecharge) {
            val firstGiftGroup = state.vipGift.list?.getOrNull(0)
            val secondGiftGroup = state.vipGift.list?.getOrNull(1)
            val themeAnimationUrl = state.vipThemePrivilege.getGroupImgUrl()
            if (firstGiftGroup != null && secondGiftGroup != null && themeAnimationUrl != null) {
                VipFirstRechargePrivilege(
                    firstGiftGroup,
                    secondGiftGroup,
                    state.vipThemePrivilege.getTitleText(),
                    themeAnimationUrl,
                    showThemeDetails,
                    modifier = Modifier.padding(6.dp).fillMaxSize()
                )
            }
        } else {
            // A null group image list is treated as empty, which yields a row with no items.
            VipRechargeThemePrivilege(
                state.vipThemePrivilege.getGroupImgList() ?: emptyList(),
                showThemeDetails,
                modifier = Modifier.padding(top = 15.dp, bottom = 7.dp).fillMaxSize()
            )
        }
    }
}

@Composable
private fun VipRechargeThemePrivilege(themeImages: List<String>, onCheck: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // 从中间位置开始，两侧都能无限滚动
        val lazyListState = rememberLazyListState(Int.MAX_VALUE / 2)
        // The whole strip is one click target that calls onCheck. The individual images have no
        // handlers of their own.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .noRippleClickable { onCheck() },
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // An empty list adds no items, so the remainder below never divides by zero.
            if (themeImages.isNotEmpty()) {
                // Virtual items wrap around the image list by remainder. The start index
                // Int.MAX_VALUE / 2 is 1073741823, so with 4 images the first item shown is
                // images[3], not images[0]. Because the second aspectRatio argument is true, width
                // follows the height the weighted row gives: 40 dp tall gives about 110 dp wide.
                items(Int.MAX_VALUE) { index ->
                    VipRechargeThemePrivilegeItem(
                        themeImages[index % themeImages.size],
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(2.754386f, true)
                    )
                }
            }
        }
        // autoScroll takes this effect's scope as its context, so the coroutines it launches are
        // children of that scope and are cancelled when the Column leaves composition. The Unit
        // key starts them once, and recomposition does not restart them.
        LaunchedEffect(Unit) {
            lazyListState.autoScroll()
        }
        Spacer(Modifier.height(5.dp))
        // Converting dp to sp through LocalDensity keeps the text at a fixed 14 dp whatever the
        // system font scale. The same pattern recurs for the other fixed-size texts below.
        Text(
            "- 会员专享免费主题 -",
            color = Color(0xFFC75246),
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
private fun VipRechargeThemePrivilegeItem(imageUrl: String, modifier: Modifier = Modifier) {
    // The image is clipped to rounded corners. Its size comes entirely from the caller's modifier.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier.clip(RoundedCornerShape(8.dp))
    )
}

/**
 * Draws a 50 dp circular badge with a 34 dp icon centered in it and a caption underneath. Both the
 * privilege list's last row and the icon carousel use it.
 */
@Composable
private fun VipSmallPrivilegeItem(
    title: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(50.dp, 50.dp)
                .background(
                    Color(0xFFFFF9E7),
                    CircleShape
                )
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(34.dp, 34.dp)
                    .align(Alignment.Center)
            )
        }
        Spacer(Modifier.height(5.dp))
        Text(title, modifier = Modifier, style = smallCaptionTextStyle)
    }
}

@Preview
@Composable
private fun VipSmallPrivilegeItemPreview() {
    VipSmallPrivilegeItem(
        "完整数据统计",
        R.drawable.ic_point_bg,
        Modifier
    )
}

/**
 * Fills the available area and places a bubble in it: a small pointer triangle at the top center
 * and a translucent rounded body holding the description. The bubble is positioned by translating
 * it from anchorOffset, not by layout.
 */
@Composable
fun BrateTiaCardHelpBubbleWidget(anchorOffset: Offset, description: String?) {
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .width(261.dp)
                .wrapContentHeight()
                // 计算气泡的位置
                .graphicsLayer {
                    // anchorOffset is a root position, so the placement is only right when the
                    // outer full-size Box starts at the root origin. For example, at density 2
                    // with the anchor at (100, 400) px, y = 400 + 40 = 440.
                    translationY = anchorOffset.y + 20.dp.toPx()
                    // Half of the 261 dp width is subtracted from the anchor's x and 12 dp is
                    // added. In the same example, x = 100 − 261 + 24 = −137.
                    translationX = anchorOffset.x - 261.dp.toPx() / 2 + 12.dp.toPx()
                }
        ) {
            // 气泡顶部的小三角
            Box(
                modifier = Modifier
                    .size(17.dp, 8.5.dp)
                    .drawWithCache {
                        // The path is built inside drawWithCache, so it is rebuilt only when the
                        // size changes, not on every frame. Its radius is the box's smaller side,
                        // 8.5 dp, and its center is the middle of the bottom edge, so part of the
                        // triangle reaches past the 17 by 8.5 dp box, and nothing clips it.
                        val trianglePath = RoundedPolygon(
                            numVertices = 3,
                            radius = size.minDimension,
                            centerX = size.width / 2,
                            centerY = size.height
                        ).toPath().asComposePath()
                        onDrawBehind {
                            // The triangle is turned 30 degrees about the box center. It uses the
                            // same 0.7 alpha black as the body.
                            rotate(30f) {
                                drawPath(trianglePath, Color.Black.copy(alpha = 0.7f))
                            }
                        }
                    }
                    .align(Alignment.TopCenter)
            )
            // The 12 dp top padding puts the body below the pointer box. The second padding sits
            // inside the background and gives the text a 10 dp inner margin.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = Color.Black.copy(alpha = 0.7f),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                // A null description falls back to a fixed multi-line text.
                Text(
                    description
                        ?: "1.周卡每月1号00：00进行重置发放，上月未赠送周卡自动清空，不可跨月累积；\n2.周卡每月可获张数为：\n·永久会员：3张/月；\n·年会员：2张/月；\n·月会员：1张/月。",
                    color = Color.White,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                    lineHeight = with(LocalDensity.current) { 16.dp.toSp() },
                )
            }
        }
    }
}

/**
 * Expects at least 14 privileges, because indexes 0 to 13 are read directly; a shorter list,
 * including the default empty one, throws when composed. onItemClick receives the list index of
 * the tapped entry.
 */
@Composable
fun VipAllPrivilegeList(
    modifier: Modifier = Modifier,
    privilegeSamples: List<VipPrivilege> = emptyList(),
    onItemClick: (Int) -> Unit = {},
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        VipPrivilegeListHeader(Modifier)
        Spacer(Modifier.height(14.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            // Entries 0 to 5 become full-width large cards, each followed by 10 dp. coverImg is
            // passed as the drawable and category as the corner capsule.
            for (index in 0 until 6) {
                val privilege = privilegeSamples[index]
                VipLargePrivilegeItem(
                    privilege.title.orEmpty(),
                    privilege.label,
                    privilege.coverImg,
                    Modifier
                        .fillMaxWidth()
                        .noRippleClickable { onItemClick(index) },
                    privilege.category
                )
                Spacer(Modifier.height(10.dp))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(11.dp)
            ) {
                // Entries 6 and 7 share a row, each weighted to half of the width left after the
                // 11 dp gap.
                for (index in 6 until 8) {
                    val privilege = privilegeSamples[index]
                    VipMediumPrivilegeItem(
                        title = privilege.title.orEmpty(),
                        content = privilege.label,
                        icon = privilege.icon,
                        modifier = Modifier
                            .weight(1f) // 每个项平分宽度
                            .noRippleClickable { onItemClick(index) }
                    )
                }
            }

            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(11.dp)
            ) {
                // Entries 8 and 9 form a second pair with the same split.
                for (index in 8 until 10) {
                    val privilege = privilegeSamples[index]
                    VipMediumPrivilegeItem(
                        title = privilege.title.orEmpty(),
                        content = privilege.label,
                        icon = privilege.icon,
                        modifier = Modifier
                            .weight(1f) // 每个项平分宽度
                            .noRippleClickable { onItemClick(index) }
                    )
                }
            }

            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // Entries 10 to 13 are small circular badges with equal space around each.
                for (index in 10 until 14) {
                    val privilege = privilegeSamples[index]
                    VipSmallPrivilegeItem(
                        privilege.title.orEmpty(), privilege.icon,
                        modifier = Modifier.noRippleClickable { onItemClick(index) }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun VipAllPrivilegeListPreview() {
    // VipProducts.products must hold at least 14 entries, because the list reads up to index 13.
    VipAllPrivilegeList(Modifier.fillMaxWidth(), VipProducts.products)
}

@Preview
@Composable
private fun VipFirstRechargePreview() {
}

/**
 * Lays out three children by id: the gift pair at the start, a decorative icon in the middle and
 * the theme animation at the end. Each child's width is a fraction of this layout's width, and its
 * height follows from its width:height ratio. In a 300 dp wide layout, the gift row is about 129.1
 * dp wide and 129.1 × 92 / 139 ≈ 85.4 dp tall. The theme box is about 159.8 by 85.5 dp, and the
 * middle icon is about 14.9 dp square.
 */
@Composable
private fun VipFirstRechargePrivilege(
    onReceiveGiftGroup: VipGiftItem,
    onLongTermGiftGroup: VipGiftItem,
    themeName: String,
    themeAnimationUrl: String,
    onCheck: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        constraintSet = ConstraintSet {
            // These ids are the layoutId strings that the children below use. Renaming one needs
            // the same change in both places.
            val giftRow = createRefFor("start")
            val divider = createRefFor("middle")
            val themeBox = createRefFor("end")

            constrain(giftRow) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
                width = Dimension.percent(0.43034056f)
                height = Dimension.ratio("139:92")
            }

            constrain(divider) {
                // Because it is linked to both neighbours, the middle icon is centered in the gap
                // between the gift row and the theme box.
                start.linkTo(giftRow.end)
                end.linkTo(themeBox.start)
                centerVerticallyTo(parent)
                width = Dimension.percent(0.049535602f)
                height = Dimension.ratio("1:1")
            }

            constrain(themeBox) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
                width = Dimension.percent(0.5325077f)
                height = Dimension.ratio("172:92")
            }
        },
        modifier = modifier
    ) {
        // Both gift tiles take equal weight inside the row's padding, with a 1 dp spacer between
        // them. Null titles or images become empty strings.
        Row(
            modifier = Modifier
                .layoutId("start")
                .background(VipRechargeTheme.elementScheme.secondaryColor, VipRechargeTheme.elementScheme.secondaryShape)
                .padding(start = 2.dp, top = 4.dp, end = 6.dp, bottom = 4.dp)
        ) {
            VipFirstRechargePrivilegeItem(
                onReceiveGiftGroup.title ?: "",
                onReceiveGiftGroup.coverImg ?: "",
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
            )
            Spacer(Modifier.width(1.dp))
            VipFirstRechargePrivilegeItem(
                onLongTermGiftGroup.title ?: "",
                onLongTermGiftGroup.coverImg ?: "",
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
            )
        }
        // Only the theme side is clickable. It calls onCheck, which VipRechargePrivilegeComponent
        // fills with its showThemeDetails lambda.
        Box(
            modifier = Modifier
                .layoutId("end")
                .background(VipRechargeTheme.elementScheme.secondaryColor, VipRechargeTheme.elementScheme.secondaryShape)
                .padding(start = 3.dp, top = 3.dp, end = 3.dp, bottom = 4.dp)
                .noRippleClickable { onCheck() }
        ) {
            VipFirstRechargePrivilegeThemeItem(themeName, themeAnimationUrl, Modifier)
        }
        Image(
            painter = painterResource(VipRechargeTheme.elementScheme.extraIcon),
            contentDescription = null,
            modifier = Modifier.layoutId("middle")
        )
    }
}

/**
 * Shows the weekly card count with a help icon and a use button. count is formatted into a string
 * resource, and a tap on the help icon reports where the icon sits.
 */
@Composable
fun BrateTiaCardWidget(count: Int = 0, onHelpClick: (Offset) -> Unit = {}, onClick: () -> Unit = {}) {
    // 记录帮助图标的位置，用于显示说明气泡
    var helpIconPosition by remember {
        // Starts at Offset.Zero and is replaced with the icon's root position after each
        // placement, so a tap passes the latest position. This is the same root-space form that
        // BrateTiaCardHelpBubbleWidget takes as anchorOffset.
        mutableStateOf(Offset.Zero)
    }
    Row(
        Modifier
            .fillMaxWidth()
            .height(78.dp)
            .background(palette05, RoundedCornerShape(12.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(11.dp))
        Image(
            painter = painterResource(R.drawable.ic_week_vip_card),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
        Spacer(Modifier.width(10.dp))
        Column(
            modifier = Modifier
                .padding(vertical = 15.dp)
                .weight(1f)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    R.string.week_vip_card.getStringById(),
                    color = palette01,
                    fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.width(10.dp))
                // positionInRoot gives the icon's top-left corner, not its center.
                Image(
                    painter = painterResource(R.drawable.ic_week_vip_card_help),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .onGloballyPositioned { helpIconPosition = it.positionInRoot() }
                        .noRippleClickable { onHelpClick(helpIconPosition) }
                )
            }
            // The weighted spacer takes the height that the title row and the count leave inside
            // the 78 dp row. This pushes the count to the bottom of the column.
            Spacer(Modifier.weight(1f))
            Text(
                R.string.week_vip_card_count.getFormattedString(count.toString()),
                color = palette03,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() }
            )
        }
        // A fixed 70 by 27 dp pill. Only the pill itself takes the tap.
        Box(
            modifier = Modifier
                .size(70.dp, 27.dp)
                .background(palette04, RoundedCornerShape(32.dp))
                .noRippleClickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                R.string.week_vip_card_use.getStringById(),
                color = palette01,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(Modifier.width(15.dp))
    }
}

/**
 * Stacks three layers in one Box. The first is a square tile inset 5 dp from the start and 4 dp
 * from the top. The second is a 24 dp badge at the top-start corner that overlaps that inset. The
 * third is the title, centered along the bottom edge.
 */
@Composable
private fun VipFirstRechargePrivilegeItem(
    title: String,
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .padding(start = 5.dp, top = 4.dp)
                .fillMaxWidth()
                .aspectRatio(1f)
                .background(VipRechargeTheme.elementScheme.tertiaryColor, VipRechargeTheme.elementScheme.tertiaryShape)
                .border(1.dp, Color(0xFFE1B958), RoundedCornerShape(8.dp))
        ) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxSize()
                    .align(Alignment.Center)
            )
            // Drawn after the image, so this small decoration sits on top of it in the tile's
            // top-end corner.
            Image(
                painter = painterResource(R.drawable.ic_vip_gift_corner),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 3.dp, end = 2.dp)
                    .size(12.dp, 12.dp)
                    .align(Alignment.TopEnd)
            )
        }
        Box(
            modifier = Modifier.size(24.dp, 24.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_vip_gift_badge_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
            Text(
                "送",
                Modifier,
                color = Color.White,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                fontWeight = FontWeight.SemiBold
            )
        }
        Box(
            modifier = Modifier
                .padding(start = 5.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center
        ) {
            Text(
                title,
                Modifier,
                color = VipRechargeTheme.elementScheme.onSecondaryColor,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() }
            )
        }
    }
}

@Composable
private fun VipFirstRechargePrivilegeThemeItem(
    title: String,
    animationUrl: String,
    modifier: Modifier = Modifier
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The composition loads from the URL asynchronously, and value is null until it finishes.
        // Reading value here recomposes this item once loading completes, and the animation then
        // loops forever.
        val composition = rememberLottieComposition(LottieCompositionSpec.Url(animationUrl)).value
        LottieAnimation(
            composition,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.5538461f),
            iterations = LottieConstants.IterateForever
        )
        // The weighted spacer pushes the title to the bottom of the column.
        Spacer(Modifier.weight(1f))
        Text(
            title,
            Modifier,
            color = Color(0xFF693434),
            fontSize = with(LocalDensity.current) { 12.dp.toSp() }
        )
    }
}

/**
 * Draws a card with the title and text at the start and a 42 dp icon centered on the end edge. The
 * icon is drawn over the text box. Clip comes before background, so the fill follows the 12 dp
 * corners.
 */
@Composable
private fun VipMediumPrivilegeItem(
    title: String,
    content: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFFFF9E7))
    ) {
        Column(modifier = Modifier.padding(start = 15.dp, top = 15.dp, bottom = 15.dp)) {
            Text(title, style = mediumTitleTextStyle)
            Spacer(Modifier.height(5.dp))
            Text(content, style = bodyTextStyle)
        }
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(42.dp, 42.dp)
                .align(Alignment.CenterEnd)
        )
    }
}

@Preview
@Composable
private fun VipMediumPrivilegeItemPreview() {
    VipMediumPrivilegeItem(
        title = "日记可加图",
        content = "不限次日签和插图",
        icon = R.drawable.ic_point_bg,
        modifier = Modifier.width(162.dp)
    )
}

/**
 * The card's height comes from the text column. fillToConstraints between top and bottom stretches
 * the end icon to that height, and ContentScale.FillHeight scales its drawable to match. capsule
 * is a corner label shown only when it is non-empty.
 */
@Composable
private fun VipLargePrivilegeItem(
    title: String,
    content: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    capsule: String = ""
) {
    ConstraintLayout(
        constraintSet = ConstraintSet {
            val texts = createRefFor("texts")
            val cate = createRefFor("cate")
            val img = createRefFor("img")

            constrain(texts) {
                top.linkTo(parent.top)
                start.linkTo(parent.start, margin = 15.dp)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }

            constrain(cate) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }

            constrain(img) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                width = Dimension.wrapContent
                height = Dimension.fillToConstraints
            }
        },
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFFFF9E7))
    ) {
        Column(modifier = Modifier.layoutId("texts")) {
            // These fixed spacers set the card's height: 23 dp above the title, 7 dp between the
            // texts and 20 dp below the content.
            Spacer(Modifier.height(23.dp))
            Text(title, style = titleTextStyle)
            Spacer(Modifier.height(7.dp))
            Text(content, style = captionTextStyle)
            Spacer(Modifier.height(20.dp))
        }
        // With an empty capsule no child carries the cate id, so its constraint applies to
        // nothing. The label sits at the card's top-start corner and rounds only that corner and
        // the opposite one, matching the card's 12 dp corners.
        if (capsule.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .layoutId("cate") // 关联到 ConstraintSet
                    .clip(RoundedCornerShape(topStart = 12.dp, bottomEnd = 12.dp))
                    .background(Color(0xFFFFDE8F))
                    .padding(horizontal = 11.dp, vertical = 2.dp)
            ) {
                Text(
                    capsule,
                    color = Color(0xFF7C5C0F),
                    fontSize = with(LocalDensity.current) { 10.dp.toSp() }
                )
            }
        }
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.layoutId("img"),
            contentScale = ContentScale.FillHeight
        )
    }
}

@Preview
@Composable
private fun VipLargePrivilegeItemPreview() {
    VipLargePrivilegeItem(
        "目标模板库任意用",
        "官方精选目标\n让你在杂乱的个人计划中脱身\n真正做到轻松高效率",
        R.drawable.ic_point_bg,
        Modifier.fillMaxWidth(),
        "自律人必备"
    )
}

/**
 * Shows a centered title between two copies of the same decoration. The explicit fontSize given to
 * Text overrides the 15 sp from titleTextStyle.
 */
@Composable
private fun VipPrivilegeListHeader(modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(R.drawable.ic_vip_privilege_header_decor),
            contentDescription = null,
            modifier = Modifier.size(62.dp, 6.dp)
        )
        Spacer(Modifier.width(20.dp))
        Text(
            "15项会员专享特权",
            Modifier,
            color = palette01,
            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
            style = titleTextStyle
        )
        Spacer(Modifier.width(20.dp))
        // 右侧装饰水平翻转
        Image(
            painter = painterResource(R.drawable.ic_vip_privilege_header_decor),
            contentDescription = null,
            modifier = Modifier
                .size(62.dp, 6.dp)
                .scale(-1f, 1f)
        )
    }
}

/**
 * Uses the same virtual-index wraparound as the theme strip. The click reports index % list.size,
 * the position in list, not the lazy index. For example, lazy index 1073741825 with 5 entries
 * reports 0.
 */
@Composable
fun VipPrivilegeIconList(
    modifier: Modifier = Modifier,
    list: List<VipPrivilege> = emptyList(),
    onItemClick: (Int) -> Unit = {}
) {
    val lazyListState = rememberLazyListState(Int.MAX_VALUE / 2)
    LazyRow(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(30.dp)
    ) {
        if (list.isNotEmpty()) {
            items(Int.MAX_VALUE) { index: Int ->
                val privilege = list[index % list.size]
                VipSmallPrivilegeItem(
                    privilege.coverTitle,
                    privilege.icon,
                    Modifier.noRippleClickable { onItemClick(index % list.size) }
                )
            }
        }
    }
    // The effect is launched after the LazyRow in the same composition, and the auto-scroll
    // coroutines are cancelled with it.
    LaunchedEffect(Unit) {
        lazyListState.autoScroll()
    }
}

@Preview
@Composable
fun testBrateTiaCardWidget() {
    Box {
        BrateTiaCardWidget()
    }
}

/**
 * Scrolls forever in small steps until its coroutine is cancelled. Each step takes the list's
 * scroll lock at Default priority, so a user drag, which scrolls at a higher priority, cancels the
 * coroutine running this loop. The defaults move 1 px and then wait 8 ms.
 */
internal suspend fun performAutoScroll(
    lazyListState: LazyListState,
    scrollDx: Float = unitWeight,
    delayBetweenScrollMs: Long = spacingLong
) {
    while (true) {
        lazyListState.scroll(MutatePriority.Default) {
            scrollBy(scrollDx)
        }
        // The delay is also a cancellation point, so a cancel that arrives between steps stops the
        // loop here.
        delay(delayBetweenScrollMs)
    }
}

/**
 * Starts two coroutines in the caller's scope and returns at once. The first runs the scroll loop
 * immediately, and because the first drag cancels it, it never resumes. The second watches drag
 * interactions: collectLatest cancels the running loop whenever a new interaction arrives, such as
 * a drag start. A fresh loop starts only on a drag stop or cancel, so scrolling resumes after each
 * drag.
 */
context(coroutineScope: CoroutineScope)
fun LazyListState.autoScroll(scrollDx: Float = unitWeight, delayBetweenScrollMs: Long = spacingLong) {
    coroutineScope.launch {
        performAutoScroll(this@autoScroll, scrollDx, delayBetweenScrollMs)
    }

    coroutineScope.launch {
        // 用户拖动时暂停，拖动结束后恢复滚动
        interactionSource.interactions.collectLatest { interaction ->
            if (interaction is DragInteraction.Stop || interaction is DragInteraction.Cancel) {
                // Cancelling this loop ends only the block for that interaction. The collector
                // keeps running and starts the loop again at the next stop or cancel.
                performAutoScroll(this@autoScroll, scrollDx, delayBetweenScrollMs)
            }
        }
    }
}
