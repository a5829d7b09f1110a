/*
 * Adapts a heterogeneous list of items to a RecyclerView by mapping each item to a registered
 * ViewType, which supplies the layout, an optional ViewBinding factory and callbacks for init,
 * bind, click and long click. Callers register types with addType and chain ViewType setters, then
 * feed data through setItems, appendData, updateData or removeItem, each of which edits the list
 * and sends the matching RecyclerView notification. getItemViewType picks a type id through the
 * optional resolver or the item's exact class, onCreateViewHolder builds the holder for that id,
 * and onBindViewHolder hands the item to the holder's bind. The attached RecyclerView is kept so
 * list changes can toggle its empty and content states.
 */
package app.ui.footer

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.extension.setDebouncedClickListener
import com.cyberia.douying.common.extension.hideEmpty
import com.cyberia.douying.common.extension.showContent
import com.cyberia.douying.common.extension.showEmpty
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST", "UNUSED")
open class BaseQuickAdapter : RecyclerView.Adapter<BaseQuickAdapter.BaseViewHolder2<*>>() {

    var data: MutableList<Any> = mutableListOf()
        private set

    var recyclerView: RecyclerView? = null

    var viewTypeCounter = 0
    var typeResolver: ((Int, Any) -> ViewType<*>?)? = null
    val viewTypes = SparseArray<ViewType<*>>()

    var animationDuration: Long = 200L

