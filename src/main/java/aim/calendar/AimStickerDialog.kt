/*
 * Shows a dialog for picking one icon image from category tabs loaded from the network, and hands
 * the chosen cover url to a callback when the user saves. `show` stores the starting url and the
 * callback, then `onViewCreated` fetches the icons on the IO dispatcher, groups them by category
 * and builds the tabs and one grid page per category. The `url` field is the shared selection
 * state. Item clicks replace it, every grid bind compares against it to place the check mark, and
 * save passes it on. Locked icons go through login and a purchase dialog instead of being
 * selected.
 */
package aim.calendar

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analysis.ui.adapter.GridSpacingItemDecoration
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.TodoNetHelper
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.theme3.SettingState
import purchase.DressPurchaseDialog
import app.ui.SoundEffectManager
import app.ui.ext2.setItemDecoration
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogAimStickerBinding
import com.valmevik.todolist.databinding.RvItemCategoryBinding
import com.valmevik.todolist.databinding.RvItemRecyclerViewLayoutBinding
import com.valmevik.todolist.databinding.TabItemCategoryBinding
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import dialog.BaseDialog
import dialog.RewardToastDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import view.dpToPx
import widget.ext.setOnClickListenerDebounced

class AimStickerDialog : BaseDialog<DialogAimStickerBinding>(DialogAimStickerBinding::inflate) {

    companion object {
        /**
         * The url and callback are set before `showDialogSafely`, so the starting selection is
         * already in place when the grids first bind. `icon` receives whatever url is held when
         * save is pressed, which may be null.
         */
        fun show(fm: FragmentManager, url: String?, icon: (image: String?) -> Unit) {
            AimStickerDialog().apply {
                assignUrl(url)
                setOnIconSelected(icon)
            }.showDialogSafely(fm)
        }
    }

    /**
     * Current selection as a cover url. It is read on every grid item bind and every item click,
     * and it is replaced when an unlocked icon is chosen.
     */
    private var url by lazyFragmentExtra<String>()
    /**
     * Stays null until the fetched icons arrive and `setupTabs` runs. The item click callback
     * reaches the other pages through it.
     */
    private var groupAdapter: GroupAdapter? = null
    /**
     * Defaults to a callback that does nothing, so saving without `show` setting a callback only
     * dismisses.
     */
    private var onIconSelected: (iconUrl: String?) -> Unit = { noOpCallback(it) }

    private suspend fun fetchIcons(): Map<String, List<Dress>> {
        return fetchAllIcons()
    }

    private fun readUrl(): String? {
        return getUrl2()
    }

    private fun getUrl2(): String? {
        return url
    }

    @JvmName("putUrl")
    private fun setUrl(value: String?) {
        url = value
    }

    private fun assignUrl(value: String?) {
        setUrl(value)
    }

    private fun setOnIconSelected(callback: (iconUrl: String?) -> Unit) {
        onIconSelected = callback
    }

    private fun noOpCallback(iconUrl: String?) {}

    /**
     * Requests page 1 with up to 200 entries. A null response gives an empty map and no tabs. For
     * example, categories A(id 1) and B(id 2) with dresses whose cid values are 1, 2, 1 give {A:
     * [first, third], B: [second]}. Dresses matching no category are dropped, and a repeated title
     * overwrites the earlier entry.
     */
    private suspend fun fetchAllIcons(): Map<String, List<Dress>> {
        return withContext(Dispatchers.IO) {
            val pair = TodoNetHelper.getDressListWithCategory(
                name = "cateicon",
                page = 1,
                size = 200
            )
            val categoryList = pair?.first.orEmpty()
            val dressList = pair?.second.orEmpty()

            // group the icons by category, keeping the category order
            buildMap {
                categoryList.forEach { category ->
                    val title = category.title

                    put(title, dressList.filter { it.cid == category.categoryId })
                }
            }
        }
    }

    private fun applyIcons(map: Map<String, List<Dress>>) {
        setupTabs(map)
    }

