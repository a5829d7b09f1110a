/*
 * Shows the focus-camera settings screen as a Compose dialog that edits the same
 * FocusCameraViewModel its host activity holds. The dialog sits at the end edge in landscape and
 * at the bottom otherwise, and the screen's onBack closes it with the base class's dismiss
 * animation.
 */
package app.focuscamera.setting

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import app.focuscamera.FocusCameraViewModel
import com.valmevik.todolist.App
import com.valmevik.todolist.R

class FocusCameraSettingDialogFragment : BaseComposeDialogFragment() {
    /**
     * Lazy, so requireActivity runs on first use, after the fragment is attached; resolving it at
     * construction would throw.
     */
    private val viewModel by lazy { createViewModel(this) }

    init {
        // Set in init, so the tint is in place before the base class builds any view.
        setBackgroundColor(R.color.color_20_000000.getColorById())
    }

    override fun setupViews(savedInstanceState: Bundle?) {

    }

    @Composable
    override fun SetContent() {
        showFocusCameraSettingScreen(
            viewModel = viewModel,
            onBack = { dismissDialog(this) })
    }

    override fun getGravity(): Int {
        // Read from the application context each time, so the gravity follows the orientation at
        // the moment the dialog is laid out.
        val orientation = App.context.resources.configuration.orientation
        return when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> Gravity.END
            else -> Gravity.BOTTOM
        }
    }

    private fun dismissDialog(dialog: FocusCameraSettingDialogFragment) {
        dialog.dismissWithAnimation()
    }

    private fun createViewModel(fragment: FocusCameraSettingDialogFragment): FocusCameraViewModel {
        val activity = fragment.requireActivity()

        // Activity-scoped: every caller using this activity gets the same instance, and it
        // outlives a recreated dialog.
        return ViewModelProvider(activity).get(FocusCameraViewModel::class.java)
    }
}
