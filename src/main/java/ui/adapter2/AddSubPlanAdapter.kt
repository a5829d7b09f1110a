/*
 * Shows an editable list of sub plans in a RecyclerView, followed by one input row for adding a
 * new plan while there is room. The ListAdapter's currentList is the only store of sub plans.
 * Adding and deleting build a new list and hand it to submitList, and the caller is told through
 * operateCallback with the action code and index only after that list is committed. Row types are
 * picked by position alone: every index below the sub plan count is a plan row, and the index
 * after them is the add row. Title edits report only a position; the adapter does not write the
 * new text back into SubPlan.
 */
package ui.adapter2

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemAddSubPlanLayoutBinding
import com.valmevik.todolist.databinding.RvItemSubPlanLayoutBinding
import kotlin.math.min
import view.getClickInterval
import view.getGlobalLastClickTime
import view.getLastClickTime
import view.setClickInterval
import view.setGlobalLastClickTime
import view.setLastClickTime

/**
 * operateCallback receives one of the ACTION_ constants and an index; for add and delete it runs
 * only after submitList has applied the change.
 */
class AddSubPlanAdapter(

    /**
     * 0:添加， 1:删除， 2:编辑
     * adapterPosition -> Unit 回调
     */
    private val operateCallback: (action: Int, adapterPosition: Int) -> Unit
) : ListAdapter<AddSubPlanAdapter.SubPlan, AddSubPlanAdapter.ItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ADD = 1

        /**
         * These are the action codes passed as the first argument of operateCallback.
         */
        const val ACTION_ADD = 0
        const val ACTION_DELETE = 1
        const val ACTION_EDIT_TITLE = 2

        /**
         * This caps the total row count, add row included, so at most this many plans are shown
         * and the add row disappears once the list is full.
         */
        const val MAX_COUNT = 10
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubPlan>() {
            // Items count as the same row when their titles match, so two plans with equal titles
            // are matched as one identity by the diff.
            override fun areItemsTheSame(oldItem: SubPlan, newItem: SubPlan): Boolean {
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: SubPlan, newItem: SubPlan): Boolean {
                return oldItem == newItem
            }

        }
    }

    data class SubPlan(
        var title: String = ""
    )


    /**
     * Only the binding that matches viewType is created and the other stays null, so callers must
     * null-check both.
     */
    class ItemViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val subBinding: RvItemSubPlanLayoutBinding? =
            if (viewType == TYPE_ITEM) RvItemSubPlanLayoutBinding.bind(itemView) else null
        val addBinding: RvItemAddSubPlanLayoutBinding? =
            if (viewType == TYPE_ADD) RvItemAddSubPlanLayoutBinding.bind(itemView) else null

    }

    // existing sub plans first, the trailing row is the "add" row
    override fun getItemViewType(position: Int): Int {
        // With 3 plans, positions 0 to 2 are TYPE_ITEM and position 3 is TYPE_ADD.
        return if (getSubPlanCount() > position) TYPE_ITEM else TYPE_ADD
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val type = getItemViewType(position)
        val subBinding = holder.subBinding
        val addBinding = holder.addBinding
        if (type == TYPE_ITEM && subBinding != null) {
            val subPlan = getItem(position)
            // Setting the text also fires the TextWatcher added in onCreateViewHolder, so binding
            // a row sends ACTION_EDIT_TITLE for its position.
            subBinding.tvTitle.setText(subPlan.title)
        }
    }

    override fun getItemCount(): Int {
        // The count is the number of plans plus one add row, capped at MAX_COUNT: 9 plans give 10
        // rows with the add row last, and 10 plans give 10 plan rows with no add row.
        return min(currentList.size + 1, MAX_COUNT)

    }

    fun getSubPlanCount(): Int {
        return currentList.size
    }

    private fun setStrikeStyle(view: TextView, isStrike: Boolean) {
        view.setTextColor(android.graphics.Color.parseColor(if (isStrike) "#6D6E72" else "#28292F"))
        view.setTypeface(
            view.typeface,
            if (isStrike) android.graphics.Typeface.NORMAL else android.graphics.Typeface.BOLD
        )
        view.paintFlags = if (isStrike)
            view.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        else
            view.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return if (viewType == TYPE_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.rv_item_sub_plan_layout, parent, false)
            val itemViewHolder = ItemViewHolder(view, viewType)
            itemViewHolder.subBinding?.viewDelete?.apply {
                // Clicks within 1000 ms of the last accepted click on any view sharing the global
                // timestamp are ignored.
                setClickInterval(1000)
                setOnClickListener {
                    // throttled against the global last click time
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - getGlobalLastClickTime() > getClickInterval()) {
                        val subPlan = getItem(itemViewHolder.absoluteAdapterPosition)
                        // The index is taken before removal. indexOf uses data class equality, so
                        // with equal titles it returns the first match, and minus also removes the
                        // first equal element.
                        val deletedIndex = currentList.indexOf(subPlan)
                        submitList(currentList.minus(subPlan)) {
                            operateCallback.invoke(ACTION_DELETE, deletedIndex)
                        }
                        // The global time is stamped right after submitList is called, before the
                        // list diff has finished.
                        setGlobalLastClickTime(currentTime)
                    }
                }
            }
            itemViewHolder.subBinding?.tvTitle?.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Only the holder's current position is reported. The caller must read the
                    // text itself, and the position can be NO_POSITION while the row is detached.
                    operateCallback.invoke(ACTION_EDIT_TITLE, itemViewHolder.absoluteAdapterPosition)
                }

            })
            itemViewHolder
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_item_add_sub_plan_layout, parent, false)
            val itemViewHolder = ItemViewHolder(view, viewType)
            // The add row takes focus as soon as it is created, so a new add row pulls input
            // focus.
            itemViewHolder.addBinding?.et?.requestFocus()
            // IME Done adds the plan and returns true to consume the action; other actions are
            // left to the default handling.
            itemViewHolder.addBinding?.et?.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    addPlan(v, itemViewHolder)
                    true
                } else {
                    false
                }
            }
            itemViewHolder.addBinding?.tvAddPlan?.apply {
                setClickInterval(1000)
                setOnClickListener {
                    // throttled against this view's own last click time
                    val currentTime = System.currentTimeMillis()
                    // Unlike delete, this throttle uses the view's own last click time, so add
                    // clicks are not blocked by recent clicks elsewhere.
                    if (currentTime - getLastClickTime() > getClickInterval()) {
                        addPlan(it, itemViewHolder)
                        setLastClickTime(currentTime)
                    }
                }
            }
            itemViewHolder.addBinding?.et?.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The add button is dimmed to 0.5 alpha while the field is empty and restored
                    // to full opacity otherwise.
                    itemViewHolder.addBinding?.tvAddPlan?.alpha = if (s.toString().isEmpty()) 0.5f else 1f
                }

            })
            itemViewHolder
        }
    }

    private fun addPlan(view: View, itemViewHolder: ItemViewHolder) {
        val title = itemViewHolder.addBinding?.et?.text.toString()
        // Empty input shows a toast and leaves the list unchanged, so no callback fires.
        if (title.isEmpty()) {
            ToastUtils.showShort(R.string.common_empty_tip)
            return
        }
        val subPlan = SubPlan(title)
        // The field is cleared before submitting. This also triggers the field's watcher, which
        // dims the add button again.
        itemViewHolder.addBinding?.et?.text?.clear()
        // The new plan is appended, so its index equals the old size: with 2 plans it lands at
        // index 2.
        val newIndex = currentList.size
        submitList(
            currentList.plus(
                subPlan
            )
        ) { operateCallback.invoke(ACTION_ADD, newIndex) }
    }
}