    private fun setupTabs(categories: Map<String, List<Dress>>) {
        LogUtils.logVerboseWithTag("InanClassification", categories.size)

        // The listener only toggles the selected state of each tab's custom text view.
        binding.tbl.addOnTabSelectedListener(TabSelectionListener())

        // The list index of each (title, dresses) pair is both the page position and the tab
        // position.
        val tabs = categories.toList().toMutableList()

        // `position` here is the page index of the clicked grid. Pages whose view holder cannot be
        // found are skipped; they still show the right check later because binding reads `url`.
        groupAdapter = GroupAdapter(tabs) { dress, position, tabPosition ->
            setUrl(dress.cover)
            // refresh the icon lists of the other pages so their check marks follow the new selection
            groupAdapter?.apply {
                for (i in 0 until itemCount) {
                    if (i != position) {
                        // This depends on the pager's first child being its internal RecyclerView;
                        // otherwise the cast yields null and nothing is refreshed.
                        val recyclerView = binding.vp.getChildAt(0) as? RecyclerView
                        val vh = recyclerView?.findViewHolderForAdapterPosition(i) as? GroupAdapter.GroupViewHolder
                        vh?.adapter?.notifyItemRangeChanged(0, vh.adapter.itemCount)
                    }
                }
            }
        }

        binding.vp.setAdapter(groupAdapter)

        // With autoRefresh set to false, the tabs are not rebuilt when the adapter's data changes
        // after attach.
        TabLayoutMediator(
            binding.tbl,
            binding.vp,
            false
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(tabs, tab, position)
        }.attach()
        // `ViewPager2` rejects a limit of 0, so an empty map skips this. Otherwise every page is
        // kept alive, which lets the refresh loop above find them.
        if (tabs.size > 0)
            binding.vp.setOffscreenPageLimit(tabs.size)
    }

    private fun configureTab(
        tabTitles: List<Pair<String, List<Dress>>>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // The tab views come from the same `tabs` list as the pages, so `position` picks the
        // matching title.
        val customView = LayoutInflater.from(requireContext()).inflate(R.layout.tab_item_category, null)
        tab.setCustomView(customView)
        val t = TabItemCategoryBinding.bind(customView)
        t.tv.text = tabTitles[position].first
    }


