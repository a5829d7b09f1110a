package aichat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.addtodo.popup.FetchPopupTipsController
import app.helpers.DateTimeUtil
import app.helpers.OperateTodoHelper
import app.todo.subplan.SubPlanPresenter
import app.ui.TodolistCalendar
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoTempBean
import com.valmevik.todolist.databinding.DialogAddTodoBinding
import kotlinx.coroutines.launch
import permission.PermissionRequester

/**
 * The add-plan dialog that the centre "+" opens: AddTodoDialogHelper adds it over the activity's
 * root view. Its bottom row (quadrant, time, repeat, category, sub-plans, reminder, time limit) is
 * run by [AddTodoDialogBottomLayoutMediator]; "add" stores the plan through [OperateTodoHelper]
 * (Room's TodoDao) and closes the dialog.
 *
 * @param tab the main-screen tab it was opened from
 * @param dateMillis day of the new plan; 0 takes the day the plan tab shows (tab 0), else undated
 * @param priority quadrant type of the new plan
 */
@SuppressLint("ViewConstructor")
class TodoAddDialog(
    val activity: AppCompatActivity,
    attrs: AttributeSet?,
    val isEdit: Boolean,
    val tab: Int,
    val dateMillis: Long,
    val priority: Int,
    permissionRequester: PermissionRequester,
    launcher: ActivityResultLauncher<Intent>?,
    val showHideEdit: Boolean,
    val showHideSetting: Boolean,
    val parentTodoId: String?,
    tempBean: TodoTempBean?,
    val autoOpenChecklist: Boolean
) : FrameLayout(activity, attrs) {

    var canChangeCategory: Boolean = true

    var isSynchronized: Boolean = false

    var dismissListener: (() -> Unit)? = null

    val binding: DialogAddTodoBinding = DialogAddTodoBinding.inflate(LayoutInflater.from(activity), this, true)

    val bean: TodoTempBean = tempBean ?: TodoTempBean(
        beginForChild = when {
            dateMillis > 0 -> DateTimeUtil.startOfDayEpochSeconds(dateMillis)
            tab == 0 -> TodolistCalendar.currentMillis
            else -> 0L
        },
        type = if (priority in 0..3) priority else 2
    ).also { it.beginForParent = it.beginForChild }

    private val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    val mediator = AddTodoDialogBottomLayoutMediator(
        this,
        imm,
        bean,
        launcher,
        FourQuadrantPresenter(binding.fourQuadrantView),
        TimeSelectPresenter(binding.timeSelectView),
        RepeatPresenter(binding.selectRepeatView),
        CategoryChoosePanel(binding.categoryChooseView),
        SubPlanPresenter(binding.subPlanSelectView),
        ReminderPresenter(binding.selectReminderView),
        LimitedTimePresenter(binding.selectLimitedTimeView),
        binding.type,
        binding.clockroot,
        binding.clock,
        binding.clockaction,
        binding.repeat,
        binding.category,
        binding.categorytext,
        binding.categoryicon,
        binding.edittext,
        binding.tvSubPlan,
        binding.tvSubPlanRedDot,
        binding.tvTimeLimit,
        binding,
        permissionRequester,
        FetchPopupTipsController(activity.lifecycleScope, binding.fetchPopTips, bean.type, bean.beginForChild),
        isEdit
    )

    private var closed = false

    private var saving = false

    init {
        binding.add.setOnClickListener { save() }
        mediator.focusEditTextDelayed()
    }

    /** Stores the typed plan (and its sub-plans) and closes the dialog; an empty title does nothing. */
    private fun save() {
        if (closed || saving) return
        val title = binding.edittext.text.toString().trim()
        if (title.isEmpty()) return
        saving = true
        bean.title = title
        val todo = bean.toTodoBean()
        val subTodos = mediator.subPlans.filter { it.isNotBlank() }.map { TodoBean(todo, it) }
        activity.lifecycleScope.launch {
            val helper = OperateTodoHelper(activity.supportFragmentManager, activity.lifecycleScope)
            helper.insert(todo)
            for (sub in subTodos) helper.insert(sub)
            close(0)
        }
    }

    fun onKeyboardChanged(shown: Boolean, height: Int) {
        mediator.setKeyboardShown(shown)
    }

    fun onActivityResult(result: ActivityResult) {
        mediator.onEditTodoResult(result)
    }

    /** The back key closes the dialog; other codes are not handled here. */
    fun handleLandSelection(keyCode: Int, flags: Int): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        return closeWithCode(keyCode)
    }

    fun closeWithCode(code: Int): Boolean {
        if (closed) return false
        close(code)
        return true
    }

    /** Removes the dialog from its container and tells the helper, which releases its launchers. */
    fun close(code: Int) {
        if (closed) return
        closed = true
        mediator.dismissAllDialogs()
        mediator.hideKeyboard()
        (parent as? ViewGroup)?.removeView(this)
        dismissListener?.invoke()
    }
}
