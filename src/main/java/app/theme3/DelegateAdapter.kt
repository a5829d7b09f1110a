/*
 * Adapts one BaseListDelegate to a diffing ListAdapter. The delegate supplies the diff callback,
 * view types, view creation and binding, while the adapter feeds it items from the current list
 * and forwards debounced item clicks.
 */
package app.theme3

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import theme.viewholder.BaseListDelegate
import widget.ext.setOnClickListenerDebounced

class DelegateAdapter<T>(private val holder: BaseListDelegate<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(holder.createDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.holder.bindViewHolder(holder, getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh = holder.createViewHolder(parent, viewType).also { viewHolder ->
            viewHolder.itemView.setOnClickListenerDebounced {
                // The position is read when the click happens, not when the holder is created,
                // because one view holder is reused for many positions.
                this@DelegateAdapter.holder.onItemClicked(this@DelegateAdapter, viewHolder.absoluteAdapterPosition)
            }
        }
        return vh
    }

    override fun getItemViewType(position: Int): Int {
        return holder.getItemViewType(position, currentList[position])
    }
}
