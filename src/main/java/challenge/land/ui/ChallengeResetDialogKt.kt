/*
 * Renders a reset-progress confirmation dialog as a white card holding an illustration, a title,
 * an explanatory line and two buttons, with a close icon set below the card. The dialog keeps no
 * state of its own: taps go straight to the caller's callbacks. Only the confirm button calls the
 * reset callback, while the cancel button and the close icon both call the dismiss callback. The
 * caller must therefore hide the dialog itself after either callback.
 */
package challenge.land.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valmevik.todolist.R
import app.vip.dialog.noRippleClickable
import app.theme2.EmphasisTextStyle
import app.theme2.ColorPalette.palette01 as Palette01
import app.theme2.ColorPalette.palette03 as Palette03
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource

/**
 * Lays out the card and close icon, centered inside the caller's modifier. It only wires taps to
 * onReset or onDismiss and does not close itself.
 */
@Composable
private fun Content(onReset: () -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The card is 286dp wide. The button row needs 117 + 15 + 117 = 249dp, so about 18.5dp
            // is left on each side.
            Column(
                modifier = Modifier
                    .width(286.dp)
                    .background(Color.White, RoundedCornerShape(15.dp))
                    .padding(vertical = 25.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The image is decorative, so a null contentDescription leaves it out of
                // accessibility services.
                Image(
                    painter = painterResource(R.drawable.img_dialog),
                    contentDescription = null,
                    modifier = Modifier.size(184.dp, 113.dp),
                )
                VerticalSpacer(20.dp)
                // The title asks whether to reset progress. Because the size is converted from dp,
                // the text ignores the user's font scale: at fontScale 1.3, 17.dp becomes about
                // 13.08sp, which still renders at 17dp.
                Text(
                    text = "是否重置您的进度？",
                    color = Palette01,
                    fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                    style = EmphasisTextStyle,
                )
                VerticalSpacer(10.dp)
                // The body says play restarts from chapter one but progress records are not
                // cleared. The embedded newline splits it into two lines.
                Text(
                    text = "将从第一章重新开始\n但进步记录不会被清空",
                    color = Palette03,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                )
                VerticalSpacer(32.dp)
                // Both buttons use fillMaxHeight, so this fixed height makes each one exactly 41dp
                // tall.
                Row(modifier = Modifier.height(41.dp)) {
                    // The cancel button calls onDismiss, the same callback as the close icon.
                    Box(
                        modifier = Modifier
                            .width(117.dp)
                            .fillMaxHeight()
                            .drawDrawableResource(LocalContext.current, R.drawable.dialog_btn)
                            .noRippleClickable(onDismiss),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "再想想",
                            color = Palette01,
                            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                            style = EmphasisTextStyle,
                        )
                    }
                    HorizontalSpacer(15.dp)
                    // The confirm button uses the risk-styled background drawable and is the only
                    // control that calls onReset.
                    Box(
                        modifier = Modifier
                            .width(117.dp)
                            .fillMaxHeight()
                            .drawDrawableResource(LocalContext.current, R.drawable.dialog_btn_risk)
                            .noRippleClickable(onReset),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "确认重置",
                            color = Color.White,
                            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                            style = EmphasisTextStyle,
                        )
                    }
                }
            }
            VerticalSpacer(15.dp)
            // The close icon sits outside the white card, 15dp below it, and dismisses without
            // resetting.
            Image(
                painter = painterResource(R.drawable.ic_dialog_close),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .noRippleClickable(onDismiss),
            )
        }
    }
}

/** Entry point for ChallengeResetDialog: confirming resets, cancelling only dismisses. */
@Composable
internal fun ContentEntry(onConfirm: () -> Unit, onCancel: () -> Unit, modifier: Modifier = Modifier) {
    // Renames the public callbacks to the inner ones. Because of that, onCancel fires from both
    // the cancel button and the close icon.
    Content(onReset = onConfirm, onDismiss = onCancel, modifier = modifier)
}
