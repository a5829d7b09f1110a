package app.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.adapter.BaseItemProvider

/**
 * A multi-type adapter whose item types are drawn by [BaseItemProvider]s: each provider is
 * registered under its itemType, creates the holders of that type and binds their items and
 * clicks.
 */
abstract class AppAdapter<T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(0, data) {

    private val providers = SparseArray<BaseItemProvider<T>>()

    /** The item type (a provider's itemType) of the item at [position] of [data]. */
    protected abstract fun getItemType(data: List<T>, position: Int): Int

    /** Registers [provider] for its itemType; a later provider of the same type replaces it. */
    open fun addItemProvider(provider: BaseItemProvider<T>) {
        provider.setAdapter(this)
        providers.put(provider.itemType, provider)
    }

    protected open fun getItemProvider(viewType: Int): BaseItemProvider<T>? = providers.get(viewType)

    override fun getDefItemViewType(position: Int): Int = getItemType(data, position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val provider = checkNotNull(getItemProvider(viewType)) {
            "ViewType: $viewType has no provider; add one with addItemProvider() first"
        }
        provider.context = parent.context
        return provider.onCreateViewHolder(parent, viewType)
    }

    /**
     * The provider's click callbacks first; listeners set on the adapter itself then replace them,
     * as they take precedence.
     */
    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
        bindProviderClicks(viewHolder, viewType)
        super.bindViewClickListener(viewHolder, viewType)
    }

    private fun bindProviderClicks(viewHolder: BaseViewHolder, viewType: Int) {
        val provider = getItemProvider(viewType) ?: return
        viewHolder.itemView.setOnClickListener { view ->
            val position = adapterPosition(viewHolder) ?: return@setOnClickListener
            provider.onItemClick(viewHolder, view, data[position], position)
        }
        viewHolder.itemView.setOnLongClickListener { view ->
            val position = adapterPosition(viewHolder) ?: return@setOnLongClickListener false
            provider.onItemLongClick(viewHolder, view, data[position], position)
        }
        provider.getChildClickViewIds().forEach { id ->
            viewHolder.itemView.findViewById<android.view.View>(id)?.setOnClickListener { view ->
                val position = adapterPosition(viewHolder) ?: return@setOnClickListener
                provider.onItemChildClick(viewHolder, view, data[position], position)
            }
        }
        provider.getChildLongClickViewIds().forEach { id ->
            viewHolder.itemView.findViewById<android.view.View>(id)?.setOnLongClickListener { view ->
                val position = adapterPosition(viewHolder) ?: return@setOnLongClickListener false
                provider.onItemChildLongClick(viewHolder, view, data[position], position)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        getItemProvider(holder.itemViewType)?.convert(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: T, payloads: MutableList<Any>) {
        getItemProvider(holder.itemViewType)?.convertPayloads(holder, item, payloads)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        getItemProvider(holder.itemViewType)?.onBindViewHolder(holder, position)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        getItemProvider(holder.itemViewType)?.onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        getItemProvider(holder.itemViewType)?.onViewDetached(holder)
    }

    /** The item index of the holder, or null while it has no adapter position. */
    private fun adapterPosition(holder: BaseViewHolder): Int? {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return null
        return (position - headerLayoutCount).takeIf { it in data.indices }
    }
}
