package app.addtodo.popup

import kotlinx.coroutines.Dispatchers
import android.content.Context
import app.drawables.FirstPopupTrigger
import app.drawables.ForcePopupResult
import app.drawables.LoadedIcon
import app.drawables.NormalPopupResult
import app.drawables.PlanCountPopupTrigger
import app.drawables.PlanDayPopupTrigger
import app.drawables.ResourceLoader
import app.drawables.SettingPopupTrigger
import app.helpers.DateTimeUtil
import app.log.LogUtils.logVerboseWithTag
import app.popup.fetch.AnimatedFetchPopup
import app.popup.fetch.ReportManager
import app.popup.fetch.ForceFetchPopup
import app.popup.fetch.HiddenFetchPopup
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.FetchPopupTipsBinding
import kotlinx.coroutines.withContext

class PopupRendererFinder(
    val context: Context,
    val datastore: PopupCountStore,
    val binding: FetchPopupTipsBinding,
    val addTodoBeansAtToday: List<TodoBean>,
    val addTodoBeansInTwoDays: List<TodoBean>,
    val addTodoBeansInFourDays: List<TodoBean>
) {
    suspend fun findRendererAndRender(type: Int, date: Long, isRepeat: Boolean, isLimitedTime: Boolean) {
        val allImportantTaskCount = addTodoBeansAtToday.count { it.type == 1 }
        val allUrgentTaskCount = addTodoBeansAtToday.count { it.type == 0 }
        val allNotUrgentTaskCount = addTodoBeansAtToday.count { it.type == 3 }
        val allUnImportantTaskCount = addTodoBeansAtToday.count { it.type == 2 }

        var trigger: ResourceLoader? = null
        var result: LoadedIcon? = null
        // stop at the first trigger that yields a result
        run loop@{
            listOf(
                FirstPopupTrigger(datastore, type),
                PlanCountPopupTrigger(
                    datastore, type,
                    importantCount = allImportantTaskCount,
                    urgentCount = allUrgentTaskCount,
                    notUrgentCount = allNotUrgentTaskCount,
                    neitherCount = allUnImportantTaskCount
                ),
                PlanDayPopupTrigger(datastore, type, addTodoBeansInTwoDays, addTodoBeansInFourDays),
                SettingPopupTrigger(datastore, type, isRepeat, isLimitedTime, addTodoBeansAtToday)
            ).forEach {
                // Assigned before loading, so after the loop it names the trigger that produced
                // the result, or SettingPopupTrigger when none did.
                trigger = it
                withContext(Dispatchers.IO) {
                    // If every trigger returns null, result stays null and the else branch below
                    // hides the popup.
                    result = it.load()
                }
                if (result != null) {
                    // Leaves only the run block, so later triggers are never loaded but rendering
                    // still follows.
                    return@loop
                }
            }
        }

        //choose renderer to update ui
        val renderer: ReportManager = when (result) {
            is NormalPopupResult -> {
                AnimatedFetchPopup(
                    context,
                    binding,
                    (result as NormalPopupResult).text,
                    (result as NormalPopupResult).img
                )
            }

            is ForcePopupResult -> {
                val now = DateTimeUtil.todayStartSeconds()
                // Both sides are day-start seconds, so a second forced result on the same day
                // hides instead: if the saved time equals today's start, the comparison is false.
                if (now > datastore.lastShowTime()) {
                    ForceFetchPopup(
                        binding,
                    (result as ForcePopupResult).text,
                    (result as ForcePopupResult).img,
                    (result as ForcePopupResult).openTimes
                )
                } else HiddenFetchPopup(binding)
            }

            else -> {
               // Reached for a null result or any other LoadedIcon type.
               HiddenFetchPopup(binding)
           }
        }
        logVerboseWithTag(
            TAG, "findRendererAndRender: " +
                    "trigger=${trigger?.let { it::class.java.simpleName }}, " +
                    "result=${result.toString()}, " +
                    "renderer=${renderer::class.java.simpleName}"
        )

        renderer.update()

        //save show time after pop force interaction tips
        if (renderer is ForceFetchPopup) {
            val now = DateTimeUtil.todayStartSeconds()
            // Saved only after a forced popup was rendered, so hidden or animated popups never use
            // up the day's forced slot.
            datastore.saveShowTime(now)
        }
    }

    private companion object {
        const val TAG = "PopupRendererFinder"
    }
}
