/*
 * Shows dresses grouped into collapsible category panels, plus a header strip of the dresses
 * already chosen, as one page of the diary edit flow. It combines the edit and category states
 * from the activity-scoped DiaryEditViewModel and rebuilds the panel list on every emission,
 * keeping each panel's expand flag by index. Clicks become view-model actions: AddCategory,
 * DelCategory, Save and UpdatePageState. A locked dress opens DressPurchaseDialog instead. When
 * that dialog reports Done, the row is refreshed, the dress id is stored in JobsPref, a reward
 * dialog is shown and the purchase dialog is dismissed. Each panel row hosts its own
 * InnerDressAdapter, which is created again on every bind.
 */
package com.valmevik.todolist.mood.review.edit

import widget.ext.intDpToPx
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import app.common.observeWithLifecycle
import com.valmevik.todolist.databinding.FragmentDiaryCategoryChosenBinding
import com.valmevik.todolist.databinding.RvItemDiaryCategoryInnerBinding
import com.valmevik.todolist.databinding.RvItemDiaryCategoryPanelBinding
import com.valmevik.todolist.databinding.RvItemDiaryCategorySimpleBinding
import com.valmevik.todolist.network.entities.responses.Dress
import dagger.hilt.android.AndroidEntryPoint
import app.mood.di.InjectableFragmentA
import challenge.findFragmentActivity
import view.SpacingItemDecoration
import app.ext.dismissSafely
import app.ext.showDialogSafely
import purchase.DressPurchaseDialog
import widget.ext.setOnClickListenerDebounced
import mood.review.GridSpacingItemDecoration
import app.log.LogUtils
import paging.EndlessScrollListener
import jobs.JobsPref
import app.ui.ext2.setItemDecoration
import dialog.RewardToastDialog
import app.theme3.SettingState
import app.response.canUse
import app.ui.ext.gone
import app.ui.ext.visible
import kotlinx.coroutines.flow.combine

/**
 * Hilt-injected fragment whose view binding is inflated by InjectableFragmentA from
 * FragmentDiaryCategoryChosenBinding.
 */
