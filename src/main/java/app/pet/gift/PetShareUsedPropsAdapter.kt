/*
 * Shows used prop images in a list that never seems to end. While the submitted list has items,
 * the adapter reports Int.MAX_VALUE positions. getItemId and onBindViewHolder both map each
 * position back into the real list through getRealPosition, so the same items repeat as the user
 * keeps scrolling.
 */
package app.pet.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.network.pet.UsedPropsItem
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.RvItemPetShareUsedPropsBinding

/**
 * 用于已使用道具的无限循环滚动展示
 */
class PetShareUsedPropsAdapter :
    ListAdapter<UsedPropsItem, PetShareUsedPropsAdapter.UsedPropsViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UsedPropsItem>() {
            // 详细比较所有相关的字段
            override fun areContentsTheSame(oldItem: UsedPropsItem, newItem: UsedPropsItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: UsedPropsItem, newItem: UsedPropsItem): Boolean {
                return oldItem.sid == newItem.sid
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list reports 0 positions, so RecyclerView never binds a row and getRealPosition
        // never divides by a list size of zero.
        return if (super.getItemCount() == 0) {
            // 如果原始列表为空，返回 0
            0
        } else {
            // 无限循环：返回一个足够大的数
            Int.MAX_VALUE
        }
    }

    /**
     * RecyclerView reads this id only when stable ids are enabled; every repeated copy of an item
     * shares that item's id.
     */
    override fun getItemId(position: Int): Long {
        return getRealPosition(position).toLong()
    }


    /**
     * With 3 items, position 7 maps to 7 % 3 = 1, which is the second item. The list must not be
     * empty.
     */
    private fun getRealPosition(position: Int): Int {
        return position % currentList.size
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UsedPropsViewHolder {
        return UsedPropsViewHolder(
            RvItemPetShareUsedPropsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: UsedPropsViewHolder, position: Int) {
        val realPosition = getRealPosition(position)
        val item = getItem(realPosition)
        val binding = holder.binding
        Glide.with(binding.ivPoster).load(item.image)
            .into(binding.ivPoster)
    }

    class UsedPropsViewHolder(val binding: RvItemPetShareUsedPropsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
