/*
 * Loads dresses page by page on the IO dispatcher, groups them under category header rows and
 * shows them in a four-column grid where each header fills a whole row. Each page is appended to
 * the adapter's current list, and DiffUtil matches rows by header equality or dress id. Tapping a
 * dress plays a click, clears its new mark when the dress is free or unlocked, and opens a
 * purchase dialog. When that dialog reports Done, the row is redrawn and a reward dialog follows.
 */
package theme.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import api.TodoNetHelper
import app.ext.showDialogSafely
import app.listing.ListItem
import app.log.LogUtils
import app.theme3.DressViewBinder
import app.theme3.SettingState
import purchase.DressPurchaseDialog
import app.ui.SoundEffectManager
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemThemePageCategoryBinding
import com.valmevik.todolist.databinding.RvHeaderCategoryBinding
import com.valmevik.todolist.network.entities.responses.Dress
import dialog.RewardToastDialog
import decoration.SectionItemDecoration
import jobs.JobsPref
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThemeListCategoryViewHolder(
    context: Context,
    scope: CoroutineScope
) : BaseListDelegate<ListItem>(context, scope) {

    class CategoryItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Rows are data values, so any change to a header's text or to a dress repaints that row.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // A header and a dress row are never the same item, even at the same position. Dresses
            // match on id alone, so a dress with id 7 that changes price keeps its row and is only
            // rebound.
            return when {
                oldItem is ListItem.Header && newItem is ListItem.Header -> oldItem == newItem
                oldItem is ListItem.Item && newItem is ListItem.Item -> oldItem.dress.id == newItem.dress.id
                else -> false
            }
        }
    }

    /**
     * 设置 HeaderView 覆盖 4 列
     */
    class CategorySpanSizeLookup(
        private val adapter: ListAdapter<ListItem, RecyclerView.ViewHolder>
    ) : GridLayoutManager.SpanSizeLookup() {
        /**
         * The grid has 4 spans, so a header takes a full row and four dresses share each row below
         * it.
         */
        override fun getSpanSize(position: Int): Int {
            return if (adapter.getItemViewType(position) == TYPE_HEADER) 4 else 1
        }
    }

    override fun createDiffCallback(): DiffUtil.ItemCallback<ListItem> {
        return CategoryItemDiffCallback()
    }

    override fun createLayoutManager(adapter: ListAdapter<ListItem, RecyclerView.ViewHolder>): RecyclerView.LayoutManager {
        // The span count of 4 must match the 4 returned for headers in CategorySpanSizeLookup.
        return GridLayoutManager(context, 4).apply {
            spanSizeLookup = CategorySpanSizeLookup(adapter)
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                HeaderViewHolder(RvHeaderCategoryBinding.inflate(inflater, parent, false))
            }
            else -> {
                ThemeItemViewHolder(ItemThemePageCategoryBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun onAttach(adapter: ListAdapter<ListItem, RecyclerView.ViewHolder>) {
        scope.launch {
            // If the first page has no dresses, requestData gives null and submitList(null) leaves
            // the list empty.
            val items = requestData()
            adapter.submitList(items)
        }
    }

    override fun loadItems(adapter: ListAdapter<ListItem, RecyclerView.ViewHolder>, isLoading: AtomicBoolean) {
        scope.launch {
            requestData()?.let {
                // The new page is joined to the rows already shown, so headers from earlier pages
                // stay in place and a category can get a second header on a later page.
                adapter.submitList(adapter.currentList + it)
                isLoading.set(false)
            }
        }
    }

    override fun onItemClicked(adapter: ListAdapter<ListItem, RecyclerView.ViewHolder>, position: Int) {
        // Header rows fall through this check and do nothing on click.
        val item = adapter.currentList[position]
        if (item is ListItem.Item) {
            val dress = item.dress
            SoundEffectManager.playClick()
            if (dress.type == 0 || dress.isUnlock) {
                //移除标记为new的标记
                JobsPref.removeNewDressId(dress.categoryName, dress.id)
            }
            // Redraws the row right away so the new mark just cleared disappears.
            adapter.notifyItemChanged(position)
            // Without a FragmentActivity no dialog can be shown, so the click ends after the sound
            // and the redraw.
            val fragmentActivity = this.context as? FragmentActivity ?: return
            val dialog = DressPurchaseDialog(dress, useProduct = true) { state ->
                when (state) {
                    is SettingState.Idle, is SettingState.Setting -> Unit
                    SettingState.Done -> {
                        // Redraws the row to show the dress's changed state before the reward
                        // dialog opens.
                        adapter.notifyItemChanged(position)
                        showConfirmDialog(dress, fragmentActivity)
                    }
                }
            }

            dialog.showDialogSafely(fragmentActivity.supportFragmentManager)
        }
    }

    /**
     * Only these two types exist, so anything that is not a header is built as a dress row.
     */
    override fun getItemViewType(position: Int, item: ListItem): Int {
        if (item is ListItem.Header) return TYPE_HEADER
        return TYPE_ITEM
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem, position: Int) {
        // 绑定 Header 数据
        if (holder is HeaderViewHolder && item is ListItem.Header) {
            // The spacer is hidden only for the header at the very top, so the list has no gap
            // above it. Headers further down keep the space that separates them from the row
            // before.
            holder.binding.space.visibility = if (position == 0) View.GONE else View.VISIBLE
            holder.binding.tv.text = item.text
            return
        }

        if (holder is ThemeItemViewHolder && item is ListItem.Item) {
            holder.binding.run {
                DressViewBinder.bind(
                    dress = item.dress,
                    position = position,
                    tagImg = tagImg,
                    title = title,
                    ivDressNew = ivDressNew,
                    isUnlock = isUnlock,
                    ivRight = ivRight,
                    ivBg = ivBg,
                    isRed = isRed,
                    tvShrimp = tvShrimp,
                    tvDiamond = tvDiamond,
                    tvCrown = tvCrown,
                    tvEvent = tvEvent
                )
            }
        }
    }

    class HeaderViewHolder(val binding: RvHeaderCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    class ThemeItemViewHolder(val binding: ItemThemePageCategoryBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * Each call raises position by one before the request, so the first call asks for page 1 if
     * position starts at 0. A failed or empty request still uses up that page number.
     */
    private suspend fun requestData(pageSize: Int = 10): List<ListItem>? {
        return withContext(Dispatchers.IO) {
            val result = ArrayList<ListItem>()
            position++
            val list = TodoNetHelper.getDressListWithCategory("cateicon", position, pageSize)
            // A null response is treated like an empty one.
            val categories = list?.first ?: emptyList()
            val dressList = list?.second ?: emptyList()

            // An empty dress list ends paging with null, even if categories came back.
            if (dressList.isEmpty()) return@withContext null
            // 每个分类先加一个 Header，再加该分类下的装扮
            for (category in categories){
                result.add(ListItem.Header(text = category.title))
                val dress = dressList.filter { category.categoryId == it.cid }
                result.addAll(dress.map { ListItem.Item(it) })
            }
            result
        }.also {
            LogUtils.logVerboseWithTag("DevClassification", it.toString())
        }
    }


    private fun showConfirmDialog(
        dress: Dress,
        fragmentActivity: FragmentActivity
    ) {
        // The reward dialog uses the dress cover as its icon. Its title and hint are the dress
        // title and description filled into string resources.
        val dialog = RewardToastDialog().apply {
            type = "FOUR_QUADRANTS"
            iconUrl = dress.cover
            category = fragmentActivity.getString(R.string.congrats_obtain_work, dress.title)
            description = fragmentActivity.getString(R.string.congrats_obtain_work_hint, dress.description)
        }
        dialog.showDialogSafely(fragmentActivity.supportFragmentManager)
    }

    override fun createItemDecoration(adapter: ListAdapter<ListItem, RecyclerView.ViewHolder>): RecyclerView.ItemDecoration {
        return SectionItemDecoration(adapter)
    }

    companion object {
        /**
         * TYPE_HEADER is the value the span lookup checks to give a row all 4 columns.
         */
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
