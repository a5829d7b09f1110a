/*
 * Shows clock mode choices as rows, each with a landscape or portrait preview, a title and a
 * selected state. The caller supplies rows through ListAdapter's submitList, and DiffUtil rebinds
 * only the rows that changed. A tap plays a click sound and passes the tapped item to the
 * constructor callback. The adapter never changes selection itself, so the caller must submit a
 * new list to move the check mark.
 */
package app.focus.mode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.RvItemFocusClockBinding
import widget.ext.setOnClickListenerDebounced

class FocusClockAdapter(
    private val onItemSelected: (ClockModeItem) -> Unit
) : ListAdapter<ClockModeItem, FocusClockAdapter.FocusClockViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ClockModeItem>() {
            override fun areContentsTheSame(oldItem: ClockModeItem, newItem: ClockModeItem): Boolean {
                return oldItem == newItem
            }

            // Identity is the pair of title resource and image resource. Toggling isCheck
            // therefore keeps the same row, areContentsTheSame reports a change, and that row is
            // rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: ClockModeItem, newItem: ClockModeItem): Boolean {
                return oldItem.name == newItem.name && oldItem.img == newItem.img
            }
        }
    }

    class FocusClockViewHolder(val binding: RvItemFocusClockBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FocusClockViewHolder {
        val binding = RvItemFocusClockBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val viewHolder = FocusClockViewHolder(binding)

        /**
         * The listener is set once per holder, not in onBindViewHolder, so it reads the position
         * at click time. NO_POSITION means the holder was removed or the list is mid-update, and
         * the click is dropped.
         */
        binding.root.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            val position = viewHolder.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = getItem(position)
                onItemSelected(item)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: FocusClockViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context ?: return

        // Both frames are set on every bind because holders are recycled. Otherwise a portrait
        // item bound into a holder last used for a landscape item would show both frames.
        if (item.isLandscape) {
            holder.binding.landscape.visibility = View.VISIBLE
            holder.binding.portrait.visibility = View.GONE
            holder.binding.landscape.setBackgroundResource(item.img)
        } else {
            holder.binding.landscape.visibility = View.GONE
            holder.binding.portrait.visibility = View.VISIBLE
            holder.binding.portrait.setBackgroundResource(item.img)
        }

        holder.binding.tv.text = context.getString(item.name)
        holder.binding.tv.isSelected = item.isCheck
        holder.binding.frame.isSelected = item.isCheck
        holder.binding.ivRight.visibility =if(item.isCheck) View.VISIBLE else View.GONE
    }
}
