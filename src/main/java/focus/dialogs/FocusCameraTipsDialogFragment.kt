/*
 * Bottom-anchored Compose dialog that shows FocusCameraTipsScreen on a coffee-coloured background.
 * It logs a show event during setupViews and closes with an animation once the screen reports
 * confirmation.
 */
package focus.dialogs

import android.os.Bundle
import android.view.Gravity
import androidx.compose.runtime.Composable
import app.analytics2.EventTracker
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import com.valmevik.todolist.R

class FocusCameraTipsDialogFragment : BaseComposeDialogFragment() {

    init {
        setBackgroundColor(R.color.focus_color_background_coffee.getColorById())
    }

    @Composable
    override fun SetContent() {
        FocusCameraTipsScreen(
            onConfirm = { dismissWithAnimation() }
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        EventTracker.trackEvent("Focus_Video_Popup_Show")
    }

    override fun getGravity(): Int = Gravity.BOTTOM

}
