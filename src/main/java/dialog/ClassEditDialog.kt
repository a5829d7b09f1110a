package dialog

import app.response.UserAvailableMaterial
import app.currency.LoginCallback
import app.currency.TodoUserCallback
import app.ui.TodoCatProvider
import app.ui.SoundEffectManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import analysis.ui.adapter.GridSpacingItemDecoration
import api.TodoNetHelper
import app.popup2.VipChecker
import app.log.LogUtils
import app.ui.ext2.setItemDecoration
import app.theme3.SettingState
import purchase.DressPurchaseDialog
import app.ext.dpToPx
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.databinding.ClassEditDialogBinding
import com.valmevik.todolist.databinding.RvItemCategoryBinding
import com.valmevik.todolist.databinding.RvItemRecyclerViewLayoutBinding
import com.valmevik.todolist.databinding.TabItemCategoryBinding
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.user.login.TodolistLoginActivity
import com.valmevik.todolist.user.login.LoginManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A null category means create mode; otherwise the given bean is edited in place, and onSave
 * receives isNew = false along with that same instance.
 */
class ClassEditDialog @JvmOverloads constructor(
    val category: TodoCatBean? = null,
    val onSave: ((isNew: Boolean, category: TodoCatBean) -> Unit)? = null,
) : BaseDialog<ClassEditDialogBinding>(ClassEditDialogBinding::inflate), LoginCallback {

    /**
     * Assigned only in showCategories after the first load finishes, so a login before then
     * refreshes nothing because of the safe call in onLogin.
     */
    private var categoryAdapter: CategoryGroupAdapter? = null

    /**
     * Used only inside afterTextChanged as a loop flag and reset to false right after it is read,
     * so it is false between edits.
     */
    var nameDuplicate = false
    /**
     * Holds the current icon choice, seeded from the edited category's url and changed by icon
     * taps; item adapters compare each dress cover to it to place the check mark.
     */
    var iconUrl: String? = null
    /**
     * Filled once in onViewCreated and includes the edited category's own name, which the
     * duplicate check excludes.
     */
    var categoryNames = mutableListOf<String>()


    /**
     * Removes the listener that onViewCreated adds, so a login after the view is gone never
     * reaches onLogin.
     */
    override fun onDestroyView() {
        TodoUserCallback.removeLoginListener(this)
        super.onDestroyView()
    }

    override fun onDetach() {
        // Both supertypes declare onDetach, so Kotlin requires naming each; the fragment's must
        // run (the FragmentManager throws otherwise), then the LoginCallback implementation.
        super<BaseDialog>.onDetach()
        super<LoginCallback>.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TodoUserCallback.addLoginListener(this)
        // Five columns, but this list is only filled by the deprecated getIconList.
        binding.rvClassIcon.layoutManager = GridLayoutManager(requireActivity(), 5)
        // loadAllIcons switches to IO itself, so showCategories runs back on the lifecycle scope's
        // main dispatcher and can touch views.
        lifecycleScope.launch {
            showCategories(loadAllIcons())
        }
        if (category != null) {
            // 编辑
            binding.className.setText(category.name)
            binding.nameWarning.visibility = View.GONE
            // Counter shows the current length over 15, for example "Work" gives "4/15".
            binding.nuber.text = "${category.name.length}/15"

            // A blank url leaves iconUrl null and hides the preview.
            if (StringUtils.isNotEmpty(category.url)) {
                binding.icon.visibility = View.VISIBLE
                Glide.with(requireActivity()).load(category.url).dontAnimate().dontTransform().into(binding.icon)
                iconUrl = category.url
            } else {
                binding.icon.visibility = View.GONE
            }
        } else {
            binding.nameWarning.visibility = View.GONE
        }
        // Null entries from the provider are skipped.
        TodoCatProvider.INSTANCE.getTodoCats()?.forEach() {
            it?.let { cat -> categoryNames.add(cat.name) }
        }

        binding.className.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter counts the raw text, but the duplicate test trims it, so " Home " shows
            // 6/15 yet still matches "Home".
            override fun afterTextChanged(s: Editable?) {
                binding.nuber.text = "${binding.className.text.toString().length}/15"
                // Example: editing "Home" with names [Home, Work], typing "Work" flags a duplicate
                // while "Home" does not. In create mode category?.name is null, so any match
                // flags.
                for (i in categoryNames.indices) {
                    if (TextUtils.equals(
                            categoryNames[i],
                            binding.className.text.toString().trim()) &&
                        !TextUtils.equals(categoryNames[i], category?.name)
                    ) {
                        nameDuplicate = true
                        break
                    }
                }
                // The warning's visibility is the only duplicate state that onSaveClick later
                // reads.
                if (nameDuplicate) {
                    nameDuplicate = false
                    binding.nameWarning.visibility = View.VISIBLE
                } else {
                    binding.nameWarning.visibility = View.GONE
                }
            }
        })

        binding.close.setOnClickListener { view: View -> this.onCloseClick(view) }
        binding.save.setOnClickListener { view: View -> this.onSaveClick(view) }
    }


    /**
     * Refetches every group after login and swaps them into the existing adapter instead of
     * rebuilding the pager.
     */
    override fun onLogin() {
        lifecycleScope.launch {
            val map = loadAllIcons()
            categoryAdapter?.updateGroups(map.toList().toMutableList())
        }
    }

    /**
     * Builds a map from tab title to that tab's icons, where each icon joins the tab whose
     * categoryId equals its cid. A null response gives an empty map, and a repeated title keeps
     * only the last group. associate keeps insertion order, so the tabs follow the response order.
     */
    private suspend fun loadAllIcons(): Map<String, List<Dress>> = withContext(Dispatchers.IO) {
        val result = TodoNetHelper.getDressListWithCategory("cateicon", 1, 200)
        val tabList = result?.first ?: emptyList()
        val iconList: List<Dress> = result?.second ?: emptyList()
        tabList.associate { tab ->
            val icons = iconList.filter { it.cid == tab.categoryId }
            tab.title to icons
        }
    }



    @Throws(InterruptedException::class)
    @Deprecated("")
    fun getIconList() {
        runBlocking {
            val context = requireContext()
            val materialResult = TodoNetHelper.getUserAvailableMaterial(context, "cateicon")

            binding.rvClassIcon.adapter = IconAdapter(context, { url: String? ->
                iconUrl = url
                if (TextUtils.isEmpty(url)) {
                    binding.icon.visibility = View.GONE
                } else {
                    binding.icon.visibility = View.VISIBLE
                    Glide.with(requireActivity()).load(url).into(binding.icon)
                }
            }).apply {
                this.also { adapter ->
                    if (materialResult != null) {
                        adapter.icons.addAll(materialResult)
                    }
                    if (category != null && category.url != null) {
                        adapter.selectedIcon = category.url
                    }
                }
            }
        }
    }


    /**
     * Called once per view with the loaded map. Later data changes go through updateGroups rather
     * than another call here.
     */
    private fun showCategories(map: Map<String, List<Dress>>) {
        LogUtils.logVerboseWithTag("InanClassification", map.size)
        binding.tbl.addOnTabSelectedListener(TabPageChangeListener())
        // 转换为可修改的 List
        val list: MutableList<Pair<String, List<Dress>>> = map.toList().toMutableList()

        categoryAdapter = CategoryGroupAdapter(list){ dress ->
            // 处理图标点击事件
            onCategoryIconSelected(dress)
        }
        binding.vp.adapter = categoryAdapter
        // autoRefresh is true, so the tabs are rebuilt from the same list when the adapter data
        // changes after updateGroups.
        val mediator = TabLayoutMediator(binding.tbl, binding.vp, true
        ) { tab: TabLayout.Tab, i: Int ->
            this.bindTab(
                list,
                tab,
                i
            )
        }
        mediator.attach()
        // Keeps every page alive, so switching tabs never rebinds. It is skipped for an empty list
        // because ViewPager2 rejects a limit of zero.
        if (list.isNotEmpty()) binding.vp.offscreenPageLimit = list.size
    }

    /**
     * Each tab gets a custom view whose text TabPageChangeListener later toggles, and the title is
     * read by index from the shared list.
     */
    private fun bindTab(
        list: MutableList<Pair<String, List<Dress>>>,
        tab: TabLayout.Tab,
        i: Int,
    ) {
        val v = LayoutInflater.from(requireContext())
            .inflate(R.layout.tab_item_category, null)
        tab.setCustomView(v)
        val tabItemCategoryBinding = TabItemCategoryBinding.bind(v)
        tabItemCategoryBinding.tv.text = list[i].first
    }


    private fun onCloseClick(view: View) {
        SoundEffectManager.playCancelKey()
        dismissSafely(this@ClassEditDialog)
    }

    /**
     * Steps run in order: reject an empty name, play the save sound, and in edit mode dismiss
     * early when nothing changed. Then stop on a visible duplicate warning, and for new categories
     * also stop if the VIP limit dialog appears. Finally call onSave and dismiss.
     */
    private fun onSaveClick(view: View) {
        if (TextUtils.isEmpty(binding.className.text.toString().trim())) {
            Toast.makeText(context, R.string.pls_input, Toast.LENGTH_SHORT).show()
            return
        }
        SoundEffectManager.playSaveKey()
        val categoryName = binding.className.text.toString().trim()
        if (category != null) {
            // For example, keeping the name and icon unchanged closes the dialog without calling
            // onSave.
            if (categoryName == category.name && TextUtils.equals(iconUrl, category.url)) {
                dismissSafely(this@ClassEditDialog)
                return
            }
        }
        if (category == null) {
            // A duplicate name blocks saving without a toast, since the warning is already on
            // screen.
            if (binding.nameWarning.visibility == View.VISIBLE) {
                return
            }
            // Only new categories are checked; a true result means the limit dialog was shown.
            if (VipChecker.checkAndShowCategoryLimitDialog(requireActivity())) {
                // 显示了 VIP 限制弹窗，不继续保存
                return
            }
            if (onSave != null) {
                // The new bean takes the trimmed name and iconUrl, which is null when no icon was
                // chosen.
                onSave.invoke(
                    true, TodoCatBean(categoryName, iconUrl)
                )
            }
            dismissSafely(this@ClassEditDialog)
        } else {
            if (binding.nameWarning.visibility == View.VISIBLE) {
                return
            }
            // The passed bean is changed in place only after the warning check passes.
            category.name = categoryName
            category.url = iconUrl
            if (onSave != null) {
                onSave.invoke(false, category)
            }
            dismissSafely(this@ClassEditDialog)
        }
    }

    // 图标被选中时调用
    private fun onCategoryIconSelected(dress: Dress) {
        // Selection is tracked by cover URL, so every icon sharing that cover shows as checked.
        iconUrl = dress.cover
        if (TextUtils.isEmpty(dress.cover)) {
            binding.icon.visibility = View.GONE
        } else {
            binding.icon.visibility = View.VISIBLE
            Glide.with(this@ClassEditDialog).load(dress.cover).into(binding.icon)
        }
    }


    /**
     * 分类组适配器
     * 每个Tab对应一个图标RecyclerView
     */
    private inner class CategoryGroupAdapter(
        private val groups: MutableList<Pair<String, List<Dress>>>,
        private val onItemClick: (Dress) -> Unit
    ) : RecyclerView.Adapter<CategoryGroupAdapter.GroupViewHolder>() {

        /**
         * Each page gets its own CategoryItemAdapter, created here once per holder.
         * onBindViewHolder only swaps that adapter's icons.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            val binding = RvItemRecyclerViewLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val holder = GroupViewHolder(binding)

            // holder 创建完再注入 adapter
            val adapter = CategoryItemAdapter { dress, position ->
                if (dress.type != 0 && !dress.isUnlock) {
                    // 未解锁的图标先走解锁流程
                    onDressClicked(dress, holder, position)
                } else {
                    // 已解锁的图标直接选中
                    onItemClick.invoke(dress)
                    // itemCount here is the number of pages. Every other page is redrawn so it
                    // drops a check mark the new iconUrl no longer matches.
                    repeat(itemCount) {
                        if(it != holder.absoluteAdapterPosition){
                            // 未被选中的图标取消选中
                            notifyItemChanged(it)
                        }
                    }
                }
            }
            holder.adapter = adapter
            binding.rv.apply {
                this.adapter = adapter
                layoutManager = GridLayoutManager(this@ClassEditDialog.context, 5, RecyclerView.VERTICAL, false)
                setItemDecoration(GridSpacingItemDecoration(dpToPx(15), dpToPx(16)))
            }
            return holder
        }

        /**
         * If the user is not logged in, this opens the login screen and stops. Otherwise it opens
         * the purchase dialog, whose state callback reacts only to Done.
         */
        private fun onDressClicked(dress: Dress, holder: GroupViewHolder, position: Int) {
            // 未登录则跳转登录
            if (!LoginManager.isLoggedIn()) {
                val activity = requireContext()
                TodolistLoginActivity.start(activity)
                return
            }
            SoundEffectManager.playClick()
            val dialog =
                DressPurchaseDialog(dress, isCategoryIcon = true) { newState: SettingState ->
                    when (newState) {

                        SettingState.Idle, is SettingState.Setting -> {

                        }

                        // On Done, the clicked icon and this page's items are redrawn, then a
                        // reward dialog shows the dress cover, title and description. The icon is
                        // not selected here, so the user taps it again to choose it.
                        SettingState.Done -> {
                            // 未被选中的图标取消选中
                            holder.adapter.notifyItemChanged(position)
                            repeat(itemCount) {
                                if(it != holder.absoluteAdapterPosition){
                                    holder.adapter.notifyItemRangeChanged(0, holder.adapter.itemCount)
                                }
                            }

                            // 显示获得装扮对话框
                            val activity: FragmentActivity = requireActivity()
                            val dressDialog = RewardToastDialog()
                            dressDialog.type = "FOUR_QUADRANTS"
                            dressDialog.iconUrl = dress.cover
                            dressDialog.category = "分类贴纸*" + dress.title
                            dressDialog.description = dress.description + "(可在分类设置中应用)"
                            dressDialog.showDialogSafely(activity.supportFragmentManager)
                        }
                    }
                }

            dialog.let { dialog ->
                val activity = requireActivity()
                dialog.showDialogSafely(activity.getSupportFragmentManager())
            }
        }


        /**
         * Rebinding a recycled page replaces its adapter's icons with this group's list.
         */
        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            val pair = groups[position]
            holder.adapter.updateDresses(pair.second)
        }

        override fun getItemCount(): Int {
            return groups.size
        }

        /**
         * Refills the list shared with the tab mediator in place and redraws every page.
         */
        fun updateGroups(newGroups: List<Pair<String, List<Dress>>>) {
            groups.clear()
            groups.addAll(newGroups)
            notifyDataSetChanged()
        }

        inner class GroupViewHolder(
            val binding: RvItemRecyclerViewLayoutBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Assigned in onCreateViewHolder before the holder is returned, so it is set by the
             * time any bind reads it.
             */
            lateinit var adapter: CategoryItemAdapter
        }
    }

    /**
     * 分类图标适配器
     * 显示单个Tab里的图标列表
     */
    private inner class CategoryItemAdapter(
        private val dresses: MutableList<Dress> = mutableListOf(),
        private val onItemClick: (Dress, position: Int) -> Unit
    ) : RecyclerView.Adapter<CategoryItemAdapter.ItemViewHolder>() {

        inner class ItemViewHolder(
            val binding: RvItemCategoryBinding
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = RvItemCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ItemViewHolder(binding)
        }

        /**
         * The check mark depends only on the dialog's iconUrl, so any redraw after a selection
         * change shows the current choice.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val binding = holder.binding
            val dress = dresses[position]
            Glide.with(binding.iv).load(dress.cover).into(binding.iv)

            // 判断当前选中图标
            binding.ivCheck.visibility =
                if (TextUtils.equals(iconUrl, dress.cover)) View.VISIBLE else View.GONE

            // 锁定状态
            val locked = dress.type != 0 && !dress.isUnlock
            binding.ivLock.visibility = if (locked) View.VISIBLE else View.GONE

            // Positions are read at click time through absoluteAdapterPosition, because the
            // position captured at bind may be stale.
            binding.root.setOnClickListenerDebounced{
                //--- 修改选中
                val oldPosition = dresses.indexOfFirst { it.cover == iconUrl }
                val iconDress = try {
                    dresses[oldPosition]
                } catch (_: Exception) {
                    null
                }
                val position = holder.absoluteAdapterPosition
                val dress = dresses[position]
                // Tapping the already-selected icon does nothing, so on these pages an icon cannot
                // be deselected.
                if (oldPosition == position) {
                    // 当前点击的图标已经选中，不需要修改
                    return@setOnClickListenerDebounced
                }
                // 选中
                onItemClick.invoke(
                    dress,
                    position
                )
                // 更新 UI
                notifyItemChanged(oldPosition)
                notifyItemChanged(position)
            }
        }

        override fun getItemCount(): Int = dresses.size

        /**
         * Replaces this page's icons and redraws the whole page.
         */
        fun updateDresses(newList: List<Dress>) {
            dresses.clear()
            dresses.addAll(newList)
            notifyDataSetChanged()
        }
    }

    /**
     * Toggles isSelected on the tab's text view so its selected styling follows the tab. Tabs
     * without a custom view are ignored.
     */
    class TabPageChangeListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val customView = tab?.customView ?: return
            val tabItemCategoryBinding = TabItemCategoryBinding.bind(customView)
            tabItemCategoryBinding.tv.isSelected = true
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val customView = tab?.customView ?: return
            val tabItemCategoryBinding = TabItemCategoryBinding.bind(customView)
            tabItemCategoryBinding.tv.isSelected = false
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }


    /**
     * 图标适配器
     */
    @Deprecated("")
    class IconAdapter(
        private val context: Context,
        private val onIconClick: (String?) -> Unit,
        private val inflater: LayoutInflater = LayoutInflater.from(context)
    ) :
        RecyclerView.Adapter<IconAdapter.IconViewHolder>() {
        /**
         * Filled by the caller after construction; the adapter never loads icons itself.
         */
        var icons = mutableListOf<UserAvailableMaterial>()

        /**
         * Set during binding when a row's cover matches selectedIcon, so it reflects only rows
         * that have been bound, starting at 0.
         */
        var selectedPosition = 0
        var selectedIcon: String? = null

        //创建 ViewHolder
        class IconViewHolder(
            view: View,
            val iconView: ImageView = view.findViewById(R.id.iv),
            val checkView: ImageView = view.findViewById(R.id.iv_check)
        ) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
            val view = inflater.inflate(R.layout.rv_item_category, parent, false)
            return IconViewHolder(view)
        }


        //绑定 UI 和事件
        override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
            Glide.with(context).load(icons[position].cover).into(holder.iconView)
            //判断是否选中
            if (TextUtils.equals(icons[position].cover, selectedIcon)) {
                holder.checkView.visibility = View.VISIBLE
                selectedPosition = position
            } else {
                holder.checkView.visibility = View.INVISIBLE
            }
            //设置点击事件
            holder.itemView.setOnClickListener { view: View ->
                if (selectedPosition == position && !TextUtils.isEmpty(
                        selectedIcon
                    )
                ) {
                    // Tapping the selected row clears the choice. Tapping another row selects it
                    // and redraws the previous row to remove its check.
                    selectedIcon = null
                } else {
                    selectedIcon = icons[position].cover
                    notifyItemChanged(selectedPosition)
                }
                notifyItemChanged(position)  //更新当前点击位置
                // Reports the new selection, which is null after a deselect.
                onIconClick.invoke(selectedIcon)
            }
        }

        override fun getItemCount(): Int {
            return icons.size
        }
    }
}
