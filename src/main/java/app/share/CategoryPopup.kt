/*
 * Popup window that lists categories in a RecyclerView and puts a checkmark on the one whose id
 * matches the current selection. Tapping a row stores that row's category as selected, notifies
 * listener, redraws the list and dismisses the popup. The caller passes the width and supplies the
 * data through setItems; until then the list is empty, because getItemCount falls back to zero.
 */
package app.share

import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.popup.SafePopupWindow
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoCatBean
import viewext.TextDrawableTarget

class CategoryPopup(context: Context, width: Int, backgroundResource: Int = R.drawable.ms_popup_card1) : SafePopupWindow(context) {

    class CategoryViewHolder(itemView: TextView) : RecyclerView.ViewHolder(itemView)

    var listener: CategorySelectListener? = null
    private var beans: Array<TodoCatBean>? = null
    private var selected: TodoCatBean? = null
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val textView = holder.itemView as TextView
            val bean = beans!![position]

            textView.text = bean.name
            // Matching is by id, not identity, so a selection object that comes from another
            // source still matches its row.
            if (bean.id == selected?.id) {
                textView.setTextColor(Color.parseColor("#28292F"))
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable
                    .checkmark_icon,
                        0)
            } else {
                textView.setTextColor(Color.parseColor("#A2A2A2"))
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // The icon is loaded at 16dp and drawn on the row's text through TextDrawableTarget.
            bean.url?.run {
                Glide.with(textView)
                        .load(this)
                        .override(intDpToPx(16))
                        .into(TextDrawableTarget(textView, 0))
            }

            holder.itemView.setOnClickListener {
                // The position is read from the holder at click time, so it stays correct even if
                // items have moved since the row was bound.
                selected = beans!![holder.absoluteAdapterPosition]
                listener?.onCategorySelected(beans!![holder.absoluteAdapterPosition])
                notifyDataSetChanged()
                dismiss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CategoryViewHolder(TextView(context).apply {
                // Rows are 29dp high in a 127dp window, so about four rows show before the list
                // scrolls.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, intDpToPx(29)).apply {
                    setMargins(intDpToPx(12), 0, intDpToPx(10), 0)
                }
                maxLines = 1
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = intDpToPx(4)
            })
        }

        override fun getItemCount(): Int = beans?.size ?: 0

    }

    init {
        contentView = RecyclerView(context).apply {
            setBackgroundResource(backgroundResource)
            layoutManager = LinearLayoutManager(context)
            adapter = this@CategoryPopup.adapter
        }

        setWidth(width)
        setHeight(intDpToPx(127))
        // A transparent background combined with outside touches lets a tap outside the popup
        // dismiss it, while the card look comes from backgroundResource on the RecyclerView.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    interface CategorySelectListener {
        fun onCategorySelected(cat: TodoCatBean)
    }

    fun setItems(beans: Array<TodoCatBean>, selected: TodoCatBean) {
        this.beans = beans
        this.selected = selected
        adapter.notifyDataSetChanged()
    }
}
