/*
 * A question dialog whose card animates in once its view exists. The button closes it through
 * dismissSafely. Any direct dismiss call first runs slideInFromBottom on the card, and the base
 * dismiss runs only from that animation's completion callback. As a result, closing always plays
 * the card animation before the dialog goes away.
 */
package user.vip

import android.os.Bundle
import android.view.View
import animation.animateIn
import app.ui.anim.slideInFromBottom
import app.ext.dismissSafely
import app.log.LogUtils
import com.valmevik.todolist.databinding.DialogVipSubscriptionQuestionBinding
import com.valmevik.todolist.network.entities.responses.VipProduct
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

class VipSubscriptionQuestionDialog :
    BaseDialog<DialogVipSubscriptionQuestionBinding>(DialogVipSubscriptionQuestionBinding::inflate) {
    /**
     * Set by the caller. It stays null until then.
     */
    var product: VipProduct? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the view hierarchy is in place before the card
        // animates.
        binding.card.animateIn()
        binding.button.setOnClickListenerDebounced() {
            dismissSafely()
        }
    }

    /**
     * The base dismiss runs once the card is moved off the screen. Anything it throws is
     * logged and dropped instead of propagating.
     */
    override fun dismiss() {
        binding.card.slideInFromBottom {
            runCatching { super.dismiss() }
                .onFailure {
                    LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", it)
                }
        }
    }
}
