/*
 * Lists date strings in a RecyclerView and highlights at most one of them in a dark color, while
 * the rest are drawn light grey. The selection is a single index that onBindViewHolder compares
 * with each position, and setSelectedIndex redraws every row.
 */
package ui.adapter2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.R

class DayAdapter(
    private val context: Context?,
    private val listDate: MutableList<String> = mutableListOf(),
    private val inflater: LayoutInflater = LayoutInflater.from(context)
) : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {

    /**
     * -1 matches no position, so no row is highlighted until setSelectedIndex is called.
     */
    private var selectedIndex = -1

    class DayViewHolder(view: View, val textDay: TextView = view.findViewById(R.id.text_day)) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        if (selectedIndex == position)
            holder.textDay.setTextColor(Color.parseColor("#28292F"))
        else
            holder.textDay.setTextColor(Color.parseColor("#C7C7C7"))
        /**
         * listDate is read by reference, so changes made to it elsewhere show only after a notify
         * call.
         */
        holder.textDay.text = listDate[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = inflater.inflate(R.layout.rv_item_day, parent, false)
        return DayViewHolder(view)

    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        // Every row is rebound because the previously highlighted row is not tracked separately.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listDate.size
    }
}
