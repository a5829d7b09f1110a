/*
 * Plays a short frame animation from drawable resources in the layout's image_view and redraws the
 * current frame on each content update. Subclasses fill frameResIds and call playFrames. Playback
 * and updateContentView share frameIndex, so a refresh during playback shows the frame being
 * played.
 */
package app.widget.config

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class AbstractAppWidgetDynamicContentView<VB : ViewBinding>(
    viewBinder: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : AbstractAppWidgetContentView<Unit, VB>(viewBinder) {
    private var frameIndex = 0
    protected var frameResIds: List<Int> = emptyList()
    
    protected open val frameRate = 25

    /**
     * 帧播放结束的动作
     */
    protected open fun onFramesFinished() {}

    private val imageView: ImageView
        get() = binding.root.findViewById(R.id.image_view)

    protected fun playFrames() {
        // frameIndex returns to 0 only when playback ends, so calls made during playback are
        // ignored. The loop skips frame 0, and at the default rate of 25 each later frame lasts
        // 1000 / 25 = 40 ms. Nothing plays if the view has no lifecycle owner.
        if (frameIndex == 0) {
            imageView.apply {
                val owner = findViewTreeLifecycleOwner()
                owner?.lifecycleScope?.launch {
                    for (index in frameResIds.indices) {
                        if (index != 0) {
                            setFrame(index)
                            delay(1_000 / frameRate.toLong())
                        }
                    }
                    onFramesFinished()
                    setFrame(0)
                }
            }
        }
    }

    private fun setFrame(index: Int) {
        frameIndex = index
        frameResIds.getOrNull(index)?.let { imageView.setImageResource(it) }
    }

    override suspend fun loadData(configuration: WidgetConfiguration) = Unit

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        setFrame(frameIndex)
    }
}
