/*
 * Wraps composable content so that, unless Compose says the group can be skipped, it first builds
 * the measurer's design elements and then runs the content. The flags the content gets come from
 * the stored changed value, not from the flags passed to invoke.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import ui.constraint.createDesignElements
import androidx.constraintlayout.compose.DesignInfoProvider as Measurer
import androidx.compose.runtime.Composer

class ConstraintLayoutContent(
    private val measurer: Measurer,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // 无需重组时直接跳到组末尾
        if ((changedFlags and 0xb) xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        measurer.createDesignElements(composer, 0)
        // For example, changed = 0x80000 shifted right by 18 gives 2, and masking with 0x0E keeps
        // 2.
        content(composer, changed shr 18 and 0x0E)
    }
}
