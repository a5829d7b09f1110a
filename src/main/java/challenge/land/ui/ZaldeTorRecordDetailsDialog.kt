/*
 * Shows a record's details in a bottom-anchored dialog, with a Compose body inside an inflated
 * layout. The dialog dims the background by half and closes on an outside touch, back, the close
 * button or a root tap. The factory stores the thumbs-up and image-click callbacks, which pass
 * straight to the Compose body. The record itself lives in Compose state and can be assigned
 * before or after the dialog is shown. Dismissal first plays a slide animation on the content and
 * only then performs the real dismiss.
 */
package challenge.land.ui

import anim.animateCover
import app.ui.anim.slideInFromBottom
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.challenge.ui.ChallengeBadgeProvider
import app.ext.dismissSafely
import app.log.LogUtils
import com.valmevik.todolist.databinding.DialogZaldeTorRecordDetailsBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced
import com.valmevik.todolist.R

class ZaldeTorRecordDetailsDialog : BaseDialog<DialogZaldeTorRecordDetailsBinding>(DialogZaldeTorRecordDetailsBinding::inflate) {

    override fun isOutsideTouchCancelable(): Boolean = true

    override fun isBackCancelable(): Boolean = true

    // dialog theme style resource
    override fun getThemeResId(): Int = R.style.Dialog3

    override fun getDimAmount(): Float = 0.5f

    override fun getGravity(): Int = Gravity.BOTTOM

    private var thumbsUpListener: (thumbsUp: Boolean) -> Unit = fun(ignored) {}

    private var imageClickListener: (index: Int) -> Unit = fun(ignored) {}

    /**
     * Backed by Compose state, so assigning a new record redraws the body; it starts from the
     * empty record.
     */
    var recordState: ZaldeTorRecordDetailsData by mutableStateOf(ZaldeTorRecordDetailsData.empty)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            // The when has only an else branch, so the badge is always the one the provider
            // returns for the user's level.
            val backgroundResId = when (val levelValue = recordState.userLevel) {
                else -> ChallengeBadgeProvider.INSTANCE.getBadge(levelValue)
            }
            RecordDetailsBody(
                backgroundResId = backgroundResId,
                modifier = Modifier
                    .fillMaxWidth()
                    .widthIn(min = 450.dp, max = 600.dp)
                    .clip(shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                    .background(Color.White)
                    .padding(top = 18.dp),
                recordState = recordState,
                onThumbsUpClicked = thumbsUpListener,
                onImageClicked = imageClickListener
            )
        }
        binding.content.animateCover(binding.cover)
        binding.close.setOnClickListenerDebounced(block = ::onCloseClicked)
        binding.root.setOnClickListenerDebounced(block = ::onRootClicked)
        // The no-op handler makes the compose view clickable, so taps on it are consumed there
        // instead of reaching the root's dismiss handler.
        binding.composeView.setOnClickListenerDebounced(block = ::onComposeClicked)
    }

    private fun onCloseClicked(v: View) = dismissSafely()

    private fun onRootClicked(v: View) = dismissSafely()

    private fun onComposeClicked(v: View) {}

    override fun dismiss() {
        try {
            // super.dismiss runs in the animation's end callback; if starting the animation
            // throws, the throwable is only logged and the dialog is not dismissed.
            binding.content.slideInFromBottom { super.dismiss() }
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
        }
    }

    companion object RecordDetailsFactory {

        fun create(
            onThumbsUp: (Boolean) -> Unit,
            onImageClicked: (Int) -> Unit
        ): ZaldeTorRecordDetailsDialog {
            return ZaldeTorRecordDetailsDialog().apply {
                this.thumbsUpListener = onThumbsUp
                this.imageClickListener = onImageClicked
            }
        }
    }
}
