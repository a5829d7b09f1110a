/*
 * Lists immersive mode choices from the same ClockModeItem rows as the clock list. Each row has a
 * landscape or portrait preview, a title and a selected state, plus a crown for items with
 * showVipFlag. There is no check indicator icon, so selection shows only through the selected
 * state of the frame and title. Taps play a click sound and pass the item to the callback.
 */
package app.focus.mode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.RvItemImmersiveTypeBinding
import widget.ext.setOnClickListenerDebounced

class ImmersiveAdapter(
    private val onItemSelected: (ClockModeItem) -> Unit
) : ListAdapter<ClockModeItem, ImmersiveAdapter.ImmersiveViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ClockModeItem>() {
            override fun areContentsTheSame(oldItem: ClockModeItem, newItem: ClockModeItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ClockModeItem, newItem: ClockModeItem): Boolean {
                // Identity is the title resource plus the image resource. A changed isCheck or
                // showVipFlag on the same pair rebinds the existing row.
                return oldItem.name == newItem.name && oldItem.img == newItem.img
            }
        }
    }

    class ImmersiveViewHolder(val binding: RvItemImmersiveTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImmersiveViewHolder {
        val binding = RvItemImmersiveTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ImmersiveViewHolder(binding)

        /**
         * The position is read at click time, so it stays correct after list updates. NO_POSITION
         * drops the click.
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

    override fun onBindViewHolder(holder: ImmersiveViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context ?: return

        if (item.isLandscape) {
            holder.binding.landscape.visibility = View.VISIBLE
            holder.binding.portrait.visibility = View.GONE
            holder.binding.landscape.setBackgroundResource(item.img)
        } else {
            holder.binding.landscape.visibility = View.GONE
            holder.binding.portrait.visibility = View.VISIBLE
            holder.binding.portrait.setBackgroundResource(item.img)
        }
        // The crown is set in both directions so a recycled holder does not keep it from a
        // previously flagged item.
        holder.binding.crown.visibility = if(item.showVipFlag) View.VISIBLE else View.GONE

        holder.binding.tv.text = context.getString(item.name)
        holder.binding.tv.isSelected = item.isCheck
        holder.binding.frame.isSelected = item.isCheck
    }
}
