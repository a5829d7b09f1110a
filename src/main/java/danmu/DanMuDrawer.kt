package danmu

import android.graphics.Canvas
import android.graphics.Rect

/**
 * Measures and draws one danmu item; each [DanMuInfo] carries the drawer for its item.
 */
interface DanMuDrawer {
    /** Writes the item's on-screen bounds into [bounds]. */
    fun measure(bounds: Rect, danMuItem: DanMuItem)

    /** Draws the item at its current location. */
    fun draw(canvas: Canvas, danMuItem: DanMuItem)
}
