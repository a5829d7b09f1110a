/*
 * Builds a report screen that loads one research proposal in the background and then shows it as
 * layered PAG animations above a scrollable list of suggestion blocks. ResearchReporterScreen
 * holds the fetched ProposalInfo in Compose state, and until a proposal with a non-null overview
 * arrives it draws only a white background. Once the proposal arrives, three flags flip on: two
 * fade in the overview card and the block list, and the third adds a full-width flag animation
 * drawn over everything. The overview card fills a PAG template with the overview's texts and lays
 * the stamp chosen by getPagPath over it. Each block is drawn by ReporterItem and reports its
 * targetLink through onClickItem, while a close icon and, for logged-out users, a bottom button
 * both call onNavigateUp.
 */
package research.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.log.LogUtils
import research.ResearchRepository
import app.response.GetResearchProposalResponse.ProposalInfo
import app.helpers.setTextContent
import theme.BaseTextStyle
import app.theme2.ColorPalette
import app.ui.AppState
import app.ui.components.PagAnimation
import app.ui.components.PagFileAnimation
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavRoute
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.user.login.LoginManager
import org.libpag.PAGFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers the screen under NavRoute.ResearchReporterRoute.route and passes both callbacks straight
 * through.
 */
fun NavGraphBuilder.researchReporterScreen(
    onNavigateUp: () -> Unit,
    onClickItem: (String) -> Unit
) {
    composable(route = NavRoute.ResearchReporterRoute.route) {
        ResearchReporterScreen(onNavigateUp, onClickItem)
    }
}

// Stamp animation of the character with the given type; unknown types fall back to the first one.
fun getPagPath(characterType: Int): String {
    // Only the exact values 1 to 4 pick their own asset under pag/research/character, so 0,
    // negative numbers and 5 all get the type 1 path.
    return when (characterType) {
        1 -> "pag/research/character/\u3010pag\u30111\u3001\u5b66\u4e1a\u6709\u6210\uff08\u76d6\u7ae0\uff09.pag"
        2 -> "pag/research/character/\u3010pag\u30112\u3001\u95ea\u4eaec\u4f4d\uff08\u76d6\u7ae0\uff09.pag"
        3 -> "pag/research/character/\u3010pag\u30114\u3001\u624d\u534e\u65e0\u53cc\uff08\u76d6\u7ae0\uff09.pag"
        4 -> "pag/research/character/\u3010pag\u30113\u3001\u804c\u573a\u661f\u4eba\uff08\u76d6\u7ae0\uff09.pag"
        else -> "pag/research/character/\u3010pag\u30111\u3001\u5b66\u4e1a\u6709\u6210\uff08\u76d6\u7ae0\uff09.pag"
    }
}

// Drawable of the character with the given type; unknown types fall back to the first one.
fun getCharacterImageRes(characterType: Int): Int {
    // Uses the same 1 to 4 numbering and fallback as getPagPath, so one characterType picks a
    // matching stamp and drawable.
    return when (characterType) {
        1 -> R.drawable.research_duck1
        2 -> R.drawable.research_duck2
        3 -> R.drawable.research_duck3
        4 -> R.drawable.research_duck4
        else -> R.drawable.research_duck1
    }
}

