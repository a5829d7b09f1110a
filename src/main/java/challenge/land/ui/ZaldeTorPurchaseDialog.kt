/*
 * Offers two ways to unlock a challenge: becoming a VIP member, or spending a count of diamonds on
 * that one challenge. newInstance stores the diamond count and challenge id through
 * nonNullArgument delegates. onViewCreated logs a show event and installs the Compose tree, where
 * content wraps the Content bottom sheet in an animated dialog and hands its state object to every
 * click handler. Content keeps a local selected flag, with true meaning the VIP card, and the
 * bottom button dispatches to onVipClick or startPurchase according to it. startPurchase calls the
 * repository in the view's lifecycle scope, hiding the sheet on success and toasting the
 * ApiException message on failure.
 */
package challenge.land.ui

import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import api.ApiException
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.land.ChallengeRepository
import app.ui.anim.showToast
import app.ui.UserEventReporter
import theme.AppTypography
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.rememberAnimatedDialogContentState
import app.ui.components.slideInTransition
import app.ui.components.slideOutTransition
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import focus.purchase.BottomSheetContainer

@AndroidEntryPoint
class ZaldeTorPurchaseDialog : BaseHiltDialogFragment() {

    /**
     * Written by newInstance; Content shows it as the diamond price on the card and in the button
     * label.
     */
    private var diamond: Int by nonNullArgument(0)
    /**
     * -1 marks "no challenge": startPurchase sends no request while the id equals -1.
     */
    private var challengeId: Int by nonNullArgument(-1)

    @Inject
    lateinit var repository: ChallengeRepository

    // Guards against sending a second purchase request while one is still running
    private var purchasing: Boolean = false

    /***************************************************************************
     * COMPOSE
     **************************************************************************/

    private fun onCloseClick(state: AnimatedDialogContentState) {
        // Uses the same event title as the VIP choice; the choose value tells the two apart.
        UserEventReporter.reportMap(title = "challenge_paypop_click", map = mapOf("choose" to "关闭"))
        state.hide()
    }

    private fun onVipClick(state: AnimatedDialogContentState) {
        UserEventReporter.reportMap(title = "challenge_paypop_click", map = mapOf("choose" to "前往会员"))
        // Opens the VIP products screen with a fixed source string, then hides the sheet without
        // waiting for any result from that screen.
        VipProductsV2Activity.start(requireContext(), "功能_默认_未设定")
        state.hide()
    }

