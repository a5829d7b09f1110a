/*
 * Renders a list of image resource ids as selectable swatches and marks the chosen one with a
 * frame overlay. Binding sets each row's image, border and frame from its resource id and
 * selectedPosition. A click reports the position through funItem, then moves selectedPosition and
 * rebinds the old and new rows so only one frame shows.
 */
package appwidget.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.SoundEffectManager
import com.valmevik.todolist.R

class IconStyleAdapter(
    val context: Context,
    val map: List<Int>,
    val initialPosition: Int,
    val funItem: (Int) -> Unit
) : RecyclerView.Adapter<IconStyleAdapter.IconStyleViewHolder>() {
    class IconStyleViewHolder(
        view: View,
        val image: ImageView = view.findViewById(R.id.image),
        val frame: ImageView = view.findViewById(R.id.frame),
        val border: ImageView = view.findViewById(R.id.border)
    ) : RecyclerView.ViewHolder(view)

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var selectedPosition: Int = initialPosition

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconStyleViewHolder {
        val view = inflater.inflate(R.layout.rv_item_icon_style, parent, false)
        return IconStyleViewHolder(view)
    }

    override fun onBindViewHolder(holder: IconStyleViewHolder, position: Int) {
        val icon = map[position]
        if (icon == R.color.color_pure_white) {
            //纯白色使用替代图片
            holder.image.setImageResource(R.color.color_e8e8e8)
        } else {
            holder.image.setImageResource(icon)
        }

        // This compares resource ids, not colour values, so only entries that are exactly
        // R.color.color_ffffff get the outline; color_pure_white entries do not.
        holder.border.visibility = if (icon == R.color.color_ffffff) View.VISIBLE else View.GONE
        holder.frame.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so the position it captures always matches the
        // row this holder currently shows.
        holder.itemView.setOnClickListener { view: View? ->
            SoundEffectManager.playClick()
            funItem.invoke(position)
            // The old row is rebound before selectedPosition moves, so it loses its frame. Tapping
            // the already selected row just rebinds it twice with no visible change.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return map.size
    }
}
