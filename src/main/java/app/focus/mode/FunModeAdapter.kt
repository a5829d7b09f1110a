/*
 * Shows fun mode choices as rows with a title and a selected state. Each row shows either a static
 * image or, when checked, a PAG animation loaded from the item's asset path. Rows are keyed by
 * type. A tap plays a click sound and passes the item to the callback, and the caller submits a
 * new list to change which rows are checked.
 */
package app.focus.mode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.SoundEffectManager
import app.view.extensions.playPagAsset
import com.valmevik.todolist.databinding.RvItemFunModeTypeBinding
import widget.ext.setOnClickListenerDebounced

class FunModeAdapter(
    private val onItemClick: (FunModeItem) -> Unit
) : ListAdapter<FunModeItem, FunModeAdapter.FunModeViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FunModeItem>() {
            override fun areContentsTheSame(oldItem: FunModeItem, newItem: FunModeItem): Boolean = oldItem == newItem
            // Rows are matched by type alone. A change in isCheck, name or image for the same type
            // counts as a content change and rebinds that row.
            override fun areItemsTheSame(oldItem: FunModeItem, newItem: FunModeItem): Boolean = oldItem.type == newItem.type
        }
    }

    class FunModeViewHolder(val binding: RvItemFunModeTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunModeViewHolder {
        val binding = RvItemFunModeTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = FunModeViewHolder(binding)
        /**
         * The position is read when the click happens. A holder that has been removed reports
         * NO_POSITION, and the click is ignored.
         */
        binding.root.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            val position = viewHolder.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = getItem(position)
                onItemClick.invoke(item)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: FunModeViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context

        // Basic setup for ALL items
        holder.binding.tv.text = context.getString(item.name)
        holder.binding.imageview.setImageResource(item.image)
        holder.binding.frame.isSelected = item.isCheck
        holder.binding.tv.isSelected = item.isCheck

        // Now, handle the difference between ON and OFF state
        if (item.isCheck) {
            // STATE: ON
            holder.binding.imageview.visibility = View.GONE // Hide the static image
            holder.binding.ivRight.visibility = View.VISIBLE  // Show the "ON" indicator

            // Show and play the PAG animation
            holder.binding.pagview.visibility = View.VISIBLE
            holder.binding.pagview.playPagAsset(item.animation)

        } else {
            // STATE: OFF
            holder.binding.imageview.visibility = View.VISIBLE // Show the static image
            holder.binding.ivRight.visibility = View.GONE      // Hide the "ON" indicator

            // Hide and stop the PAG animation
            holder.binding.pagview.visibility = View.GONE
            // Stopping the animation matters for recycling. A holder reused after showing a
            // checked row would otherwise leave its animation running behind an unchecked row.
            holder.binding.pagview.stop()
        }
    }
}
