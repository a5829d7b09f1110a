/*
 * Renders template cards from a list submitted through ListAdapter. Items are matched by itemId
 * and redrawn only when they differ by equality. Each card shows the title, the use count, a cover
 * image loaded with Glide and one inflated view per tag. A click reports the adapter position and
 * the item at that position to onItemClick.
 */
package aim.template

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FlowItemAimTemplateTagBinding
import com.valmevik.todolist.databinding.RvItemAimTemplateBinding
import widget.ext.setOnClickListenerDebounced

class AimTemplateListAdapter(
    private val onItemClick: (Int, AimTemplateViewItem) -> Unit = { _, _ -> }
) : ListAdapter<AimTemplateViewItem, AimTemplateListAdapter.AimTemplateViewHolder>(DIFF_CALLBACK) {

    // Created from the first context seen and reused for every later inflation, including the tag
    // views.
    private var inflater: LayoutInflater? = null
    private fun getInflater(context: Context): LayoutInflater = inflater ?: LayoutInflater.from(context).also { inflater = it }

    class AimTemplateViewHolder(val binding: RvItemAimTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<AimTemplateViewItem>() {
        override fun areItemsTheSame(oldItem: AimTemplateViewItem, newItem: AimTemplateViewItem): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: AimTemplateViewItem, newItem: AimTemplateViewItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: AimTemplateViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        binding.title.text = item.title
        binding.desc.text = binding.root.resources.getString(R.string.aim_details_v2_template_use_count, item.useCount)
        Glide.with(binding.img.context).load(item.coverImageUrl).into(binding.img)

        // Holders are recycled, so the old tags are cleared first; without this, tags from a
        // previously bound item would pile up.
        binding.tags.removeAllViews()
        item.tags.forEach { tag ->
            val tagBinding = FlowItemAimTemplateTagBinding.inflate(getInflater(binding.root.context))
            tagBinding.tv.text = tag
            binding.tags.addView(tagBinding.root)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AimTemplateViewHolder {
        val binding = RvItemAimTemplateBinding.inflate(getInflater(parent.context), parent, false)
        val holder = AimTemplateViewHolder(binding)
        // The listener is attached once per holder and reads the position at click time, so it
        // stays correct after rebinding or list changes.
        binding.root.setOnClickListenerDebounced {
            val position = holder.absoluteAdapterPosition
            // NO_ID is -1, the same value as NO_POSITION, so a click on a holder that is no longer
            // in the adapter is ignored.
            if (position == RecyclerView.NO_ID.toInt()) return@setOnClickListenerDebounced
            onItemClick(position, getItem(position))
        }
        return holder
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<AimTemplateViewItem> = DiffCallback
    }
}
