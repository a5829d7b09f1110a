/*
 * Builds a shop screen with Jetpack Compose and registers it as a navigation destination. The
 * route function binds the shop route to ZaldeTorShopScreen. That screen stacks a currency top
 * bar, a header image with a centred title, and a scrolling panel pulled up by half of the
 * header's measured height. Product draws one item card from an image, a tag, a name and a price
 * pill, and Showcase lays such cards over a shelf background beneath an icon, a caption and a
 * count label. The amounts, tag, name and price shown are fixed values in the code.
 */
package challenge.land

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.ui.components.StrokeText
import app.ui.components.TodolistTopAppBar
import app.ui.components.drawDrawableResource
import theme.TextPrimary
import theme.BaseTextStyle
import challenge.common.CurrencyPreview
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavRoute

/**
 * Registers the shop screen under the shop route; onNavigateUp is handed through to the top bar's
 * back action.
 */
fun NavGraphBuilder.zaldeTorShopScreen(
    onNavigateUp: () -> Unit
) {
    composable(route = NavRoute.ZaldeTorRoutes.ZaldeTorShopRoute.route) {
        val viewModel: ZaldeTorViewModel = hiltViewModel()
        ZaldeTorShopScreen(onNavigateUp)
    }
}

/**
 * Uses the same route string that zaldeTorShopScreen registers, so the two stay matched only while
 * both read NavRoute.
 */
fun NavController.navigateToShop() {
    navigate(NavRoute.ZaldeTorRoutes.ZaldeTorShopRoute.route)
}

/**
 * offset moves only where the panel is drawn, not how it is measured, so the panel overlaps the
 * lower half of the header and its bottom runs past the screen by the same amount.
 */
@Composable
fun ZaldeTorShopScreen(
    onNavigateUp: () -> Unit
) {
    //商店页面
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFFD5F0F6))
    ) {
        //页面顶部展示货币
        CurrencyTopBar(
            100,
            100,
            100000,
            onNavigateUp
        )
        //记录顶部图片区域的高度，下方内容上移其一半
        var offsetPx by remember { mutableStateOf(0) }
        // onSizeChanged reports the height in pixels after layout. Writing it into state triggers
        // a recomposition that updates the offset below.
        Box(
            Modifier
                .fillMaxWidth()
                .onSizeChanged { offsetPx = it.height },
            contentAlignment = Alignment.Center
        ) {
            // FillWidth with fillMaxWidth makes the header's height follow the image's aspect
            // ratio, and that height is what onSizeChanged records.
            Image(
                painter = painterResource(id = R.drawable.bg_shop_header),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // Converting 24.dp to sp divides by the font scale, so the title stays 24dp tall
            // whatever text size the user has set; the same conversion is used for every size in
            // this file.
            Text(
                text = stringResource(id = R.string.challenge_land_shop),
                modifier = Modifier,
                color = TextPrimary,
                fontSize = with(LocalDensity.current) { 24.dp.toSp() },
                style = BaseTextStyle
            )
        }
        // Upward offset is half the header height measured above, converted from pixels to dp. A
        // 300px header at density 2 gives 150 / 2 = 75dp. Until the first measure it is 0, so the
        // first frame has no offset.
        Column(
            modifier = Modifier
                .offset(y = -with(LocalDensity.current) { (offsetPx / 2f).toDp() })
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(color = Color(0xFFC8DCEE))
        ) {
        }
    }
}

