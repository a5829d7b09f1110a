/*
 * Shows a list of strings as toggleable labels. Tapping a label adds or removes its position in
 * selectedPositions and rebinds just that row. The row then draws the selected or normal
 * background and text colour.
 */
package ui.adapter2

import com.valmevik.todolist.R
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class MultiChoiceAdapter(
    private val context: Context,
    private val inflater: LayoutInflater = LayoutInflater.from(context)
) : RecyclerView.Adapter<MultiChoiceAdapter.TextHolder>() {
    /**
     * Assigning a new list neither notifies the adapter nor clears selectedPositions.
     */
    var items : List<String> = ArrayList()
    val selectedPositions : MutableList<Int> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextHolder {
        val view = inflater.inflate(R.layout.item_multi_choice, parent, false)
        return TextHolder(view)
    }

    override fun onBindViewHolder(holder: TextHolder, position: Int) {
        holder.week.text = items[position]
        if (selectedPositions.contains(position)) {
            holder.week.setBackgroundResource(R.drawable.multi_choice_bg_selected)
            holder.week.setTextColor(Color.parseColor("#ffffff"))
        } else {
            holder.week.setBackgroundResource(R.drawable.multi_choice_bg_normal)
            holder.week.setTextColor(Color.parseColor("#28292F"))
        }
        holder.week.setOnClickListener(View.OnClickListener {
            if (selectedPositions.contains(position)) {
                // On a MutableList<Int>, remove(position) removes the matching value, not the
                // entry at that index.
                selectedPositions.remove(position)
            } else {
                selectedPositions.add(position)
            }
            notifyItemChanged(position)
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class TextHolder(
        view: View,
        val week : TextView = view.findViewById(R.id.multi_item_label)
    ) : RecyclerView.ViewHolder(view)
}
