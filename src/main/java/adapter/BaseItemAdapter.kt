package adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of [T]; subclasses create and bind the holders.
 */
abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val items: MutableList<T> = mutableListOf()

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): T? = items.getOrNull(position)

    /** Replaces the items and redraws the whole list. */
    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
