/*
 * Shows a vertical list from which the user picks one category or target, optionally headed by an
 * add row and an "all" row. While the view is attached to a window, it combines two database
 * streams, rebuilds the full row list on each emission and replaces the adapter contents.
 * Detaching cancels that collection. checkedId is the single selected id shared by categories and
 * targets. Row clicks, newly saved categories and newly appearing targets all set it before
 * invoking the matching selection callback. Set from and fragmentManager before the add row is
 * tapped, because its events and its new-category dialog depend on them.
 */
package com.valmevik.todolist.views

import app.common.observe
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppState
import app.ui.UserEventReporter
import app.ui.ext.gone
import app.ui.ext.visible
import app.ext.showDialogSafely
import app.popup2.VipChecker
import com.valmevik.todolist.database.TodolistDatabase
import challenge.findFragmentActivity
import ui.target.openTemplateList
import widget.ext.setOnClickListenerDebounced
import dialog.ClassEditDialog
import app.ext.dpToPx
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.databinding.ItemCategoryAddBinding
import com.valmevik.todolist.databinding.ItemCategoryBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class CategoryChooseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaxSizeRecyclerView(context, attrs) {

    companion object {
        /**
         * These values are used only to pick which analytics event each add-row button reports;
         * FROM_NONE reports none.
         */
        const val FROM_NONE = -1
        const val FROM_NEW_PLAN = 0
        const val FROM_EDIT_PLAN = 1
    }

    var from = FROM_NONE
    var fragmentManager: FragmentManager? = null
    /**
     * Right margin in pixels applied to the check mark on each bind. It is truncated to Int, so
     * 12.7 becomes 12, and only rows bound after a change pick it up.
     */
    var markMargin = 0f

    /**
     * Single selected id, compared against both category ids and target ids. It defaults to the
     * first default category, so a fresh view has that row checked. The setter mutates isChecked
     * on existing rows in place and redraws the whole list, but never invokes a selection
     * callback.
     */
    var checkedId: String = TodoCatBean.DEFAULT_CAT_FIRST.id
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            adapter.items.filterIsInstance<CategoryItem>().let { list ->
                list.forEach {
                    it.isChecked = it.cat.id == value
                }
            }
            adapter.items.forEach {
                if (it is CategoryItem) {
                    it.isChecked = it.cat.id == value
                } else if (it is TargetItem) {
                    it.isChecked = it.target.id == value
                }
            }
            adapter.notifyDataSetChanged()
        }

    var showAddItem = false
        /**
         * 是否显示“新分类”item
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Any existing add row is removed first, so setting true twice still leaves exactly
            // one add row, always at index 0. Later database rebuilds read this flag again.
            field = value
            adapter.items
                .removeAll {
                    it.type == ListItem.TYPE_ADD
                }
                .let {
                    if (value) {
                        adapter.items.add(0, AddItem())
                    }
                    adapter.notifyDataSetChanged()
                }
        }

    var showAllItem = false //是否显示“所有”选项
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            adapter.items
                .removeAll {
                    it is CategoryItem && it.cat == TodoCatBean.DEFAULT_CAT_SECOND
                }
                .let {
                    if (value) {
                        // Keeps the "all" row below the add row: index 1 when an add row is
                        // present, otherwise 0. It is inserted unchecked even if checkedId names
                        // it; the next rebuild or checkedId assignment marks it.
                        val index = if (adapter.items.firstOrNull() is AddItem) 1 else 0
                        adapter.items.add(index, CategoryItem(TodoCatBean.DEFAULT_CAT_SECOND, false))
                    }
                    adapter.notifyDataSetChanged()
                }
        }

    /**
     * Invoked after checkedId has been updated, both on category row clicks and after a new
     * category is saved from the dialog.
     */
    var onTodoBeanSelected: ((TodoCatBean) -> Unit)? = null
    /**
     * Invoked on target row clicks, and when a target appears that was not among the shown rows,
     * except on the first load.
     */
    var onTargetBeanSelected: ((Target) -> Unit)? = null

    private val adapter = CategoryAdapter()
    private val scope = MainScope()

    //用于标识是不是初始加载，第一次更新数据的时候，不调 onTargetBeanSelected
    private var initialLoad = true

    init {
        layoutManager = LinearLayoutManager(context)
        setAdapter(adapter)
        // Adds a 0.5dp gap under each row and draws the dashed divider into that gap.
        addItemDecoration(DividerDecoration(context))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val db = TodolistDatabase
        // Rebuilds whenever either the target stream or the category stream emits, using the
        // latest value of the other. The result is collected in scope, so it keeps running until
        // detach.
        combine(
            db.observeTargets(0).flowOn(Dispatchers.IO),
            db.observeCategories().flowOn(Dispatchers.IO)
        ) { targets, categories ->
            val items = ArrayList<ListItem>()

            // New targets are found by diffing against the rows currently shown. With A and B
            // shown and an emission of A, B, C, target C gets selected. Only the first unseen
            // target is picked. Nothing happens on the first load, when every target would look
            // new.
            val oldTargetIds = adapter.items.filterIsInstance<TargetItem>().map { it.target.id }
            val addedItem = targets.firstOrNull { it.id !in oldTargetIds }
            if (addedItem != null && !initialLoad) {
                //自动选中新增的目标
                checkedId = addedItem.id
                onTargetBeanSelected?.invoke(addedItem)
            }

            // Row order is: add row, "all" row, first default category, targets, then categories.
            // Checked state comes from checkedId, which may just have been moved to a new target
            // above.
            if (showAddItem) {
                items += AddItem()
            }

            //显示“所有” 选项
            if (showAllItem) {
                items += CategoryItem(TodoCatBean.DEFAULT_CAT_SECOND, checkedId == TodoCatBean.DEFAULT_CAT_SECOND.id)
            }

            items += CategoryItem(TodoCatBean.DEFAULT_CAT_FIRST, checkedId == TodoCatBean.DEFAULT_CAT_FIRST.id)

            // Higher sort values come first, so sorts 1, 3, 2 are listed as 3, 2, 1; categories
            // are ordered the same way below.
            val targetItems = targets.sortedByDescending { it.sort }
                .map { TargetItem(it, checkedId == it.id) }
            items += targetItems

            val categoryItems = categories.sortedByDescending { it.sort }
                .map { CategoryItem(it, checkedId == it.id) }
            items += categoryItems

            items
        }.observe(scope) { listItems ->
            adapter.items.clear()
            adapter.items += listItems
            adapter.notifyDataSetChanged()
            // Cleared only after the first list is in the adapter, so the next emission diffs
            // against real rows.
            initialLoad = false
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling the scope's children stops the combined database collection started in
        // onAttachedToWindow.
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    /**
     * type doubles as the RecyclerView view type. Only TYPE_ADD gets its own layout; categories
     * and targets share one.
     */
    abstract class ListItem(val type: Int) {
        companion object {
            const val TYPE_ADD = 0
            const val TYPE_CATEGORY = 1
            const val TYPE_TARGET = 2
        }
    }

    data class CategoryItem(val cat: TodoCatBean, var isChecked: Boolean) : ListItem(TYPE_CATEGORY)

    data class TargetItem(val target: Target, var isChecked: Boolean) : ListItem(TYPE_TARGET)

    /**
     * Holds no data; the defaulted unit property only gives the data class a constructor
     * parameter.
     */
    data class AddItem(val unit: Unit? = Unit) : ListItem(TYPE_ADD)

    inner class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.BaseViewHolder>() {
        private val inflater = LayoutInflater.from(context)
        /**
         * Written directly by the outer view's setters and by the database collection, each of
         * which calls notifyDataSetChanged afterwards.
         */
        val items: MutableList<ListItem> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return when (viewType) {
                ListItem.TYPE_ADD -> AddViewHolder(
                    ItemCategoryAddBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
                else -> ItemViewHolder(ItemCategoryBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // The add row carries two actions: creating a category through a dialog, and opening
            // the category and target manager.
            if (holder is AddViewHolder) {
                holder.binding.addCategory.setOnClickListenerDebounced {
                    val activity = context.findFragmentActivity() ?: return@setOnClickListenerDebounced
                    if (from == FROM_NEW_PLAN) {
                        UserEventReporter.reportEvent("newplan_newtarget_touch")
                    } else if (from == FROM_EDIT_PLAN) {
                        UserEventReporter.reportEvent("editplan_newtarget_touch")
                    }

                    // Without a fragmentManager, the tap only reports the event. When the limit
                    // check shows its own dialog, the edit dialog is skipped.
                    val fm = fragmentManager
                    if (fm != null) {
                        val shown = VipChecker.checkAndShowCategoryLimitDialog(activity)
                        if (!shown) {
                            val dialog = ClassEditDialog(onSave = { _, todoBean ->
                                TodolistDatabase.insertCategory(todoBean)
                                TodoCallback.apply {
                                    notifyRefresh()
                                    notifyChange()
                                }
                                checkedId = todoBean.id
                                onTodoBeanSelected?.invoke(todoBean)
                            })
                            dialog.showDialogSafely(fm)
                        }
                    }
                }
                holder.binding.addAim.setOnClickListenerDebounced {
                    if (from == FROM_NEW_PLAN) {
                        UserEventReporter.reportEvent("newplan_newgroup_touch")
                    } else if (from == FROM_EDIT_PLAN) {
                        UserEventReporter.reportEvent("editplan_newgroup_touch")
                    }
                    this@CategoryAdapter.openCategoryManager()
                }
            } else if (holder is ItemViewHolder) {
                val item = items[position]
                val binding = holder.binding
                // Each bind sets a fresh listener that replaces the previous one on this recycled
                // row.
                binding.root.setOnClickListener {
                    // Uses the position at click time, not the bound position, since the whole
                    // list can be replaced between bind and click. The range check covers a list
                    // that shrank and a row without a current position.
                    val pos = holder.absoluteAdapterPosition
                    if (pos in items.indices) {
                        val item = items[pos]
                        if (item is CategoryItem) {
                            checkedId = item.cat.id
                            onTodoBeanSelected?.invoke(item.cat)
                        } else if (item is TargetItem) {
                            checkedId = item.target.id
                            onTargetBeanSelected?.invoke(item.target)
                        }
                    }
                }
                if (item is CategoryItem) {
                    binding.aimMark.gone()
                    // A non-blank url is loaded with Glide. Otherwise the text badge shows the
                    // first character of the name, for example "W" for "Work".
                    item.cat.url.let { icon ->
                        if (!icon.isNullOrBlank()) {
                            binding.icon.visibility = View.VISIBLE
                            binding.texticon.visibility = View.GONE
                            Glide.with(binding.icon).load(icon).into(binding.icon)
                        } else {
                            binding.icon.visibility = View.GONE
                            binding.texticon.visibility = View.VISIBLE
                            binding.texticon.text = item.cat.name.subSequence(0, 1)
                        }
                    }

                    binding.text.text = item.cat.name
                    val layoutParams = binding.check.layoutParams as MarginLayoutParams
                    // Unchecked rows hide the check mark and are dimmed to half opacity; target
                    // rows below follow the same rule.
                    layoutParams.rightMargin = markMargin.toInt()
                    binding.check.visibility = if (item.isChecked) View.VISIBLE else View.GONE
                    binding.root.alpha = if (item.isChecked) 1f else 0.5f
                } else if (item is TargetItem) {
                    binding.aimMark.visible()
                    // A null or blank target icon falls back to the bundled target drawable. So
                    // for targets the image view is always shown and the text badge never is.
                    item.target.icon?.let { icon ->
                        if (icon.isNotBlank()) {
                            binding.icon.visibility = View.VISIBLE
                            binding.texticon.visibility = View.GONE
                            Glide.with(binding.icon).load(icon).into(binding.icon)
                        } else {
                            binding.icon.visibility = View.VISIBLE
                            binding.texticon.visibility = View.GONE
                            Glide.with(binding.icon).load(R.drawable.icon_target)
                                .into(binding.icon)
                        }
                    } ?: kotlin.run {
                        binding.icon.visibility = View.VISIBLE
                        binding.texticon.visibility = View.GONE
                        Glide.with(binding.icon).load(R.drawable.icon_target).into(binding.icon)
                    }
                    binding.text.text = item.target.title

                    val layoutParams = binding.check.layoutParams as MarginLayoutParams
                    layoutParams.rightMargin = markMargin.toInt()
                    binding.check.visibility = if (item.isChecked) View.VISIBLE else View.GONE
                    binding.root.alpha = if (item.isChecked) 1f else 0.5f
                }
            }
        }

        private fun openCategoryManager() {
            // The title is written to shared AppState before the template list opens.
            AppState.titleText = "分类和目标"
            context?.findFragmentActivity()?.openTemplateList()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return items[position].type
        }

        abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

        inner class ItemViewHolder(val binding: ItemCategoryBinding) :
            BaseViewHolder(binding.root)

        inner class AddViewHolder(val binding: ItemCategoryAddBinding) :
            BaseViewHolder(binding.root)

    }

    /**
     * Reserves a gap below every row and draws a dashed line into it for rows other than the first
     * and last visible ones.
     */
    class DividerDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(0.5f)
            pathEffect = DashPathEffect(floatArrayOf(dpToPx(2f), dpToPx(2f)), 0f)
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            color = Color.parseColor("#4ca1a3b0")
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The gap is dpToPx(0.5f) truncated to Int. On a screen where 0.5dp is under one
            // pixel, no gap is reserved at all.
            outRect.set(0, 0, 0, dpToPx(0.5f).toInt())
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(canvas, parent, state)
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                // Indices count currently attached children, not adapter positions. After
                // scrolling, the skipped rows are whichever rows are first and last on screen.
                if (i == 0 || i == childCount - 1) {
                    // 首尾两项不画分隔线
                } else {
                    val child = parent.getChildAt(i)
                    // The line is inset 20dp from the left edge and 20dp from the child's right
                    // edge, and sits at the child's bottom.
                    canvas.drawLine(
                        dpToPx(20f),
                        child.bottom * 1f,
                        child.right - dpToPx(20f),
                        child.bottom + dpToPx(0.5f),
                        paint
                    )
                }
            }
        }

    }

}
