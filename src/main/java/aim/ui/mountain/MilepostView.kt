/*
 * Renders one milepost marker as a FrameLayout whose inflated binding shows the milepost title,
 * its finish date and either a static or an animated point. The secondary constructor stores the
 * bean and index and binds the data. It then posts positionDialog to the main looper, which
 * animates the view into place around the bean's x/y coordinates. The view's measured size is
 * shared through Preference, so a view that has not been measured yet reuses the size cached by an
 * earlier one. updateData rebinds text and visibility but does not reposition or re-animate the
 * view.
 */
package aim.ui.mountain

import widget.ext.intDpToPx
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.calendar.getDate
import app.calendar.getMonthNumber
import app.calendar.getYear
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.AimMilePostViewBinding
import model.bean.TargetMilepostViewBean
import java.util.Calendar

class MilepostView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: AimMilePostViewBinding

    /**
     * Selects the unit label appended to mDialogTitle; 0 (the default used by the plain
     * constructors) means no suffix.
     */
    private var index = 0
    var mData: TargetMilepostViewBean? = null
    var mTitle = ""
    var mDialogTitle = ""

    companion object {
        // Caches the measured size, then animates the view towards the milepost point.
        fun positionDialog(view: MilepostView, bean: TargetMilepostViewBean) {
            view.binding.root.let {
                // A zero size means the view has not been laid out yet, so the cached value from
                // an earlier measurement is kept rather than overwritten.
                if (it.measuredWidth != 0) {
                    Preference.aimMeasureWidth = it.measuredWidth
                }
                if (it.measuredHeight != 0) {
                    Preference.aimMeasureHeight = it.measuredHeight
                }
            }
            val width = Preference.aimMeasureWidth
            val height = Preference.aimMeasureHeight
            view.pivotX = bean.x
            view.pivotY = bean.y
            // Half the point diameter in pixels: 35 dp when lit, 17 dp otherwise, halved with
            // integer division.
            val pointSize = intDpToPx(if (bean.isLight) 35 else 17) / 2
            if (bean.offsetX <= 0) {
                // Centers the view horizontally on bean.x and lifts it by half the point size. For
                // example, width 200, x 500 and y 300 with pointSize 17 give a translation of
                // (400, 283).
                view.animateView(view, bean.x - width / 2, bean.y - pointSize)
            } else {
                view.animateView(view, bean.x - width / 2, bean.y - pointSize)
            }
        }
    }

    init {
        binding = AimMilePostViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, data: TargetMilepostViewBean, index: Int) : this(context) {
        this.index = index
        this.mData = data
        bindData(data)


        // Posting defers positioning until after the current main-thread work, which gives the
        // view a chance to be measured before its size is read.
        Handler(Looper.getMainLooper()).post {
            positionDialog(this, data)
        }
    }


    /**
     * Grows the view from half scale and half opacity to full while moving it from its current
     * translation to the target, all in one 300 ms set.
     */
    private fun animateView(view: View, translationX: Float, translationY: Float) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f)
        val translationXAnim = ObjectAnimator.ofFloat(view, "translationX", translationX)
        val translationYAnim = ObjectAnimator.ofFloat(view, "translationY", translationY)

        val animatorSet = AnimatorSet()
        animatorSet.apply {
            duration = 300
            playTogether(scaleX, scaleY, alpha, translationXAnim, translationYAnim)
            start()
        }
    }


    private fun bindData(bean: TargetMilepostViewBean?) {
        if (bean == null) return
        // The dialog title is the reached-toast text followed by the unit label chosen by index.
        mDialogTitle = context.getString(R.string.aim_milepost_reached_toast) + getUnitLabel(index)
        mTitle = bean.milepost?.title ?: ""
        binding.tvMilepost.text = mTitle
        val calendar = Calendar.getInstance()
        // finishTime is in seconds; when the milepost or its finishTime is null the current time
        // is used, and it is converted to milliseconds below.
        val finishTime = bean.milepost?.finishTime ?: (System.currentTimeMillis() / 1000)
        calendar.timeInMillis = finishTime * 1000
        binding.tvMilepostTime.text = context.getString(
            R.string.todo_date,
            calendar.getYear(),
            calendar.getMonthNumber(),
            calendar.getDate()
        )
        // Only a lit milepost shows its date and marks its title as selected.
        binding.tvMilepostTime.isVisible = bean.isLight
        binding.tvMilepost.isSelected = bean.isLight

        if (bean.isLight) {
            // INVISIBLE keeps both point views in the layout, so swapping them does not shift the
            // surrounding content.
            binding.viewPoint.visibility = View.INVISIBLE
            binding.viewPointAnim.visibility = View.VISIBLE
        } else {
            binding.viewPoint.visibility = View.VISIBLE
            binding.viewPointAnim.visibility = View.INVISIBLE
        }
    }

    /**
     * Maps an index to a label: 0 gives an empty string, an index inside the array gives that
     * entry, and a larger index gives its digits, e.g. 7 with a 4-entry array yields "7".
     */
    private fun getUnitLabel(currentUnit: Int): String {
        val units = context.resources.getStringArray(R.array.reminder_interval_units)
        return when {
            currentUnit == 0 -> ""
            currentUnit < units.size -> units[currentUnit]
            else -> currentUnit.toString()
        }
    }

    /**
     * Replaces the bean and refreshes the bound views; the view's position and animation are left
     * as they are.
     */
    fun updateData(data: TargetMilepostViewBean) {
        this.mData = data
        bindData(data)
    }

}
