/*
 * Shows an attached tip bubble with the given text, kept to the app width at both its minimum and
 * maximum. addInnerContent() inflates the layout into the attach container. onCreate() then sets
 * the text and picks the bubble background from the sign of offset. afterDismiss is called once
 * the popup has been dismissed.
 */
package com.valmevik.todolist.aim.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.PopupAimMilepostDuckTipsBinding

class MilepostDuckTipsPopup(
    context: Context,
    private val buff: String,
    private val offset: Float,
    private val afterDismiss: () -> Unit,
) : AttachPopupView(context) {
    private lateinit var binding: PopupAimMilepostDuckTipsBinding

    /**
     * Reads binding, so addInnerContent() must run before this.
     */
    override fun onCreate() {
        super.onCreate()
        with(binding.tvContent) {
            this.text = buff
            // Zero and positive offsets get the aim_duck_pop_right background. Only negative
            // offsets get aim_duck_pop_left.
            if (offset > 0 || offset == 0f) {
                this.setBackgroundResource(R.drawable.aim_duck_pop_right)
            } else {
                this.setBackgroundResource(R.drawable.aim_duck_pop_left)
            }
        }
    }

    override fun addInnerContent() {
        binding = PopupAimMilepostDuckTipsBinding.inflate(LayoutInflater.from(context), attachPopupContainer, false)
        attachPopupContainer.addView(binding.root)
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun getMinimumWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun onDismiss() {
        super.onDismiss()
        // The callback runs only after the superclass onDismiss() has returned.
        afterDismiss()
    }
}
