package com.valmevik.todolist.aim.ui.opening

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The snow layer of the aim detail screen's header (snow_view in activity_aim_detail).
 */
class SnowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
