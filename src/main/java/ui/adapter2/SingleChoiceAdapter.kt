/*
 * Shows a list of strings with one highlighted row at a time, the one at selectedPosition. Tapping
 * a row moves the highlight there and reports the tapped position to listener when one is set.
 */
package ui.adapter2

import com.valmevik.todolist.R
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SingleChoiceAdapter(
    private val context: Context?,
    private val inflater: LayoutInflater = LayoutInflater.from(context)
) :
    RecyclerView.Adapter<SingleChoiceAdapter.ItemHolder>() {
    var items: List<String> = ArrayList()
    var listener: OnItemClickListener? = null
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var selectedPosition = 0

    interface OnItemClickListener {
        fun onItemClick(id: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view: View = inflater.inflate(R.layout.item_single_choice, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.tvDate.text = items[position]
        // The divider image is hidden for the first row only.
        if (position == 0) holder.line.visibility =
            View.GONE else holder.line.visibility = View.VISIBLE
        if (selectedPosition == position) {
            holder.tvDate.setTextColor(Color.parseColor("#FFFFFF"))
            holder.tvDate.setBackgroundResource(R.drawable.btn_identify_yellow_bg)
        } else {
            holder.tvDate.setTextColor(Color.parseColor("#28292F"))
            holder.tvDate.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
        holder.tvDate.setOnClickListener(View.OnClickListener {
            // The old row is notified before selectedPosition changes so it rebinds with the
            // normal style, then the tapped row rebinds highlighted.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(position)
            if (listener != null) {
                // The listener receives the adapter position, which the interface calls id.
                listener!!.onItemClick(position)
            }
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ItemHolder(
        view: View,
        val line: ImageView = view.findViewById(R.id.single_choice_icon),
        val tvDate: TextView = view.findViewById(R.id.single_choice_label)
    ) : RecyclerView.ViewHolder(view)
}
