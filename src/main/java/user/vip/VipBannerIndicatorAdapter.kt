/*
 * Renders one label per banner indicator. A selected entry sets its root's selected state and
 * shows its text fully opaque, while the others show it at half opacity. A tap reports the
 * holder's current adapter position through onItemClick, with the listener debounced. The diff
 * rules treat any field change as a new item, and only the text counts as content.
 */
package user.vip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.databinding.RvItemVipBannerIndicatorBinding
import widget.ext.setOnClickListenerDebounced

class VipBannerIndicatorAdapter(
    val onItemClick: (Int) -> Unit,
) : ListAdapter<VipBannerIndication, VipBannerIndicatorAdapter.IndicatorViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(
        holder: IndicatorViewHolder,
        position: Int
    ) {
        holder.binding.run {
            val item = getItem(position)
            root.isSelected = item.isSelected
            tv.alpha = if (item.isSelected) {
                1f
            } else {
                .5f
            }
            tv.text = item.text
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IndicatorViewHolder {
        val binding = RvItemVipBannerIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = IndicatorViewHolder(binding)
        // handle click
        binding.root.setOnClickListenerDebounced {
            // The position is read at click time because the holder may since have been rebound to
            // another row.
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListenerDebounced
            onItemClick(position)
        }
        return holder
    }

    class IndicatorViewHolder(
        val binding: RvItemVipBannerIndicatorBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VipBannerIndication>() {
            override fun areItemsTheSame(
                oldItem: VipBannerIndication,
                newItem: VipBannerIndication
            ): Boolean {
                // Whole-object equality means that flipping isSelected turns the entry into a
                // different item, which DiffUtil handles as a removal plus an insertion rather
                // than a change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: VipBannerIndication,
                newItem: VipBannerIndication
            ): Boolean {
                // This is only asked after areItemsTheSame found the objects equal, so here it
                // always returns true.
                return oldItem.text == newItem.text
            }
        }
    }
}
