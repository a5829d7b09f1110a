package theme.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.k_2
import androidx.recyclerview.widget.u_2
import app.permission.LifecyclePermissionRequester
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

abstract class BaseListDelegate<T>(
    val context: Context,
    val scope: CoroutineScope
) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Page counter that subclasses read. resetPosition puts it back to 0, and the theme list
     * treats 1 as the first page.
     */
    var position = 0
    var job: LifecyclePermissionRequester? = null

    abstract fun createLayoutManager(adapter: u_2<T, RecyclerView.ViewHolder>): RecyclerView.LayoutManager
    abstract fun createDiffCallback(): k_2.f_2<T>
    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun onAttach(adapter: u_2<T, RecyclerView.ViewHolder>)
    abstract fun loadItems(
        adapter: u_2<T, RecyclerView.ViewHolder>,
        hasMoreData: AtomicBoolean
    )

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: T, index: Int)

    /**
     * One view type by default. Override when items need different layouts.
     */
    open fun getItemViewType(index: Int, item: T): Int {
        return 0
    }

    /**
     * Null means no decoration is added.
     */
    open fun createItemDecoration(adapter: u_2<T, RecyclerView.ViewHolder>): RecyclerView.o_2? {
        return null
    }

    open fun onItemClicked(adapter: u_2<T, RecyclerView.ViewHolder>, index: Int) {
    }

    fun resetPosition() {
        position = 0
    }
}
