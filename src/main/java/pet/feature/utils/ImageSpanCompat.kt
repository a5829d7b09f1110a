/*
 * An ImageSpan that draws its drawable shifted down by one eighth of the line box and tells the
 * text layout how much space it needs. draw and getSize both get the drawable through a weakly
 * held cache, so they normally share one instance until the garbage collector clears it. getSize
 * reports the drawable's bounds to the layout, and draw paints with those same bounds.
 */
package pet.feature.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import java.lang.ref.WeakReference

class ImageSpanCompat(
    context: Context, @DrawableRes resourceId: Int,
    private val alignment: Int
) : ImageSpan(context, resourceId) {
    private var cachedDrawable: WeakReference<Drawable>? = null

    /**
     * Returns the drawable still held by the weak reference; once it has been collected, it reads
     * ImageSpan's drawable again and wraps the result in a new WeakReference.
     */
    private val cachedDrawableForLocal: Drawable
        get() {
            val cachedDrawable = this.cachedDrawable?.get()
            if (cachedDrawable != null) {
                return cachedDrawable
            }
            return drawable.also { this.cachedDrawable = WeakReference(it) }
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
        val drawable: Drawable = cachedDrawableForLocal
        canvas.save()
        // Integer division. For top = 0 and bottom = 48 the offset is 48 / 8 = 6, so the
        // drawable's own bounds are painted 6 pixels below the top of the line, starting at x.
        canvas.translate(
            x, (top + (bottom - top) / VERTICAL_DIVISOR).toFloat()
        )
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
        val drawable: Drawable? = cachedDrawableForLocal
        val rect = drawable!!.bounds
        if (fm != null) {
            // The line must reserve the drawable's full height above the baseline and none below.
            // For example, bounds bottom 40 gives ascent and top -40 with descent and bottom 0,
            // and the returned width is the bounds' right edge.
            fm.ascent = -rect.bottom
            fm.descent = 0

            fm.top = fm.ascent
            fm.bottom = 0
        }
        return rect.right
    }

    companion object {
        const val ALIGN_START: Int = 0
        const val ALIGN_MIDDLE: Int = 1
        const val ALIGN_END: Int = 2

        private const val VERTICAL_DIVISOR: Int = 8
    }
}
