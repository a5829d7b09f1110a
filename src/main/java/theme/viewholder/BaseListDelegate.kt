/*
 * Defines the abstract strategy that a RecyclerView list host delegates to for one kind of list.
 * It supplies the layout manager, diff callback, view holders, optional item decoration and click
 * handling, and it loads and binds items. Subclasses share the inflater built from the context,
 * the page position and the coroutine scope.
 */
package theme.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.permission.LifecyclePermissionRequester
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

abstract class BaseListDelegate<T>(
    val context: Context,
    val scope: CoroutineScope
) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Page counter read by subclasses. For example, the theme list inserts its default entry only
     * when this equals 1, and resetPosition puts it back to 0.
     */
    var position = 0
    var job: LifecyclePermissionRequester? = null

    abstract fun createLayoutManager(adapter: ListAdapter<T, RecyclerView.ViewHolder>): RecyclerView.LayoutManager
    abstract fun createDiffCallback(): DiffUtil.ItemCallback<T>
    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun onAttach(adapter: ListAdapter<T, RecyclerView.ViewHolder>)
    /**
     * The AtomicBoolean is passed by reference, so any value the implementation sets is seen by
     * the caller that holds the same instance.
     */
    abstract fun loadItems(
        adapter: ListAdapter<T, RecyclerView.ViewHolder>,
        hasMoreData: AtomicBoolean
    )

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: T, index: Int)

    /**
     * Returning 0 for every item gives the whole list one view type unless a subclass overrides
     * it. The value is what createViewHolder receives as viewType.
     */
    open fun getItemViewType(index: Int, item: T): Int {
        return 0
    }

    open fun createItemDecoration(adapter: ListAdapter<T, RecyclerView.ViewHolder>): RecyclerView.ItemDecoration? {
        return null
    }

    open fun onItemClicked(adapter: ListAdapter<T, RecyclerView.ViewHolder>, index: Int) {
    }

    fun resetPosition() {
        position = 0
    }
}
