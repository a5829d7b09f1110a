/*
 * Shows a popup above an anchor view with up to four plan-progress rows, each a colored circle and
 * a formatted progress text. The content starts invisible. A layout listener waits for the first
 * layout with a nonzero size, then positionAndShow moves the popup relative to the anchor and
 * reveals it after a delay. Callers fill the rows through bindPlanRings, which binds list entries
 * by index to fixed slots.
 */
package obrenex.popup

import widget.ext.intDpToPx
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.ext.visible
import app.ui.popup.SafePopupWindow
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.analysis.ui.widget.ObreNexView
import com.valmevik.todolist.databinding.PopupObreNexBinding
import androidx.annotation.StringRes as StringResId

class ObreNexPopupWindow(context: Context, private val anchor: View) : SafePopupWindow(context) {
    private val binding = PopupObreNexBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        // Kept hidden so it is not seen at its first position before being moved above the anchor.
        contentView.visibility = View.INVISIBLE
        // Position the popup once its content has been measured
        contentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                if (contentView.width > 0 && contentView.height > 0) {
                    positionAndShow()
                    // Removing the listener makes positioning run once, so later layout changes do
                    // not move the popup again.
                    contentView.removeOnLayoutChangeListener(this)
                }
            }
        })
    }

    // Centers the popup horizontally over the anchor, 3dp above it, then reveals it
    private fun positionAndShow() {
        // Centers over the anchor: a 200px popup on a 100px anchor gives xOff -50.
        val xOff = -((contentView.width - anchor.width) / 2)
        // Offsets are taken from the anchor's bottom-left corner, so subtracting both heights puts
        // the popup's bottom 3dp above the anchor's top.
        update(
            anchor,
            xOff,
            -contentView.height - anchor.height - intDpToPx(3),
            contentView.width,
            contentView.height,
        )
        contentView.postDelayed({
            contentView.visible()
        }, 200)
    }

    private fun bindObreNex(img: ImageView, text: TextView, @StringResId textRes: Int, obreNex: ObreNexView.ObreNexItem?) {
        // A missing entry leaves that slot's views as they already are.
        if (obreNex == null) return

        Glide.with(img)
            .load(ColorDrawable(obreNex.color))
            .transform(CircleCrop())
            .into(img)
        // The string resource is formatted with progress and maxProgress as its two arguments.
        text.text = text.resources.getString(textRes, obreNex.progress, obreNex.maxProgress)
    }

    fun bindPlanRings(planRings: List<ObreNexView.ObreNexItem>) {
        // getOrNull lets a list shorter than four skip the missing slots, and entries past the
        // fourth are ignored.
        val plan1 = planRings.getOrNull(0)
        val plan2 = planRings.getOrNull(1)
        val plan3 = planRings.getOrNull(2)
        val plan4 = planRings.getOrNull(3)

        bindObreNex(binding.dot1, binding.text1, R.string.text_plan_focus_week, plan1)
        bindObreNex(binding.dot2, binding.text2, R.string.text_plan_item_week, plan2)
        bindObreNex(binding.dot3, binding.text3, R.string.text_plan_focus_total, plan3)
        bindObreNex(binding.dot4, binding.text4, R.string.text_plan_item_total, plan4)
    }
}
