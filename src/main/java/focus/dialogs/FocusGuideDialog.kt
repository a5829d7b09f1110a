/*
 * Shows a transparent guide dialog that highlights an on-screen area and places a hint image just
 * below it. show stores the anchor rectangle on a new instance before showing it. onViewCreated
 * then posts positionImage, which draws the overlay onto binding.background around the anchor,
 * moves the image beneath the anchor and reveals it. Only after that does any tap on the root
 * dismiss the dialog.
 */
package focus.dialogs

import widget.ext.intDpToPx
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toRectF
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import com.valmevik.todolist.databinding.DialogFocusGuideBinding
import dialog.BaseDialog
import guidance.applyOverlay
import widget.ext.setOnClickListenerDebounced

class FocusGuideDialog : BaseDialog<DialogFocusGuideBinding>(DialogFocusGuideBinding::inflate) {
    private var anchorRect: Rect = Rect()

    override fun getDimAmount() = 0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.logVerboseWithTag(
            "V_470",
            "FocusGuideDialog onViewCreated: $anchorRect"
        )
        // Posting defers positioning to a later main-thread message, after view creation has
        // finished, so the views are attached before the overlay and margin are applied.
        binding.root.post { positionImage() }
    }

    companion object {

        fun show(fm: FragmentManager, anchor: Rect) {
            val dialog = FocusGuideDialog()
            dialog.anchorRect = anchor
            dialog.showDialogSafely(fm)
        }

        private fun FocusGuideDialog.positionImage() {
            // The shape passed as drawHole uses half the bound height as its corner radius, which
            // gives fully rounded ends: a 40px-tall anchor gets a 20px radius.
            applyOverlay(
                requireContext(),
                binding.background,
                anchorRect,
                drawHole = { canvas, paint,
                          bound ->
                    canvas.drawRoundRect(bound.toRectF(), bound.height() / 2f, bound.height() / 2f, paint)
                },
            )

            val params =
                binding.image.layoutParams as ViewGroup.MarginLayoutParams
            // anchorRect.bottom is used directly as a margin, so it must be in the same
            // coordinates as the image's parent. For example, bottom 600 with intDpToPx(10)
            // returning 30 gives a topMargin of 630.
            val marginTop = anchorRect.bottom + intDpToPx(10)
            params.topMargin = marginTop
            binding.image.layoutParams = params
            binding.image.isVisible = true
            binding.root.setOnClickListenerDebounced {
                this.dismissSafely()
            }
        }
    }
}
