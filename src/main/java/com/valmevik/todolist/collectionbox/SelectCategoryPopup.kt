/*
 * Shows an anchored list popup for picking a category. The companion show builds the popup and
 * hands it the current selection. onCreate binds the list and combines the target and category
 * database flows into rows, placing a create row and the default category first and checking the
 * row that matches the selection. A row click goes to onInternalSelected, which either opens the
 * category edit dialog or reports the choice through onSelected, then dismisses the popup.
 * onDismiss cancels the coroutine scope that feeds the list.
 */
package com.valmevik.todolist.collectionbox

import app.common.observe
import android.content.Context
import android.view.View
import com.lxj.xpopup.enums.PopupAnimation
import com.valmevik.todolist.database.TodolistDatabase
import app.ext.showDialogSafely
import challenge.findFragmentActivity
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.databinding.PopupSelectCategoryBinding
import dialog.ClassEditDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView

internal class SelectCategoryPopup(
    context: Context, private val onSelected: (String?) -> Unit
) : AttachPopupView(context) {
    companion object {
        fun show(
            context: Context,
            anchor: View,
            selectedCategoryId: String?,
            buildWith: XPopup.Builder.() -> Unit = {},
            onSelected: (String?) -> Unit,
        ) {
            // The caller's buildWith runs first, so the fixed options after it override any of the
            // same settings it makes.
            XPopup.Builder(context)
                .apply(buildWith)
                .atView(anchor)
                .isViewMode(true)
                .isReferenceViewWidth(false)
                .hasShadowBg(false)
                .enableShowWhenAppBackground(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .moveUpToKeyboard(false)
                .asCustom(SelectCategoryPopup(context, onSelected).apply {
                    // Set before show so the check marks built in onCreate reflect it.
                    this.selectedCategoryId = selectedCategoryId
                })
                .show()
        }
    }

    /**
     * Main-thread scope that collects the database flows and lives until onDismiss.
     */
    private val scope = MainScope()

    private var selectedCategoryId: String? = null

    private val adapter: CategoryAdapter

    init {
        adapter = CategoryAdapter(::onInternalSelected)
    }

    private fun onInternalSelected(value: String?) {
        // Null is the id of the create row. Instead of reporting a selection, it opens the
        // category edit dialog when a fragment activity can be found.
        if (value == null) {
            context?.findFragmentActivity()?.supportFragmentManager?.let { manager ->
                ClassEditDialog(
                    onSave = ::onCategoryFinished
                ).showDialogSafely(manager)
            }
        } else if (value == TodoCatBean.DEFAULT_CAT_FIRST.id) {
            // The default category is reported as null. This matches onCreate, where a null
            // selection checks the default row.
            onSelected(null)
        } else {
            onSelected(value)
        }
        // Runs after every branch, so the popup also closes when the edit dialog opens.
        dismiss()
    }

    /**
     * Only new categories are inserted here. For an edited category, only the refresh and change
     * notifications are sent.
     */
    private fun onCategoryFinished(isNew: Boolean, category: TodoCatBean) {
        if (isNew) {
            TodolistDatabase.insertCategory(category)
        }
        TodoCallback.notifyRefresh()
        TodoCallback.notifyChange()
    }

    override fun onCreate() {
        super.onCreate()
        PopupSelectCategoryBinding.bind(getPopupImplView()).apply {
            recyclerview.adapter = this@SelectCategoryPopup.adapter
        }
        TodolistDatabase.run {
            // Targets come first, then categories. A target without an icon falls back to a fixed
            // image.
            combine(observeTargets(0), observeCategories()) { targets, categories ->
                targets.map {
                    CategoryAdapter.Category(
                        it.id,
                        it.icon ?: "https://cdn.planner.example/attachment/2023/09/04/64f5a8d1b2fbb.png",
                        it.title,
                        false
                    )
                } + categories.map {
                    CategoryAdapter.Category(
                        it.id,
                        it.url,
                        it.name,
                        false
                    )
                }
            }
        }.observe(scope) { list ->
            adapter.submitList(listOf(
                CategoryAdapter.Category(
                    null,
                    "",
                    "+新建分类",
                    false
                ),
                TodoCatBean.DEFAULT_CAT_FIRST.run {
                    // Checked only when no category is selected. The rows after it are checked
                    // only where their id equals selectedCategoryId, so a null selection checks
                    // just this row.
                    CategoryAdapter.Category(
                        id,
                        url,
                        name,
                        selectedCategoryId == null
                    )
                },
            ) + list.map { c ->
                c.copy(isCheck = c.id == selectedCategoryId)
            })
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the combined flow collection so no list updates reach the dismissed popup.
        scope.cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_category
    }
}