    private fun startPurchase(state: AnimatedDialogContentState) {
        // Both checks must pass. For example, on two quick taps the first sets purchasing to true
        // before launching, so the second sees true and does nothing.
        if (challengeId != -1 && !purchasing) {
            // Set before launch, not inside the coroutine, so a tap that arrives before the
            // coroutine starts is already rejected.
            purchasing = true
            // The request is tied to the view's lifecycle. If the view is destroyed mid-request
            // the coroutine is cancelled, and the finally block still clears the flag.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    repository.purchase(challengeId = challengeId)
                    // Reached only when purchase returns normally. On failure the sheet stays
                    // open, so the user can retry or pick VIP.
                    state.hide()
                } catch (e: ApiException) {
                    // Only ApiException is handled here; a null message shows no toast.
                    e.message?.let { requireContext().showToast(it) }
                } finally {
                    // Cleared in finally, so success, API failure and cancellation all allow a new
                    // attempt.
                    purchasing = false
                }
            }
        }
    }

    /***************************************************************************
     * COMPOSE
     **************************************************************************/

    companion object {

        fun newInstance(diamond: Int, challengeId: Int): ZaldeTorPurchaseDialog {
            // Both values are written through the argument delegates right after construction.
            return ZaldeTorPurchaseDialog()
                .apply {
                    this.diamond = diamond
                    this.challengeId = challengeId
                }
        }
    }

    private fun onDismissRequest() {
        // The only place this dialog dismisses itself; AnimatedDialogContent calls it as its
        // dismiss request.
        dismissSafely()
    }

    @Composable
    fun content() {
        // BottomCenter anchors the animated content to the bottom edge, matching the bottom-sheet
        // layout of Content.
        val animatedContentState = rememberAnimatedDialogContentState(alignment = Alignment.BottomCenter)
        AnimatedDialogContent(
            onDismissRequest = { onDismissRequest() },
            state = animatedContentState,
        ) {
            // The same remembered state lets each button handler call hide on the animation the
            // shell is showing.
            animatedContent(state = animatedContentState)
        }
    }

    @Composable
    private fun AnimatedVisibilityScope.animatedContent(state: AnimatedDialogContentState) {
        // Only the width is filled, so the sheet takes the height of its content.
        Content(
            count = diamond,
            onDismiss = {
                onCloseClick(state = state)
            },
            onConfirmVip = {
                onVipClick(state = state)
            },
            onConfirmDiamond = {
                startPurchase(state = state)
            },
            modifier = Modifier.fillMaxWidth().animateEnterExit(
                enter = slideInTransition,
                exit = slideOutTransition,
            )
        )
    }


    /***************************************************************************
     * INITIALIZE
     **************************************************************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reported on every view creation, including after recreation, since savedInstanceState is
        // not checked.
        UserEventReporter.reportMap(title = "challenge_paypop_show")
        setComposeContent {
            content()
        }
    }
}

@Composable
private fun Content(
    count: Int,
    onDismiss: () -> Unit,
    onConfirmVip: () -> Unit,
    onConfirmDiamond: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onDismiss is BottomSheetContainer's dismiss callback, so closing from there goes through
    // onCloseClick and its event report.
    BottomSheetContainer(onDismiss, modifier) {
        // true means the VIP card is chosen, so the VIP option and blue button show first. It is
        // held with remember, not in the fragment, so it goes back to true if the composition is
        // recreated.
        var selected by remember { mutableStateOf(true) }
        Column(
            modifier = Modifier.padding(top = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // header
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.bg_purchase_title),
                    contentDescription = null,
                    modifier = Modifier.size(62.dp, 6.dp)
                )
                HorizontalSpacer(20.dp)
                // Font size is given in dp and converted, so the title keeps its size regardless
                // of the system font scale; the other texts below do the same.
                Text(
                    text = "高级挑战抢先解锁",
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                    style = AppTypography.textStyle()
                )
                HorizontalSpacer(20.dp)
                // Same drawable as the left one, mirrored horizontally by scale(-1, 1) so the two
                // decorations face the title.
                Image(
                    painter = painterResource(R.drawable.bg_purchase_title),
                    contentDescription = null,
                    modifier = Modifier
                        .size(62.dp, 6.dp)
                        .scale(-1.0f, 1.0f)
                )
            }
            // selection
            VerticalSpacer(20.dp)
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
            ) {
                // The cards act as a pair of radio choices. Each sets selected to its own value,
                // and DiamondItem receives the negation, so exactly one card shows as selected.
                VipItem(
                    selected = selected,
                    modifier = Modifier
                        .weight(1.0f)
                        // click without ripple
                        .composed {
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { selected = true }
                        }
                )
                HorizontalSpacer(17.dp)
                DiamondItem(
                    selected = !selected,
                    count = count,
                    modifier = Modifier
                        .weight(1.0f)
                        .composed {
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { selected = false }
                        }
                )
            }
            // button
            VerticalSpacer(20.dp)
            // Blue background for VIP, gray for diamonds. The tap reads selected at tap time; for
            // example, after tapping the diamond card, selected is false and the button calls
            // onConfirmDiamond, which is startPurchase.
            Box(
                modifier = Modifier
                    .padding(30.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .drawDrawableResource(
                        LocalContext.current,
                        if (selected) R.drawable.bg_purchease_button_blue
                        else R.drawable.bg_purchease_button_gray
                    )
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { if (selected) onConfirmVip() else onConfirmDiamond() }
                    },
                contentAlignment = Alignment.TopCenter
            ) {
                Row(
                    modifier = Modifier.padding(top = 11.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label follows the same flag as the background and the click action.
                    if (selected) {
                        Image(
                            painter = painterResource(R.drawable.bg_vip_tag),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                        HorizontalSpacer(7.dp)
                        Text(
                            text = "开通会员解锁全部挑战",
                            color = ColorPalette.palette01,
                            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                            style = AppTypography.textStyle()
                        )
                    } else {
                        // For count 60 this yields the text 60, then an inline slot, then the rest
                        // of the label. The slot key must match the diamond_img entry in
                        // inlineContent below so the diamond image fills it.
                        val text = buildAnnotatedString {
                            append("$count")
                            appendInlineContent("diamond_img")
                            append(" 解锁当前挑战")
                        }
                        Text(
                            text = text,
                            color = ColorPalette.palette01,
                            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                            inlineContent = mapOf(
                                "diamond_img" to InlineTextContent(
                                    Placeholder(
                                        with(LocalDensity.current) { 17.dp.toSp() },
                                        with(LocalDensity.current) { 17.dp.toSp() },
                                        PlaceholderVerticalAlign.TextCenter
                                    )
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.ic_purchase_diamond),
                                        contentDescription = null,
                                        modifier = Modifier.fillMaxSize()
                                    )
                                }
                            ),
                            style = AppTypography.textStyle()
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun DiamondItem(
    selected: Boolean,
    count: Int,
    modifier: Modifier = Modifier,
) {
    // Fixed 188dp card height. The border is added only when selected; otherwise then() receives
    // an empty Modifier and only the background shows.
    Column(
        modifier = modifier
            .height(188.dp)
            .background(color = Color(0xFFE6F4FF), shape = RoundedCornerShape(8.dp))
            .then(
                if (selected) Modifier.border(
                    2.dp,
                    ColorPalette.palette01,
                    RoundedCornerShape(8.dp)
                ) else Modifier
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .padding(top = 22.dp)
                .size(135.dp, 77.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.diamond_rectangle),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
            // The check badge sits at the top-right corner, offset 2dp right and 12dp up so it
            // overlaps the card edge.
            Image(
                painter = painterResource(if (selected) R.drawable.isselected_yes else R.drawable.isselected_no),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp, y = (-12).dp)
            )
        }
        VerticalSpacer(15.dp)
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count follows the fixed prefix, and the diamond icon follows the count.
            Text(
                text = "花费$count",
                color = ColorPalette.palette01,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() }
            )
            HorizontalSpacer(3.dp)
            Image(
                painter = painterResource(R.drawable.ic_purchase_diamond),
                contentDescription = null,
                modifier = Modifier.size(14.dp)
            )
        }
        Text(
            text = "解锁当前挑战",
            color = ColorPalette.palette01,
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            text = "单个挑战",
            color = ColorPalette.palette15,
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Composable
private fun VipItem(
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Same layout and selection border as DiamondItem, but with its own background colour and
    // image and no count.
    Column(
        modifier = modifier
            .height(188.dp)
            .background(color = Color(0xFFFFFDF3), shape = RoundedCornerShape(8.dp))
            .then(
                if (selected) Modifier.border(
                    2.dp,
                    ColorPalette.palette01,
                    RoundedCornerShape(8.dp)
                ) else Modifier
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .padding(top = 22.dp)
                .size(135.dp, 77.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.vip_rectangle),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
            Image(
                painter = painterResource(if (selected) R.drawable.isselected_yes else R.drawable.isselected_no),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp, y = (-12).dp)
            )
        }
        VerticalSpacer(15.dp)
        Text(
            text = "开通任意VIP", color = ColorPalette.palette01, fontSize = with(LocalDensity.current) { 12.dp.toSp() }
        )
        Text(
            text = "会员期间解锁",
            color = ColorPalette.palette01,
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            text = "所有高级挑战",
            color = ColorPalette.palette15,
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            fontWeight = FontWeight.SemiBold,
        )
    }
}

@Preview
@Composable
private fun DiamondItemPreview() {
    // Preview of a selected and an unselected diamond card side by side, with a sample count of
    // 60.
    Row(modifier = Modifier.fillMaxWidth()) {
        DiamondItem(true, 60, Modifier.weight(1f))
        HorizontalSpacer(5.dp)
        DiamondItem(false, 60, Modifier.weight(1f))
    }
}

@Preview
@Composable
private fun VipItemPreview() {
    // Preview of a selected and an unselected VIP card side by side.
    Row(modifier = Modifier.fillMaxWidth()) {
        VipItem(true, Modifier.weight(1f))
        HorizontalSpacer(5.dp)
        VipItem(false, Modifier.weight(1f))
    }
}
