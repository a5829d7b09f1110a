package dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.FloatRange
import com.valmevik.todolist.database.TodolistDatabase
import app.log.LogUtils
import app.ui.popup.SafePopupWindow
import app.quadrant.AbstractTodoAdapter.ItemDragListener
import app.quadrant.TodoBeanItem
import app.quadrant.TodoQuadrantOfSubPlanPopupAdapter
import com.valmevik.todolist.TodoCallback
import app.ext.ignoreThrowable
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.repeatFlag
import com.valmevik.todolist.databinding.PopupSubPlanLayoutBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubPlanPopupWindow(
    val context: Context,
    val scope: CoroutineScope,
    val item: TodoBeanItem,
    private val position: Int,
    private val showRepeatAnim: (View) -> Unit,
    val binding: PopupSubPlanLayoutBinding = PopupSubPlanLayoutBinding.inflate(LayoutInflater.from(context))
) : SafePopupWindow(binding.root, position, WRAP_CONTENT) {
    /**
     * The first lambda clears interactive, so a close that follows adapter activity skips the
     * repeat animation in the dismiss listener.
     */
    private val adapter = TodoQuadrantOfSubPlanPopupAdapter(context, scope, {
        interactive = false
    }, ::onTodoBeansChanged)

    private var interactive: Boolean = false
    private var needCheckDismiss = false

    init {
        interactive = true

        setOutsideTouchable(true)
        setFocusable(true)
        elevation = 0f
        isTouchable = true

        setWindowAlpha(0.5f)

        // Restores the full window alpha and re-enables dragging, because both were changed only
        // for the time the popup is shown.
        setOnDismissListener {
            setWindowAlpha(1f)
            ItemDragListener.dragEnabled = true

            if (needCheckDismiss && interactive) {
                playRepeatAnimationIfShowing()
            }

            TodoCallback.notifyChange()
            LogUtils.logVerbose("???Fuck: 2 $needCheckDismiss $interactive")
        }
        with(binding.rv) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            itemAnimator = null

            adapter = this@SubPlanPopupWindow.adapter
        }
        // Debug.
        LogUtils.logVerboseWithTag("INAN_DEBUG", "SubPlanPopupWindow->${item.subPlans?.joinToString { formatTodoLabel(it) } }")
        // The list always holds exactly one entry: the parent item, which carries its sub-plans.
        adapter.submitList(listOf(item))

        setBackgroundDrawable(ColorDrawable(0))
    }

    override fun dismiss() {
        // 延时一下dismiss
        scope.launch(CoroutineExceptionHandler { _, _ -> dismiss() }) {
            delay(300)
            super.dismiss()
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        // A null anchor throws here, before dragging is turned off.
        super.showAsDropDown(anchor!!, xoff, yoff, gravity)

        // Disable drag event when showing.
        ItemDragListener.dragEnabled = false
    }

    private fun onTodoBeansChanged() {
        scope.launch {
            ignoreThrowable {
                // Blocks touch and focus while the list is reloaded, so no new tap arrives
                // mid-update.
                setInteractive(false)

                val bean = item.bean ?: return@ignoreThrowable
                val subTodos = TodolistDatabase.queryTodos(bean).sortedBy { it.sort }

                val ol = adapter.currentList.lastOrNull()?.subPlans?.joinToString { it.title }
                val nl = subTodos.joinToString { it.title }
                LogUtils.logVerboseWithTag("InanSignIn", "ol->$ol, nl->$nl")

                val newItem = item.copy(bean = bean, subPlans = subTodos)
                adapter.submitList(listOf(newItem))

                needCheckDismiss = false

                val size = subTodos.size
                // Counts sub-plans whose remind is not 0. With 3 sub-plans and 2 counted, the
                // popup stays open. An empty list gives 0 == 0 and also closes.
                val validSize = subTodos.filter { (it.remind != 0) }.size
                if (size == validSize) {
                    // 全部子计划满足时自动关闭窗口
                    needCheckDismiss = true
                    if (bean.repeatFlag) {
                        needCheckDismiss = false
                        interactive = false

                        playRepeatAnimationIfShowing()
                        delay(800)

                        dismiss()
                    } else {
                        delay(200)
                        dismiss()
                    }
                }

                setInteractive(true)
            }
        }
    }

    fun playRepeatAnimationIfShowing() {
        LogUtils.logVerbose("??? Fuck dismiss:" + isShowing)
        if (!isShowing) {
            return
        }
        showRepeatAnim.invoke(binding.subRepeatAttach)
    }

    /**
     * Changes only touch and focus. The interactive field is a separate flag.
     */
    fun setInteractive(interactive: Boolean) {
        setOutsideTouchable(interactive)
        setFocusable(interactive)
        isTouchable = interactive
    }

    private fun setWindowAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        // Dimming needs an Activity window, so any other context leaves the alpha unchanged.
        if (context !is Activity) return

        val attributes = context.window.attributes
        attributes.alpha = alpha
        context.window.attributes = attributes
    }

    private fun formatTodoLabel(todo: TodoBean): CharSequence {
        // Gives "title-true" when remind is not 0, else "title-false".
        return "${todo.title}-${(todo.remind != 0)}"
    }
}
