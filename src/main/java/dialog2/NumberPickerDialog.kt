/*
 * Shows a bottom number-picker dialog whose items, start position, title, unit and callback are
 * set as plain properties before the view exists. onViewCreated plays the show animation, fills
 * the picker and wires the two buttons. Confirm passes the picker's current position to onSelected
 * and then dismisses. Cancel only dismisses. The overridden dismiss plays the content's slide
 * animation first, and the real dismissal happens in its callback, where any throwable is logged
 * and swallowed.
 */
package dialog2

import android.os.Bundle
import android.view.View
import app.ext.dismissSafely
import app.log.LogUtils
import anim.animateShow
import app.ui.anim.slideInFromBottom
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogNumberPickerBinding
import com.valmevik.todolist.databinding.ViewSelectBottomButtonsBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

class NumberPickerDialog : BaseDialog<DialogNumberPickerBinding>(
    DialogNumberPickerBinding::inflate
) {
    /**
     * These fields are read only in onViewCreated, so changes made after the view exists take
     * effect only through updatePicker.
     */
    var items: List<String> = emptyList()
    var initialPosition: Int = 0
    var title: String? = null
    var unit: String? = null
    /**
     * The default callback ignores the index, so confirming with no callback set just closes the
     * dialog.
     */
    var onSelected: (Int) -> Unit = ::ignoreSelected

    override fun getThemeResId(): Int = R.style.DialogFragmentThemeDimAmountMedium

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateShow(binding.content, binding.cover)
        updatePicker(items = items, position = initialPosition, title = title, unit = unit)
        bindButtons()
    }

    /**
     * The view must already exist. Unlike onViewCreated, omitted arguments here fall back to
     * position 0 and null title and unit, not to the dialog's fields.
     */
    fun updatePicker(items: List<String>, position: Int = 0, title: String? = null, unit: String? = null) {
        binding.numberPicker.apply {
            this.setData(data = items, prefix = title, suffix = unit)
            this.currentPosition = position
        }
    }

    fun bindButtons() {
        // The buttons live in a separate layout binding attached to the dialog's root, so ensure
        // and cancel are found from there.
        ViewSelectBottomButtonsBinding.bind(binding.root).run {
            ensure.setOnClickListenerDebounced(block = onEnsureClicked)
            cancel.setOnClickListenerDebounced(block = onCancelClicked)
        }
    }

    /**
     * The getter builds a new lambda on each access, and the position is read when the click
     * happens, not when the listener is set.
     */
    private val onEnsureClicked: (View) -> Unit
        get() = {
            onSelected(binding.numberPicker.currentPosition)
            dismissSafely()
        }

    override fun dismiss() {
        binding.content.slideInFromBottom { dismissAfterAnimation() }
    }

    /**
     * Throwables from the real dismissal are logged and dropped so they do not escape the
     * animation callback.
     */
    private fun dismissAfterAnimation() {
        try {
            super.dismiss()
        } catch (ignored: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", ignored)
        }
    }

    private val onCancelClicked: (View) -> Unit
        get() = {
            dismissSafely()
        }

    companion object {
        fun create(): NumberPickerDialog {
            return NumberPickerDialog()
        }

        private fun ignoreSelected(index: Int) {

        }
    }
}
