/*
 * Hides both the normal and force containers of the shared popup binding, so no popup state stays
 * visible.
 */
package app.popup.fetch

import androidx.core.view.isVisible
import com.valmevik.todolist.databinding.FetchPopupTipsBinding

/**
 * app.popup.fetch.HiddenFetchPopup
 *
 * 隐藏弹框
 */
class HiddenFetchPopup(private val binding: FetchPopupTipsBinding) : ReportManager {
    override fun update() {
        binding.ctnNormal.isVisible = false
        binding.ctnForce.isVisible = false
    }
}
