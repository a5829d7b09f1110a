/*
 * Loads pages of Dress items into a list adapter and handles taps on its rows. onAttach shows the
 * first page fetched, and loadItems appends each later page, then clears the caller's loading
 * flag. Both fetch through requestData, which advances the shared position counter.
 */
package theme.viewholder

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import api.TodoNetHelper
import app.ui.SoundEffectManager
import com.valmevik.todolist.network.entities.responses.Dress
import jobs.JobsPref
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class DressListViewHolder(
    context: Context,
    scope: CoroutineScope
) : BaseListDelegate<Dress>(context, scope) {

    /**
     * Sent to getDressList as the list tag on every page request.
     */
    abstract val pageTag: String

    override fun createDiffCallback(): DiffUtil.ItemCallback<Dress> = diffCallback

    override fun onAttach(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>) {
        scope.launch {
            val page = requestData()
            adapter.submitList(page)
        }
    }

    override fun loadItems(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>, isLoading: AtomicBoolean) {
        scope.launch {
            val page = requestData()
            // Concatenating keeps existing rows for the diff; an empty page leaves the list
            // unchanged.
            adapter.submitList(adapter.currentList + page)
            isLoading.set(false)
        }
    }

    @androidx.annotation.CallSuper
    override fun onItemClicked(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>, index: Int) {
        SoundEffectManager.playClick()

        // remove NEW badge
        val item = adapter.currentList[index]
        // The NEW mark is cleared only for type 0 or unlocked items, but the row is refreshed
        // either way.
        if (item.type == 0 || item.isUnlock) {
            JobsPref.removeNewDressId(item.categoryName, item.id)
        }

        adapter.notifyItemChanged(index)
    }

    open suspend fun requestData(pageSize: Int = BASIC_PAGE_SIZE): List<Dress> {
        return withContext(Dispatchers.IO) {
            // position is pre-incremented, so every call moves on a page even when nothing comes
            // back; a null result becomes an empty list.
            TodoNetHelper.getDressList(context, pageTag, ++position, pageSize).orEmpty()
        }
    }

    companion object {
        private const val BASIC_PAGE_SIZE = 10

        /**
         * Rows match by id, and a matched row is redrawn only when the Dress values are not equal.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Dress>() {
            override fun areContentsTheSame(oldItem: Dress, newItem: Dress): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: Dress, newItem: Dress): Boolean = oldItem.id == newItem.id
        }
    }

}
