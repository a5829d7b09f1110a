/*
 * Shows a list of strings as a single-selection RecyclerView, either as a grid with one column per
 * item or as one horizontal row. Both holder kinds read the shared selectedIndex in bind, which
 * marks the chosen text as selected and shows its image. Clicks go through onItemClick and can be
 * vetoed by a SelectionInterceptor, while setSelectedIndex refreshes only the old and new rows. A
 * DataObserver rebuilds the grid layout manager when the item count may change, and shifts the
 * selection when rows before it are removed.
 */
package app.widget8

import com.valmevik.todolist.R
import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SelectableStringAdapter @JvmOverloads constructor(
    context: Context,
    private val viewType: Int = TYPE_TEXT,
    private val gridLayout: Boolean = true
) : SelectableAdapter<String>(context), ItemClickContract.ItemClickListener {
    /**
     * Returning false vetoes a click: selectedIndex stays and notifyDataSetChanged is not called.
     */
    interface SelectionInterceptor {
        fun shouldSelect(recyclerView: RecyclerView?, position: Int): Boolean
    }

    /**
     * Starts at 0 even when the list is empty, and no code here checks it against itemCount.
     */
    private var selectedIndex = 0
    private var selectListener: SelectionInterceptor? = null

    fun setSelectListener(listener: SelectionInterceptor?) {
        selectListener = listener
    }

    /** The grid puts every item in one row: one column per item. */
    private fun getSpanCount(): Int = itemCount

    /**
     * With both sizes at 14, bind starts no animation once init has set 14 px, because the current
     * size already matches.
     */
    inner class AnimatedItemHolder : ItemHolderBase(R.layout.v_auto_wrapper), ValueAnimator.AnimatorUpdateListener {
        private val textView by lazy { findTextView() }
        private val imageView by lazy { findImageView() }
        private val normalTextSize by lazy { defaultNormalTextSize() }
        private val selectedTextSize by lazy { defaultSelectedTextSize() }

        init {
            // Sizes are applied in pixels, so the textSize that bind reads back is in the same
            // unit.
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize.toFloat())
            if (gridLayout) {
                // Assigning layoutParams back applies the new width, so in grid mode each cell
                // fills its column.
                itemView.layoutParams = itemView.layoutParams.also {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

        private fun findTextView(): TextView? {
            return itemView.findViewById(R.id.autoTextHolder)
        }

        private fun findImageView(): ImageView? {
            return itemView.findViewById(R.id.imageHolder)
        }

        private fun defaultNormalTextSize(): Int {
            return 14
        }

        private fun defaultSelectedTextSize(): Int {
            return 14
        }

        private fun animateTextSize(from: Int, to: Int) {
            // Each call creates and starts its own 100 ms animator, with this holder receiving
            // every frame.
            val animator = ValueAnimator.ofInt(from, to)
            animator.addUpdateListener(this)
            animator.duration = 100L
            animator.start()
        }

        override fun onAnimationUpdate(animation: ValueAnimator) {
            // ofInt produces Int animated values, so this cast holds, and each frame sets the size
            // in pixels.
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (animation.animatedValue as Int).toFloat())
        }

        override fun bind(position: Int) {
            // INVISIBLE rather than GONE keeps the image's space, so a row has the same size
            // whether it is selected or not.
            imageView?.visibility = if (selectedIndex == position) View.VISIBLE else View.INVISIBLE
            textView?.apply {
                text = this@SelectableStringAdapter.getItem(position)
                isSelected = selectedIndex == position
                // textSize is a pixel float, and truncating it allows comparison with the Int
                // sizes.
                val currentTextSize = this.textSize.toInt()
                if (selectedIndex == position) {
                    if (currentTextSize != selectedTextSize) {
                        // to selected size
                        animateTextSize(normalTextSize, selectedTextSize)
                    }
                } else {
                    if (currentTextSize != normalTextSize) {
                        // to normal size
                        animateTextSize(selectedTextSize, normalTextSize)
                    }
                }
            }
        }
    }

    inner class TextItemHolder : ItemHolderBase(R.layout.v_auto_wrapper) {
        private val textView by lazy { findTextView() }
        private val imageView by lazy { findImageView() }

        init {
            if (gridLayout) {
                itemView.layoutParams = itemView.layoutParams.also {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

        private fun findTextView(): TextView? {
            return itemView.findViewById<TextView>(R.id.autoTextHolder)
        }

        private fun findImageView(): ImageView? {
            return itemView.findViewById(R.id.imageHolder)
        }

        override fun bind(position: Int) {
            textView?.text = getItem(position)
            textView?.isSelected = selectedIndex == position
            imageView?.visibility = if (selectedIndex == position) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Every position returns the constructor's viewType, so one adapter uses only one holder kind.
     */
    override fun getItemViewType(i: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolderBase {
        // A constructor viewType other than these two throws here as soon as the first holder is
        // created.
        return when (viewType) {
            TYPE_TEXT -> TextItemHolder()
            TYPE_ANIMATED -> AnimatedItemHolder()
            else -> throw IllegalArgumentException("are you ok?")
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // With no item animator, rebinds after selection changes update the rows without change
        // animations.
        recyclerView.itemAnimator = null
    }

    fun getSelectedIndex() = selectedIndex

    fun setSelectedIndex(index: Int) {
        // Setting the current index is a no-op. Otherwise the old index is passed to refreshItem
        // before selectedIndex changes, then the new one.
        if (selectedIndex == index) return
        val old = selectedIndex
        refreshItem(old)
        selectedIndex = index
        refreshItem(selectedIndex)
    }

    override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
        // A click on the row that is already selected does nothing, and the interceptor is not
        // asked.
        if (selectedIndex != position) {
            val listener = selectListener
            if (listener == null) {
                selectedIndex = position
                // notifyDataSetChanged rebinds every row and also reaches DataObserver.onChanged,
                // which rebuilds the grid layout manager.
                notifyDataSetChanged()
            } else {
                if(listener.shouldSelect(parent, position)) {
                    selectedIndex = position
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return if (gridLayout) {
            // Example: three items give a three-column grid. With zero items the count is raised
            // to 1, since GridLayoutManager rejects a span count below 1.
            var spanCount = getSpanCount()
            if (spanCount < 1) spanCount = 1
            GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
        } else {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    inner class DataObserver : RecyclerView.AdapterDataObserver() {
        /**
         * Only the grid's span count depends on itemCount, so the linear manager is left
         * unchanged.
         */
        private fun refreshLayoutManager() {
            if (gridLayout) {
                getRecyclerView()?.layoutManager = createLayoutManager(context)
            }
        }
        override fun onChanged() {
            refreshLayoutManager()
        }

        /**
         * Changed or moved ranges keep the item count, so the span count needs no update.
         */
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {

        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {

        }

        /**
         * Insertions change the span count but do not shift selectedIndex.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            refreshLayoutManager()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {

        }

        /**
         * Example: positionStart 2 and itemCount 2 give listLen 4; a selectedIndex of 5 becomes 3,
         * while 3 or lower is kept.
         */
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            refreshLayoutManager()
            val listItem = selectedIndex
            val listLen = positionStart + itemCount
            // A selection inside the removed range keeps its number. setSelectedIndex then
            // refreshes the old and the new row.
            if (listItem >= listLen) {
                setSelectedIndex(listItem - itemCount)
            }
        }
    }

    /**
     * The adapter registers itself for clicks and attaches its observer at construction, so span
     * updates and selection shifts need no extra setup from callers.
     */
    init {
        registerItemClickListener(this)
        registerAdapterDataObserver(DataObserver())
    }

    companion object {
        /**
         * These are the only view types that onCreateViewHolder accepts from the constructor's
         * viewType.
         */
        const val TYPE_TEXT = 0x1
        const val TYPE_ANIMATED = 0x2
    }
}
