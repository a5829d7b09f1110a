/*
 * Shows theme trial items in a RecyclerView through ListAdapter, which diffs submitted lists first
 * by item id and then by full data-class equality. Each row loads its image with Glide and styles
 * its label, frame and mark from isSelected. Clicks report the holder's current adapter position
 * to onItemClick, not the item or its id.
 */
package theme.trial

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.RvItemThemeTrialBinding
import widget.ext.setOnClickListenerView

class ThemeTrialAdapter(
    private val onItemClick: (Int) -> Unit = {}
) : ListAdapter<ThemeTrialAdapter.Item, ThemeTrialAdapter.ThemeTrialViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }

        }
    }

    class ThemeTrialViewHolder(val binding: RvItemThemeTrialBinding) : RecyclerView.ViewHolder(binding.root)

    data class Item(
        val id: Int,
        val img: String,
        val text: String,
        val isSelected: Boolean,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeTrialViewHolder {
        val binding = RvItemThemeTrialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The listener is set once per holder and reads absoluteAdapterPosition at click time, so
         * it follows rows that have moved. It can be RecyclerView.NO_POSITION if the holder is
         * detached.
         */
        return ThemeTrialViewHolder(binding).also { holder ->
            holder.binding.root.setOnClickListenerView { onItemClick(holder.absoluteAdapterPosition) }
        }
    }

    override fun onBindViewHolder(holder: ThemeTrialViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        Glide.with(binding.img)
            .load(item.img)
            .into(binding.img)
        binding.text.text = item.text
        // Selected rows get the darker text color and show frame and mark, while unselected rows
        // hide both with GONE.
        val textColor = if (item.isSelected) Color.parseColor("#28292f") else Color.parseColor("#6D6E72")
        binding.text.setTextColor(textColor)
        binding.frame.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        binding.mark.visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }

}