    open fun onRecyclerAttached() {}

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        onRecyclerAttached()
    }

    /**
     * Registers a view type for items of class [M].
     */
    inline fun <reified M> addType(
        @LayoutRes layoutId: Int,
        noinline viewBindingFactory: ((View) -> ViewBinding)? = null,
    ): ViewType<M> {
        // Ids start at 1 and rise by one per call. Registering the same class twice adds two
        // entries, and the class-based lookup then returns the lower id, because SparseArray
        // iterates keys in ascending order.
        viewTypeCounter++
        val viewType = ViewType(viewTypeCounter, layoutId, M::class.java, viewBindingFactory)
        viewTypes.put(viewTypeCounter, viewType)
        return viewType
    }

    /**
     * Inserts [bean] at [position], by default at the end of the list.
     */
    fun appendData(bean: Any, position: Int = itemCount) {
        // Out-of-range positions are ignored silently. With 3 items, positions 0 to 3 are
        // accepted, and 4 does nothing.
        if (position < 0 || position > itemCount) return
        if (itemCount == position) recyclerView?.showContent()
        data.add(position, bean)
        // An insert at index 0 redraws the whole list. Any other index sends a single-item insert.
        if (position == 0) notifyDataSetChanged() else notifyItemInserted(position)
    }

    /**
     * Inserts [list] at [position], by default at the end of the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun appendData(list: List<Any>, @IntRange(from = 0) position: Int = itemCount) {
        // An empty list only refreshes the empty or content state and returns before the range
        // check, so an out-of-range position with an empty list is not rejected.
        if (list.isEmpty()) {
            if (data.isEmpty()) {
                recyclerView?.showEmpty()
            } else {
                recyclerView?.hideEmpty()
            }
            return
        }
        if (position < 0 || position > itemCount) return
        if (itemCount == position) recyclerView?.showContent()
        data.addAll(position, list)
        if (position == 0) notifyDataSetChanged() else notifyItemRangeInserted(position, list.size)
    }

    fun <M> getItem(@IntRange(from = 0) position: Int): M {
        return data[position] as M
    }

    /** Sets the resolver that picks a view type per item. */
    fun getViewType(block: ((Int, Any) -> ViewType<*>?)? = null) {
        typeResolver = block
    }

    override fun onBindViewHolder(holder: BaseViewHolder2<*>, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<*> {
        // The id comes from getItemViewType, so it must match a registered ViewType's key.
        val valueType = viewTypes[viewType] as ViewType<Any>

        val view = LayoutInflater.from(parent.context)
            .inflate(valueType.layoutId, parent, false)

        // A ViewType with a binding factory gets a VbViewHolder, so getBinding works only for
        // those holders.
        val viewBinding: ViewBinding? = valueType.viewBindingFactory?.invoke(view)
        return if (viewBinding != null) {
            // The int view type goes into VbViewHolder's parameter named position, which becomes
            // the holder's itemType.
            VbViewHolder(vb = viewBinding, viewType, valueType, animationDuration)
        } else {
            BaseViewHolder2(view, viewType, valueType, animationDuration)
        }
    }

    fun removeItem(@IntRange(from = 0) position: Int) {
        if (position < 0 || position >= itemCount) return
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Any>?) {
        // The old items are cleared and announced before the new ones are inserted. A null or
        // empty list leaves the adapter empty and shows the empty state.
        data.clear()
        notifyDataSetChanged()
        if (items.isNullOrEmpty()) {
            recyclerView?.showEmpty()
        } else {
            data.addAll(items)
            notifyItemRangeInserted(0, items.size)
            recyclerView?.showContent()
        }
    }

    /**
     * position must be a valid index, since removeAt and notifyItemChanged rely on it. A null item
     * only rebinds the existing entry, while a non-null item replaces it first.
     */
    fun updateData(@IntRange(from = 0) position: Int, item: Any? = null) {
        if (item != null) {
            data.removeAt(position)
            data.add(position, item)
        }
        notifyItemChanged(position)
    }

    override fun getItemViewType(position: Int): Int {
        val any = data[position]
        // A type returned by the resolver wins, and `return` inside run exits getItemViewType
        // directly. A null result falls through to the class match.
        typeResolver?.invoke(position, any)?.run { return this.itemType }
        for (index in 0 until viewTypes.size()) {
            val i = viewTypes.keyAt(index)
            // The match compares exact runtime classes, so a type registered for a supertype does
            // not match instances of a subclass.
            if (viewTypes.valueAt(index).clazz == any::class.java) return i
        }
        throw IllegalStateException("The data type could not be found.")
    }

    override fun getItemCount() = data.size

    /**
     * Holds a type's layout and callbacks. Each setter returns this so calls can chain after
     * addType.
     */
    class ViewType<M>(
        val itemType: Int,
        val layoutId: Int,
        internal val clazz: Class<M>,
        internal val viewBindingFactory: ((View) -> ViewBinding)? = null,
    ) {
        internal var onInit: ((BaseViewHolder2<M>) -> Unit)? = null
        internal var onItemClick: ((BaseViewHolder2<M>, View, Int, M) -> Unit)? = null
        internal var onItemLongClick: ((BaseViewHolder2<M>, View, Int, M) -> Boolean)? = null

        internal var onBind: ((BaseViewHolder2<M>, M) -> Unit)? = null

        /**
         * The ids are read once, when a holder is created, so they must be set before the
         * RecyclerView creates holders of this type.
         */
        internal var childClickIds: List<Int>? = null
        internal var childLongClickIds: List<Int>? = null

        fun setOnItemClick(listener: (BaseViewHolder2<M>, View, Int, M) -> Unit): ViewType<M> {
            onItemClick = listener
            return this
        }

        fun setOnItemLongClick(listener: (BaseViewHolder2<M>, View, Int, M) -> Boolean): ViewType<M> {
            onItemLongClick = listener
            return this
        }

        fun onBind(block: (BaseViewHolder2<M>, M) -> Unit): ViewType<M> {
            onBind = block
            return this
        }

        fun onInit(block: (BaseViewHolder2<M>) -> Unit): ViewType<M> {
            onInit = block
            return this
        }

        fun childClickViewIds(@IntRange vararg ids: Int): ViewType<M> {
            // An empty call keeps any previously set ids.
            if (ids.isNotEmpty()) childClickIds = ids.toList()
            return this
        }

        fun childLongClickViewIds(@IntRange vararg ids: Int): ViewType<M> {
            if (ids.isNotEmpty()) childLongClickIds = ids.toList()
            return this
        }
    }

    /**
     * Created once per recycled view. It serves as the click and long-click listener for the
     * configured child views and forwards events to its ViewType with the bound model.
     */
    open inner class BaseViewHolder2<M>(
        itemView: View,
        val itemType: Int,
        val viewType: ViewType<M>,
        animationDuration: Long = 200,
    ) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener,
        View.OnLongClickListener {

        private var _model: Any? = null

        /** The item bound last; the cast is unchecked, so it is null before binding. */
        val model: M
            get() = _model as M

        /**
         * onInit runs before the child listeners are attached, once per holder rather than once
         * per bind.
         */
        init {
            viewType.onInit?.invoke(this)
            viewType.childClickIds?.forEach {
                // Child clicks go through setDebouncedClickListener with the adapter's
                // animationDuration and route to onClick.
                setDebouncedClickListener(itemView.findViewById<View>(it),
                    this,
                    animationDuration
                )
            }
            viewType.childLongClickIds
                ?.forEach { itemView.findViewById<View>(it).setOnLongClickListener(this) }
        }

        fun bind(model: Any) {
            // The model is stored before onBind runs, so the model getter already returns the new
            // item inside onBind.
            _model = model
            viewType.onBind?.invoke(this, model as M)
        }

        /**
         * Only VbViewHolder carries a binding. Any other holder raises IllegalStateException
         * through error.
         */
        fun <VB> getBinding(): VB {
            if (this is VbViewHolder<*>) {
                return this.binding as VB
            }
            error("The binding could not be found.")
        }

        fun <V : View> findView(@IdRes id: Int): V {
            return itemView.findViewById(id)
        }

        override fun onClick(view: View?) {
            view ?: return
            // Passing view.id lets one onItemClick callback tell the child views apart.
            viewType.onItemClick?.invoke(this, view, view.id, model)
        }

        override fun onLongClick(view: View?): Boolean {
            // A null view or a missing long-click listener still returns true, so the long click
            // counts as consumed.
            view ?: return true
            return viewType.onItemLongClick?.invoke(this, view, view.id, model)
                ?: true
        }
    }

    inner class VbViewHolder<M>(
        vb: ViewBinding,
        position: Int,
        viewType: ViewType<M>,
        animationDuration: Long = 200,
    ) : BaseViewHolder2<M>(vb.root, position, viewType, animationDuration) {
        /**
         * The binding's root view serves as the holder's itemView.
         */
        val binding: ViewBinding = vb
    }
}
