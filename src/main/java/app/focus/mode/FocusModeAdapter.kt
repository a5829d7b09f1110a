/*
 * Shows a list of focus-mode choices in a RecyclerView and reports taps back through the
 * onItemClicked callback passed to the constructor. Items arrive through ListAdapter's submitList,
 * and DIFF_CALLBACK decides which rows need rebinding. Each bind copies the item's icon, name, VIP
 * flag and checked state into the row's views.
 */
package app.focus.mode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.databinding.RvItemSelectFocusModeBinding
import widget.ext.setOnClickListenerDebounced

class FocusModeAdapter(private val onItemClicked: (item: FocusModeItem) -> Unit) :
    ListAdapter<FocusModeItem, FocusModeAdapter.FocusModeViewHolder>(DIFF_CALLBACK) {
    class FocusModeViewHolder(val binding: RvItemSelectFocusModeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FocusModeViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)

        val context = binding.root.context ?: return

        binding.imageview.setImageResource(item.img)
        /**
         * The same isCheck value sets the selected state on the image, text and frame, so all
         * three views switch their selected look together.
         */
        binding.imageview.isSelected = item.isCheck
        binding.crown.isVisible = item.showVipFlag
        binding.tv.text = context.getString(item.name)
        binding.tv.isSelected = item.isCheck
        binding.frame.isSelected = item.isCheck
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FocusModeViewHolder {
        val binding = RvItemSelectFocusModeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = FocusModeViewHolder(binding)
        binding.root.setOnClickListenerDebounced {
            // The position is read when the click happens rather than when the holder is created,
            // because a holder is rebound to different rows as the list scrolls or changes.
            val position = holder.absoluteAdapterPosition
            // NO_ID converts to -1, which is the position a holder reports once it is no longer
            // tied to a row. A click that lands during a removal is therefore dropped before it
            // reaches getItem.
            if (position == RecyclerView.NO_ID.toInt()) {
                return@setOnClickListenerDebounced
            }
            val item = getItem(position)
            onItemClicked.invoke(item)
        }
        return holder
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FocusModeItem>() {
            override fun areItemsTheSame(
                oldItem: FocusModeItem,
                newItem: FocusModeItem
            ): Boolean {
                // Rows are matched by mode alone, so toggling isCheck on the same mode counts as a
                // content change and rebinds that row in place.
                return oldItem.mode == newItem.mode
            }

            override fun areContentsTheSame(
                oldItem: FocusModeItem,
                newItem: FocusModeItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
