/*
 * A ScrollView whose onSizeChanged catches and drops any Throwable from the superclass, so a
 * failure there does not propagate out of layout.
 */
package com.valmevik.todolist.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 忽略尺寸变化时抛出异常的ScrollView。
 */
class ScrollViewCompact @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            // If this throws part-way, the rest of the superclass's size-change work is skipped
            // without notice.
            super.onSizeChanged(w, h, oldw, oldh)
        } catch (t: Throwable) {
            // 吞掉异常
        }
    }
}
