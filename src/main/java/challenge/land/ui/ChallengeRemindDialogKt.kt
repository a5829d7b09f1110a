/*
 * Draws a centered reminder dialog body: a 286dp white rounded card holding a title image, two
 * fixed text lines and a tappable button, with a 36dp close icon stacked below the card. The
 * caller owns the dialog state and passes in reminderType, which only chooses the button label. It
 * also passes two callbacks, which the button and the close icon invoke on tap without a ripple.
 * RemindContentForward passes the same arguments straight through.
 */
package challenge.land.ui

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import theme.AppTypography
import theme.PrimaryTextColor
import theme.SecondaryTextColor
import app.theme2.ColorPalette
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable

/**
 * 弹窗内容部分
 */
@Composable
fun RemindContent(
    reminderType: Int,
    onRemindClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once in composable scope because drawDrawableResource below takes a Context argument
    // and is called inside the modifier chain.
    val context = LocalContext.current
    // Only the exact value -1 selects the first label; 0, 5 or any other value selects the second,
    // so the label is the only thing reminderType changes.
    val remindText = if (reminderType == -1) "每日提醒我" else "修改提醒"
    // Centers the whole stack within whatever bounds the caller's modifier gives; with the default
    // Modifier the Box just wraps its content.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 中间白色卡片
            Column(
                modifier = Modifier
                    .width(286.dp)
                    .background(Color.White, RoundedCornerShape(15.dp))
                    .padding(vertical = 25.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 标题图片
                Image(
                    painter = painterResource(R.drawable.bg_remind_title),
                    contentDescription = null,
                    modifier = Modifier.size(209.dp, 111.dp)
                )
                VerticalSpacer(20.dp)
                // 完成今日剧情
                Text(
                    text = "恭喜完成今日剧情",
                    color = PrimaryTextColor,
                    fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                    style = AppTypography.textStyle()
                )
                VerticalSpacer(10.dp)
                // 明日解锁下一章节
                Text(
                    text = "明日解锁下一章节",
                    color = SecondaryTextColor,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                )
                VerticalSpacer(32.dp)
                // 提醒按钮
                Box(
                    modifier = Modifier
                        .width(201.dp)
                        .height(50.dp)
                        .drawDrawableResource(
                            context, resourceId = R.drawable.bg_toast_dialog
                        )
                        .noRippleClickable { onRemindClick() },
                    contentAlignment = Alignment.Center
                ) {
                    // Converting 15.dp to sp divides by the font scale, so at a scale of 1.3 the
                    // label still renders at the 15dp size and keeps fitting inside the fixed
                    // 50dp-high button.
                    Text(
                        text = remindText,
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                        style = AppTypography.textStyle()
                    )
                }
            }
            // 关闭按钮
            VerticalSpacer(15.dp)
            // Has no contentDescription, so accessibility services get no label for it; taps go
            // only to onCloseClick.
            Image(
                painter = painterResource(R.drawable.close_transparent),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .noRippleClickable { onCloseClick() }
            )
        }
    }
}

/**
 * Forwards every argument unchanged and in the same order, so both entry points render identical
 * content.
 */
@Composable
fun RemindContentForward(
    reminderType: Int,
    onRemindClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) = RemindContent(reminderType, onRemindClick, onCloseClick, modifier)
