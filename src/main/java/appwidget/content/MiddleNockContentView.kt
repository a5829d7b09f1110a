/*
 * Animated tap widget. Each update sets the scene frames, runs the parent update and binds a tap
 * that plays the frames and, if enabled, a knock sound.
 */
package appwidget.content

import android.view.View
import app.ui.SoundEffectManager
import app.widget.config.AbstractAppWidgetDynamicContentView
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewMiddleNockBinding

/** 中-敲敲乐 */
class MiddleNockContentView :
    AbstractAppWidgetDynamicContentView<ViewMiddleNockBinding>(ViewMiddleNockBinding::inflate) {

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        // 帧动画场景图片
        frameResIds = listOf(
            R.drawable.scene_mountainbottom,
            R.drawable.scene_uc001,
            R.drawable.scene_uc002,
            R.drawable.scene_uc003,
            R.drawable.scene_uc004,
            R.drawable.scene_uc005,
            R.drawable.scene_uc006,
            R.drawable.scene_uc007,
        )
        // frameResIds is assigned first so that the parent update, if it reads the frames, sees
        // this list.
        super.updateContentView(data, configuration)
        // The listener is replaced on each update, so a tap uses the configuration from the latest
        // update.
        binding.appwidgetFrameLayer.setOnClickListener {
            onNockClick(configuration, it)
        }
    }

    private fun onNockClick(configuration: WidgetConfiguration, view: View) {
        playFrames()
        // 播放敲击声音
        if (configuration.enableSound) {
            SoundEffectManager.playWidgetNock()
        }
    }
}
