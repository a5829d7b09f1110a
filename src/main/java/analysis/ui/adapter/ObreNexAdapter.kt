package analysis.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analysis.chart.ChartLabels
import com.valmevik.todolist.analysis.ui.widget.ObreNexView
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.RvItemObreNexBinding
import java.util.Calendar

/**
 * The plan report's days as a week grid: each day shows its date and one ring per priority,
 * filled by the share of that day's plans of the priority that are finished.
 */
class ObreNexAdapter : RecyclerView.Adapter<ObreNexAdapter.ViewHolder>() {

    /** A day (its start in ms) with its plans; time 0 is a blank cell that aligns the first week. */
    data class LineDataItem(val time: Long, val plans: List<TodoBean>) {
        companion object {
            fun default() = LineDataItem(0L, emptyList())
        }
    }

    class ViewHolder(val binding: RvItemObreNexBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<LineDataItem>()
    private val calendar = Calendar.getInstance()

    @SuppressLint("NotifyDataSetChanged")
    fun submit(list: List<LineDataItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 7)
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RvItemObreNexBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.root.visibility = if (item.time == 0L) View.INVISIBLE else View.VISIBLE
        if (item.time == 0L) return
        calendar.timeInMillis = item.time
        holder.binding.date.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        holder.binding.ring.setData(ChartLabels.getColorByIndex().map { (type, color) ->
            val plans = item.plans.filter { it.type == type }
            ObreNexView.ObreNexItem(Color.parseColor(color), plans.count { it.finished }, plans.size)
        })
    }
}
