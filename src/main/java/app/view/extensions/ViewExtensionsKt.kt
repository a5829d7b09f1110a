/*
 * Small extension helpers: two endless fixed-rate horizontal scroll loops, a one-call PAG asset
 * player, and an Int dp-to-pixel conversion.
 */
package app.view.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay
import org.libpag.PAGFile
import org.libpag.PAGView

// 以固定帧率持续横向滚动，每帧滚动 distancePerSecond / fps
suspend fun RecyclerView.autoScroll(distancePerSecond: Int) {
    val fps: Int = 28
    while (true) {
        // Each loop runs until its coroutine is cancelled. With integer division, each frame waits
        // 35 ms, and 100 px/s moves 3 px per frame.
        delay(1000L / fps)
        this.scrollBy(distancePerSecond / fps, 0)
    }
}
suspend fun ViewPager2.autoScroll(distancePerSecond: Int) {
    val fps: Int = 28
    while (true) {
        delay(1000L / fps)
        this.scrollBy(distancePerSecond / fps, 0)
    }
}

fun PAGView.playPagAsset(assetsPath: String) {
    this.setComposition(PAGFile.Load(this.context.getAssets(), assetsPath))
    this.setRepeatCount(0)
    this.play()
}

/** dp to whole pixels, as the climbing scene's scroll speeds take them. */
internal val Int.dpInt: Int get() = widget.ext.intDpToPx(this)
