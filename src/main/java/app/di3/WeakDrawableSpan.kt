/*
 * An ImageSpan that draws a resource drawable with its own vertical placement and sizes the line
 * to fit the drawable. draw and getSize both go through getCachedDrawable. That method holds the
 * drawable only weakly and reloads it through getDrawable once it has been collected, so bounds
 * may come from a fresh drawable.
 */
package app.di3

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class WeakDrawableSpan(
    context: Context,
    resourceId: Int,
    private val alignment: Int
) : ImageSpan(context, resourceId) {

    private var cachedDrawable: WeakReference<Drawable>? = null

    fun getCachedDrawable(): Drawable {
        return cachedDrawable?.get() ?: run {
            val drawable = getDrawable()
            cachedDrawable = WeakReference(drawable)
            drawable
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getCachedDrawable()
        canvas.save()
        var transY: Int = bottom - drawable.bounds.bottom
        // By default the drawable's bottom sits on the line bottom. Alignment 1 raises it by the
        // font descent. Alignment 2 centres it: top 0, bottom 60 and height 40 give 30 - 20 = 10.
        transY = if (alignment == ALIGN_BOTTOM) {
            transY - paint.fontMetricsInt.descent
        } else if (alignment == ALIGN_CENTER) {
            top + (bottom - top) / 2 - drawable.bounds.height() / 2
        } else {
            transY
        }
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val rect = getCachedDrawable().bounds
        fm?.let {
            // The ascent becomes the negated bounds bottom and the descent 0, so the whole
            // drawable sits above the baseline; bounds 0,0,48,48 give ascent -48 and width 48.
            // When fm is null, only the width is returned.
            val fontHeight = -rect.bottom
            it.ascent = fontHeight
            it.descent = 0
            it.top = fontHeight
            it.bottom = 0
        }
        return rect.right
    }

    companion object {
        const val ALIGN_BASELINE: Int = 0
        const val ALIGN_BOTTOM: Int = 1
        const val ALIGN_CENTER: Int = 2
    }
}
