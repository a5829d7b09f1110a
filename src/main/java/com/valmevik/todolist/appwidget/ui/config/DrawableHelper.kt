package com.valmevik.todolist.appwidget.ui.config

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import app.prefs.WidgetResource

/**
 * Preview backgrounds of the widget configuration screens, built from the colours and colour
 * previews of a [WidgetResource].
 */
internal object DrawableHelper {

    /** A plain fill of [color]. */
    fun solidBackground(color: Int): Drawable = ColorDrawable(color)

    fun createColorDrawable(color: Int): Drawable = solidBackground(color)

    /**
     * The line chart background: the colour at [backgroundIndex] fading to a lighter tone towards
     * the bottom, so the chart line stays readable.
     */
    fun createChartBackground(context: Context, widgetResource: WidgetResource, backgroundIndex: Int): Drawable {
        val color = ResourcesCompat.getColor(context.resources, widgetResource.colors[backgroundIndex], null)
        val lighter = ColorUtils.blendARGB(color, 0xFFFFFFFF.toInt(), 0.35f)
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color, lighter))
    }

    /**
     * The milk countdown draws its own picture per colour (colorPreviews at [position]); without one
     * the plain colour is used.
     */
    fun createMilkBackground(context: Context, widgetResource: WidgetResource, position: Int): Drawable {
        val preview = widgetResource.colorPreviews.getOrNull(position)
        return preview?.let { ContextCompat.getDrawable(context, it) }
            ?: solidBackground(ResourcesCompat.getColor(context.resources, widgetResource.colors[position], null))
    }
}
