/*
 * A Compose-backed dialog that shows one randomly chosen VIP privilege (background image, title,
 * description) with a purchase button and a close icon. It works with a GuideManager:
 * attachManager stores it, onWindowReady shows the dialog through the manager's activity, and
 * onDismiss unregisters from it. The content is wrapped in AnimatedDialogContent, and its state is
 * kept in expandController. This lets the buttons and dismissDialog close through the animated
 * hide. Every position is set by ConstraintLayout ids relative to a fixed-size background.
 */
package app.vip.dialog

import com.valmevik.todolist.R
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContentState
import app.ui.components.DialogVisibilityState
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import app.ui.UserEventReporter
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dialog.ComposeDialog
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import effects.buttonEffect
import app.ui.components.drawDrawableResource
import app.ui.components.fadeInTransition
import app.ui.components.fadeOutTransition
import theme.ButtonTextColor
import theme.BaseTextStyle

class VipPrivilegeDialog : ComposeDialog(), GuideManager.Listener {

    /**
     * Set only by attachManager. If no manager was attached, onWindowReady shows nothing and
     * onDismiss unregisters nothing.
     */
    private var manager: GuideManager? = null

    /**
     * Assigned from inside the composition, so it stays null until the content has composed once.
     * dismissDialog relies on that null check.
     */
    var expandController: AnimatedDialogContentState? = null

    companion object {
        fun newInstance(): VipPrivilegeDialog {
            return VipPrivilegeDialog()
        }
    }

    /**
     * onViewCreated picks one entry at random, so the list must not be empty or random() throws.
     * Each entry supplies the drawable and the two strings that DialogContent reads through
     * backgroundRes, titleRes and descRes.
     */
    private val privileges = listOf(
        Privilege(
            R.drawable.ic_vip_td_feature_1,
            R.string.vip_function_plan,
            R.string.vip_function_plan_sub,
        ),
        Privilege(
            R.drawable.ic_vip_td_feature_2,
            R.string.vip_nine_ball_india,
            R.string.vip_nine_ball_sub,
        ),
        Privilege(
            R.drawable.ic_vip_td_feature_3,
            R.string.vip_function_pomodoro,
            R.string.vip_function_pomodoro_sub,
        ),
        Privilege(
            R.drawable.ic_vip_td_feature_4,
            R.string.vip_function_schedule,
            R.string.vip_function_schedule_sub,
        ),
    )

