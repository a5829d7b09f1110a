/*
 * Shows a full-screen success dialog with fixed text and artwork. When its view is created, it
 * fades the content in, plays a sound, wires the two buttons and switches the layout to one
 * variant by hiding the image views and showing rlTurn. The take-it button plays a second sound
 * before dismissing, and close only dismisses. Closing with animation runs springInView on the
 * content and then the base dismissal.
 */
package app.focus.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.ui.SoundEffectManager
import app.ui.anim.fadeInContent
import app.ui.anim.springInView
import app.ui.ext.gone
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogPurchaseRoomSeatSuccessBinding
import dialog.BaseDialog
import app.ext.dpToPx

/**
 * @Description: 购买按键 成功的弹窗
 */
class PurchaseRoomSeatSuccessDialog : BaseDialog<DialogPurchaseRoomSeatSuccessBinding>(DialogPurchaseRoomSeatSuccessBinding::inflate) {

    /**
     * Selects the blurred full-screen style returned to the base dialog.
     */
    override fun getThemeResId(): Int = R.style.BaseFullScreenBackgroundBlurDialog

    private val cornerRadii = intArrayOf(
        (12.dpToPx()),
        (12.dpToPx()),
        (12.dpToPx()),
        (12.dpToPx()),
    )

    private val strokeWidth = 2.dpToPx().toFloat()

    private val backgroundRes = R.drawable.purchase_room_seat_success_bg

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.fadeInContent()
        SoundEffectManager.playGetSyviNex()

        // These are plain listeners, not debounced, so every tap reaches its handler.
        binding.close.setOnClickListener(::onCloseClick)
        binding.takeIt.setOnClickListener(::onTakeItClick)

        binding.title.text = getString(R.string.long_button)
        binding.titleBottom.text = ""
        binding.desc.text = getString(R.string.long_desc)
        // Both image views are hidden, one through visibility and one through the gone extension,
        // while rlTurn is made visible.
        binding.image.visibility = View.GONE
        binding.turnImage.gone()
        binding.rlTurn.visibility = View.VISIBLE
        binding.score.setImageResource(R.drawable.ic_spec_ever_buy_title)

    }

    override fun dismissWithAnimation() {
        binding.content.springInView {
            // Run the base exit once the animation ends; failures are only logged
            try {
                super.dismissWithAnimation()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
    }

    private fun onTakeItClick(view: View) {
        // The sound is started before dismissal is requested.
        SoundEffectManager.playSaveKey()
        dismissSafely()
    }

    companion object {

        /**
         * Takes no arguments, because all content is fixed in onViewCreated.
         */
        fun show(fm: FragmentManager) {
            PurchaseRoomSeatSuccessDialog().showDialogSafely(fm)
        }
    }
}