@Composable
fun ResearchReporterScreen(onNavigateUp: () -> Unit, onClickItem: (String) -> Unit) {
    // Stays null until the fetch below succeeds; remember keeps the result only while this screen
    // stays in composition.
    var proposalInfo by remember { mutableStateOf<ProposalInfo?>(null) }
    // Unit as the key makes the fetch run once each time the screen enters composition. A failed
    // fetch becomes null through getOrNull, so the screen then stays a blank white page with no
    // retry.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            proposalInfo = ResearchRepository.fetchProposal().getOrNull()
        }
    }
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // Box is inline, so this return leaves ResearchReporterScreen itself. Nothing below,
        // including the buttons, is composed until both info and its overview are non-null.
        val info = proposalInfo ?: return
        val overview = info.overview ?: return
        val context = LocalContext.current
        var flagThree by remember { mutableStateOf(false) }
        var showOverview by remember { mutableStateOf(false) }
        var showSuggestions by remember { mutableStateOf(false) }
        // The flags start false and are set only after this content's first composition, so each
        // AnimatedVisibility first sees false and then true. That is what makes the fadeIn
        // actually play; starting them as true would show the content with no enter animation.
        LaunchedEffect(Unit) {
            launch { flagThree = true }
            launch { showOverview = true }
            launch { showSuggestions = true }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(id = R.drawable.bg_research_reporter),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                VerticalSpacer(dimensionResource(id = R.dimen.top_back) + 15.dp)
                // Fades in over 500 ms at constant speed. Because exit is None and showOverview is
                // never set back to false, the card only ever appears.
                androidx.compose.animation.AnimatedVisibility(
                    visible = showOverview,
                    modifier = Modifier.fillMaxWidth(),
                    enter = fadeIn(animationSpec = tween(durationMillis = 500, easing = LinearEasing)),
                    exit = ExitTransition.None
                ) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Row(modifier = Modifier.padding(start = 24.dp).fillMaxWidth()) {
                            Text(
                                text = stringResource(id = R.string.research_proposal_title),
                                modifier = Modifier.padding(top = 4.dp),
                                style = BaseTextStyle.copy(
                                    color = ColorPalette.palette01,
                                    fontSize = with(LocalDensity.current) { 24.dp.toSp() }
                                )
                            )
                            Image(
                                painter = painterResource(id = R.drawable.proposal_star),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 5.dp).size(15.dp)
                            )
                        }
                        // The aspect ratio sets height as width / 0.58474576, so a box 326dp wide
                        // after the 17dp side padding is about 557dp tall.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 17.dp)
                                .padding(top = 48.dp)
                                .fillMaxWidth()
                                .aspectRatio(0.58474576f)
                        ) {
                            // remember has no key, so the overview texts are written into the file
                            // only once, when this box first composes. A later change to overview
                            // would not reach the animation.
                            val pagFile = remember {
                                PAGFile.Load(context.assets, "pag/research/proposal_overview.pag")!!.apply {
                                    // Each call writes one overview field into the loaded file.
                                    // The first argument picks which text in the file is replaced,
                                    // so a field only lands in the right place if it matches that
                                    // asset.
                                    setTextContent(18, overview.trendTitle)
                                    setTextContent(12, overview.trendPoint1)
                                    setTextContent(6, overview.planFreq)
                                    setTextContent(10, overview.tagTitle)
                                    setTextContent(5, overview.planDays)
                                    setTextContent(8, overview.challLevel)
                                    setTextContent(4, overview.challWay)
                                }
                            }
                            // Both animations fill the same box, and the character stamp is
                            // composed second, so it is drawn over the overview animation.
                            PagFileAnimation(pagFile, Modifier.fillMaxSize(), 1)
                            PagAnimation(getPagPath(info.characterType), Modifier.fillMaxSize(), 1)
                        }
                        // Aligned to the top-right corner of the card, and the 5dp offset pushes
                        // the picture partly past the right edge.
                        Image(
                            painter = painterResource(id = R.mipmap.pic_new_research_item_bottom),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 18.dp)
                                .offset(x = 5.dp)
                                .size(61.dp)
                                .align(Alignment.TopEnd)
                        )
                    }
                }
                // Appears together with the overview card, because all three flags are set in the
                // same effect.
                AnimatedVisibility(
                    visible = showSuggestions,
                    modifier = Modifier.fillMaxWidth(),
                    enter = fadeIn(animationSpec = tween(durationMillis = 500, easing = LinearEasing)),
                    exit = ExitTransition.None
                ) {
                    Column(modifier = Modifier.padding(horizontal = 15.dp)) {
                        // Each block is preceded by a 40dp gap, and blocks are drawn in list
                        // order. An empty blockList leaves only the trailing spacer.
                        for (item in info.blockList) {
                            Spacer(modifier = Modifier.height(40.dp))
                            ReporterItem(
                                item.title,
                                item.subtitle,
                                item.coverImg,
                                modifier = Modifier.fillMaxWidth().noRippleClickable {
                                    // The block's targetLink is handed to the caller unchanged,
                                    // and opening it is left to onClickItem.
                                    onClickItem(item.targetLink)
                                }
                            )
                        }
                    }
                }
                // Adds empty room at the end of the scroll, so the last block can be scrolled
                // above the button that is pinned to the bottom of the outer Box.
                VerticalSpacer(92.dp)
            }
            // The close icon appears only when the shared subtitle text equals this literal
            // exactly. It sits outside the scrolling Column, so it stays fixed at the top-left.
            if (AppState.subtitleText == "\u7ad9\u5185\u4fe1") {
                Image(
                    painter = painterResource(id = R.drawable.proposal_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 20.dp, top = dimensionResource(id = R.dimen.top_back))
                        .size(20.dp)
                        .noRippleClickable {
                            onNavigateUp()
                        }
                )
            }
            // Button shown only to users who are not logged in
            if (!LoginManager.isLoggedIn()) {
                // Modifier order matters here: the bottom padding lifts the button off the edge,
                // the 57dp height is taken after that, and the horizontal padding then insets the
                // image and text by 5dp on each side.
                Box(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(id = R.dimen.bottom_button))
                        .fillMaxWidth()
                        .height(57.dp)
                        .padding(horizontal = 5.dp)
                        .align(Alignment.BottomCenter)
                        .noRippleClickable {
                            onNavigateUp()
                        }
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.bg_payment_button),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                    Text(
                        text = "\u4e00\u952e\u6dfb\u52a0\u5168\u5957\u65b9\u6848",
                        modifier = Modifier.padding(top = 13.dp).align(Alignment.TopCenter),
                        style = BaseTextStyle.copy(
                            color = ColorPalette.palette01,
                            fontSize = with(LocalDensity.current) { 17.dp.toSp() }
                        )
                    )
                }
            }
            // Loaded once per composition of this screen. The animation's pixel size is read below
            // to size it on screen.
            val flagPag = remember { PAGFile.Load(context.assets, "pag/research/flag.pag") }
            val pagWidth = with(LocalDensity.current) { flagPag.width().toDp() }
            val pagHeight = with(LocalDensity.current) { flagPag.height().toDp() }
            val screenWidthDp = LocalConfiguration.current.screenWidthDp
            // Height that keeps the animation's aspect ratio at full screen width
            val flagHeight = 1.0f * pagHeight * screenWidthDp / pagWidth
            // Runs on every recomposition of this Box, not only once.
            LogUtils.logVerboseWithTag(
                "V_462",
                "flagPag : pag=$pagWidth-$pagHeight, screen=$screenWidthDp-$flagHeight"
            )
            // Composed last and with no alignment, so it is drawn at the top-left over the
            // background, the scrolling content and both buttons.
            if (flagThree) {
                PagFileAnimation(flagPag, Modifier.fillMaxWidth().height(flagHeight.dp), 1)
            }
        }
    }
}

