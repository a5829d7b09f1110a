/*
 * Renders CollectionBoxViewModel's state and sends every user input to it as a
 * CollectionBoxAction. While the view is started, each uiState goes to render, which stores it in
 * state before drawing, and each one-off effect goes to handleEffect. Row, header and panel
 * callbacks read positions from that stored state, so they refer to the rows last drawn.
 * Single-row actions and batch actions share the same types and differ only in the list of
 * positions.
 */
package com.valmevik.todolist.collectionbox

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.nonNullArgument
import app.di.collectionbox.BaseCollectionBoxFragment
import app.di.collectionbox.FilterPopup
import app.di.collectionbox.ScaleItemAnimator
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.injection.startEditTodo
import app.ui.anim.showToast
import collectiontype.FilterType
import collectiontype.MoveTarget
import collectiontype.PageType
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.databinding.BottomSheetCollectionBoxBinding
import com.valmevik.todolist.databinding.ToastCollectionBoxEmptyDataBinding
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import widget.ext.setOnClickListenerDebounced

/**
 * The collection box: plans without a date (collection page) and, for VIP users, the unfinished
 * plans of past days (history page). Rows can be given a quadrant, a category or a day one by one,
 * or picked in edit mode and handled together through the operation panel.
 */
@AndroidEntryPoint
class CollectionBoxBottomSheet :
    BaseCollectionBoxFragment<BottomSheetCollectionBoxBinding>(BottomSheetCollectionBoxBinding::inflate) {

    /**
     * Read by the view model from its SavedStateHandle: 0 opens the history page, anything else
     * the collection page.
     */
    private var page: Int by nonNullArgument(1, "page")

    /**
     * Scoped to this fragment, so each new sheet gets its own view model.
     */
    private val viewModel: CollectionBoxViewModel by viewModels()

    /**
     * Created in onViewCreated before collection starts, so render always finds it.
     */
    private lateinit var todoAdapter: CollectionBoxTodoAdapter

    /** The state last drawn, so that row callbacks act on the rows the user sees. */
    private var state = CollectionBoxUiState()

    /**
     * The sheet sits at the bottom and is dismissed by an outside touch or the back button.
     */
    override fun getGravity() = Gravity.BOTTOM

    override fun isOutsideTouchCancelable() = true

    override fun isBackCancelable() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row callback wraps its one position in a list, the same form the panel uses for all
        // selected rows.
        todoAdapter = CollectionBoxTodoAdapter(
            scope = viewLifecycleOwner.lifecycleScope,
            onSelectedStatusChanged = { position, checked ->
                viewModel.dispatchAction(
                    if (checked) CollectionBoxAction.SelectItem(listOf(position))
                    else CollectionBoxAction.DeselectItem(listOf(position))
                )
            },
            onTitleClicked = { position ->
                state.items.getOrNull(position)?.let {
                    // The position may be past the end if the list changed since it was drawn;
                    // such clicks are dropped.
                    viewModel.dispatchAction(CollectionBoxAction.ClickItem(it, listOf(position)))
                }
            },
            onTypeCheckChanged = { position, type ->
                viewModel.dispatchAction(CollectionBoxAction.SelectTypeForItem(type, listOf(position)))
            },
            onCategorySelected = { position, cid ->
                viewModel.dispatchAction(CollectionBoxAction.SelectCategoryForItem(cid, listOf(position)))
            },
            onDateSelected = { position, time, type ->
                viewModel.dispatchAction(CollectionBoxAction.SelectTimeForItem(time, type, listOf(position)))
            },
        )
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.itemAnimator = ScaleItemAnimator()
        // A long press starts a drag; the move listener below decides whether the drag counts.
        binding.rv.isLongPressDragEnabled = true
        binding.rv.setOnItemMoveListener(object : OnItemMoveListener {
            // Swap receives the adapter positions of the dragged row and of the row it is over.
            override fun onItemMove(src: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Rows are only reordered outside edit mode.
                if (state.isEditing) return false
                viewModel.dispatchAction(
                    CollectionBoxAction.Swap(src.absoluteAdapterPosition, target.absoluteAdapterPosition)
                )
                // Returning true accepts the move.
                return true
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        })
        binding.rv.adapter = todoAdapter

        // Both the dim cover and the close button dismiss the sheet.
        binding.cover.setOnClickListenerDebounced { dismissSafely() }
        binding.close.setOnClickListenerDebounced { dismissSafely() }

        binding.tvCollection.setOnClickListenerDebounced {
            viewModel.dispatchAction(CollectionBoxAction.SetPage(PageType.COLLECTION))
        }
        binding.tvHistory.setOnClickListenerDebounced {
            viewModel.dispatchAction(CollectionBoxAction.SetPage(PageType.HISTORY))
        }
        binding.vipContainer.setOnClickListenerDebounced {
            VipProductsV2Activity.start(requireContext(), "collection_box")
        }

        // Edit mode then hides edit and filter, and render shows cancel, the select-all box and
        // the panel.
        binding.edit.setOnClickListenerDebounced {
            viewModel.dispatchAction(CollectionBoxAction.ChangeMode(true))
        }
        binding.cancel.setOnClickListenerDebounced {
            viewModel.dispatchAction(CollectionBoxAction.ChangeMode(false))
        }
        binding.ctnCb.setOnClickListenerDebounced {
            // If every row is selected, this deselects all; otherwise it selects every row. For
            // example, 3 rows with 2 selected sends SelectItem([0, 1, 2]). An empty list sends
            // SelectItem with no positions.
            val all = state.items.indices.toList()
            viewModel.dispatchAction(
                if (state.items.isNotEmpty() && state.items.all { it.isSelected }) {
                    CollectionBoxAction.DeselectItem(all)
                } else {
                    CollectionBoxAction.SelectItem(all)
                }
            )
        }

        binding.ctnFilter.setOnClickListenerDebounced {
            // A new popup is made on each tap, starting from the current filter.
            FilterPopup(requireContext()).apply {
                filter = state.filter
                onFilterSelected = { viewModel.dispatchAction(CollectionBoxAction.SetFilter(it)) }
            }.showAsDropDown(binding.ctnFilter)
        }
        binding.tvCategory.setOnClickListenerDebounced {
            // The popup receives the current category and a choice list built from the latest
            // state.
            CategoryPopup.show(
                requireContext(), binding.tvCategory, state.categoryId, categoryChoices(),
            ) { viewModel.dispatchAction(CollectionBoxAction.SetCategory(it)) }
        }

        binding.panel.onTypeCheckChanged = { type ->
            viewModel.dispatchAction(CollectionBoxAction.SelectTypeForItem(type, selectedPositions()))
        }
        // Panel date picks carry no type, unlike a row's date pick.
        binding.panel.onDateSelected = { time ->
            viewModel.dispatchAction(CollectionBoxAction.SelectTimeForItem(time, null, selectedPositions()))
        }
        binding.panel.onCategorySelected = { cid ->
            viewModel.dispatchAction(CollectionBoxAction.SelectCategoryForItem(cid, selectedPositions()))
        }
        binding.panel.onDeleted = {
            viewModel.dispatchAction(CollectionBoxAction.DeleteItem(selectedPositions()))
        }

        // Tied to the view lifecycle, so both collectors stop when the view stops or is destroyed
        // and restart when it starts again. They are launched separately because each collect
        // suspends for as long as its flow runs.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::render) }
                launch { viewModel.effects.collect(::handleEffect) }
            }
        }
    }

    /**
     * Positions of the selected rows; for example, selection flags [true, false, true] give [0,
     * 2].
     */
    private fun selectedPositions(): List<Int> =
        state.items.indices.filter { state.items[it].isSelected }

    /**
     * "All" and "uncategorized" first (CategoryPopup turns them into null and ""), then the
     * targets and categories, the current one checked.
     */
    private fun categoryChoices(): List<CategoryAdapter.Category> {
        // A null id marks "all" and "" marks "uncategorized", so for those values one of the first
        // two entries is checked. Any other id checks the targets or categories that match it.
        val selected = state.categoryId
        val all = TodoCatBean.DEFAULT_CAT_SECOND
        val none = TodoCatBean.DEFAULT_CAT_FIRST
        return listOf(
            CategoryAdapter.Category(all.id, null, ALL_LABEL, selected == null),
            CategoryAdapter.Category(none.id, null, NONE_LABEL, selected == ""),
        ) + state.targets.map {
            CategoryAdapter.Category(it.id, it.icon, it.title, it.id == selected)
        } + state.categories.map {
            CategoryAdapter.Category(it.id, it.url, it.name, it.id == selected)
        }
    }

    private fun render(uiState: CollectionBoxUiState) {
        // Stored first, so row callbacks act on the rows being drawn.
        state = uiState
        val isHistory = uiState.pageType == PageType.HISTORY
        // The active tab's text is darker, and only its indicator is visible.
        binding.tvCollection.setTextColor(Color.parseColor(if (isHistory) "#6D6E72" else "#28292F"))
        binding.tvHistory.setTextColor(Color.parseColor(if (isHistory) "#28292F" else "#6D6E72"))
        binding.indicatorCollection.visibility = if (isHistory) View.INVISIBLE else View.VISIBLE
        binding.indicatorHistory.visibility = if (isHistory) View.VISIBLE else View.INVISIBLE
        // The history page is a VIP feature: without VIP its list stays empty behind the VIP entry.
        binding.vip.visibility = if (uiState.isVip) View.GONE else View.VISIBLE
        binding.vipContainer.visibility = if (isHistory && !uiState.isVip) View.VISIBLE else View.GONE

        binding.count.text = uiState.unfinishedTotalCount.toString()
        // Targets are searched before categories; an id that matches neither is shown as "all".
        binding.tvCategory.text = when (uiState.categoryId) {
            null -> ALL_LABEL
            "" -> NONE_LABEL
            else -> uiState.targets.firstOrNull { it.id == uiState.categoryId }?.title
                ?: uiState.categories.firstOrNull { it.id == uiState.categoryId }?.name
                ?: ALL_LABEL
        }

        binding.empty.visibility = if (uiState.items.isEmpty()) View.VISIBLE else View.GONE
        // Edit is offered only outside edit mode and only when there is at least one row.
        binding.edit.visibility = if (uiState.isEditing || uiState.items.isEmpty()) View.GONE else View.VISIBLE
        binding.cancel.visibility = if (uiState.isEditing) View.VISIBLE else View.GONE
        binding.ctnCb.visibility = if (uiState.isEditing) View.VISIBLE else View.GONE
        // An empty list leaves the select-all box unchecked.
        binding.checkBox.isSelected = uiState.items.isNotEmpty() && uiState.items.all { it.isSelected }
        binding.panel.visibility = if (uiState.isEditing) View.VISIBLE else View.GONE
        // Filtering is hidden while editing.
        binding.ctnFilter.visibility = if (uiState.isEditing) View.GONE else View.VISIBLE

        // The adapter receives each plan with its editing and selected flags.
        todoAdapter.submitList(uiState.items.map {
            CollectionBoxTodoAdapter.CollectionBoxItem(it.item, it.isEditing, it.isSelected)
        })
    }

    private fun handleEffect(effect: CollectionBoxEffect) {
        // An effect that arrives after the fragment has lost its context is dropped.
        val context = context ?: return
        when (effect) {
            CollectionBoxEffect.Idle -> {
                // The empty-box hint is shown once.
                Preference.setShowEmptyCollectionToastBefore(true)
                Toast(context).apply {
                    view = ToastCollectionBoxEmptyDataBinding.inflate(LayoutInflater.from(context)).root
                    duration = Toast.LENGTH_SHORT
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }

            is CollectionBoxEffect.Toast -> context.showToast(
                when (effect.type) {
                    MoveTarget.NONE_TYPE -> "请先为计划选择象限"
                    MoveTarget.INTO_TODAY -> "已移至今天"
                    MoveTarget.INTO_TOMORROW -> "已移至明天"
                    // extras holds seconds; anything that is not a Long becomes 0.
                    MoveTarget.INTO_OTHER -> "已移至" + SimpleDateFormat("M月d日", Locale.getDefault())
                        .format(Date(((effect.extras as? Long) ?: 0L) * 1000))
                }
            )

            is CollectionBoxEffect.ShowPercentageAnimation -> context.showToast(
                when (effect.type) {
                    // Types 0, 1 and 2 are progress steps; any other value reads as finished.
                    0 -> "开始整理收集箱啦"
                    1 -> "已整理收集箱的三成"
                    2 -> "收集箱已整理过半"
                    else -> "收集箱整理完成"
                }
            )

            is CollectionBoxEffect.StartEditorActivity -> context.startEditTodo(effect.bean)
        }
    }

    companion object {
        private const val ALL_LABEL = "全部"
        private const val NONE_LABEL = "无分类"

        fun show(fm: FragmentManager, page: Int) {
            val fragment = CollectionBoxBottomSheet()
            // page is written before the fragment is shown, so its arguments already hold it when
            // the view model reads them.
            fragment.page = page
            fragment.showDialogSafely(fm)
        }
    }
}
