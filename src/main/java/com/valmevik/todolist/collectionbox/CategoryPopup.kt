package com.valmevik.todolist.collectionbox

import android.content.Context
import android.view.View
import app.calendar2.TodolistDatabase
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
) : zf.a_2(context) {
    companion object {
        fun show(
            context: Context,
            anchor: View,
            selected: String?,
            categories: List<CategoryAdapter.Category>,
            buildWith: xf.c_2.b_2.() -> Unit = {},
            onSelected: (String?) -> Unit
        ) {
            // buildWith runs on the same builder before the fixed settings below.
            xf.c_2.b_2(context).run {
                buildWith()
                F(anchor).Z(true)
                    .S(false).c0(false).H(false).o0(Af.c_2.NoAnimation).j0(false)
                    .r(CategoryPopup(context, selected, categories, onSelected))
                    .U()
            }
        }
    }
    private val adapter: CategoryAdapter = CategoryAdapter(::onInternalSelected)

    override fun N() {
        super.N()
        val binding = PopupSelectCategoryBinding.bind(popupImplView)
        binding.recyclerview.adapter = adapter
        // The null-id create row always comes first, ahead of the caller's categories.
        val list = listOf(
            CategoryAdapter.Category(null, "", "+新建分类", false)
        ) + categories
        adapter.submitList(list)
    }

    fun onInternalSelected(categoryId: String?) {
        // A null id is the create row: it opens the category editor instead of reporting a
        // selection, and refresh and change are notified even when nothing is saved.
        if (categoryId == null) {
            val activity = context?.findFragmentActivity()
            val fragmentManager = activity?.supportFragmentManager
            if (fragmentManager != null) {
                ClassEditDialog { shouldSave, data ->
                    if (shouldSave) {
                        TodolistDatabase.saveCat(data)
                    }
                    TodoCallback.notifyRefresh()
                    TodoCallback.notifyChange()
                }.showDialogSafely(fragmentManager)
            }
        } else {
            onSelected(
                when (categoryId) {
                    // The second default becomes null, the first default becomes "", any other id
                    // passes through unchanged.
                    TodoCatBean.getDefaultCatSecond().idValue -> null
                    TodoCatBean.getDefaultCatFirst().idValue -> ""
                    else -> categoryId
                }
            )
        }
        // Runs in every branch, including when no FragmentManager is found and no editor opens.
        W()
    }

    override fun getImplLayoutId() = R.layout.popup_select_category
}
