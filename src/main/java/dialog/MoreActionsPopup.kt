/*
 * Builds a three-row popup menu in code, where each row reports its fixed position to one
 * replaceable callback. init appends the rows to the vertical container in order, so share,
 * abandon and delete keep positions 0, 1 and 2. setDelayed only changes the abandon row's
 * visibility, so delete still reports 2 when abandon is hidden.
 */
package dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.R
import widget.ext.intDpToPx

/**
 * The edit screen's "more" menu: 0 share, 1 abandon (left out once the plan is abandoned),
 * 2 delete. A tap closes the menu and reports the item's position.
 */
class MoreActionsPopup(context: Context) : SafePopupWindow(context) {

    /**
     * Starts as a no-op, so a tap before setOnItemClick only closes the menu.
     */
    private var onItemClick: (Int) -> Unit = {}
    private val abandonRow: TextView
    /**
     * Declared above init so that it already exists when addRow appends to it, because property
     * initializers and init blocks run in textual order.
     */
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(R.drawable.ms_popup_card1)
        setPadding(0, intDpToPx(6), 0, intDpToPx(6))
    }

    init {
        addRow(context, R.string.edit_todo_share, 0)
        abandonRow = addRow(context, R.string.edit_todo_abandon, 1)
        addRow(context, R.string.edit_todo_delete, 2)
        contentView = container
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
    }

    private fun addRow(context: Context, textRes: Int, position: Int): TextView =
        TextView(context).apply {
            setText(textRes)
            setTextColor(Color.parseColor("#28292F"))
            textSize = 14f
            gravity = Gravity.CENTER_VERTICAL
            minWidth = intDpToPx(110)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, intDpToPx(36))
            setPadding(intDpToPx(16), 0, intDpToPx(16), 0)
            // Dismisses first and then reports the position, so the menu is already closed even if
            // the callback throws.
            setOnClickListener {
                dismiss()
                onItemClick(position)
            }
            container.addView(this)
        }

    /** An abandoned plan cannot be abandoned again, so its row is hidden. */
    fun setDelayed(delayed: Boolean) {
        abandonRow.visibility = if (delayed) android.view.View.GONE else android.view.View.VISIBLE
    }

    fun setOnItemClick(action: (Int) -> Unit) {
        onItemClick = action
    }
}
