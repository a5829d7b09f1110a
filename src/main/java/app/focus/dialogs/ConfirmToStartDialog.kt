/*
 * Shows a confirmation dialog with a row of overlapping circular remote images and three buttons.
 * The companion show fills the images list and the onConfirm callback on a new instance before
 * passing it to showDialogSafely, so onViewCreated and the Compose content read values that are
 * already set. The ok button runs the callback and then dismisses, while both close buttons only
 * dismiss. Closing with animation plays slideInFromBottom on the content before the base dismissal
 * runs.
 */
package app.focus.dialogs

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.theme2.ColorPalette
import app.ui.anim.springInView
import app.ui.anim.slideInFromBottom
import app.ui.image.RemoteImage
import com.valmevik.todolist.databinding.DialogConfirmToStartBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

/**
 * @Description: 开始专注确认弹窗
 */
class ConfirmToStartDialog : BaseDialog<DialogConfirmToStartBinding>(DialogConfirmToStartBinding::inflate) {

    private var images: List<String> = emptyList()
    /**
     * Defaults to a no-op, so the ok button still just dismisses when no callback was assigned.
     */
    private var onConfirm: () -> Unit = { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.springInView()
        // images is a plain field, not Compose state, so assigning it after this content is set
        // would not by itself recompose the avatars.
        binding.avatars.setContent { renderAvatars() }

        binding.ok.setOnClickListenerDebounced(block = ::onOkClick)
        binding.close.setOnClickListenerDebounced(block = ::onCloseClick)
        binding.dialogClose.setOnClickListenerDebounced(block = ::onDialogCloseClick)
    }

    override fun dismissWithAnimation() {
        binding.content.slideInFromBottom {
            // Run the base exit once the animation ends; failures are only logged
            try {
                super.dismissWithAnimation()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        }
    }

    @Composable
    private fun renderAvatars() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
            Box(contentAlignment = Alignment.Center) {
                // Later items are drawn over earlier ones. Each 44dp circle sits after 32dp*index
                // of start padding, and the centred inner Box shifts each child by half of its
                // width difference. With three images the box is 108dp wide and the circles start
                // at 32, 48 and 64dp, which puts them 16dp apart. An empty list draws nothing.
                images.forEachIndexed { index, image ->
                    Box(
                        modifier = Modifier
                            .padding(start = 32.dp * index)
                            .size(44.dp)
                            .background(Color.White, CircleShape)
                            .border(1.dp, ColorPalette.palette01, CircleShape)
                            .padding(3.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The image is clipped to a circle inside the 3dp inset, so the white
                        // background and border form a ring around it.
                        RemoteImage(image, null, Modifier.fillMaxSize().clip(CircleShape))
                    }
                }
            }
        }
    }

    private fun onOkClick(view: View) {
        // The callback runs first, before dismissal is requested.
        onConfirm()
        dismissSafely()
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
    }

    private fun onDialogCloseClick(view: View) {
        dismissSafely()
    }

    companion object {

        fun show(fm: FragmentManager, images: List<String>, onConfirm: () -> Unit) {
            (ConfirmToStartDialog()).also { dialog ->
                dialog.images = images
                dialog.onConfirm = onConfirm
            }.showDialogSafely(fm)
        }
    }
}
