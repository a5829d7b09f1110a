/*
 * Shows the square templates of one category in a paged RecyclerView list. onAttach reads the
 * category from the arguments, and onResume runs the first load until one succeeds. The scroll
 * listener then asks loadData for further pages. fetchSquareList picks the data source and moves
 * the page counter. The fields isLoading, canLoadMore and page carry state between the listener
 * and loadData.
 */
package adapter2

import app.ui.anim.toVisibleOrGone
import api.NetworkClient
import com.valmevik.todolist.database.TodolistDatabase
import app.log.LogUtils.logDebugWithTag
import app.log.LogUtils.logInfoWithTag
import app.log.LogUtils.logVerboseWithTag
import app.response.ReturnValues
import app.square.SquareTemplatesResponse
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.databinding.FragmentListSquareBinding
import com.valmevik.todolist.network.entities.responses.square.SquareCategory
import com.valmevik.todolist.network.entities.responses.square.SquareListItem
import com.valmevik.todolist.square.ui.details.SquareDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SquareListFragment : Fragment() {
    /**
     * Assigned in onCreateView; loadData uses it, so a load must not start before the view exists.
     */
    lateinit var binding: FragmentListSquareBinding
    /**
     * Set for the whole request, so the scroll listener cannot start a second overlapping load.
     */
    var isLoading = false
    /**
     * Starts false, so scrolling requests nothing until a first load has decided there may be more
     * pages.
     */
    var canLoadMore = false
    /**
     * Created lazily, so requireContext is first called from onCreateView, while the fragment is
     * attached.
     */
    private val adapter: SquareListAdapter by lazy { createAdapter() }
    /**
     * Only a successful load sets this, so a failed first load is retried on the next onResume.
     */
    var hasLoadedData = false
    var category: SquareCategory? = null
    private fun createAdapter(): SquareListAdapter {
        return SquareListAdapter(requireContext()) {
            onSquareListItemClicked(it)
        }
    }

    /**
     * Incremented before each load-more request and decremented again if that request fails.
     */
    var page = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListSquareBinding.inflate(inflater, container, false)
        binding.recyclerview.adapter = adapter

        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count.
                if (dy > 0 && !isLoading && canLoadMore) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager != null) {
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val lastVisibleItemPosition =
                            (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                        // 判断是否滚动到底部
                        if (visibleItemCount + lastVisibleItemPosition >= totalItemCount) {
                            loadData(true)
                        }
                    }
                }
            }
        })


        return binding.root
    }

    private suspend fun fetchSquareList(loadMore: Boolean): ReturnValues<SquareTemplatesResponse>? {
        if (loadMore) {
            page++
        }
        // Safe to assert here because loadData returns early when category is null.
        val currentCat = category!!
        return if (currentCat.title != "添加记录") {
            NetworkClient
                .fetchSquareTemplates(page, currentCat.id, currentCat.custom)
        } else {
            val templateIds = TodolistDatabase.getSyncIds()
            NetworkClient.fetchSquareTemplatesByIds(templateIds)
        }
    }

    // the actual loading of data
    fun loadData(loadMore: Boolean = false) {
        if (category == null) return
        lifecycleScope.launch {
            isLoading = true
            val response = withContext(Dispatchers.IO) {
                fetchSquareList(loadMore)
            }
            // A response counts as success only if it is non-null, its code is 200 and it has
            // data.
            val isSuccess = response != null && response.code == 200 && response.data != null
            if (!loadMore) {
                // On a first load, a null response or empty templates shows the no-data text.
                binding.tvNoData.visibility = (response?.data?.templates.isNullOrEmpty()).toVisibleOrGone()
                binding.tvNoData.text = if(category!!.title=="添加记录") {
                    "呀，你貌似还没有添加记录哦~"
                } else {
                    "ops!, 该分类还没有计划"
                }
            }
            if (!isSuccess) {
                // Roll back the page so the next scroll asks for the same page again.
                if (loadMore) page--
                isLoading = false
                return@launch
            }
            hasLoadedData = true
            val list = response?.data?.templates
            logInfoWithTag("_TL_SQUARE_", list)
            // Full pages have at least 10 items: 10 results allow another page, 7 do not, and
            // "添加记录" never pages.
            canLoadMore = (list?.size ?: 0) >= 10 && category?.title != "添加记录"
            if (category?.title == "学习") {
                logDebugWithTag(
                    "InanSquare",
                    "SquareListFragment.loadData()->canLoadMore=$canLoadMore, category=$category"
                )
                logDebugWithTag("InanSquare", "SquareListFragment.loadData($page)->list=$list")
            }
            if (loadMore) {
                // Append to a copy, because submitList needs a new list instance to diff against.
                val currentList = adapter.currentList.toMutableList()
                currentList.addAll(list ?: emptyList())
                adapter.submitList(currentList)
            } else {
                adapter.submitList(list)
            }
            isLoading = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null if the argument is missing, which turns every loadData call into a no-op.
        category = arguments?.getParcelable("category")
    }

    fun onSquareListItemClicked(squareListItem: SquareListItem) {
        logVerboseWithTag("_TL_SQUARE_", "Clicked: $squareListItem")
        SquareDetailsActivity.start(requireContext(), squareListItem.id)
    }

    override fun onResume() {
        super.onResume()
        // Returning here keeps an already loaded list and page from being reset when the fragment
        // resumes.
        if (hasLoadedData) return
        loadData()
    }
}