@AndroidEntryPoint
class DiaryCategoryChosenFragment :
    InjectableFragmentA<FragmentDiaryCategoryChosenBinding>(FragmentDiaryCategoryChosenBinding::inflate) {

    /**
     * One row per category. isExpand is carried over between rebuilds by list index in observeData
     * and flipped by togglePanel.
     */
    data class CategoryPanel(
        val title: String,
        val isExpand: Boolean = true,
        val items: List<CategoryItem>,
    )

    /**
     * isSelected is derived in observeData, not stored by the view model.
     */
    data class CategoryItem(
        val dress: Dress,
        val isSelected: Boolean,
    )

    companion object {
        /**
         * The arguments bundle is empty; the fragment reads everything from the shared view model.
         */
        fun newInstance(): DiaryCategoryChosenFragment {
            return DiaryCategoryChosenFragment().apply {
                arguments = Bundle()
            }
        }

        /** Runs the dress-unlock callback of [fragment] for one state (Java callers, e.g. DressLoadCallback). */
        @JvmStatic
        fun dispatchSelection(
            fragment: DiaryCategoryChosenFragment,
            position: Int,
            category: Dress,
            activity: FragmentActivity,
            dialog: DressPurchaseDialog,
            state: SettingState,
        ) {
            // Builds the same lambda that onPanelInnerClicked hands to the dialog and applies it
            // at once, so a Done state here has the same effects as one reported by the dialog.
            fragment.dressLoadCallback(fragment, position, category, activity, dialog)(state)
        }
    }

    /**
     * Scoped to the activity, so the other pages of the edit flow see and change the same state.
     */
    private val viewModel: DiaryEditViewModel by activityViewModels()

    /**
     * Method references are only invoked on clicks, after the fragment is fully constructed.
     */
    private val panelAdapter = CategoryPanelAdapter(
        onPanelItemClicked = ::togglePanel,
        onInnerItemClicked = ::onPanelInnerClicked,
    )
    private val headerAdapter = HeaderDressAdapter(::onHeaderItemClicked)
    /**
     * Calls onPageLoad as rvPanel is scrolled, once it is attached in setupListeners.
     */
    private val panelHelper = EndlessScrollListener(onLoad = ::onPageLoad)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeData()
    }

    private fun setupListeners() {
        with(binding) {
            // An empty listener makes the root clickable, so taps on blank areas are consumed here
            // rather than passed to views behind it.
            root.setOnClickListenerDebounced {}
            back.setOnClickListenerDebounced {
                // Back sends Retry first and then returns to MoodDiary. Save only switches the
                // page.
                viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.Retry)
                viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.UpdatePageState(DiaryEditViewModel.PageState.MoodDiary))
            }
            tvSave.setOnClickListenerDebounced {
                viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.UpdatePageState(DiaryEditViewModel.PageState.MoodDiary))
            }
            rvHeader.adapter = headerAdapter
            rvPanel.adapter = panelAdapter
            // With no animator, the frequent full resubmissions from observeData swap rows without
            // change animations.
            rvPanel.itemAnimator = null
            rvPanel.addItemDecoration(SpacingItemDecoration(intDpToPx(20)))
            panelHelper.attach(rvPanel)
        }
    }

    private fun observeData() {
        // combine waits until both flows have emitted, then emits the latest pair whenever either
        // one changes. Collection runs only while the view lifecycle is at least STARTED.
        viewModel.editState.combine(viewModel.categoryState) { editState, categoryState ->
            editState to categoryState
        }.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { (editState, categoryState) ->
            LogUtils.logVerboseWithTag("INAN_REVIEW", "DiaryCategoryChosenFragment observeState: $editState")
            panelHelper.updateState()
            // Panel highlighting uses experience.tags, while the header below uses selectedTags.
            val selectedTags = editState.experience.tags
            val categories = categoryState.categories
            // Only the button's opacity reflects canSave.
            binding.tvSave.alpha = if (categoryState.canSave) 1f else 0.5f

            // Example: the current list holds 2 panels, with the first one collapsed, and 3
            // categories arrive. Panel 0 stays collapsed, panel 1 keeps its flag, and panel 2
            // defaults to expanded. A dress counts as selected when any selected tag's icon equals
            // its cover, so an empty tag list selects none.
            panelAdapter.submitList(
                categories.mapIndexed { index, category ->
                    CategoryPanel(
                        title = category.category,
                        isExpand = panelAdapter.currentList.getOrNull(index)?.isExpand ?: true,
                        items = category.dresses.map { dress ->
                            CategoryItem(
                                dress = dress,
                                isSelected = selectedTags.any { dress.cover == it.icon },
                            )
                        }
                    )
                }
            )

            val selectedItems = editState.selectedTags
            headerAdapter.submitList(selectedItems)
            LogUtils.logVerboseWithTag("INAN_REVIEW", "DiaryCategoryChosenFragment selectedTags: $selectedItems")
            // The header strip is hidden entirely when nothing is chosen.
            binding.rvHeader.setVisibility(if (selectedItems.isNotEmpty()) View.VISIBLE else View.GONE)
        }
    }

    private fun onHeaderItemClicked(position: Int) {
        // A click on a holder that is being removed or rebound reports NO_POSITION, and it is
        // ignored here.
        if (position == RecyclerView.NO_POSITION) return
        val category = headerAdapter.currentList[position]
        viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.DelCategory(category))
    }

    private fun onPanelInnerClicked(position: Int, innerPosition: Int) {
        if (position == RecyclerView.NO_POSITION) return
        if (innerPosition == RecyclerView.NO_POSITION) return
        // Both indexes are adapter positions read at click time. They index the panel list and
        // that panel's items as currently submitted.
        val category = panelAdapter.currentList[position].items[innerPosition].dress
        // Locked dresses open the unlock dialog; the rest are added directly
        if (category.canUse()) {
            viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.AddCategory(category))
            return
        }

        // Without a hosting FragmentActivity, the click does nothing.
        val activity = requireContext().findFragmentActivity() ?: return
        // lateinit lets the callback refer to the dialog it is passed into. The callback can only
        // run after the assignment completes.
        lateinit var dayActionDialog: DressPurchaseDialog
        dayActionDialog = DressPurchaseDialog(category, dialogHidenCallback = { state ->
            dressLoadCallback(this@DiaryCategoryChosenFragment, position, category, activity, dayActionDialog)(state)
        })
        dayActionDialog.showDialogSafely(activity.supportFragmentManager)
    }

    /**
     * Returns the state handler instead of handling a state directly, so dispatchSelection can
     * build one for any fragment instance.
     */
    private fun dressLoadCallback(
        fragment: DiaryCategoryChosenFragment,
        position: Int,
        category: Dress,
        activity: FragmentActivity,
        dialog: DressPurchaseDialog
    ): (SettingState) -> Unit = { state ->
        when (state) {
            is SettingState.Setting -> {}
            // Order on Done: rebind the row, record the dress, show the reward, then close the
            // purchase dialog. Setting and Idle are ignored.
            SettingState.Done -> {
                // Rebinds the whole panel at position, which also gives it a new inner adapter.
                fragment.panelAdapter.notifyItemChanged(position)
                // The unlocked dress is recorded under its categoryName and id.
                JobsPref.addNewDressId(category.categoryName, category.id)
                fragment.showConfirmDialog(category, activity)
                dialog.dismissSafely()
            }
            SettingState.Idle -> {}
        }
    }

    private fun showConfirmDialog(category: Dress, activity: FragmentActivity) {
        // All fields are set before showing. The two strings are filled with the dress title and
        // the dress description.
        val rewardToastDialog = RewardToastDialog().apply {
            type = "FOUR_QUADRANTS"
            iconUrl = category.cover
            this.category = activity.getString(R.string.rew_title_unlock, category.title)
            description = activity.getString(R.string.rew_tips_checkin, category.description)
        }
        rewardToastDialog.showDialogSafely(activity.supportFragmentManager)
    }

    /**
     * Flips only the panel at position and leaves the others as they are. Example: the flags
     * [true, false, true] with position 1 become [true, true, true]. NO_POSITION (-1) matches no
     * index, so the same flags are submitted again.
     */
    private fun togglePanel(position: Int) {
        val newData = panelAdapter.currentList.mapIndexed { index, panel ->
            panel.copy(isExpand = (index == position && !panel.isExpand) || (index != position && panel.isExpand))
        }
        panelAdapter.submitList(newData)
    }

    /**
     * The page number is only logged. Every load trigger dispatches Save.
     */
    private fun onPageLoad(page: Int) {
        LogUtils.logVerboseWithTag("INAN_REVIEW", "DiaryCategoryChosenFragment onLoad: page=$page")
        viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.Save)
    }

    class CategoryPanelAdapter(
        private val onPanelItemClicked: (position: Int) -> Unit,
        private val onInnerItemClicked: (position: Int, innerPosition: Int) -> Unit,
    ) : ListAdapter<CategoryPanel, CategoryPanelAdapter.CategoryPanelViewHolder>(DIFF) {

        companion object {
            /**
             * Identity and contents both use full equality, so any changed field, including
             * isExpand, makes DiffUtil treat the panel as removed and reinserted.
             */
            val DIFF = object : DiffUtil.ItemCallback<CategoryPanel>() {
                override fun areItemsTheSame(oldItem: CategoryPanel, newItem: CategoryPanel): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: CategoryPanel, newItem: CategoryPanel): Boolean {
                    return oldItem == newItem
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryPanelViewHolder {
            return CategoryPanelViewHolder(
                RvItemDiaryCategoryPanelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply {
                // The position is read when the click happens, not when the holder is created, so
                // it follows the holder after list changes.
                binding.ivToggle.setOnClickListenerDebounced {
                    onPanelItemClicked.invoke(absoluteAdapterPosition)
                }
            }
        }

        override fun onBindViewHolder(holder: CategoryPanelViewHolder, position: Int) {
            val binding = holder.binding
            val item = getItem(position)
            // A fresh inner adapter per bind reports its inner index together with the outer
            // holder's position at click time.
            val adapter = InnerDressAdapter { innerPosition ->
                onInnerItemClicked.invoke(holder.absoluteAdapterPosition, innerPosition)
            }
            binding.recyclerView.adapter = adapter
            binding.recyclerView.setItemDecoration(GridSpacingItemDecoration(intDpToPx(20), intDpToPx(20)))

            with(binding) {
                tvTitle.text = item.title
                // When collapsed, the toggle icon is mirrored on both axes, the divider and list
                // are hidden, and the inner adapter is emptied.
                if (item.isExpand) {
                    ivToggle.scaleX = 1f
                    ivToggle.scaleY = 1f
                    divider.visible()
                    recyclerView.visible()
                    adapter.submitList(item.items)
                } else {
                    ivToggle.scaleX = -1f
                    ivToggle.scaleY = -1f
                    divider.gone()
                    recyclerView.gone()
                    adapter.submitList(emptyList())
                }
            }
        }

        class CategoryPanelViewHolder(
            val binding: RvItemDiaryCategoryPanelBinding,
        ) : RecyclerView.ViewHolder(binding.root)
    }

    class InnerDressAdapter(
        private val onItemClicked: (position: Int) -> Unit,
    ) : ListAdapter<CategoryItem, InnerDressAdapter.InnerDressViewHolder>(DIFF) {

        companion object {
            /**
             * As with the panels, full equality serves as identity, so a change in isSelected
             * replaces the item.
             */
            val DIFF = object : DiffUtil.ItemCallback<CategoryItem>() {
                override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
                    return oldItem == newItem
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerDressViewHolder {
            return InnerDressViewHolder(
                RvItemDiaryCategoryInnerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply {
                // Reports only the inner index. The enclosing panel adapter adds the outer
                // position.
                binding.root.setOnClickListenerDebounced {
                    onItemClicked.invoke(absoluteAdapterPosition)
                }
            }
        }

        override fun onBindViewHolder(holder: InnerDressViewHolder, position: Int) {
            val binding = holder.binding
            val item = getItem(position)
            with(binding) {
                // The selected state drives the background and text selectors and switches the
                // text to bold.
                bg.isSelected = item.isSelected
                text.isSelected = item.isSelected
                // The current typeface is passed as the base, so only the style changes.
                text.setTypeface(text.typeface, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
                lock.setVisibility(if (item.dress.canUse()) View.VISIBLE else View.GONE)
                text.text = item.dress.title
                // Glide loads the cover URL asynchronously into the icon.
                Glide.with(icon.context)
                    .load(item.dress.cover)
                    .into(icon)
            }
        }

        class InnerDressViewHolder(
            val binding: RvItemDiaryCategoryInnerBinding,
        ) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Lists the chosen dresses, each with a delete button. The fragment turns the reported
     * position into DelCategory.
     */
    class HeaderDressAdapter(
        private val onDeleted: (position: Int) -> Unit,
    ) : ListAdapter<Dress, HeaderDressAdapter.HeaderDressViewHolder>(DIFF) {

        companion object {
            val DIFF = object : DiffUtil.ItemCallback<Dress>() {
                override fun areItemsTheSame(oldItem: Dress, newItem: Dress): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: Dress, newItem: Dress): Boolean {
                    return oldItem == newItem
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderDressViewHolder {
            return HeaderDressViewHolder(
                RvItemDiaryCategorySimpleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply {
                // The position is read at click time. onHeaderItemClicked drops NO_POSITION.
                binding.delete.setOnClickListenerDebounced {
                    onDeleted.invoke(absoluteAdapterPosition)
                }
            }
        }

        override fun onBindViewHolder(holder: HeaderDressViewHolder, position: Int) {
            val binding = holder.binding
            val item = getItem(position)
            with(binding) {
                // Shows only the title and cover. The header holds no selection or lock state.
                text.text = item.title
                Glide.with(icon.context)
                    .load(item.cover)
                    .into(icon)
            }
        }

        class HeaderDressViewHolder(
            val binding: RvItemDiaryCategorySimpleBinding,
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
