/*
 * Shows one paged list of bills, either shrimp or diamond, as chosen by the type argument that
 * newInstance stores. onViewCreated reads the type and sets up the RecyclerView with its load-more
 * hook. observeData then collects the matching state stream from the activity-scoped
 * BillListViewModel and asks for a first refresh. Each state either replaces the rows (refresh) or
 * appends a page, then updates the load-more footer and the empty-data label. Reaching the end of
 * the list calls stopRefreshing, which requests again with refresh set to false.
 */
package com.valmevik.todolist.user.currency

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.share.BaseBindingFragment
import com.valmevik.todolist.databinding.FragmentBillListBinding
import view.SpacingItemDecoration
import app.common.observeWithLifecycle
import app.ext.dpToPx

class BillListFragment :
    BaseBindingFragment<FragmentBillListBinding>(FragmentBillListBinding::inflate) {

    /**
     * Read from arguments in onViewCreated; a type other than SHRIMP_TYPE or DIAMOND_TYPE leaves
     * the fragment with no observer and no requests.
     */
    private var type: String = ""

    /** The last state handled, so a state replayed on re-collection is not applied twice. */
    private var lastState: Any? = null

    /**
     * Created once per fragment instance, so it keeps its rows when the view is recreated and is
     * attached to each new RecyclerView.
     */
    private val adapter by lazy { createAdapter() }
    private val viewModel by lazy { createViewModel() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getString(TYPE_KEY, SHRIMP_TYPE) ?: SHRIMP_TYPE

        setupRecyclerView()
        observeData()
    }

    private fun observeData() {
        if (type == SHRIMP_TYPE) {
            viewModel.shrimpBills.observeWithLifecycle(
                viewLifecycleOwner, Lifecycle.State.STARTED) { state ->
                    if (state === lastState) return@observeWithLifecycle
                    lastState = state
                    // A refresh state replaces all rows, even with an empty or null list; a later
                    // page is appended only when it holds items.
                    if (state.refresh) {
                        adapter.setList(state.list)
                    } else {
                        if (!state.list.isNullOrEmpty()) {
                            adapter.addData(state.list)
                        }
                    }
                    // An empty page while loading more means there is nothing left to load
                    if (state.refresh || (!state.refresh && !state.list.isNullOrEmpty())) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }

                    // The label follows the adapter's total rows, not the latest page, so an empty
                    // final page leaves earlier rows showing and the label hidden.
                    requireBinding().tvNoData.visibility =
                        if (adapter.data.isNullOrEmpty().not()) View.GONE else View.VISIBLE
                }
            // The first request uses refresh true, so its result goes through setList rather than
            // being appended.
            viewModel.getShrimpBills(true)
        } else if (type == DIAMOND_TYPE) {
            viewModel.diamondBills.observeWithLifecycle(
                viewLifecycleOwner, Lifecycle.State.STARTED) { state ->
                    if (state === lastState) return@observeWithLifecycle
                    lastState = state
                    if (state.refresh) {
                        adapter.setList(state.list)
                    } else {
                        if (!state.list.isNullOrEmpty()) {
                            adapter.addData(state.list)
                        }
                    }
                    if (state.refresh || (!state.refresh && !state.list.isNullOrEmpty())) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                    requireBinding().tvNoData.visibility =
                        if (adapter.data.isNullOrEmpty().not()) View.GONE else View.VISIBLE
                }
            viewModel.getDiamondBills(true)
        }
    }

    private fun stopRefreshing() {
        if (type == SHRIMP_TYPE) {
            viewModel.getShrimpBills(false)
        } else if (type == DIAMOND_TYPE) {
            viewModel.getDiamondBills(false)
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = requireBinding().recyclerview
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // Drops an existing first decoration before adding the 10dp spacing, so running this setup
        // again on the same RecyclerView does not stack spacing.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(SpacingItemDecoration(10.dpToPx()))

        // Each load-more trigger calls stopRefreshing; the collector then appends the returned
        // page or, on an empty one, ends loading.
        adapter.loadMoreModule.setOnLoadMoreListener { stopRefreshing() }
    }

    private fun createAdapter(): BillAdapter {
        return BillAdapter()
    }

    private fun createViewModel(): BillListViewModel {
        // Scoped to the host activity, so both tabs share one BillListViewModel and read its two
        // separate streams.
        return ViewModelProvider(requireActivity())[BillListViewModel::class.java]
    }

    companion object {
        const val SHRIMP_TYPE = "shrimp"
        const val DIAMOND_TYPE = "diamond"
        const val TYPE_KEY = "type"

        fun newInstance(type: String): Fragment {
            val fragment = BillListFragment()
            val bundle = Bundle()
                .apply {
                    putString(TYPE_KEY, type)
                }
            fragment.arguments = bundle
            return fragment
        }
    }
}