    private inner class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.let { view ->
                TabItemCategoryBinding.bind(view).tv.isSelected = true
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.let { view ->
                TabItemCategoryBinding.bind(view).tv.isSelected = false
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Dismisses without calling the callback, so any selection made in the dialog is discarded.
     */
    private fun onCloseClick(v: View) {
        SoundEffectManager.playCancelKey()
        dismissSafely()
    }

    /**
     * Passes the current url, which is still the starting one if nothing was clicked.
     */
    private fun onSaveClick(v: View) {
        SoundEffectManager.playSaveKey()
        onIconSelected.invoke(readUrl())
        dismissSafely()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `lifecycleScope` runs on the main thread and is cancelled with the fragment, so tab
        // setup happens on the UI thread after the fetch returns.
        lifecycleScope.launch {
            applyIcons(map = fetchIcons())
        }

        binding.close.setOnClickListener {
            onCloseClick(it)
        }

        binding.save.setOnClickListenerDebounced {
            onSaveClick(it)
        }
    }

    /**
     * One page per category. Each page's view holder owns its own icon grid adapter.
     */
    inner class GroupAdapter(
        private val groups: MutableList<Pair<String, List<Dress>>>,
        private val onDressClick: (
            dress: Dress,
            pair: Int,
            tab: Int
        ) -> Unit
    ) : RecyclerView.Adapter<GroupAdapter.GroupViewHolder>() {

        /**
         * Builds a 5-column vertical grid. The click callback captures this holder so a selection
         * knows which page it came from.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            val binding = RvItemRecyclerViewLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return GroupViewHolder(binding).apply {
                adapter = CategoryItemAdapter { dress, i ->
                    handleItemSelected(
                        holder = this@apply, dress = dress, index = i
                    )
                }
                binding.rv.adapter = adapter
                binding.rv.layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
                binding.rv.setItemDecoration(GridSpacingItemDecoration(dpToPx(15), dpToPx(16)))
            }
        }

        /**
         * Rebinding a page replaces its grid's whole list with that category's dresses.
         */
        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            val list = groups[position].second
            holder.adapter.updateDresses(list)
        }

        override fun getItemCount() = groups.size

        /**
         * Replaces the groups in place and notifies a change over the new size only.
         */
        fun updateGroups(newGroups: List<Pair<String, List<Dress>>>) {
            groups.clear()
            groups.addAll(newGroups)
            notifyItemRangeChanged(0, groups.size)
        }

        /**
         * An icon counts as locked when its type is nonzero and it is not unlocked. Locked icons
         * open the purchase flow instead of changing the selection.
         */
        private fun handleItemSelected(
            holder: GroupViewHolder, dress: Dress, index: Int
        ) {
            // locked dresses have to be unlocked first
            if (dress.type != 0 && !dress.isUnlock) {
                openDressDialog(dress, holder, index)
            } else {
                onDressClick(dress, holder.absoluteAdapterPosition, index)
            }
        }

        /**
         * Only `SettingState.Done` acts: the item at `index` and then the whole grid of this page
         * are redrawn, and a reward toast follows. `Setting` and `Idle` do nothing, and the
         * selection is never changed here.
         */
        private fun handleTabAction(
            holder: GroupViewHolder, index: Int, dress: Dress, it: SettingState
        ) {
            if (it == SettingState.Done) {

                holder.adapter.notifyItemChanged(index)

                val totalGroups = itemCount
                for (i in 0 until totalGroups) {
                    if (i != holder.absoluteAdapterPosition) {

                        holder.adapter.notifyItemRangeChanged(
                            0, holder.adapter.itemCount
                        )
                    }
                }
                val activity = requireActivity()
                showShareDialog(dress, activity)
            } else if (it is SettingState.Setting || it == SettingState.Idle) {

            }
        }

        /**
         * Fills the toast with the dress cover and two formatted strings built from its title and
         * description.
         */
        private fun showShareDialog(dress: Dress, activity: FragmentActivity) {
            val type = "HEAD_IMG_ICON"
            val dialog = RewardToastDialog()
            dialog.type = type
            dialog.iconUrl = dress.cover
            dialog.category = (getString(R.string.unlock_image, dress.title))
            dialog.description = (getString(R.string.album_sharing_description, dress.description))
            dialog.showDialogSafely(activity.supportFragmentManager)
        }

        /**
         * A logged-out user is sent to the login screen and no purchase dialog opens, so the icon
         * has to be tapped again after logging in.
         */
        fun openDressDialog(dress: Dress, holder: GroupViewHolder, index: Int) {
            if (!LoginManager.isLoggedIn()) {
                val context = requireContext()
                TodolistLoginActivity.start(context)
                return
            }

            SoundEffectManager.playClick()

            val settingDialog = DressPurchaseDialog(
                dress = dress, autoPlayVideo = true
            ) {
                handleTabAction(holder, index, dress, it)
            }
            settingDialog.showDialogSafely(requireActivity().supportFragmentManager)
        }

        /**
         * `adapter` is assigned in `onCreateViewHolder` right after construction, before any bind
         * reads it.
         */
        inner class GroupViewHolder(
            val binding: RvItemRecyclerViewLayoutBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            lateinit var adapter: CategoryItemAdapter
        }
    }

    /**
     * Grid of icons for one category. `onClick` receives the clicked dress and its index in this
     * list.
     */
    inner class CategoryItemAdapter(
        private val dresses: MutableList<Dress> = mutableListOf(),
        private val onClick: (
            dress: Dress,
            position: Int
        ) -> Unit
    ) : RecyclerView.Adapter<CategoryItemAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                RvItemCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        /**
         * The check is visible only when the cover equals the current selection. The lock uses the
         * same rule as `handleItemSelected`.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val binding = holder.binding
            val dress = dresses[position]

            Glide.with(binding.iv).load(dress.cover).into(binding.iv)

            binding.ivCheck.isVisible =
                TextUtils.equals(readUrl(), dress.cover)

            val isLocked = dress.type != 0 && !dress.isUnlock
            binding.ivLock.isVisible = isLocked

            // The position captured at bind time is passed along as `tabPosition`, and the
            // holder's current position is re-read on click.
            binding.root.setOnClickListenerDebounced {
                handleItemClick(holder, position, it)
            }
        }

        /**
         * Example: the selection matches item 2 and item 4 is clicked. Then `onClick(dresses[4],
         * 4)` runs and items 2 and 4 are redrawn. Clicking the already selected item returns
         * early. The redraws happen even when `onClick` opened the purchase flow instead of
         * selecting.
         */
        private fun handleItemClick(holder: ItemViewHolder, tabPosition: Int, it: View) {

            // position of the currently selected icon, -1 if it is not in this list
            val oldPosition = dresses.indexOfFirst { dress -> dress.cover == readUrl() }
            var dress: Dress? = null
            try {
                dress = dresses[oldPosition]
            } catch (_: Exception) {

            }

            val position = holder.absoluteAdapterPosition
            val d = dresses[position]
            if (oldPosition == position)
                return
            onClick(d, tabPosition)

            notifyItemChanged(oldPosition)
            notifyItemChanged(position)
        }

        override fun getItemCount(): Int = dresses.size

        /**
         * Swaps in the new list and redraws the whole grid.
         */
        fun updateDresses(newList: List<Dress>) {
            dresses.clear()
            dresses.addAll(newList)
            notifyDataSetChanged()
        }

        inner class ItemViewHolder(
            val binding: RvItemCategoryBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
