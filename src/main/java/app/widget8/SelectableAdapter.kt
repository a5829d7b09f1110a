package app.widget8

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the small pick-one lists (tabs, page images, page texts): holds the items, inflates
 * each holder from its own layout and lets the holder bind its position.
 */
abstract class SelectableAdapter<T>(val context: Context) :
    RecyclerView.Adapter<SelectableAdapter<T>.ItemHolderBase>() {

    private val items = mutableListOf<T>()

    /** The RecyclerView this adapter is attached to, null while detached. */
    private var recyclerView: RecyclerView? = null

    /**
     * A holder whose view is inflated from [layoutRes]; subclasses fill it in [bind].
     */
    abstract inner class ItemHolderBase(@LayoutRes layoutRes: Int) : RecyclerView.ViewHolder(
        LayoutInflater.from(context).inflate(layoutRes, null, false)
    ) {
        fun findView(@IdRes id: Int): View? = itemView.findViewById(id)

        fun getRootView(): View = itemView

        abstract fun bind(position: Int)
    }

    fun getItem(position: Int): T = items[position]

    fun addItem(item: T) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun getRecyclerView(): RecyclerView? = recyclerView

    private var itemClickListener: ItemClickContract.ItemClickListener? = null

    /** The listener told of every item click (one at a time; a later one replaces it). */
    fun registerItemClickListener(listener: ItemClickContract.ItemClickListener?) {
        itemClickListener = listener
    }

    /** Binds the item at [position] again. */
    fun refreshItem(position: Int) = notifyItemChanged(position)

    /**
     * The layout manager the list uses; a horizontal row unless a subclass says otherwise.
     */
    open fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemHolderBase, position: Int) {
        holder.bind(position)
        holder.itemView.setOnClickListener { view ->
            val clicked = holder.bindingAdapterPosition
            if (clicked != RecyclerView.NO_POSITION) itemClickListener?.onItemClick(recyclerView, view, clicked)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}
