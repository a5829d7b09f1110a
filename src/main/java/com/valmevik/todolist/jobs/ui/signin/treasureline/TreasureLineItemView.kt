/*
 * Shows one treasure box in a sign-in line as a caption, a box image and a rotating blink
 * highlight. bindTreasureBox fills all three from the box data. It chooses one of two captions
 * based on isCurrent, picks the image from the box status, and shows the blink only for status 0.
 */
package com.valmevik.todolist.jobs.ui.signin.treasureline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.treasure.TreasureBox
import app.ui.ext.gone
import app.ui.ext.visible
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.TreasureLineItemBinding
import jobs.startRotation
import kotlin.jvm.JvmOverloads

class TreasureLineItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: TreasureLineItemBinding = TreasureLineItemBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true
    )

    fun bindTreasureBox(treasureBox: TreasureBox, index: Int, isCurrent: Boolean) {
        // For a box that is not current, the caption shows the box's signDays. For the current
        // box, it shows signDays minus index. For example, signDays 7 with index 3 shows "4".
        if (!isCurrent) {
            binding.text1.visible()
            binding.text2.gone()
            binding.text1.text =
                context.getString(R.string.TreasureLineTextTip1, treasureBox.signDays.toString())
        } else {
            binding.text1.gone()
            binding.text2.visible()
            binding.text2.text = context.getString(
                R.string.TreasureLineTextTip2, (treasureBox.signDays - index).toString()
            )
        }
        // Status 1 gives the red envelope. Every other value, including 0, gives the yellow box.
        val from = when (treasureBox.status) {
            1 -> R.drawable.button_red_envelope
            else -> R.drawable.button_yellow_box
        }
        binding.box.setImageResource(from)
        // INVISIBLE rather than gone keeps the blink's layout space, so the box does not shift.
        binding.blink.visibility = if (treasureBox.status == 0) VISIBLE else INVISIBLE
        // Rotation starts on every bind, even when the blink is hidden.
        binding.blink.startRotation()
    }
}
