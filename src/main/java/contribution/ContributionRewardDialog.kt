/*
 * Shows a prize-reward dialog built from a lottery result: the prize image URL and prize text from
 * resultInfo are drawn on a card with a header, a confirm button and a close icon. show assigns
 * the extras on a new instance before handing it to the fragment manager, and onViewCreated
 * returns without setting content when resultInfo is null. Every close target (backdrop, button,
 * close icon) calls state.hide(), and the fragment is dismissed only from onDismissRequest. Two
 * one-shot Lottie overlays start 200 ms after the content first composes.
 */
package contribution

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.common.lazyFragmentExtra
import app.compose.DesignCanvas
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import com.valmevik.todolist.network.entities.responses.ContributionLotterySyvinexInfo
import com.valmevik.todolist.network.entities.responses.ContributionLotteryResultInfo
import dialog.ComposeDialog
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.components.VerticalSpacer
import app.ui.components.PagAnimation
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.compose.components.dialogEnterTransition
import com.valmevik.todolist.compose.components.dialogExitTransition
import app.theme2.ColorPalette
import kotlinx.coroutines.delay
import com.valmevik.todolist.R

/**
 * @description: 奖品弹窗
 */
class ContributionRewardDialog : ComposeDialog() {
    /**
     * Nullable fragment-extra property; when it is null the dialog shows no content.
     */
    private var resultInfo: ContributionLotteryResultInfo? by lazyFragmentExtra<ContributionLotteryResultInfo?>()
    private var syviNexInfo: ContributionLotterySyvinexInfo? by lazyFragmentExtra<ContributionLotterySyvinexInfo?>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy gives a non-null value for the composable lambda; on null the method
        // returns before any Compose content is set.
        val resultInfo = resultInfo ?: return
        setComposeContent {
            Content(resultInfo)
        }
    }

    @Composable
    private fun Content(resultInfo: ContributionLotteryResultInfo) {
        DesignCanvas(
            widthDp = 375
        ) {
            // Uses the default alignment, unlike the download dialog, which passes
            // Alignment.Center.
            val state = rememberAnimatedDialogContentState()
            AnimatedDialogContent(
                onDismissRequest = { dismissSafely() },
                state = state,
            ) {
                // prizeImg becomes the image model and prizeStr the title; the hide lambda is the
                // single close callback shared by all three close targets.
                DialogContent(
                    resultInfo.prizeImg,
                    resultInfo.prizeStr,
                    { state.hide() },
                    Modifier.fillMaxWidth()
                )
            }
        }
    }

    companion object {
        /**
         * resultInfo must be assigned before showing so onViewCreated can read it; syviNexInfo may
         * be null.
         */
        fun show(fm: FragmentManager, resultInfo: ContributionLotteryResultInfo, syviNexInfo: ContributionLotterySyvinexInfo?) {
            ContributionRewardDialog().apply {
                this.resultInfo = resultInfo
                this.syviNexInfo = syviNexInfo
            }.showDialogSafely(fm)
        }
    }
}

/**
 * Runs inside AnimatedVisibilityScope so animateEnterExit can tie the card's enter and exit
 * transitions to the dialog's visibility.
 */
@Composable
private fun AnimatedVisibilityScope.DialogContent(
    imageUrl: String,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer box takes the caller's modifier and treats any tap outside the card as a close
    // request through onClick.
    Box(
        modifier = modifier.noRippleClickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .animateEnterExit(enter = dialogEnterTransition(), exit = dialogExitTransition())
                // consumes taps on the card so they don't reach the backdrop
                .noRippleClickable { },
            contentAlignment = Alignment.TopCenter
        ) {
            // The body panel is pushed 54 dp down so the 112 dp-tall header image, drawn after it,
            // overlaps its top; both are placed by the parent's TopCenter alignment.
            Box(
                modifier = Modifier
                    .padding(top = 54.dp)
                    .size(292.dp, 345.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.contribution_reward_content),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    VerticalSpacer(62.dp)
                    // PagAnimation sits behind the prize image and title, since later children in
                    // a Box draw on top; its 191 by 162 dp area is larger than the 87 dp image.
                    Box(contentAlignment = Alignment.Center) {
                        PagAnimation(path = "", modifier = Modifier.size(191.dp, 162.dp))
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = null,
                                modifier = Modifier.size(87.dp)
                            )
                            VerticalSpacer(10.dp)
                            Text(
                                text = title,
                                modifier = Modifier,
                                color = ColorPalette.palette01,
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    VerticalSpacer(30.dp)
                    // The label is layered over the button image, and the image carries the click
                    // handler.
                    Box(modifier = Modifier.size(198.dp, 56.dp)) {
                        Image(
                            painter = painterResource(R.drawable.contribution_reward_button),
                            contentDescription = null,
                            modifier = Modifier
                                .size(198.dp, 56.dp)
                                .noRippleClickable { onClick() }
                        )
                        Text(
                            text = stringResource(R.string.contribution_reward_button),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color(0xFF141A1A),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
            Image(
                painter = painterResource(R.drawable.contribution_reward_header),
                contentDescription = null,
                modifier = Modifier.size(329.dp, 112.dp)
            )
            // Start and top padding make this child 311 dp wide; TopCenter inside the 329 dp-wide
            // box (the header's width) shifts it 9 dp right, so the 29 dp icon spans about 291 to
            // 320 dp, near the header's right edge.
            Image(
                painter = painterResource(R.drawable.contribution_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 282.dp, top = 46.dp)
                    .size(29.dp)
                    .noRippleClickable { onClick() }
            )
        }

        // Starts false so neither Lottie overlay plays on the first frame; remember keeps the
        // value across recompositions.
        var showAnimation by remember { mutableStateOf(false) }

        // start the overlay animations shortly after the dialog appears
        LaunchedEffect(key1 = Unit) {
            // Key Unit means the effect runs once when DialogContent enters composition; after 200
            // ms it sets the flag that both overlays read.
            delay(200)
            showAnimation = true
        }

        val firstComposition by rememberLottieComposition(LottieCompositionSpec.Asset(""))
        // Drawn after the card inside the outer box, so it covers the whole dialog area, cropped
        // to fill; iterations = 1 plays it once.
        LottieAnimation(
            composition = firstComposition,
            modifier = Modifier.fillMaxSize(),
            isPlaying = showAnimation,
            iterations = 1,
            contentScale = ContentScale.Crop
        )
        // Same setup as the first overlay and started by the same flag, so both begin together and
        // each plays a single time.
        val secondComposition by rememberLottieComposition(LottieCompositionSpec.Asset(""))
        LottieAnimation(
            composition = secondComposition,
            modifier = Modifier.fillMaxSize(),
            isPlaying = showAnimation,
            iterations = 1,
            contentScale = ContentScale.Crop
        )
    }
}
