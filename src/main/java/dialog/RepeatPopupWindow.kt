package dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.valmevik.todolist.databinding.PopupRepeatPlanLayoutBinding

/**
 * The small duck bubble shown beside a finished repeat plan: it shows how many times the plan has
 * been completed ([RepeatPopupConfig.prevCompletions]) and closes by itself after a moment or on an
 * outside touch.
 */
class RepeatPopupWindow(private val config: RepeatPopupConfig) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {

    private val binding = PopupRepeatPlanLayoutBinding.inflate(LayoutInflater.from(config.context))

    private val autoDismiss = Runnable { if (isShowing) dismiss() }

    init {
        contentView = binding.root
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = false
        binding.repeatPlanCount.text = config.prevCompletions.toString()
        // popupWidth moves the duck sideways inside the bubble, so it still points at the anchor
        // when the popup is pushed in from the screen edge.
        binding.constraintDuck.translationX = config.popupWidth.toFloat()
    }

    override fun showAsDropDown(anchor: android.view.View, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        binding.root.postDelayed(autoDismiss, SHOW_DURATION_MS)
    }

    override fun dismiss() {
        binding.root.removeCallbacks(autoDismiss)
        super.dismiss()
    }

    companion object {
        private const val SHOW_DURATION_MS = 2000L
    }
}
