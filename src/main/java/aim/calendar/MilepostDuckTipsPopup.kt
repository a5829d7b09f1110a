/*
 * Shows an XPopup attached popup that fills the app's width and displays the buff text. Its
 * background is chosen from the sign of threshold. The binding is inflated in addInnerContent and
 * then filled in onCreate. The afterDismiss callback runs once the popup's own dismissal handling
 * is done.
 */
package aim.calendar

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.util.XPopupUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.PopupAimMilepostDuckTipsBinding
import com.lxj.xpopup.core.AttachPopupView

class MilepostDuckTipsPopup(
    context: Context,
    private val buff: String,
    private val threshold: Float,
    private val afterDismiss: () -> Unit
) : AttachPopupView(context) {
    private lateinit var binding: PopupAimMilepostDuckTipsBinding

    /**
     * The maximum and minimum both return the app width, which pins the popup to exactly that
     * width.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun getMinimumWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvContent.run {
            text = buff
            // Any threshold of zero or more gets the base cloud, for example 0.5 or 0. A negative
            // value such as -0.5 gets the reversed one, and so does NaN, because both comparisons
            // are false.
            setBackgroundResource(if (threshold > 0f || threshold == 0f) {
                R.drawable.bg_aim_cloud_base
            } else {
                R.drawable.bg_aim_cloud_reverse
            })
        }
    }

    /**
     * This is the only place binding is assigned. onCreate reads it, so this must run first or the
     * lateinit access throws.
     */
    override fun addInnerContent() {
        binding = PopupAimMilepostDuckTipsBinding.inflate(LayoutInflater.from(context), attachPopupContainer, false)
        attachPopupContainer.addView(binding.root)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the superclass has finished its own dismissal handling.
        afterDismiss()
    }
}
