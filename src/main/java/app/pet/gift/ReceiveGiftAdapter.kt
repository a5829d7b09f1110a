/*
 * Binds a submitted list of GiftItem to rows showing a count, a title and an image. ListAdapter
 * diffs each new list with the callback below and rebinds only the rows that changed.
 */
package app.pet.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.RvItemReceiveGiftBinding
import com.valmevik.todolist.pet.core.network.model.GiftItem

/**
 * 领取礼物的 Adapter
 */
class ReceiveGiftAdapter : ListAdapter<GiftItem, ReceiveGiftAdapter.ReceiveGiftViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GiftItem>() {
            // 详细比较所有相关的字段
            override fun areContentsTheSame(oldItem: GiftItem, newItem: GiftItem): Boolean {
                return oldItem == newItem
            }

            // Row identity is the gift id. Equal ids with unequal items count as a content change
            // rather than a removal followed by an insertion.
            override fun areItemsTheSame(oldItem: GiftItem, newItem: GiftItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiveGiftViewHolder {
        return ReceiveGiftViewHolder(
            RvItemReceiveGiftBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ReceiveGiftViewHolder, position: Int) {
        val item = getItem(position)
        // Rows are bound at alpha 0 and stay invisible unless other code raises the alpha
        // afterwards.
        holder.binding.root.alpha = 0f
        // The count gets an x prefix, so a count of 5 shows as "x5".
        holder.binding.tvNum.text = "x${item.count}"
        holder.binding.tvName.text = item.title
        Glide.with(holder.binding.ivPoster).load(item.image).into(holder.binding.ivPoster)
    }

    class ReceiveGiftViewHolder(val binding: RvItemReceiveGiftBinding) :
        RecyclerView.ViewHolder(binding.root)
}