    /**
     * Calls the parent first, then keeps its own reference so onWindowReady and onDismiss can
     * reach the manager.
     */
    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    @OptIn(ExperimentalAnimationApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportMap("todo_expand_pop_show")
        // Picked once per view creation, outside setComposeContent, so recompositions keep the
        // same privilege. A recreated view may pick a different one.
        val p = privileges.random()
        setComposeContent {
            val state = rememberAnimatedDialogContentState()
            expandController = state
            // dismissSafely is handed over as the first argument. The button callbacks below only
            // call state.hide() and never end the dialog themselves.
            AnimatedDialogContent(
                { dismissSafely() },
                state,
                DialogVisibilityState(false, false),
            ) {
                // The outer content has no enter transition and fades out on exit. The decoration
                // and the ConstraintLayout inside DialogContent run their own fade-ins.
                DialogContent(visibilityScope = this,
                    report = p,
                    onClick = {
                        UserEventReporter.reportMap("todo_expand_pop_touch")
                        state.hide()
                        VipProductsV2Activity.start(requireContext(), "")
                    },
                    onClose = {
                        state.hide()
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .animateEnterExit(enter = EnterTransition.None, exit = fadeOutTransition),
                )
            }
        }
    }

    /**
     * Once the content has composed, external dismissals go through the animated hide. Before that
     * no state exists, so the parent's dismissal runs directly.
     */
    override fun dismissDialog() {
        val controller = expandController
        if (controller != null) {
            controller.hide()
        } else {
            super.dismissDialog()
        }
    }


    override fun onWindowReady() {
        super.onWindowReady()
        // Nothing happens if no manager is attached or it has no activity. Otherwise the
        // activity's fragment manager is passed to showDialogSafely.
        manager?.activity?.supportFragmentManager?.let { showDialogSafely(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Calls ComposeDialog's onDismiss explicitly, then removes this dialog from the manager's
        // listeners.
        super<ComposeDialog>.onDismiss(dialog)
        manager?.removeListener(this)
    }
}

/**
 * Draws the top decoration outside the ConstraintLayout and everything else inside it. The report
 * argument supplies the background, title and description resources. Entrance fades are set per
 * child here, while the exit fade comes from the caller's modifier.
 */
@Composable
private fun DialogContent(
    visibilityScope: AnimatedVisibilityScope,
    report: Privilege,
    onClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier) {
        // BiasAlignment runs from -1 to 1, while the constraint bias runs from 0 to 1. So 0.45
        // maps to 0.45 × 2 − 1 ≈ −0.1, the value used below. The decoration fades in linearly over
        // 200 ms after a 200 ms delay.
        with(visibilityScope) {
            // Vertical bias matching the background, which is centred at 0.45 of the parent
            DialogTopDecoration(
                Modifier
                    .align(BiasAlignment(0f, -0.100000024f))
                    .animateEnterExit(
                        enter = fadeIn(tween(200, 200, LinearEasing)),
                        exit = ExitTransition.None
                    )
            )
            // The ids inside applyConstraints must match the layoutId strings on the children
            // exactly, or those constraints do not reach them.
            val constraintSet = ConstraintSet {
                applyConstraints()
            }
            ConstraintLayout(
                constraintSet,
                modifier = Modifier
                    .fillMaxSize()
                    .animateEnterExit(
                        enter = fadeInTransition,
                        exit = ExitTransition.None
                    )
            ) {
                // applyConstraints fixes this image at 305 × 416 dp, so the drawable is fitted
                // into that box.
                Image(
                    painter = painterResource(report.backgroundRes),
                    contentDescription = null,
                    modifier = Modifier.layoutId("background")
                )
                // A 24 dp icon tinted white, placed just outside the background's top-end corner.
                Image(
                    painter = painterResource(R.drawable.constraint_set_painter),
                    contentDescription = null,
                    modifier = Modifier
                        .layoutId("close")
                        .noRippleClickable(onClose),
                    colorFilter = ColorFilter.tint(Color.White)
                )
                // The button is 186 × 50 dp. Its label is pinned 12 dp from the top rather than
                // centred.
                Box(
                    modifier = Modifier
                        .buttonEffect()
                        .layoutId("click")
                        .drawDrawableResource(LocalContext.current, R.drawable.button_vip_payment_h50)
                        .noRippleClickable(onClick)
                ) {
                    // Dp.toSp() divides by the font scale, so the label stays 15 dp tall whatever
                    // the system text size is. Every text here uses the same conversion.
                    Text(
                        text = stringResource(R.string.vip_privilege_dialog_button),
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .align(Alignment.TopCenter),
                        style = BaseTextStyle.copy(
                            color = ButtonTextColor,
                            fontSize = with(LocalDensity.current) { 15.dp.toSp() }
                        )
                    )
                }
                // A fixed heading that does not depend on the chosen privilege, placed near the
                // background's top-start corner.
                Text(
                    text = stringResource(R.string.vip_privilege_dialog_text1),
                    modifier = Modifier.layoutId("text1"),
                    style = LocalTextStyle.current.copy(
                        color = Color(0xFFFEE7AA),
                        fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                        fontWeight = FontWeight.Bold
                    )
                )
                // The title row has no size constraint and wraps its content. Its two 13 × 28 dp
                // wings sit 10 dp from the title text on each side.
                Row(
                    modifier = Modifier.layoutId("title"),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.challenge_land_record_wing_left),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp, 28.dp),
                        colorFilter = ColorFilter.tint(Color(0xFF6D3806))
                    )
                    Text(
                        text = stringResource(report.titleRes),
                        modifier = Modifier,
                        style = BaseTextStyle.copy(
                            color = Color(0xFF6D3806),
                            fontSize = with(LocalDensity.current) { 20.dp.toSp() }
                        )
                    )
                    // Same image mirrored horizontally on the other side of the title
                    Image(
                        painter = painterResource(R.drawable.challenge_land_record_wing_left),
                        contentDescription = null,
                        modifier = Modifier
                            .size(13.dp, 28.dp)
                            .scale(-1f, 1f),
                        colorFilter = ColorFilter.tint(Color(0xFF6D3806))
                    )
                }
                // Placed 4 dp under the title row and centred on the background.
                Text(
                    text = stringResource(report.descRes),
                    modifier = Modifier.layoutId("desc"),
                    style = BaseTextStyle.copy(
                        color = Color(0xFF6D3806),
                        fontSize = with(LocalDensity.current) { 12.dp.toSp() }
                    )
                )
            }
        }
    }
}

/**
 * Every offset is relative to the background, so moving or resizing it moves the whole dialog.
 * Only the background and the button are centred on the parent.
 */
private fun ConstraintSetScope.applyConstraints() {
    val close = createRefFor("close")
    val click = createRefFor("click")
    val background = createRefFor("background")
    constrain(background) {
        width = Dimension.value(305.dp)
        height = Dimension.value(416.dp)

        centerHorizontallyTo(parent)
        // A bias of 0.45 puts 45% of the free vertical space above the background. On an 800 dp
        // parent, (800 − 416) × 0.45 ≈ 173 dp is above it and about 211 dp below.
        centerVerticallyTo(parent, 0.45f)
    }
    constrain(close) {
        width = Dimension.value(24.dp)
        height = Dimension.value(24.dp)

        // Linking the bottom to the background's top with a margin puts the icon outside the
        // background. Its bottom edge sits 19 dp above the background, and its end is 3 dp in from
        // the background's end.
        bottom.linkTo(background.top, 19.dp)
        end.linkTo(background.end, 3.dp)
    }
    constrain(click) {
        width = Dimension.value(186.dp)
        height = Dimension.value(50.dp)

        // The button is centred on the parent, not the background. Both share the parent's
        // horizontal centre, so it still lines up under the background.
        centerHorizontallyTo(parent)
        top.linkTo(background.bottom, 10.dp)
    }
    val text1 = createRefFor("text1")
    val title = createRefFor("title")
    val desc = createRefFor("desc")
    // These three have no size set, so they wrap their content. text1 starts 32 dp in from the
    // background's left edge and 31 dp down from its top.
    constrain(text1) {
        start.linkTo(background.start, 32.dp)
        top.linkTo(background.top, 31.dp)
    }
    constrain(title) {
        top.linkTo(background.top, 91.dp)
        centerHorizontallyTo(background)
    }
    // desc is chained to title's bottom, so a title that wraps onto more lines pushes the
    // description down.
    constrain(desc) {
        top.linkTo(title.bottom, 4.dp)
        centerHorizontallyTo(background)
    }
}