//顶部栏：返回按钮与三种货币数量
@Composable
fun CurrencyTopBar(
    coins:Int,
    crystals:Int,
    energies:Int,
    onNavigateUp: () -> Unit
) {
    // The currency Row goes in as the trailing content lambda, and onNavigateUp is passed on
    // unchanged.
    TodolistTopAppBar(
        {},
        Modifier,
        onNavigateUp
    ) {
        // Entries sit 13dp apart in parameter order: coins, crystals, then energies.
        Row(
            horizontalArrangement = Arrangement.spacedBy(13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CurrencyPreview(R.drawable.icon_coin, coins, Modifier)
            CurrencyPreview(R.drawable.icon_crystal, crystals, Modifier)
            CurrencyPreview(R.drawable.icon_energy, energies, Modifier)
        }
    }
}

/**
 * Covers zero, four-digit and seven-digit amounts, so the bar's width can be checked across that
 * range.
 */
@Composable
@Preview
fun CurrencyTopBarPreview() {
    CurrencyTopBar(
        0,
        1000,
        1000000,
        {}
    )
}

/**
 * Renders a card at the same 105dp width that Showcase gives its cards.
 */
@Composable
@Preview
fun ProductPreview() {
    Product(
        R.drawable.imgbgmenubird68112,
        modifier = Modifier.width(105.dp).wrapContentSize()
    )
}

/**
 * Tag text for the bottom-end pill; Product reads it again on each recomposition.
 */
fun productTag(): String = "头像"

/**
 * Size of the grey square that Product centres over the card image.
 */
fun productAvatarSize(): DpSize = DpSize(69.dp, 69.dp)

//价格图标与价格背景色
fun productPrice(): Pair<Int, Color> = R.drawable.icon_price to Color(0xFFD8EFFF)

//商品展示
@Composable
private fun Product(
    @DrawableRes image:Int,
    modifier: Modifier = Modifier,
    withOldPrice:Boolean = false,
){
    // The caller's modifier sets the card width, and every child fills that width or wraps its
    // content.
    Column(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ){
            // With withOldPrice the image height is its width divided by 2.6585367, so 105dp wide
            // gives about 39.5dp tall; otherwise the image is square, 105 by 105.
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(if (withOldPrice) 2.6585367f else 1f),
                contentScale = ContentScale.FillWidth
            )
            // Drawn after the image inside the Box, so the 69dp grey square covers the image's
            // centre.
            Spacer(
                Modifier
                    .size(productAvatarSize())
                    .background(Color.LightGray)
                    .align(Alignment.Center)
            )
            // Modifier order matters: the first padding keeps the pill 8dp from the right and 9dp
            // from the bottom edge, the background then paints a half-transparent rounded pill,
            // and the second padding sits inside that pill.
            Text(
                text = productTag(),
                modifier = Modifier
                    .padding(end = 8.dp, bottom = 9.dp)
                    .background(TextPrimary.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 7.dp, vertical = 1.dp)
                    .align(Alignment.BottomEnd),
                color = Color.White,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() }
            )
        }
        Spacer(Modifier.height(10.dp))
        // maxLines = 1 keeps long names to a single line, so every card has the same text height.
        Text(
            text = "兔年大吉",
            modifier = Modifier.fillMaxWidth(),
            color = TextPrimary,
            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
        Spacer(Modifier.height(8.dp))
        // The background comes before the padding, so the light blue fill also covers the 6dp and
        // 8dp side padding; productPrice() is called twice and returns the same pair both times.
        Row(
            modifier = Modifier
                .background(productPrice().second, RoundedCornerShape(4.dp))
                .padding(start = 6.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Price icon, 16dp square, followed by a 3dp gap before the amount.
            Image(
                painter = painterResource(id = productPrice().first),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(Modifier.width(3.dp))
            Text(
                text = "20",
                modifier = Modifier,
                color = TextPrimary,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * currencyIcon and list are left at their defaults here.
 */
@Preview
@Composable
fun ShowcasePreview() {
    Showcase(
        modifier = Modifier.fillMaxWidth(),
        iconRes = R.drawable.icon_sound,
        text = "达到Lv.2可购买以下物品",
        count = 500
    )
}

//货架展示：货架背景上排列商品，顶部为图标、说明文字与数量标签
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Showcase(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes:Int = 0,
    text: String = "",
    count: Int = 0,
    @DrawableRes currencyIcon: Int = 0,
    list: List<String> = listOf()
) {
    // The outer Box overlays the caption Row on the shelf. The shelf starts 26dp down, so the Row,
    // 60dp tall because of its icon, overlaps the top 34dp of the shelf.
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .padding(top = 26.dp)
                .fillMaxWidth()
                .drawDrawableResource(LocalContext.current, R.drawable.bg_shop_shelf)
        ) {
            // SpaceBetween spreads 105dp cards across the shelf width minus 30dp of side padding;
            // wrapped rows sit 10dp apart, and the 44dp top padding keeps the cards clear of the
            // caption Row.
            FlowRow(
                modifier = Modifier
                    .padding(start = 15.dp, top = 44.dp, end = 15.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Product(
                    R.drawable.imgbgmenubird68112,
                    modifier = Modifier.width(105.dp).wrapContentSize()
                )
            }
        }
        // Alignment.Bottom lines up the caption and the count label with the icon's bottom edge,
        // and their small bottom paddings lift them slightly above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 17.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(60.dp)
            )
            Text(
                text = text,
                modifier = Modifier.padding(bottom = 5.dp),
                color = Color(0xFF245D5B),
                fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                fontWeight = FontWeight.Bold
            )
            // The 4dp bottom padding lies outside the black background; the second padding sets
            // the inset around the text and icon inside it.
            Row(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .background(Color.Black)
                    .padding(start = 9.dp, top = 2.dp, end = 9.dp, bottom = 1.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the count behind a "> " prefix, so count 500 reads "> 500", as white bold
                // text with a 1dp outline in TextPrimary.
                StrokeText(
                    "> $count",
                    Modifier,
                    TextStyle(
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                        fontWeight = FontWeight.Bold
                    ),
                    1.dp,
                    TextPrimary
                )
                // Coin icon drawn at 20dp after the count text.
                Image(
                    painter = painterResource(id = R.drawable.icon_coin),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
        }
    }
}
