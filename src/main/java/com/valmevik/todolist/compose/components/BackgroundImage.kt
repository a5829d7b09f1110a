package com.valmevik.todolist.compose.components

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.content.ContextCompat

/**
 * Draws the drawable [resId] behind the content, stretched to the element's size (nine-patches
 * keep their edges). A missing drawable leaves the modifier as it is.
 */
fun Modifier.backgroundImage(context: Context, @DrawableRes resId: Int): Modifier {
    val drawable = ContextCompat.getDrawable(context, resId) ?: return this
    return drawBehind {
        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
        drawable.draw(drawContext.canvas.nativeCanvas)
    }
}
