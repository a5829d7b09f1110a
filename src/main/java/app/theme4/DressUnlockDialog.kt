/*
 * Shows a dialog that asks the user to confirm unlocking an item at a given price, with the item's
 * price and the user's current diamond or shrimp balance. Closing only dismisses the dialog.
 * Confirming dismisses it and then runs the caller's callback, so the callback must carry out the
 * unlock itself.
 */
package app.theme4

import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogDressUnlockBinding
import com.valmevik.todolist.user.login.LoginManager
import dialog.BaseDialog
import android.os.Bundle
import android.view.View
import widget.ext.setOnClickListenerView

class DressUnlockDialog(
    private val price: Int,
    private val type: String,
    private val confirm: () -> Unit
) : BaseDialog<DialogDressUnlockBinding>(DialogDressUnlockBinding::inflate) {

    companion object {
        const val TYPE_SHRIMP = "shrimp"
        const val TYPE_DIAMOND = "diamond"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListenerView(handler = this::onCloseClick)
        binding.confirm.setOnClickListenerView(handler = this::onConfirmClick)

        binding.tvUnlockPrice.text = getString(R.string.item_unlock_price, price)

        // Any type other than TYPE_DIAMOND falls through to the shrimp icon and balance, not only
        // TYPE_SHRIMP.
        if (type == TYPE_DIAMOND) {
            binding.ivUnlockType.setImageResource(R.drawable.ic_theme_shop_diamond)
            binding.tvBalance.text = getString(R.string.t_shop_diamond_count, LoginManager.getDiamond())
        } else {
            binding.ivUnlockType.setImageResource(R.drawable.ic_theme_shop_shrimp)
            binding.tvBalance.text = getString(R.string.t_shop_shrimp_count, LoginManager.getJifen())
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        confirm.invoke()
    }
}
