/*
 * Shows the targets of one status, read from the key_target_status argument (0 unfinished, 1
 * finished, 2 abandoned). The data comes from a view model shared through the parent fragment.
 * onViewCreated reads the status, sets the empty-state label and builds the RecyclerView with its
 * adapter before it starts observing, so showList has an adapter. Swiping a row reveals a delete
 * item whose dialog sends a DeleteTarget intent.
 */
package aim.ui.list

import widget.ext.intDpToPx
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.valmevik.todolist.R
import aim.calendar.AimAbandonedDialog
import app.common.observeWithLifecycle
import analysis.ui.adapter.SpacingItemDecoration
import app.ui.AppState
import app.ui.SoundEffectManager
import app.ui.SyncCallback
import com.valmevik.todolist.databinding.FragmentAimStateListBinding
import dagger.hilt.android.AndroidEntryPoint
import com.valmevik.todolist.aim.ui.list.AimStateListViewModel
import ui.target.openTemplateList
import widget.ext.setOnClickListenerDebounced

/**
 * 目标列表
 *
 */
@AndroidEntryPoint
class AimStateListFragment :
    AnalysisFragmentBase<FragmentAimStateListBinding>(FragmentAimStateListBinding::inflate) {
    /**
     * Looked up in the parent fragment's store, so all status pages share one state.
     * requireParentFragment throws if there is no parent fragment.
     */
    private val viewModel: AimStateListViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(AimStateListViewModel::class.java)
    }
    private var targetStatus = 0
    private var adapter: AimStateAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            targetStatus = getInt("key_target_status", 0)
        }
        // Plays a click sound, sets a fixed title and opens the template list. emptyAddBtnNew
        // reuses this path through performClick.
        binding.emptyAddBtn.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            AppState.titleText = "分类和目标"
            requireActivity().openTemplateList()
        }
        binding.emptyAddBtnNew.setOnClickListenerDebounced {
            binding.emptyAddBtn.performClick()
        }
        binding.emptyDuckLabel.setText(
            when (targetStatus) {
                0 -> R.string.empty_aim_undone
                1 -> R.string.empty_aim_done
                2 -> R.string.empty_aim_delayed
                else -> R.string.empty_aim
            }
        )
        setupRecyclerView()
        initObservers()
    }

    private fun initObservers() {
        SyncCallback.register(this) {
        }
        // Collected while the view is at least STARTED. States other than CombineData leave the
        // list unchanged, and an unknown targetStatus shows nothing.
        viewModel.state.observeWithLifecycle(
            viewLifecycleOwner, Lifecycle.State.STARTED
        ) {
            if (it is AimStateListViewModel.ListUiState.CombineData) {
                when (targetStatus) {
                    0 -> showList(it.unFinish)
                    1 -> showList(it.finished)
                    2 -> showList(it.abandoned)
                    else -> Unit
                }
            }
        }
    }

    private fun showList(value: List<AimStateListViewModel.ListUiState.StateData>) {
        adapter?.setList(value)
        // Emptiness is checked on the adapter's data after setList, and a null adapter also counts
        // as empty. emptyAddBtnNew shows only when there are rows, and the empty group only when
        // there are none.
        when (adapter?.data.isNullOrEmpty()) {
            true -> {
                binding.groupEmpty.isVisible = true
                binding.emptyAddBtnNew.isVisible = false
            }
            else -> {
                binding.groupEmpty.isVisible = false
                binding.emptyAddBtnNew.isVisible = true
            }
        }
    }

    fun setupRecyclerView() = binding.recyclerview.run {
        layoutManager = LinearLayoutManager(requireContext())
        // Drops the first existing decoration so a repeated call does not stack spacing: 10dp
        // between rows and 20dp after the last.
        if (itemDecorationCount > 0) {
            removeItemDecorationAt(0)
        }
        addItemDecoration(SpacingItemDecoration(intDpToPx(10), lastItemSpacing = intDpToPx(20)))
        // The menu holds a single right-side item, so menu position 0 in the click listener is
        // this delete item.
        setSwipeMenuCreator { _, rightMenu, _ ->
            rightMenu.addMenuItem(
                SwipeMenuItem(requireContext())
                    .setImage(R.drawable.ic_comm_daily_delete)
                    .setWidth(intDpToPx(50))
            )
        }
        setOnItemMenuClickListener { menuBridge, adapterPosition ->
            val listAdapter = this@AimStateListFragment.adapter
            // A position past the current data is ignored; every path ends with menuBridge.closeMenu().
            if (listAdapter?.data.isNullOrEmpty() || (listAdapter?.data?.size ?: 0) <= adapterPosition) {
                menuBridge.closeMenu()
                return@setOnItemMenuClickListener
            }
            when (menuBridge.getPosition()) {
                0 -> {
                    listAdapter?.data?.get(adapterPosition)?.let {
                        // Confirmation happens in the dialog. Its callback passes the isLegacy
                        // choice and the row's target to the shared view model.
                        AimAbandonedDialog.show(requireActivity().supportFragmentManager) { isLegacy ->
                            viewModel.sendTargetIntent(AimStateListViewModel.Intent2.DeleteTarget(isLegacy, it.target))
                        }
                    }
                }
            }
            // The menu closes right after the dialog is shown, without waiting for the choice.
            menuBridge.closeMenu()
        }
        // The field and the RecyclerView hold the same adapter, which showList fills.
        this@AimStateListFragment.adapter = AimStateAdapter().also {
            this@run.adapter = it
        }
    }

    companion object {
        /**
         * aim_type becomes targetStatus. Values other than 0, 1 and 2 get the generic empty label
         * and never receive a list.
         */
        fun newInstance(aim_type: Int): AimStateListFragment {
            return AimStateListFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_target_status", aim_type)
                }
            }
        }
    }
}
