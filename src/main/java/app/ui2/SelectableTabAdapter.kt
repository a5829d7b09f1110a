/*
 * Shows a list of strings as horizontal tabs and tracks which one is selected. Clicks go through
 * an optional listener that can veto a change, and selecting rebinds both the old and the new tab
 * so their styling updates. The value passed as sideMargin is returned as the view type for every
 * item and picks either plain holders or holders that animate text size. With autoWidth, tabs wrap
 * their content, and a data observer rebuilds the layout manager on changes and moves the
 * selection when items are removed.
 */
package app.ui2

import com.valmevik.todolist.R
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget8.ItemClickContract
import app.widget8.SelectableAdapter

/**
 * 可选择的页签适配器
 * @param context Context
 * @param sideMargin Int 所有条目使用的视图类型
 * @param autoWidth Boolean 页签采用固定宽度还是自适应宽度
 * 监听选中项变化目前需要借助item的点击事件监听
 */
class SelectableTabAdapter @JvmOverloads constructor( context: Context, private val sideMargin: Int = 1, private val autoWidth: Boolean = true
) : SelectableAdapter<String>(context), ItemClickContract.ItemClickListener {

    /**
     * These are the values accepted as sideMargin; any other value makes onCreateViewHolder throw.
     */
    companion object {
        const val VIEW_TYPE_TEXT = 1
        const val VIEW_TYPE_ANIMATED = 2
    }

    private var onSelectListener: OnItemSelectListener? = null

    /**
     * The adapter receives its own item clicks and watches its own data changes, so selection and
     * layout follow both.
     */
    init {
        registerItemClickListener(this)
        registerAdapterDataObserver(TabDataObserver())
    }

    /**
     * Returning false from canSelect keeps the current tab selected.
     */
    interface OnItemSelectListener {
        fun canSelect(parent: RecyclerView?, position: Int): Boolean
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 禁用item动画
        recyclerView.setItemAnimator(null)
    }

    /**
     * Starts at the first tab; it is a position, so it has to be adjusted when items before it are
     * removed.
     */
    private var selectedIndex = 0

    fun setOnSelectListener(listener: OnItemSelectListener?) {
        onSelectListener = listener
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(index: Int) {
        if (selectedIndex == index) {
            return
        }
        // The old position is refreshed before the change and the new one after it, so each
        // rebinds against the updated index and the old tab loses its selected look.
        refreshItem(selectedIndex)
        selectedIndex = index
        refreshItem(selectedIndex)
    }

    override fun onItemClick(parent: RecyclerView?, v: View?, position: Int) {
        // With no listener the comparison is null != false, which is true, so the click selects
        // the tab.
        if (selectedIndex != position && onSelectListener?.canSelect(parent, position) != false) {
            setSelectedIndex(position)
        }
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Both branches build the same horizontal manager; autoWidth only adds a relayout request.
        return if (autoWidth) {
            measureAutoWidth()
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        } else {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * The tabs wrap their own content when autoWidth is on, so the list measures them again.
     */
    private fun measureAutoWidth() {
        getRecyclerView()?.requestLayout()
    }

    override fun getItemViewType(position: Int): Int {
        return sideMargin
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolderBase {
        return when (viewType) {
            VIEW_TYPE_TEXT -> TextTabViewHolder()

            VIEW_TYPE_ANIMATED -> AnimatedTabViewHolder()

            else -> throw IllegalArgumentException("are you ok?")
        }
    }

    /**
     * With autoWidth, init sets the root view to wrap content, so each tab is as wide as its
     * title.
     */
    inner class TextTabViewHolder : ItemHolderBase(R.layout.item_selectable) {
        val titleView: TextView? by lazy { findView(R.id.itemTabName) as TextView? }
        val iconView: ImageView? by lazy { findView(R.id.itemTabIcon) as ImageView? }
        val indicatorView: View? by lazy { findView(R.id.itemTabIndicator) }

        init {
            // 自适应宽度时条目宽度随内容变化
            if (autoWidth) {
                val view = getRootView()
                view.layoutParams.run {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.layoutParams = this
                }
            }
        }

        override fun bind(position: Int) {
            titleView?.text = getItem(position)
            titleView?.isSelected = selectedIndex == position
            // INVISIBLE rather than GONE keeps the icon's space, so a tab's width does not change
            // with selection.
            iconView?.visibility = if (selectedIndex == position) View.VISIBLE else View.INVISIBLE
            if (titleView!!.isSelected) {
                titleView?.setTextColor(Color.parseColor("#28292F"))
            } else {
                titleView?.setTextColor(Color.parseColor("#6D6E72"))
            }
        }
    }

    inner class AnimatedTabViewHolder : ItemHolderBase(R.layout.item_selectable), ValueAnimator.AnimatorUpdateListener {

        /** 普通文本大小 */
        val normalTextSize: Int by lazy { 14 }

        /** 选中文本大小 */
        val selectedTextSize: Int by lazy { 14 }
        private val titleView: TextView? by lazy { findView(R.id.itemTabName) as TextView? }
        private val iconView: ImageView? by lazy { findView(R.id.itemTabIcon) as ImageView? }

        init {
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize.toFloat())
            // 自适应宽度时条目宽度随内容变化
            if (autoWidth) {
                val view = getRootView()
                view.layoutParams.run {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.layoutParams = this
                }
            }
        }

        override fun bind(position: Int) {
            iconView?.visibility = if (selectedIndex == position) View.VISIBLE else View.INVISIBLE
            val title = titleView
            if (title != null) {
                title.text = getItem(position)
                title.isSelected = selectedIndex == position
                // 通过ValueAnimator渐变字号
                val textSize = title.textSize.toInt()
                // textSize is in pixels, like the two size fields. Both sizes are 14, so no
                // animation starts while the size stays at the 14 px set in init.
                if (selectedIndex == position) {
                    if (textSize != selectedTextSize) {
                        animateTextSize(normalTextSize, selectedTextSize)
                    }
                } else {
                    if (textSize != normalTextSize) {
                        animateTextSize(selectedTextSize, normalTextSize)
                    }
                }
            }
        }

        /**
         * Each animation frame applies the animated integer as a pixel size.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            if (titleView != null) {
                titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (animation.animatedValue as Int).toFloat())
            }
        }

        /**
         * Each call creates and starts a new 100 ms animator that reports its frames to this
         * holder.
         */
        fun animateTextSize(form: Int, to: Int) {
            val animator: ValueAnimator = ValueAnimator.ofInt(form, to)
            animator.addUpdateListener(this)
            animator.setDuration(100)
            animator.start()
        }
    }

    inner class TabDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            refreshLayoutManager()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            refreshLayoutManager()
        }

        /**
         * 删除条目后修正选中项位置
         */
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            refreshLayoutManager()
            // Example: removing 2 items at position 1 moves a selection of 4 to 2. If the selected
            // tab itself is removed, the tab now at positionStart (or the last one) is selected.
            val selected = getSelectedIndex()
            if (selected >= positionStart + itemCount) {
                // The selected tab lay after the removed range, so only its position shifts and it
                // needs no redraw.
                selectedIndex = selected - itemCount
            } else if (selected >= positionStart) {
                // If the list is now empty, itemCount minus 1 is -1, and coerceAtLeast turns it
                // into 0.
                selectedIndex = minOf(positionStart, this@SelectableTabAdapter.itemCount - 1).coerceAtLeast(0)
                refreshItem(selectedIndex)
            }
        }

        /**
         * Moves and in-place changes leave the selection index and the layout manager untouched.
         */
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        }

        /**
         * A new manager is built only with autoWidth, and createLayoutManager then also requests a
         * relayout.
         */
        fun refreshLayoutManager() {
            if (autoWidth) {
                getRecyclerView()?.layoutManager = createLayoutManager(context)
            }
        }
    }
}
