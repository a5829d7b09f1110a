package com.valmevik.todolist.aim.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.util.h_2
import com.valmevik.todolist.R
import databinding.MilepostDuckTipsBinding

class MilepostDuckTipsPopup(
    context: Context,
    private val buff: String,
    private val offset: Float,
    private val afterDismiss: () -> Unit,
) : AttachPopupView(context) {
    private lateinit var binding: MilepostDuckTipsBinding

    /**
     * Reads binding, so V() must run before this.
     */
    override fun K() {
        super.K()
        with(binding.tvTips) {
            this.text = buff
            // An offset of zero or more (including -0f) uses the right-hand bubble. A negative
            // offset or NaN uses the left one.
            if (offset > 0 || offset == 0f) {
                this.setBackgroundResource(R.drawable.aim_duck_pop_right)
            } else {
                this.setBackgroundResource(R.drawable.aim_duck_pop_left)
            }
        }
    }

    override fun V() {
        binding = MilepostDuckTipsBinding.inflate(LayoutInflater.from(context), w, false)
        w.addView(binding.root)
    }

    override fun getMaxWidth(): Int {
        return h_2.B(context)
    }

    override fun getMinimumWidth(): Int {
        return h_2.B(context)
    }

    override fun w() {
        super.w()
        // The callback runs only after the superclass w() has returned.
        afterDismiss()
    }
}
