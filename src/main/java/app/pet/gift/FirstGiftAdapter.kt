/*
 * Binds a submitted list of GiftItem to rows showing a count, a title and an image. ListAdapter
 * diffs each new list with the callback below, so onBindViewHolder runs only for rows that are new
 * or changed.
 */
package app.pet.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.ItemGivePetFirstGiftBinding
import com.valmevik.todolist.pet.core.network.model.GiftItem

/**
 * 首次赠送道具的 adapter
 */
class FirstGiftAdapter : ListAdapter<GiftItem, FirstGiftAdapter.FirstGiftViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GiftItem>() {
            // 详细比较所有相关的字段
            override fun areContentsTheSame(oldItem: GiftItem, newItem: GiftItem): Boolean {
                return oldItem == newItem
            }

            // Two items are the same row when their ids match, so an item whose id stays the same
            // but whose other data changes is rebound in place instead of being removed and
            // re-added.
            override fun areItemsTheSame(oldItem: GiftItem, newItem: GiftItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstGiftViewHolder {
        return FirstGiftViewHolder(
            ItemGivePetFirstGiftBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    }

    override fun onBindViewHolder(holder: FirstGiftViewHolder, position: Int) {
        val item = getItem(position)
        // Each bound row starts fully transparent and stays invisible unless something else raises
        // its alpha afterwards.
        holder.binding.root.alpha = 0f
        // The count gets an x prefix, so a count of 3 shows as "x3".
        holder.binding.tvNum.text = "x${item.count}"
        holder.binding.tvName.text = item.title
        Glide.with(holder.binding.ivPoster).load(item.image).into(holder.binding.ivPoster)
    }


    class FirstGiftViewHolder(val binding: ItemGivePetFirstGiftBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
