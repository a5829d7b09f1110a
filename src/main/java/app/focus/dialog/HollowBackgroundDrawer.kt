package app.focus.dialog

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import widget.ext.DensityUtils

object HollowBackgroundDrawer : Function3<Canvas, Paint, Rect, Unit> {
    override fun invoke(canvas: Canvas, paint: Paint, rect: Rect) {
        // The hole reaches 5dp past rect on every side and has 4dp corners. At 2x density a
        // 100px-wide rect gives a 120px hole.
        canvas.drawRoundRect(
            rect.left - DensityUtils.dp2px(5f),
            rect.top - DensityUtils.dp2px(5f),
            rect.right + DensityUtils.dp2px(5f),
            rect.bottom + DensityUtils.dp2px(5f),
            DensityUtils.dp2px(4f),
            DensityUtils.dp2px(4f),
            paint,
        )
    }
}