/**
 * Stacks a title, a subtitle framed by a decoration and its mirror image, an optional cover
 * animation, and a fixed-label button below it. The whole Column takes the caller's modifier, so
 * in the screen a tap anywhere on the item counts as the click.
 */
@Composable
fun ReporterItem(
    title: String,
    subtitle: String,
    coverImg: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = title,
            modifier = Modifier,
            color = ColorPalette.palette01,
            fontSize = with(LocalDensity.current) { 14.dp.toSp() }
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.research_reporter_item_decor),
                contentDescription = null,
                modifier = Modifier.size(17.dp, 11.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = subtitle,
                modifier = Modifier,
                style = BaseTextStyle.copy(
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 20.dp.toSp() }
                )
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Same image mirrored horizontally
            Image(
                painter = painterResource(id = R.drawable.research_reporter_item_decor),
                contentDescription = null,
                modifier = Modifier.size(17.dp, 11.dp).scale(-1.0f, 1.0f)
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The button's top is linked to the cover's bottom, and both are centred on the parent, so
        // the button always sits directly under the cover, whatever size the cover ends up with.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (cover, button) = createRefs()
            Box(modifier = Modifier.constrainAs(cover) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }) {
                // An empty coverImg composes nothing inside the cover box; otherwise the string is
                // handed to PagAnimation as-is.
                if (coverImg.isNotEmpty()) {
                    PagAnimation(coverImg, Modifier.fillMaxSize())
                }
            }
            Box(
                modifier = Modifier
                    .constrainAs(button) {
                        top.linkTo(cover.bottom)
                        centerHorizontallyTo(parent)
                    }
                    .drawDrawableResource(LocalContext.current, R.drawable.button_28292f_41),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "\u7acb\u5373\u524d\u5f80",
                    modifier = Modifier,
                    style = BaseTextStyle.copy(
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 15.dp.toSp() }
                    )
                )
            }
        }
    }
}

@Preview
@Composable
fun ReporterItemPreview() {
    // The empty coverImg skips the cover animation, so the preview shows only the title, the
    // subtitle row and the button.
    ReporterItem("title", "subtitle", "", Modifier.fillMaxWidth())
}
