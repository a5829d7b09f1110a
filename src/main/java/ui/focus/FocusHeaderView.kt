package ui.focus

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.ext.showDialogSafely
import app.focus.FocusStateHolder
import app.focus.dialog.FocusPlanDialog
import app.helpers.CategoryIconHelper
import app.ui.AppState
import challenge.land.ui.ChallengeFocusTitleDialog
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.FragmentFocusesBinding

/**
 * 专注页各种 todo 标题的UI展示效果以及状态切换
 *
 */
class FocusHeaderView(
    private val fragment: Fragment,
    private val binding: FragmentFocusesBinding,
    private val onHeaderReset: () -> Unit, //  前端页面重置回调
    private val onInputTextChanged: (Editable?) -> Unit,
    private val onTodoSelected: (TodoBean) -> Unit,
    private val onInputTextEditClicked: () -> Unit,
) : TextWatcher {
    /**
     * Nullable cast: if the service is not an InputMethodManager, the keyboard show and hide calls
     * below are skipped through the safe calls.
     */
    private val inputMethodManager =
        fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    fun showTodoHeader(todo: TodoBean) {
        hideSelectHeader()
        hideInputHeader()

        binding.headerShown.root.visibility = View.VISIBLE
        binding.headerShown.title.text = todo.title
        binding.headerShown.title.setOnClickListener() {
            //  显示需要清单弹框
            showTodoDialog()
        }
        binding.headerShown.close.setOnClickListener() {
            handleSelectRequest()
        }

        CategoryIconHelper.setCategoryIconOrText(
            todo.cid,
            binding.headerShown.iconText,
            binding.headerShown.icon
        )

        hideFixedHeader()
    }


    fun showTodoDialog() {
        val dialog = FocusPlanDialog()
        // Resolves to the private onTodoSelected function rather than the constructor callback, so
        // a pick both notifies the caller and redraws this header.
        dialog.itemClickListener = { onTodoSelected(it) }
        showDialogSafely(dialog, fragment.parentFragmentManager)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only the final text is forwarded; the other two watcher callbacks do nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        onInputTextChanged.invoke(s)
    }

    private fun hideFixedHeader() {
        binding.headerFixed.root.visibility = View.GONE
        binding.headerFixed.title.text = null
        binding.headerFixed.iconText.text = null
        binding.headerFixed.icon.setImageDrawable(null)
    }

    /**
     * The watcher is removed before the text is cleared, so emptying the field does not send an
     * edit to onInputTextChanged.
     */
    private fun hideInputHeader() {
        binding.headerInput.edittext.clearFocus()
        inputMethodManager?.hideSoftInputFromWindow(binding.headerInput.edittext.windowToken, 0)
        binding.headerInput.edittext.removeTextChangedListener(this)

        binding.headerInput.close.setOnClickListener(null)
        binding.headerInput.root.visibility = View.GONE
        binding.headerInput.edittext.text = null
        binding.headerInput.edittext.onFocusChangeListener = null
    }


    private fun hideSelectHeader() {
        binding.headerSelect.root.visibility = View.GONE
        binding.headerSelect.titleCtn.setOnClickListener(null)
        binding.headerSelect.edit.setOnClickListener(null)
    }

    private fun hideShownHeader() {
        binding.headerShown.root.visibility = View.GONE
        binding.headerShown.title.text = null
        binding.headerShown.close.setOnClickListener(null)
        binding.headerShown.iconText.text = null
        binding.headerShown.icon.setImageDrawable(null)
    }

    private fun onTodoSelected(todo: TodoBean) {
        // The explicit invoke reaches the constructor callback property; a bare call here would
        // resolve to this function again.
        onTodoSelected.invoke(todo)
        //  页面显示
        showTodoHeader(todo)
    }

    /**
     * While syncing, a confirmation dialog appears and the header is left as is. Its cancel clears
     * AppState.isSyncing and its confirm does nothing, so the user must close again to reach the
     * select header.
     */
    private fun handleSelectRequest() {
        if (AppState.isSyncing) {
            showSelectionDialog()
        } else {
            onHeaderReset.invoke()
            showSelectHeader()
        }
    }

    private fun showSelectionDialog() {
        val dialog = ChallengeFocusTitleDialog.create(
            onConfirm = {},
            onCancel = {
                AppState.isSyncing = false
            },
        )
        showDialogSafely(dialog, fragment.childFragmentManager)
    }


    /**
     * Listeners are set before the other headers are hidden; hideInputHeader also detaches the
     * text watcher.
     */
    fun showSelectHeader() {
        binding.headerSelect.root.visibility = View.VISIBLE
        binding.headerSelect.titleCtn.setOnClickListener() {
            //  显示需要清单弹框
            showTodoDialog()
        }
        binding.headerSelect.edit.setOnClickListener() {
            onInputTextEditClicked.invoke()
            showInputHeader()
        }

        hideInputHeader()
        hideShownHeader()
        hideFixedHeader()
    }

    /**
     * Wired to run when the input gains focus. While syncing, it shows the dialog and drops focus
     * so the field cannot be edited.
     */
    private fun onInputFocusLost() {
        if (AppState.isSyncing) {
            showSelectionDialog()
            binding.headerInput.edittext.clearFocus()
        }
    }

    fun showFixedHeader(title: String?, category: Pair<String?, String?>?) {
        hideSelectHeader()
        hideInputHeader()
        hideShownHeader()

        binding.headerFixed.root.visibility = View.VISIBLE
        binding.headerFixed.title.text = title
        CategoryIconHelper.bindCategoryIcon(category, binding.headerFixed.iconText, binding.headerFixed.icon)
    }

    /**
     * While a focus session is active, the input header is only hidden and nothing else is shown.
     * Prefilled content is set before the watcher is added below, so it does not reach
     * onInputTextChanged. Without content, the field takes focus and the keyboard is requested.
     */
    fun showInputHeader(content: String? = null) {
        //  处于专注中时，无法操作，直接隐藏输入头就行了
        if (FocusStateHolder.isActive()) {
            hideInputHeader()
            return
        }

        hideSelectHeader()
        hideShownHeader()
        hideFixedHeader()

        binding.headerInput.root.visibility = View.VISIBLE
        if (content != null) {
            binding.headerInput.edittext.setText(content)
        } else {
            binding.headerInput.edittext.requestFocus()
            inputMethodManager?.showSoftInput(binding.headerInput.edittext, InputMethodManager.SHOW_IMPLICIT)
        }
        binding.headerInput.edittext.addTextChangedListener(this)

        binding.headerInput.close.setOnClickListener() {
            handleSelectRequest()
        }
        binding.headerInput.edittext.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) onInputFocusLost() }
    }
}
