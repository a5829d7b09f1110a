/*
 * A popup window that shows a RecyclerView list under a triangle pointer, sized to its content. It
 * dims the host activity's window while it is on screen. Attaching the content view sets the
 * window alpha to 0.85, and dismissing the popup restores it to 1.0, so both steps act on the
 * activity passed in.
 */
package app.ui.picker

import widget.ext.floatDpToPx
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.FloatRange
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.databinding.PopupListBinding

class ListPopup @JvmOverloads constructor(
    private val activity: FragmentActivity,
    private val popupWidth: Int = -1,
    private val triangleEndOffset: Float = floatDpToPx(12.0f),
    val binding: PopupListBinding = PopupListBinding.inflate(
        LayoutInflater.from(
            activity
        )
    )
) :
    SafePopupWindow(binding.getRoot(), -2, -2) {
    /**
     * Setting the adapter also installs it on the list, so callers assign it here rather than on
     * binding.rv.
     */
    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            binding.rv.setAdapter(value)
        }

    init {
        setOutsideTouchable(true)
        setFocusable(true)
        setElevation(0.0f)
        setTouchable(true)
        binding.getRoot().addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                setWindowAlpha(0.85f)
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
        setOnDismissListener { setWindowAlpha(1.0f) }
        binding.rv.setHasFixedSize(true)
        // A value of -1 means no width was given, which leaves the triangle's layout width as
        // inflated.
        if (popupWidth != -1) {
            val lp: ViewGroup.LayoutParams = binding.triangle.getLayoutParams()
            lp.width = popupWidth
            binding.triangle.setLayoutParams(lp)
        }
        binding.triangle.endOffset = triangleEndOffset
        setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Changes the attributes of the whole activity window, not the popup's, and that is what dims
     * the screen behind the popup.
     */
    fun setWindowAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        val lp: WindowManager.LayoutParams = activity.getWindow().getAttributes()
        lp.alpha = alpha
        activity.getWindow().setAttributes(lp)
    }
}
