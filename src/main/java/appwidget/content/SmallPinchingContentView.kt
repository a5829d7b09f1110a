/*
 * Frame-animation widget: picks one of four frame groups from BuffResourceLists by style, hands it
 * to the dynamic base view, and on tap plays the frames and, if enabled, a pinching sound.
 */
package appwidget.content

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.SoundEffectManager
import app.widget.config.AbstractAppWidgetDynamicContentView
import app.widget5.BuffResourceLists
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewSmallPinchingBinding

@StabilityInferred(parameters = 0)
class SmallPinchingContentView :
    AbstractAppWidgetDynamicContentView<ViewSmallPinchingBinding>(ViewSmallPinchingBinding::inflate) {

    override suspend fun updateContentView(data: Unit?, configuration: WidgetConfiguration) {
        val styleId = configuration.styleIndex

        // Styles 0, 1 and 2 map to the first three groups; any other value, including negative
        // ones, falls back to the fourth.
        val frames = when (styleId) {
            0 -> BuffResourceLists.INSTANCE.getFirstGroupIds()
            1 -> BuffResourceLists.INSTANCE.getSecondGroupIds()
            2 -> BuffResourceLists.INSTANCE.getThirdGroupIds()
            else -> BuffResourceLists.INSTANCE.getFourthGroupIds()
        }
        // Set before the base update is called, so the base call comes after this style's frames
        // are in place.
        frameResIds = frames
        super.updateContentView(data, configuration)

        // Sound plays only if enabled in the configuration captured at this bind.
        binding.appwidgetFrameLayer.setOnClickListener {
            playFrames()
            if (configuration.enableSound) {
                SoundEffectManager.playWidgetPinching()
            }
        }
    }
}
