/*
 * Renders a row of day indicators, each showing its day number with a selected or normal style and
 * an optional lock overlay. A click becomes the item's adapter position and goes to the caller's
 * onItemClick. The adapter keeps no selection state and only draws what each submitted
 * IndicatorItem says.
 */
package com.valmevik.todolist.aim.ui.v2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemAimTemplateIndicatorBinding
import widget.ext.setOnClickListenerDebounced

class TemplateIndicatorAdapter(
    val onItemClick: (Int) -> Unit
) : ListAdapter<TemplateIndicatorAdapter.IndicatorItem, TemplateIndicatorAdapter.IndicatorViewHolder>(
    DIFF_CALLBACK
) {

    data class IndicatorItem(val day: Int, val isLock: Boolean, val isSelected: Boolean)
    class IndicatorViewHolder(val binding: RvItemAimTemplateIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        val itemData = getItem(position)
        holder.binding.apply {
            number.text = itemData.day.toString()
            indicator.visibility = if (itemData.isSelected) View.VISIBLE else View.GONE
            ctn.setBackgroundResource(
                if (itemData.isSelected) {
                    R.drawable.template_indicator_bg_selected
                } else {
                    R.drawable.template_indicator_bg_normal
                }
            )
            // Selection drives the background drawable, the indicator's visibility and one text
            // color shared by the day label and the number.
            val textColor =
                Color.parseColor(if (itemData.isSelected) "#28292f" else "#6D6E72")
            day.setTextColor(textColor)
            number.setTextColor(textColor)
            cover.visibility = if (itemData.isLock) View.VISIBLE else View.GONE
            lock.visibility = if (itemData.isLock) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        val binding = RvItemAimTemplateIndicatorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = IndicatorViewHolder(binding)
        // The listener is attached once per holder at creation, so it reads the position when the
        // click happens instead of capturing it at bind time.
        binding.root.setOnClickListenerDebounced {
            handleItemClick(holder, it)
        }

        return holder
    }

    private fun handleItemClick(holder: IndicatorViewHolder, view: View) {
        val position = holder.absoluteAdapterPosition
        // NO_POSITION appears while the holder is being removed or the list is mid-update, and
        // such clicks are dropped.
        if (position == RecyclerView.NO_POSITION) return

        onItemClick(position)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IndicatorItem>() {
            // Identity here compares every field, so toggling isSelected or isLock makes DiffUtil
            // treat the entry as a different item.
            override fun areItemsTheSame(oldItem: IndicatorItem, newItem: IndicatorItem): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: IndicatorItem, newItem: IndicatorItem): Boolean =
                oldItem.day == newItem.day
        }
    }
}
