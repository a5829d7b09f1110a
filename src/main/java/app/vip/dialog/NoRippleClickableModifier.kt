/*
 * Gives any element a click handler with no visual press feedback, keeping one interaction source
 * per use site.
 */
package app.vip.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * 自定义修饰符，用于去除点击时的水波纹效果
 *
 * @param onClick 点击事件回调函数，当元素被点击时触发
 * @return 返回一个Modifier，用于修饰Composable元素
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // Remembered so the same source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        indication = null, // 不显示点击反馈
        interactionSource = interactionSource,
    ) { onClick() }
}
