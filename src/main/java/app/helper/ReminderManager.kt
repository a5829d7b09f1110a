package app.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.log.LogUtils
import app.notice.dialog.ReminderPlanDialogFragment
import com.valmevik.todolist.App
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reminder2.ReminderDataSource
import app.common.getOrDefault
import kotlinx.coroutines.Dispatchers

object ReminderManager {
    /**
     * Resolved once, when ReminderManager is first used.
     */
    private val dataSource: ReminderDataSource = App.appComponent().reminderDataSource()

    fun showReminderPageIfNeeded(activity: AppCompatActivity,	todolistActivityWindowManager: GuideManager)	{
        activity.lifecycleScope.launch	{
            val reminderPlanResult:	List<TodoBean>	=	withContext(Dispatchers.IO)	{
                dataSource(Unit).getOrDefault(emptyList())
            }
            LogUtils.logErrorWithTag("InanTest",	"reminderPlan->$reminderPlanResult")
            if	(reminderPlanResult.isEmpty())	return@launch
            // This check stops a second plan dialog from being queued while one is already among
            // the activity's fragments.
            val shown	=	activity.supportFragmentManager.fragments.any	{	it	is	ReminderPlanDialogFragment
            }
            if	(shown)	return@launch

            if	(activity	!is
                        TodolistActivity	||	activity.planPageIndex	!=	0)	return@launch
            val	dialog	=	ReminderPlanDialogFragment.newInstance(reminderPlanResult)
            // The dialog is registered as a GuideManager listener, and GuideManager decides when
            // it appears.
            todolistActivityWindowManager.addListener(dialog)
        }
    }
}
