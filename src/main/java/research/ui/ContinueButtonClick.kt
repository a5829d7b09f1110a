/*
 * Click handler object for a continue button that can start the press animation, which calls
 * onClick between its two steps, and shows a toast when the message is not blank.
 */
package research.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.ui.anim.showToast
import com.valmevik.todolist.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ContinueButtonClick(
    private val animate: Boolean,
    private val scope: CoroutineScope,
    private val message: String?,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val onClick: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        // onClick is only reached through the launched animation.
        if (animate) {
            scope.launch { ContinueButtonAnimation(scale, onClick) }
        }
        // launch returns at once, so the toast appears while the animation runs. A null or blank
        // message skips it.
        message?.takeIf { it.isNotBlank() }?.let { App.context.showToast(it) }
    }
}
