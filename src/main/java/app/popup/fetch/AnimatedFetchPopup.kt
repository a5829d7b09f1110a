/*
 * Puts the shared popup binding into its normal state: it sets the text, loads a PAG animation
 * from assets at imagePath into head and plays it, then shows the normal container and hides the
 * force one.
 */
package app.popup.fetch

import android.content.Context
import androidx.core.view.isVisible
import com.valmevik.todolist.databinding.FetchPopupTipsBinding
import org.libpag.PAGFile
import org.libpag.PAGScaleMode

/**
 * app.popup.fetch.AnimatedFetchPopup
 *
 * 鸭鸭弹框
 */
class AnimatedFetchPopup constructor(
    private val context: Context,
    private val binding: FetchPopupTipsBinding,
    private val text: String,
    private val imagePath: String,
) : ReportManager {
    override fun update() {
        binding.fetchPopTips.text = text
        binding.head.setComposition(PAGFile.Load(context.assets, imagePath))
        // A repeat count of 0 makes libpag loop the animation without end.
        binding.head.setRepeatCount(0)
        binding.head.setScaleMode(PAGScaleMode.Zoom)
        binding.head.play()
        // 展示普通气泡，隐藏强制提示
        binding.ctnNormal.isVisible = true
        binding.ctnForce.isVisible = false
    }
}
