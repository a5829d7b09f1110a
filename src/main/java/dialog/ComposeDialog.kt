/*
 * Base dialog whose layout root receives Compose content through setComposeContent, shown with no
 * dimming behind it.
 */
package dialog

import androidx.compose.runtime.Composable
import com.valmevik.todolist.databinding.ComposeDialogBinding

abstract class ComposeDialog : BaseDialog<ComposeDialogBinding>(ComposeDialogBinding::inflate) {

    override fun getDimAmount(): Float {
        return 0f
    }

    fun setComposeContent(content: @Composable () -> Unit) {
        // Requires binding, so call this only after onCreateView.
        binding.root.setContent(content)
    }
}
