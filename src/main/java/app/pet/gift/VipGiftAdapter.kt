/*
 * Binds a submitted list of GiftItem to rows with an image and a single name line, which includes
 * the count when the count is not zero. Diffing works as in the other gift adapters: rows are
 * matched by id and their contents are compared with equals.
 */
package app.pet.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.RvItemVipGiftBinding
import com.valmevik.todolist.pet.core.network.model.GiftItem

/**
 * 会员这个页面中的礼物信息 Adapter
 */
class VipGiftAdapter : ListAdapter<GiftItem, VipGiftAdapter.VipGiftViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GiftItem>() {
            // 详细比较所有相关的字段
            override fun areContentsTheSame(oldItem: GiftItem, newItem: GiftItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: GiftItem, newItem: GiftItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipGiftViewHolder {
        return VipGiftViewHolder(
            RvItemVipGiftBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VipGiftViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // The row is bound fully transparent and shows only once its alpha is raised elsewhere.
        binding.root.alpha = 0f
        Glide.with(binding.ivPoster).load(item.image)
            .into(binding.ivPoster)
        // Title and count are joined with no space between them, so title "Bone" with count 3
        // gives "Bonex3", while a count of 0 shows just "Bone".
        binding.tvName.text = if (item.count != 0) "${item.title}" + "x${item.count}" else item.title
    }


    class VipGiftViewHolder(val binding: RvItemVipGiftBinding) :
        RecyclerView.ViewHolder(binding.root)

}
