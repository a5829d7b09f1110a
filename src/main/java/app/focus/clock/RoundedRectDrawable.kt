/*
 * Fills its current bounds with one solid color, rounding each corner by its own radii.
 */
package app.focus.clock

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * radii must hold at least eight values, an x and y radius per corner, or Path.addRoundRect
 * throws.
 */
class RoundedRectDrawable(private val color: Int, private val radii: FloatArray) : Drawable() {
  private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    this.color = this@RoundedRectDrawable.color
  }

  private val path: Path = Path()

  private val rect: RectF = RectF()

  /**
   * The path is rebuilt from bounds on every draw, so resizing needs no extra callback; the reused
   * fields avoid allocating per frame.
   */
  override fun draw(canvas: Canvas) {
    rect.set(bounds)
    path.reset()
    path.addRoundRect(rect, radii, Path.Direction.CW)
    canvas.drawPath(path, paint)
  }

  override fun setAlpha(alpha: Int) {
    paint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    paint.colorFilter = colorFilter
  }

  /**
   * Always reported translucent, since rounded corners leave pixels uncovered.
   */
  @Suppress("DeprecatedCallableAddReplaceWith", "OVERRIDE_DEPRECATION")
  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
