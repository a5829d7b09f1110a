/*
 * Feeds theme images to an endlessly scrolling RecyclerView. The adapter reports Int.MAX_VALUE
 * items and maps each position back onto the submitted list by modulo. Each item loads its image
 * with Glide and shows a selected marker when isSelected is true. Clicks pass on the unwrapped
 * adapter position, which can be far larger than the list size.
 */
package app.theme4

import app.ui.anim.toVisibleOrGone
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.RvItemThemeItemBinding

class ThemeAdapter(private val horizontalPadding: Int, private val onItemClicked: (Int) -> Unit) : ListAdapter<ThemeImageData, ThemeAdapter.ThemeViewHolder>(
    DIFF_CALLBACK
){

    class ThemeViewHolder(val binding: RvItemThemeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val list = currentList
        /**
         * An empty list binds nothing, because the modulo below would divide by zero; with three
         * images, position 7 binds item 7 % 3 = 1.
         */
        if (list.isEmpty()) return
        val binding = holder.binding
        // The item count is unbounded, so positions wrap around the list
        val data = getItem(position % list.size)
        Glide.with(binding.root).load(data.image).dontAnimate().into(binding.iv)
        binding.selected.visibility = data.isSelected.toVisibleOrGone()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding = RvItemThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ThemeViewHolder(binding)
        // The position is read when the click happens, so it matches whatever the holder is bound
        // to at that moment.
        binding.root.setOnClickListener { onItemClicked.invoke(viewHolder.absoluteAdapterPosition) }
        binding.root.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        return viewHolder
    }

    override fun getItemCount() = Int.MAX_VALUE

    companion object DiffUtilCallData {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<ThemeImageData>() {
                override fun areItemsTheSame(
                    oldItem: ThemeImageData, newItem: ThemeImageData
                ): Boolean {
                    // Entries with the same image string count as the same item; the content check
                    // compares both fields, so a change to isSelected alone rebinds the row.
                    return oldItem.image == newItem.image
                }

                override fun areContentsTheSame(
                    oldItem: ThemeImageData,
                    newItem: ThemeImageData
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

}
