/*
 * A widget content view that shows one frame of a six-image sequence and, on a debounced click,
 * steps through the remaining frames on the view's lifecycle scope before returning to the first.
 * frameIndex is the state shared by updateContentView, which draws the current frame, and
 * playFrames, which advances and resets it; loadData yields no data.
 */
package app.widget.config

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewSmallTestBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import widget.ext.setOnClickListenerDebounced

/**
 * 测试内容视图 - 用于测试帧动画效果
 *
 * 用于显示简单的帧动画序列：
 * - 显示多张图片作为帧动画
 * - 点击后开始播放帧动画（25fps 速度）
 */
class TestContentView : AbstractAppWidgetContentView<Unit, ViewSmallTestBinding>(
    ViewSmallTestBinding::inflate
) {

    // 帧播放速度
    private val frameRate = 25  // fps

    /**
     * Index into frameResources of the frame on screen; nonzero only while playback runs, so
     * playFrames does nothing for clicks that arrive mid-animation.
     */
    private var frameIndex = 0

    private val frameResources = listOf(
        R.mipmap.appwidget_dog_0,
        R.mipmap.appwidget_dog_1,
        R.mipmap.appwidget_dog_2,
        R.mipmap.appwidget_dog_3,
        R.mipmap.appwidget_dog_4,
        R.mipmap.appwidget_dog_5,
    )

    override suspend fun loadData(configuration: WidgetConfiguration) {
        // TestContentView 不需要加载数据
        return Unit
    }

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        // getOrNull leaves the image unchanged if the index is out of range.
        frameResources.getOrNull(frameIndex)?.let {
            binding.appwidgetFrameLayer.setImageResource(it)
        }
        // 设置图片点击事件
        binding.appwidgetFrameLayer.setOnClickListenerDebounced {
            // 播放帧动画
            playFrames()
        }
    }

    private fun playFrames() {
        if (frameIndex == 0) {
            // 启动协程播放帧动画
            binding.appwidgetFrameLayer.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val totalFrames = frameResources.size
                // Starts at 1 because frame 0 is already shown; with six resources this draws
                // frames 1 through 5.
                for (index in 1 until totalFrames) {
                    frameIndex = index
                    frameResources.getOrNull(frameIndex)?.let {
                        binding.appwidgetFrameLayer.setImageResource(it)
                    }
                    // Integer division: 1000 / 25 gives 40 ms per frame, so the five steps take
                    // about 200 ms.
                    val frameDelay = 1000L / frameRate  // 毫秒
                    kotlinx.coroutines.delay(frameDelay)
                }
                // 重置到第一帧
                frameIndex = 0
                frameResources.getOrNull(frameIndex)?.let {
                    binding.appwidgetFrameLayer.setImageResource(it)
                }
            }
        }
    }
}
