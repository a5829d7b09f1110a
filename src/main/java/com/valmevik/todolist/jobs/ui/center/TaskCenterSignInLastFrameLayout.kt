package com.valmevik.todolist.jobs.ui.center

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame of a sign-in cell in the task center's weekly sign-in row
 * (item_task_center_sign_last).
 */
class TaskCenterSignInLastFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
