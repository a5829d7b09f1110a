/*
 * Shows banner items as an endless loop that is driven by the adapter alone. While the submitted
 * list is non-empty, the adapter reports Int.MAX_VALUE items, and each position is folded back
 * onto the real list with modulo, so binding and item ids cycle through the same entries. Each
 * bound view plays the item's PAG composition. An empty list reports zero items, so the modulo
 * never divides by zero during binding.
 */
package user.vip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.databinding.RvItemVipBannerBinding

class VipBannerAdapter2 :
    ListAdapter<VipBannerItem, VipBannerAdapter2.BannerViewHolder>(DIFF_CALLBACK) {

    // Maps the position in the endless list onto the real items
    private fun getRealPosition(position: Int): Int {
        // With 3 items, position 7 gives 7 % 3 = 1, the second item.
        return position % currentList.size
    }

    override fun onBindViewHolder(
        holder: BannerViewHolder,
        position: Int
    ) {
        val realPosition = getRealPosition(position)
        val item = getItem(realPosition)
        holder.binding.img.run {
            // The repeat count is reset on every bind because holders are reused for other
            // positions.
            setRepeatCount(0)
            composition = item.pagFile
            play()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerViewHolder {
        val binding = RvItemVipBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return super.getItemCount().let {
            if (it == 0) {
                it
            } else {
                Int.MAX_VALUE
            }
        }
    }

    /**
     * Every copy of a real item shares one id. For example, positions 1, 4 and 7 of a 3-item list
     * all give id 1.
     */
    override fun getItemId(position: Int): Long {
        return getRealPosition(position).toLong()
    }

    class BannerViewHolder(
        val binding: RvItemVipBannerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VipBannerItem>() {
            // Identity and contents are both judged only by the img string. A change to just the
            // title or the pagFile is therefore not seen as a change.
            override fun areItemsTheSame(oldItem: VipBannerItem, newItem: VipBannerItem): Boolean {
                return oldItem.img == newItem.img
            }

            override fun areContentsTheSame(
                oldItem: VipBannerItem,
                newItem: VipBannerItem
            ): Boolean {
                return oldItem.img == newItem.img
            }
        }
    }
}
