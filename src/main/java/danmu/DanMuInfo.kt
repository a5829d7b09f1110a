package danmu

import android.graphics.Rect
import androidx.annotation.ColorInt

/**
 * @param textColor 文字颜色.
 */
data class DanMuInfo(
    val text: String,
    val textSize: Float,
    @ColorInt val textColor: Int,
    val padding: Rect,
    val drawer: DanMuDrawer,
)
