/*
 * Puts the shared popup into its force state. It fills in the text and image, picks a button label
 * from buttonIndex, and lets a tap on the button hide the force container.
 */
package app.popup.fetch

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.FetchPopupTipsBinding
import widget.ext.setOnClickListenerDebounced

/**
 * app.popup.fetch.ForceFetchPopup
 *
 * 鸭鸭强制提示弹框，点击按钮后关闭
 */
class ForceFetchPopup(
    private val binding: FetchPopupTipsBinding,
    private val text: CharSequence,
    @DrawableRes private val imageResId: Int,
    private val buttonIndex: Int,
) : ReportManager {
    override fun update() {
        binding.ctnNormal.isVisible = false
        binding.ctnForce.isVisible = true
        binding.forceText.text = text
        binding.forceDuck.setImageResource(imageResId)
        // Values 0 and 1 get their own labels. Every other value, negative ones too, gets the
        // third label.
        binding.forceButton.text = when (buttonIndex) {
            0 -> "我知道了"
            1 -> "我真的知道了"
            else -> "我这次真的知道了"
        }
        // The listener is registered again on each update call, so a tap always runs onForceClick
        // of the latest instance.
        binding.forceButton.setOnClickListenerDebounced(block = ::onForceClick)
    }

    /**
     * Hides only ctnForce. ctnNormal stays hidden as update left it, so after the tap no popup
     * container is shown.
     */
    private fun onForceClick(view: View) {
        SoundEffectManager.playClick()
        binding.ctnForce.isVisible = false
    }
}
