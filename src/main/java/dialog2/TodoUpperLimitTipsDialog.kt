/*
 * Shows an informational dialog with an optional title and message, a close button and a continue
 * button. The companion show method is the entry point. It stores the callback, message and title
 * in private fields and then calls showSafely. onViewCreated reads these fields, reports a show
 * event, wires the buttons and hides the title or description when it has no text. Each button
 * reports the same touch event with a different choose value. Continue runs the callback before
 * dismissing. As in the picker dialog, dismiss plays the slide animation before the real
 * dismissal.
 */
package dialog2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showSafely
import app.log.LogUtils
import app.ui.UserEventReporter
import anim.animateShow
import app.ui.anim.slideInFromBottom
import com.valmevik.todolist.databinding.DialogTodoUpperLimitTipsBinding
import dialog.BaseDialog
import widget.ext.hasText

class TodoUpperLimitTipsDialog : BaseDialog<DialogTodoUpperLimitTipsBinding>(
    DialogTodoUpperLimitTipsBinding::inflate
) {
    /**
     * When this is null, continue only reports the event and dismisses.
     */
    private var onContinue: (() -> Unit)? = null
    private var message: String? = null
    private var title: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserEventReporter.reportEvent("newplan_maximums_pop_show")

        message?.let { binding.desc.text = it }
        binding.close.setOnClickListener { onCloseClicked(it) }
        binding.goon.setOnClickListener { onContinueClicked(it) }
        animateShow(binding.content)
        // Visibility follows hasText, but the text is still assigned afterwards, so a null value
        // also clears the view.
        binding.title.isVisible = title.hasText()
        binding.desc.isVisible = message.hasText()
        binding.title.text = title
        binding.desc.text = message
    }

    override fun dismiss() {
        binding.content.slideInFromBottom { dismissAfterAnimation() }
    }

    private fun dismissAfterAnimation() {
        try {
            super.dismiss()
        } catch (ignored: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", ignored)
        }
    }

    companion object {
        /**
         * This is the only way to fill the private fields. The tag is passed unchanged to
         * showSafely.
         */
        fun show(
            fm: FragmentManager,
            onContinue: (() -> Unit)? = null,
            message: String? = null,
            title: String? = null,
            tag: String? = null
        ) {
            TodoUpperLimitTipsDialog().apply {
                this.onContinue = onContinue
                this.message = message
                this.title = title
            }.showSafely(fm, tag)
        }

        /**
         * Declaring this as an extension gives the lambda the dialog as its receiver, so
         * dismissSafely acts on that dialog instance.
         */
        private val TodoUpperLimitTipsDialog.onCloseClicked: (View) -> Unit
            // 关闭
            get() = {
                UserEventReporter.reportEvent("newplan_maximums_pop_touch", values = mapOf("choose" to "关闭"))
                dismissSafely()
            }

        /**
         * The order is: report the event, run the callback, then dismiss.
         */
        private val TodoUpperLimitTipsDialog.onContinueClicked: (View) -> Unit
            // 前往会员
            get() = {
                UserEventReporter.reportEvent("newplan_maximums_pop_touch", values = mapOf("choose" to "前往会员"))
                onContinue?.invoke()
                dismissSafely()
            }
    }
}
