/*
 * Attached popup that lists categories under an anchor view and turns a tap into either a
 * create-category flow or a selection callback. show builds the XPopup around a new instance, and
 * onCreate binds the layout and puts an extra entry in front of the given list. The adapter's
 * clicks come back to onInternalSelected, which routes them and then dismisses the popup.
 */
package com.valmevik.todolist.collectionbox

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.valmevik.todolist.database.TodolistDatabase
import app.ext.showDialogSafely
import challenge.findFragmentActivity
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.databinding.PopupSelectCategoryBinding
import dialog.ClassEditDialog

class CategoryPopup(
    context: Context,
    private val selectedId: String?,
    private val categories: List<CategoryAdapter.Category>,
    private val onSelected: (String?) -> Unit,
) : AttachPopupView(context) {
    companion object {
        fun show(
            context: Context,
            anchor: View,
            selected: String?,
            categories: List<CategoryAdapter.Category>,
            buildWith: XPopup.Builder.() -> Unit = {},
            onSelected: (String?) -> Unit
        ) {
            XPopup.Builder(context).run {
                // The caller's builder tweaks run first, so the chained settings below are applied
                // after them for any options they share.
                buildWith()
                atView(anchor).isViewMode(true)
                    .hasShadowBg(false).enableShowWhenAppBackground(false).isRequestFocus(false).popupAnimation(PopupAnimation.NoAnimation).moveUpToKeyboard(false)
                    .asCustom(CategoryPopup(context, selected, categories, onSelected))
                    .show()
            }
        }
    }
    private val adapter: CategoryAdapter = CategoryAdapter(::onInternalSelected)

    override fun onCreate() {
        super.onCreate()
        val binding = PopupSelectCategoryBinding.bind(popupImplView)
        binding.recyclerview.adapter = adapter
        // The prepended entry has a null id, which onInternalSelected reads as a request to create
        // a category rather than as a selection.
        val list = listOf(
            CategoryAdapter.Category(null, "", "+新建分类", false)
        ) + categories
        adapter.submitList(list)
    }

    fun onInternalSelected(categoryId: String?) {
        if (categoryId == null) {
            val activity = context?.findFragmentActivity()
            val fragmentManager = activity?.supportFragmentManager
            if (fragmentManager != null) {
                ClassEditDialog { shouldSave, data ->
                    if (shouldSave) {
                        TodolistDatabase.insertCategory(data)
                    }
                    TodoCallback.notifyRefresh()
                    TodoCallback.notifyChange()
                }.showDialogSafely(fragmentManager)
            }
        } else {
            // The two default categories reach the caller as special values. DEFAULT_CAT_SECOND.id
            // becomes null, and DEFAULT_CAT_FIRST.id becomes an empty string, so a tap on that row
            // calls onSelected(""). Any other id passes through unchanged.
            onSelected(
                when (categoryId) {
                    TodoCatBean.DEFAULT_CAT_SECOND.id -> null
                    TodoCatBean.DEFAULT_CAT_FIRST.id -> ""
                    else -> categoryId
                }
            )
        }
        // This runs on both branches, so the popup closes even when no fragment manager is found
        // and no dialog opens.
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.popup_select_category
}
