/*
 * Pages a list of template lists. Each page gets its own AimTemplateListAdapter, created once per
 * view holder, and binding a page submits that page's list to it. A click in any inner list
 * forwards only the item to onInnerItemClick and drops its position.
 */
package aim.template

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.databinding.PagerItemAimTemplateBinding

class AimTemplatePagerAdapter(
    private val onInnerItemClick: (AimTemplateViewItem) -> Unit = {},
) : ListAdapter<List<AimTemplateViewItem>, AimTemplatePagerAdapter.PagerViewHolder>(DIFF_CALLBACK) {

    object DiffCallback : DiffUtil.ItemCallback<List<AimTemplateViewItem>>() {
        /**
         * Any two pages count as the same item, so DiffUtil pairs pages mostly by position and
         * uses list equality in areContentsTheSame to decide whether a page rebinds.
         */
        override fun areItemsTheSame(oldItem: List<AimTemplateViewItem>, newItem: List<AimTemplateViewItem>): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: List<AimTemplateViewItem>, newItem: List<AimTemplateViewItem>): Boolean {
            return oldItem == newItem
        }
    }

    class PagerViewHolder(val binding: PagerItemAimTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        val binding = holder.binding
        val list = getItem(position)
        (binding.recyclerview.adapter as? AimTemplateListAdapter)?.submitList(list)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val binding = PagerItemAimTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = PagerViewHolder(binding)
        // The adapter is set here rather than in onBindViewHolder, so a recycled page keeps its
        // adapter and only receives a new list.
        binding.recyclerview.adapter = AimTemplateListAdapter { _, item -> onInnerItemClick(item) }
        return holder
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<List<AimTemplateViewItem>> = DiffCallback
    }
}
