package timeline.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import app.vip.dialog.noRippleClickable

import app.timeline.mapping.TimelineTodo

import app.newuser.di.PopupState

import app.theme2.ColorPalette.palette38

import app.helpers.DateTimeUtil

import java.util.concurrent.TimeUnit

@Composable
fun MenuItem(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // fillMaxHeight stretches each segment to the row's 40dp height, so the whole segment is
    // tappable and not just the text.
    Box(
        modifier = modifier
            .padding(horizontal = 10.dp)
            .fillMaxHeight()
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        androidx.compose.material3.Text(
            text = label
        )
    }
}

@Composable
fun TimelineItemMenu(
    popupState: PopupState,
    itemBounds: IntRect, // 当前 Item 的边界信息
    todo: TimelineTodo,
    onChangeState: () -> Unit,
    onFocus: () -> Unit,
    onDelete: () -> Unit,
) {
    // 获取 Density 对象
    val density = LocalDensity.current

    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // Both offsets are converted with the composition's density, so they follow the
                // screen scale.
                val horizontalOffset = with(density) { 5.dp.toPx() }.toInt() // 转换偏移值为像素
                val verticalOffset = (-with(density) { 5.dp.toPx() }).toInt()
                val popupX = itemBounds.left + horizontalOffset
                // 返回 Popup 的位置 当 水平偏移超出 视图容器的宽度 那么就让其抵消
                return IntOffset(
                    if (popupX + popupContentSize.width > windowSize.width) { // 使用传入的 windowSize
                        // When the popup would pass the window's right edge, it is pulled back so
                        // its right side sits horizontalOffset pixels inside the window. For
                        // example, at density 2 the offset is 10 px, so with item left 700, popup
                        // width 400 and window width 1080, popupX is 710, and 710 + 400 > 1080
                        // gives x = 1080 - 10 - 400 = 670.
                        windowSize.width - horizontalOffset - popupContentSize.width
                    } else popupX,
                    anchorBounds.top + (itemBounds.top - popupContentSize.height) + verticalOffset
                )
            }
        },
        onDismissRequest = {
            popupState.hide()
        }, // 点击外部关闭 Popup
        properties = PopupProperties(
            focusable = false,
            clippingEnabled = false,
            usePlatformDefaultWidth = true
        )
    ) {
        // 当前时间
        val now = DateTimeUtil.nowEpochSeconds()

        val labelList = remember(todo, now) {
            mutableListOf<String>().apply {
                val label = if (todo.status == 1) "取消完成" else "完成计划"
                add(label)
                // 获取当前计划周期开始时间
                val sec = DateTimeUtil.startOfDayEpochSeconds(todo.begin * 1000)
                val endSec = sec + TimeUnit.DAYS.toSeconds(todo.days.toLong())
                // The span is half-open: with sec 0 and days 1, endSec is 86400, so now = 86400 no
                // longer offers focus. With days 0, the entry is never added.
                if (sec <= now && now < endSec) add("进入专注")
                add("删除计划")
            }
        }
        TimelineItemMenuContent(labelList, { index, label ->
            when (labelList.size) {
                3 -> {
                    when (index) {
                        0 -> onChangeState()
                        1 -> onFocus()
                        2 -> onDelete()
                    }
                }
                2 -> {
                    when (index) {
                        0 -> onChangeState()
                        1 -> onDelete()
                    }
                }
            }
            // Runs after every selection, so the popup always closes once any entry is tapped.
            popupState.hide()
        }, Modifier)
    }
}

@Composable
fun TimelineItemMenuContent(
    labelList: List<String>,
    onItemSelected: (Int, String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(40.dp)
            .shadow(4.dp, RoundedCornerShape(8.dp))
            .background(
                color = Color.White,
                shape = RoundedCornerShape(8.dp),
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        labelList.forEachIndexed { index, label ->
            MenuItem(label, { onItemSelected(index, label) })
            // Dividers go only between entries, so n labels get n - 1 dividers.
            if (index != labelList.lastIndex) {
                VerticalDivider(modifier = Modifier.padding(vertical = 10.dp), thickness = 1.dp, color = palette38)
            }
        }
    }
}

@Preview
@Composable
fun TimelineItemMenuContentPreview() {
    // The preview passes a no-op handler, so taps do nothing here.
    TimelineItemMenuContent(listOf("label1", "label2"), { _, _ ->

    }, Modifier)
}
