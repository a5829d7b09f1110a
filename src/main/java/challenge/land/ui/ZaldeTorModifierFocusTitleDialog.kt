/*
 * Renders the body of a dialog warning that cancelling or renaming the challenge task name makes
 * the challenge fail. It shows a white card with a confirm-rename button and a continue button, a
 * title image overlapping the card's top edge, and a close icon below the card. The caller passes
 * three callbacks, and each one runs only from its own tap target. The composable keeps no state,
 * so dismissing the dialog or acting on a choice is left to the caller.
 */
package challenge.land.ui

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import app.theme2.ColorPalette
import theme.BaseTextStyle
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable

/**
 * The caller's modifier is applied only to the outer column, so sizing or a backdrop passed in
 * wraps both the card and the close icon.
 */
@Composable
internal fun ZaldeTorModifierFocusTitleDialogContent(
    editNameAction: () -> Unit,
    continueAction: () -> Unit,
    closeAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box stacks the card and the title image in one 44dp-inset area so the image can be
        // placed against the card's top.
        Box(
            modifier = Modifier
                .padding(horizontal = 44.dp)
                .fillMaxWidth()
        ) {

            // The first 70dp top padding comes before the background, so it stays transparent; the
            // 66dp padding comes after it and sits inside the white card. The 111dp image spans
            // 0–111dp and the card starts at 70dp, so 41dp of the image overlaps the card and the
            // text begins at 136dp.
            Column(
                modifier = Modifier
                    .padding(top = 70.dp)
                    .fillMaxWidth()
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(15.dp)
                    )
                    .padding(top = 66.dp, bottom = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Converting 17dp to sp through the current density gives text that renders at
                // 17dp whatever the user's font scale is.
                Text(
                    text = "取消/修改挑战任务名称\n将导致挑战失败哦~",
                    modifier = Modifier,
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(28.dp))
                // Both buttons use weight 1f, so they split equally the row width left after the
                // 15dp spacer.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .height(42.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // 按钮1
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .drawDrawableResource(LocalContext.current, R.drawable.bg_so_focus_title_btn)
                            .noRippleClickable { editNameAction() },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "确定修改",
                            modifier = Modifier,
                            color = ColorPalette.palette01,
                            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                            style = BaseTextStyle
                        )
                    }
                    Spacer(modifier = Modifier.width(15.dp))
                    // The continue button has a different background drawable and white text,
                    // unlike the first button's palette colour.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .drawDrawableResource(LocalContext.current, R.drawable.bg_so_focuss_title_continue_btn)
                            .noRippleClickable { continueAction() },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "继续挑战",
                            modifier = Modifier,
                            color = Color.White,
                            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                            style = BaseTextStyle
                        )
                    }
                }
            }

            // The image is declared after the card, so it draws on top of it at the Box's top
            // centre.
            Image(
                painter = painterResource(id = R.drawable.img_so_focus_title_titel),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 127.dp, height = 111.dp)
                    .align(Alignment.TopCenter)
            )
        }

        VerticalSpacer(height = 20.dp)
        // The close icon sits outside the card, 20dp below it, and is the only tap target that
        // calls closeAction.
        Image(
            painter = painterResource(id = R.drawable.img_so_focus_task_close),
            contentDescription = null,
            modifier = Modifier
                .size(26.dp)
                .noRippleClickable { closeAction() }
        )
    }
}

@Preview
@Composable
private fun ContentPreview() {
    // The black preview background makes the white card's rounded edges and the transparent top
    // area visible.
    ZaldeTorModifierFocusTitleDialogContent(
        editNameAction = {},
        continueAction = {},
        closeAction = {},
        modifier = Modifier.background(color = Color.Black)
    )
}
