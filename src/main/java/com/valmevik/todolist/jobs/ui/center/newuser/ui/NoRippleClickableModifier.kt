package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.foundation.interaction.MutableInteractionSource

import app.newuser.di.PopupState

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composable

/**
 * 一个简单的"无涟漪点击修饰器"包装类。
 *
 * 你给它一个 popupState（里面能 show()），
 * 然后调用 applyNoRippleClickable()，它就会在 Modifier 上
 * 加一个 “clickable，但不产生点击水波纹” 的效果。
 */
class NoRippleClickableModifier(
    private val popupState: PopupState
) {

    /**
     * 在 Modifier 扩展里使用：
     * indication = null、interactionSource = remember { ... }、
     * onClick = { popupState.show() }。
     */
    @Composable
    fun Modifier.applyNoRippleClickable(): Modifier {
        // 记住交互源，重组时复用同一个实例
        val interactionSource = remember { MutableInteractionSource() }

        // Uses remember, so this must run in composition; every click calls show() again, even
        // while shown.
        return this.clickable(
            interactionSource = interactionSource,
            indication = null, // 关键：不给 ripple / 不给灰色高亮
            onClick = {
                // 点一下之后，让 popupState 显示
                popupState.show()
            }
        )
    }
}
