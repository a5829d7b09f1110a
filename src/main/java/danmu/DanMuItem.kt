/*
 * Immutable content plus a mutable position and removal flag for one scrolling item.
 */
package danmu

import android.graphics.Point

data class DanMuItem(
    val id: String,
    val info: DanMuInfo,
    val fps: Int,
    val location: Point,
    var isRemove: Boolean = false,
)
