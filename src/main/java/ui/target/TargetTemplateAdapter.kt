/*
 * Shows target templates in a RecyclerView list, binding the title, a formatted use count and an
 * icon loaded with Glide into each row. Clicks are debounced and reported to the callback as the
 * row's adapter position rather than as the item, so the caller has to look the item up in the
 * current list.
 */
package ui.target

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemTargetTemplateBinding
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import widget.ext.setOnClickListenerDebounced

class TargetTemplateAdapter (
    private val callback: (Int) -> Unit
) : ListAdapter<GetTargetTemplateResponse.TargetTemplate, TargetTemplateAdapter.TemplateViewHolder>(DIFF_CALLBACK) {
    class TemplateViewHolder(val binding: RvItemTargetTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) = holder.binding.run {
        val item = getItem(position)
        title.text = item.title
        uses.text = root.resources.getString(R.string.target_template_item_uses, item.uses)
        Glide.with(icon).load(item.icon).into(icon)
        /**
         * Only the last row shows its footer, so whether a row's footer is visible depends on the
         * list size when that row is bound.
         */
        footer.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val holder = RvItemTargetTemplateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let(::TemplateViewHolder)
        // The listener is set once per holder and reads the position at click time, so a recycled
        // holder reports the row it currently shows.
        holder.binding.root.setOnClickListenerDebounced {
            onTemplateClicked(holder, it)
        }
        return holder
    }

    private fun onTemplateClicked(holder: TemplateViewHolder, view: View) {
        // absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is
        // detached; the callback receives the value unchanged.
        callback.invoke(holder.absoluteAdapterPosition)
    }

    companion object {
        /**
         * Both checks compare whole items with equals, so an item with any changed field counts as
         * a different item and is removed and inserted rather than updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetTargetTemplateResponse.TargetTemplate>() {
            override fun areItemsTheSame(
                oldItem: GetTargetTemplateResponse.TargetTemplate,
                newItem: GetTargetTemplateResponse.TargetTemplate
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: GetTargetTemplateResponse.TargetTemplate,
                newItem: GetTargetTemplateResponse.TargetTemplate
            ): Boolean = oldItem == newItem
        }
    }
}
