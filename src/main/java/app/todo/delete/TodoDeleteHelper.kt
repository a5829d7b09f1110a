package app.todo.delete

import androidx.fragment.app.FragmentManager
import com.valmevik.todolist.database.TodolistDatabase
import app.ext.showDialogSafely
import app.log.LogUtils
import app.ui.TodoObserver
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoBean
import dialog.DeleteRepeatTipsDialog
import dialog.ToastDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TodoDeleteHelper {
    fun showDeleteDialog(
        fm: FragmentManager,
        scope: CoroutineScope,
        todo: TodoBean,
        todoInto: TodoBean,
        onCancel: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
    ) {
        if (todo.rule != null) {
            DeleteRepeatTipsDialog().apply {
                cancelCallback = onCancel
                singleCallback = { deleteThisRepeated(scope, todoInto, onFinished) }
                allCallback = { deleteAllRepeated(todo, scope, onFinished, todoInto) }
                partCallback = { deletePartRepeated(todo, scope, todoInto, onFinished, it) }
                showDialogSafely(fm)
            }
        } else {
            LogUtils.logInfoWithTag("_TL_ED_", "Delete unrepeated todo: $todo!")
            ToastDialog().apply {
                onCloseAction = onCancel
                onOkAction = { deleteUnrepeated(scope, todo, onFinished) }
                showDialogSafely(fm)
            }
        }
    }

    /**
     * Marks only this occurrence with status 3 instead of deleting its row, then removes its sub
     * plans.
     */
    private fun deleteThisRepeated(scope: CoroutineScope, bean: TodoBean, callback: (() -> Unit)?) {
        scope.launch(Dispatchers.IO) {
            TodolistDatabase.updateTodoStatus(
                bean,
                3
            )
            TodolistDatabase.deleteSubPlanOnRepeat(bean)
            doDeleteSuccess(callback)
            // Runs on the IO dispatcher again, after the Main-thread callback has finished.
            TodoObserver.deleteTodo(bean)
        }
    }

    private fun deleteAllRepeated(
        bean: TodoBean,
        scope: CoroutineScope,
        callback: (() -> Unit)?,
        bean1: TodoBean
    ) {
        LogUtils.logInfoWithTag("_TL_ED_", "Delete all repeated todo: $bean!")
        scope.launch(Dispatchers.IO) {
            // Removes the root's sub plans first. Then each child's sub plans are removed, then
            // the children, and the root last. A null child list skips straight to deleting the
            // root.
            TodolistDatabase.deleteSubPlanByPPid(bean)
            val children = TodolistDatabase.getChildrenTodoBeansByParentId(bean.id)
            if (children != null) {
                children.forEach {
                    TodolistDatabase.deleteSubPlanOnRepeat(it)
                }
                TodolistDatabase.deleteTodoBean(*children)
            }
            TodolistDatabase.deleteTodoBean(bean)
            doDeleteSuccess(callback)
            // The observer receives the occurrence the user acted on, not the deleted root.
            TodoObserver.deleteTodo(bean1)
        }
    }

    private fun deletePartRepeated(
        bean: TodoBean,
        scope: CoroutineScope,
        bean1: TodoBean,
        callback: (() -> Unit)?,
        time: Long
    ) {
        LogUtils.logInfoWithTag("_TL_ED_", "Delete part of repeated todo: $bean!")
        scope.launch(Dispatchers.IO) {
            // End the repeat series at bean1 and drop every occurrence from then on
            bean.endTime = bean1.beginTime
            TodolistDatabase.updateTodoBean(bean)
            // If bean1 begins at time T, the series end becomes T. The query then collects
            // children from T up to Long.MAX_VALUE, and those children and their sub plans are
            // deleted.
            val beans = TodolistDatabase.getTodoBeansByPidInDateRange(
                bean.id, bean1.beginTime, Long.MAX_VALUE
            )
            if (beans != null) {
                beans.forEach {
                    TodolistDatabase.deleteSubPlanOnRepeat(it)
                }
                TodolistDatabase.deleteTodoBean(*beans)
            }
            doDeleteSuccess(callback)
            TodoObserver.deleteTodo(bean1)
        }
    }

    private fun deleteUnrepeated(
        scope: CoroutineScope,
        bean: TodoBean,
        callback: (() -> Unit)?
    ) {
        scope.launch(Dispatchers.IO) {
            // The row is deleted before its sub plans.
            TodolistDatabase.deleteTodoBean(bean)
            TodolistDatabase.deleteSubPlanByPPid(bean)
            doDeleteSuccess(callback)
            TodoObserver.deleteTodo(bean)
        }
    }

    private suspend fun doDeleteSuccess(callback: (() -> Unit)? = null) {
        // Switches to Main so the global change notice and the caller's callback run on the UI
        // thread. The notice always fires first.
        withContext(Dispatchers.Main) {
            TodoCallback.notifyChange()
            callback?.invoke()
        }
    }
}
