package ui.adapter2

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.todolist.R
import app.ext.dpToPx

/**
 * Binds each weekday string into its row and adjusts the margins of the row's inner layout by
 * position.
 */
class WeekDayAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_item_day_week) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val clFake = holder.getView<ConstraintLayout>(R.id.cl_fake)
        // The margins are changed on the existing params object in place; if the params are not
        // MarginLayoutParams, nothing changes.
        val marginLayoutParams = clFake.layoutParams as? ViewGroup.MarginLayoutParams
        // the first four items get a wider left margin
        marginLayoutParams?.leftMargin = if(getItemPosition(item) in 0..3) (20).dpToPx() else (10).dpToPx()
        (clFake.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = (10).dpToPx()
        // getItemPosition finds the item by equality, so a repeated string takes the first match's
        // position: positions 0 to 3 get a 20 dp left margin, and position 4 onward get 10 dp.
        holder.getView<AppCompatTextView>(R.id.tv_week).text = item
    }
}
