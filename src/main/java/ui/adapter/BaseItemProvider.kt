package ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.adapter.AppAdapter
import app.view.inflate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import java.lang.ref.WeakReference

/**
 * Handles binding and events for one itemType; the adapter is attached later through setAdapter.
 */
abstract class BaseItemProvider<T> {

    @get:LayoutRes
    abstract val layoutResId: Int

    /**
     * Reading context before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    abstract val itemType: Int

    /**
     * Lazy without locking, so both id lists must only be touched from a single thread.
     */
    private val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    private val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    /**
     * Weak so this provider does not keep the adapter alive; adapter is null before setAdapter or
     * after collection.
     */
    private var adapterRef: WeakReference<AppAdapter<T>>? = null

    /**
     * New a ViewHolder,default is BaseViewHolder,override it if need cusAppViewHolder
     *
     * @return baseViewHolder
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate(layoutResId))
    }

    fun setAdapter(adapter: AppAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    open fun onViewDetached(holder: BaseViewHolder) {}


    /**
     * 当view附加到window上时
     *
     * @param holder hodler
     */
    open fun onViewAttached(holder: BaseViewHolder) {}

    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * view点击事件
     *
     * @param helper baseViewHolder
     * @param view   点击的view
     * @param data   data in this position
     * @param position position
     */
    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    /**
     * Converts the item with payloads.
     *
     * @param helper   helper
     * @param item     data in this position
     * @param payloads payloads
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any?>) {}

    /**
     * called back when bind view holder
     *
     * @param viewHolder view holder
     * @param position  position
     */
    open fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {}

    /**
     * Ids are appended without de-duplication, so adding one twice keeps two entries.
     */
    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        for (viewId in ids) {
            clickViewIds.add(viewId)
        }
    }

    fun addChildLongClickViewIds(@IdRes vararg ids: Int) {
        for (viewId in ids) {
            longClickViewIds.add(viewId)
        }
    }

    /**
     * Returns the live list, not a copy; callers that change it change this provider.
     */
    fun getChildClickViewIds(): ArrayList<Int> {
        return clickViewIds
    }

    fun getChildLongClickViewIds(): ArrayList<Int> {
        return longClickViewIds
    }

    open val adapter: AppAdapter<T>?
        get() = adapterRef?.get()
}
