/*
 * Shows hex colour strings as selectable swatches. setColors replaces the list and rebinds
 * everything, and binding parses each string into a ColorDrawable and shows the frame on
 * selectedPosition. The click handler is installed once per holder. It updates selectedPosition
 * before calling onItemChanged, then rebinds the old and new rows.
 */
package appwidget.ui

import app.ui.anim.toVisibleOrInvisible
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.SoundEffectManager
import com.valmevik.todolist.databinding.RvItemTextColorBinding

class TextColorAdapter(var selectedPosition: Int = 0, val onItemChanged: (position: Int) -> Unit) :
    RecyclerView.Adapter<TextColorAdapter.TextColorViewHolder>() {
    val colors: MutableList<String> = ArrayList<String>()

    class TextColorViewHolder(val binding: RvItemTextColorBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextColorViewHolder {
        val binding = RvItemTextColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val viewHolder = TextColorViewHolder(binding)
        // This reads absoluteAdapterPosition at tap time rather than a bound position, so the
        // listener does not need to be reset in onBindViewHolder.
        binding.root.setOnClickListener {
            SoundEffectManager.playClick()
            val oldSelected = selectedPosition
            selectedPosition = viewHolder.absoluteAdapterPosition
            onItemChanged.invoke(selectedPosition)
            notifyItemChanged(oldSelected)
            notifyItemChanged(selectedPosition)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: TextColorViewHolder, position: Int) {
        val binding = holder.binding
        val color = colors[position]
        // Only the exact lowercase string "#fefefe" gets the border; "#FEFEFE" would not.
        val isWhite = color == "#fefefe"
        binding.border.visibility = if (isWhite) View.VISIBLE else View.GONE
        val isSelected = selectedPosition == position
        binding.frame.visibility = isSelected.toVisibleOrInvisible()
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so colors
        // must hold valid colour strings.
        binding.image.setImageDrawable(ColorDrawable(Color.parseColor(color)))
    }

    /**
     * selectedPosition is not changed here, so it keeps the same index into the new list.
     */
    fun setColors(list: List<String>) {
        this.colors.clear()
        this.colors.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return colors.size
    }
}
