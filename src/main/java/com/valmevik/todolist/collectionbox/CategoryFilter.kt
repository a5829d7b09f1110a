/*
 * Shows a popup list of categories, anchored to a view and headed by a create entry, and turns a
 * tap into either a create-category dialog or a filter value. The static show builds and displays
 * the popup, onCreate binds the layout and fills the adapter, and each tap goes through
 * onInternalSelected, which closes the popup afterwards.
 */
package com.valmevik.todolist.collectionbox

import com.valmevik.todolist.TodoCallback
import android.content.Context
import android.view.View
import dialog.ClassEditDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.databinding.PopupCategoryFilterBinding
import app.ext.showDialogSafely
import com.valmevik.todolist.database.TodolistDatabase
import challenge.findFragmentActivity

class CategoryFilter(
    context: Context,
    private val selectedId: String?,
    private val categories: List<CategoryAdapter.Category>,
    private val onSelected: (String?) -> Unit
) : AttachPopupView(context) {

    companion object {
        /**
         * Caller options in buildWith are applied first, so the settings chained after it (anchor,
         * view mode, shadow, animation and the rest) replace any of those the caller set.
         */
        fun show(
            context: Context,
            anchor: View,
            selectedId: String?,
            categories: List<CategoryAdapter.Category>,
            buildWith: XPopup.Builder.() -> Unit = {},
            onSelected: (String?) -> Unit
        ) {
            XPopup.Builder(context)
                .apply { buildWith(this) }
                .atView(anchor)
                .isViewMode(true)
                .hasShadowBg(false)
                .enableShowWhenAppBackground(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .moveUpToKeyboard(false)
                .asCustom(CategoryFilter(context, selectedId, categories, onSelected))
                .show()
        }
    }

    private val adapter = CategoryAdapter(this::onInternalSelected)

    override fun onCreate() {
        super.onCreate()
        val binding = PopupCategoryFilterBinding.bind(popupImplView)
        binding.recyclerview.adapter = adapter
        // A null id marks the create entry, and putting it first keeps it above the given
        // categories.
        val newItem = CategoryAdapter.Category(null, "", "+新建分类", false)
        adapter.submitList(listOf(newItem) + categories)
    }

    private fun onInternalSelected(id: String?) {
        if (id == null) {
            // The entry without an id creates a new category
            context?.findFragmentActivity()?.supportFragmentManager?.let {
                // The category is inserted only when the dialog reports openList as true, but both
                // notifications fire after every save.
                ClassEditDialog(onSave = { openList, bean ->
                    if (openList) {
                        TodolistDatabase.insertCategory(bean)
                    }
                    TodoCallback.notifyRefresh()
                    TodoCallback.notifyChange()
                }).showDialogSafely(it)
            }
        } else {
            // "All" clears the filter, "uncategorized" filters by the empty category
            onSelected(
                when (id) {
                    TodoCatBean.DEFAULT_CAT_SECOND.id -> null
                    TodoCatBean.DEFAULT_CAT_FIRST.id -> ""
                    else -> id
                }
            )
        }
        // This runs on both branches, so the popup closes when a category is picked and also when
        // the create dialog opens.
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_category_filter
    }
}
