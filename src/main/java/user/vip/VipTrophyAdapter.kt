/*
 * Shows trophy images as an endless strip. At construction, five entries that all use one drawable
 * are submitted. getItemCount always reports Int.MAX_VALUE, and each position is mapped onto those
 * five entries with modulo. Because the first submitList on an empty ListAdapter sets the list
 * without a background diff, currentList already holds five items when binding starts.
 */
package user.vip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.VipTrophyItemBinding

class VipTrophyAdapter :
    ListAdapter<VipTrophyItem, VipTrophyAdapter.TrophyViewHolder>(DIFF_CALLBACK) {

    // Maps the position in the endless list onto the real items
    private fun getRealPosition(position: Int): Int {
        // With five items, position 12 gives 12 % 5 = 2.
        return position % currentList.size
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VipTrophyItem>() {
            override fun areItemsTheSame(oldItem: VipTrophyItem, newItem: VipTrophyItem): Boolean {
                // Whole-object equality is used here, so the five identical entries all count as
                // the same item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: VipTrophyItem,
                newItem: VipTrophyItem
            ): Boolean {
                return oldItem.image == newItem.image
            }
        }
    }

    init {
        submitList(
            mutableListOf<VipTrophyItem>().apply {
                // Every entry uses the same drawable, so each position shows the same trophy.
                repeat(5) {
                    add(VipTrophyItem(
                        R.drawable.icon_trophy_1,
                    ))
                }
            }
        )
    }

    override fun onBindViewHolder(
        holder: TrophyViewHolder,
        position: Int
    ) {
        val realPosition = getRealPosition(position)
        val item = getItem(realPosition)
        holder.binding.root.setImageResource(item.image)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrophyViewHolder {
        val binding = VipTrophyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrophyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count does not depend on the list, so it stays at Int.MAX_VALUE even if an empty
        // list is submitted later.
        return Int.MAX_VALUE
    }

    class TrophyViewHolder(
        val binding: VipTrophyItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
