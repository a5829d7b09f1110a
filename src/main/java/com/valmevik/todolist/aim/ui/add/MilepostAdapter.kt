/*
 * A ListAdapter for a goal's mileposts that shows content rows plus a row for adding a new
 * milepost. Every item is a MilepostWithIndex, and getItemViewType picks the row kind from the
 * milepost id. Clicks are not applied here: edit reports the milepost and its adapter position
 * through updateMilepost. The add button passes non-blank text to addMilepost, so the caller must
 * submit a new list before any change appears.
 */
package com.valmevik.todolist.aim.ui.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.content2.DateLabelFormatter
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.databinding.RvItemMilepostAddBinding
import com.valmevik.todolist.databinding.RvItemMilepostContentBinding
import widget.ext.StringUtils
import widget.ext.clearText
import widget.ext.setOnClickListenerDebounced

/**
 * addMilepost receives the field's text exactly as typed, checked only for not being blank;
 * updateMilepost receives the milepost and its position at click time.
 */
class MilepostAdapter(
    private val addMilepost: (String) -> Unit,
    private val updateMilepost: (TargetMilepost, Int) -> Unit
) : ListAdapter<MilepostAdapter.MilepostWithIndex, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val milepostWithIndex = getItem(position)
        val milepost = milepostWithIndex.milepost

        if (viewHolder is ContentViewHolder) {
            val binding = viewHolder.binding

            // The displayed number comes from the adapter position, not from index; for example,
            // the item at position 2 shows 3.
            binding.number.text = (position + 1).toString()
            binding.text.text = milepost.title
            // The description view is hidden when introduce is empty, but its text is still
            // assigned.
            binding.desc.isVisible = StringUtils.isNotEmpty(milepost.introduce)
            binding.desc.text = milepost.introduce

            // The day label is visible only when both timePoint and beginTime are non-zero;
            // beginTime is multiplied by 1000 before formatting, and the label is computed even
            // when it stays hidden.
            binding.days.isVisible = milepost.timePoint != 0 && milepostWithIndex.beginTime != 0L
            binding.days.text = DateLabelFormatter.formatDayLabel(milepostWithIndex.beginTime * 1000, milepost.timePoint)
        } else if (viewHolder is AddViewHolder) {
            val binding = viewHolder.binding

            binding.number.text = (position + 1).toString()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        if (viewType == TYPE_CONTENT) {
            val binding = RvItemMilepostContentBinding.inflate(inflater, viewGroup, false)
            val viewHolder = ContentViewHolder(binding)
            // The listener is attached once per holder and reads the position when clicked, so
            // rebinding to another item needs no new listener.
            binding.edit.setOnClickListenerDebounced { onEditClicked(viewHolder, this) }
            return viewHolder
        } else {
            val binding = RvItemMilepostAddBinding.inflate(inflater, viewGroup, false)
            val viewHolder = AddViewHolder(binding)
            binding.add.setOnClickListenerDebounced { onAddClicked(binding, this) }
            return viewHolder
        }
    }

    // An item whose id is "empty" stands for the row used to add a new milepost
    override fun getItemViewType(position: Int): Int {
        val milepostWithIndex = getItem(position)
        when (milepostWithIndex.milepost.id) {
            "empty" -> return TYPE_ADD
            else -> return TYPE_CONTENT
        }
    }

    class ContentViewHolder(val binding: RvItemMilepostContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AddViewHolder(val binding: RvItemMilepostAddBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onEditClicked(viewHolder: ContentViewHolder, adapter: MilepostAdapter) {
        /**
         * Reading the position at click time reflects moves that happened after binding.
         */
        val pos = viewHolder.absoluteAdapterPosition
        val milepost = adapter.getItem(pos).milepost
        adapter.updateMilepost(milepost, pos)
    }

    private fun onAddClicked(binding: RvItemMilepostAddBinding, adapter: MilepostAdapter) {
        val text = binding.text.text?.toString()
        // Null or whitespace-only input shows a hint toast and leaves the field unchanged.
        if (text.isNullOrBlank()) {
            ToastUtils.showShort(R.string.add_aims_milepost_add_hint2)
            return
        }
        // The field is cleared before the callback runs; the local text variable still holds the
        // value.
        binding.text.clearText()
        adapter.addMilepost(text)
    }

    companion object {
        private const val TYPE_CONTENT = 0;
        private const val TYPE_ADD = 1;

        /**
         * areContentsTheSame relies on data-class equality over milepost, beginTime and index, so a
         * shifted index alone makes items differ. areItemsTheSame matches on milepost.id only.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MilepostWithIndex>() {
            override fun areContentsTheSame(oldItem: MilepostWithIndex, newItem: MilepostWithIndex): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: MilepostWithIndex, newItem: MilepostWithIndex): Boolean {
                return oldItem.milepost.id == newItem.milepost.id;
            }
        }
    }

    /**
     * beginTime is shared by the rows for their day labels; index is not read when binding, yet it
     * still takes part in equality.
     */
    data class MilepostWithIndex(
        val milepost: TargetMilepost,
        val beginTime: Long,
        val index: Int
    )
}
