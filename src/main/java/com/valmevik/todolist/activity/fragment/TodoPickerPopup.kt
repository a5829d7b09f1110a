package com.valmevik.todolist.activity.fragment

import widget.ext.intDpToPx
import androidx.core.content.res.ResourcesCompat
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean

/**
 * 代办事项选择器 弹窗
 */
class TodoPickerPopup(context: Context, width: Int, backgroundRes: Int = R.drawable.bg_popup) : SafePopupWindow(context) {

    private val adapter = TodoAdapter(context)
    private val todos = mutableListOf<TodoBean>()

    /**
     * Together with selectedId this decides which row gets the check mark; both are set by
     * bindTodos and overwritten when a row is tapped.
     */
    private var checkId: String = ""
    private var selectedId: Long = 0
    var categoryChooseListener: CategoryChooseListener? = null

    init {

        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        contentView = recyclerView
        this.width = width
        // Rows are 29dp tall, so this fixed height shows about four rows (127 / 29 ≈ 4.4) and the
        // rest scroll.
        height = intDpToPx(127)
        setBackgroundDrawable(ResourcesCompat.getDrawable(context.resources, backgroundRes, null))
        // With a background drawable set, this lets a touch outside the popup dismiss it.
        isOutsideTouchable = true

    }

    fun bindTodos(todos: List<TodoBean>, checkId: String, selectedId: Long) {
        this.checkId = checkId
        this.selectedId = selectedId
        // Items are appended to whatever earlier calls added; nothing is cleared here.
        this.todos.addAll(todos)
        adapter.notifyDataSetChanged()
    }

    private inner class TodoAdapter(private val context: Context) :
        RecyclerView.Adapter<TodoAdapter.ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val textView = TextView(context)
            val layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                intDpToPx(29)
            )
            layoutParams.setMargins(intDpToPx(12), 0, intDpToPx(10), 0)
            textView.layoutParams = layoutParams
            textView.maxLines = 1
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.compoundDrawablePadding = intDpToPx(4)
            return ItemViewHolder(textView)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val itemTextView = holder.itemView as TextView
            if (holder.absoluteAdapterPosition == todos.size - 1) {
                // 添加新类别
                itemTextView.text = itemTextView.context.getString(R.string.create_a_new_to_do_list)
                itemTextView.setTextColor(Color.parseColor("#59AFFF"))
                itemTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                itemTextView.text = todos[position].title
                // A row is marked when it is the checked item itself, or a child of it (pid equals
                // checkId) whose beginTime equals selectedId; e.g. checkId "A" and selectedId 900
                // mark the child with pid "A" and beginTime 900, but not its sibling with
                // beginTime 1000.
                if (todos[position].id == checkId ||
                    (todos[position].pid == checkId && todos[position].beginTime == selectedId)
                ) {
                    itemTextView.setTextColor(Color.parseColor("#28292F"))

                    itemTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_faq_expand_txt_checked, 0
                    )
                } else {
                    itemTextView.setTextColor(Color.parseColor("#A2A2A2"))
                    itemTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            holder.itemView.setOnClickListener {
                if (holder.absoluteAdapterPosition == todos.size - 1) {
                    categoryChooseListener?.onChooseShown()
                } else {
                    // Stores the parent id when there is one, so the next bind matches this row
                    // through the pid-and-beginTime branch; a row without a pid stores its own id
                    // and matches the first branch.
                    checkId = todos[holder.absoluteAdapterPosition].pid
                        ?: todos[holder.absoluteAdapterPosition].id
                    selectedId = todos[holder.absoluteAdapterPosition].beginTime
                    categoryChooseListener?.onPlanSelected(todos[holder.absoluteAdapterPosition])
                    notifyDataSetChanged()
                }
                // Runs after either branch, so every tap closes the popup.
                dismiss()
            }
        }

        override fun getItemCount(): Int {
            return todos.size
        }

        inner class ItemViewHolder(itemView: TextView) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * Callbacks fired from row taps: onChooseShown for the last row, onPlanSelected with the
     * tapped item otherwise.
     */
    interface CategoryChooseListener {
        /** The trailing "create new plan" row was tapped. */
        fun onChooseShown()
        fun onPlanSelected(bean: TodoBean)
        fun onChooseCancelled()
    }
}
