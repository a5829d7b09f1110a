package guidance

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.collectionbox.CollectionBoxBottomSheet
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.GuideMigrateBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.database.TodolistDatabase
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sync.core.ConfirmDialogs
import app.time.TimeUtils
import app.ui.NotificationPermissionHelper
import app.ui.TodolistCalendar
import app.ui.UserEventReporter
import viewext.setStartDrawableRes

object MigrateGuideHelper : GuideManager.Listener {
    /**
     * Null until attachManager runs; while null, onResume does nothing and the removeListener
     * calls are skipped.
     */
    private var manager: GuideManager? = null

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    /**
     * Runs after any of the three choices. Saving today's day start in GuidesSetting makes a later
     * show return early on the same day. The view is hidden and the listener removed only after
     * 250 ms, so the exit animations have time to play.
     */
    fun animateGuideIn(activity: TodolistActivity, guide: GuideMigrateBinding) {
        val calendar = TodolistCalendar.currentCalendar
        calendar.timeInMillis = Calendar.getInstance().timeInMillis
        GuidesSetting.setTodayMigrate(TimeUtils.dayStartSeconds(calendar), true)

        guide.duck.playAnimation(R.anim.guide_shrink_to_left_top)
        guide.text.playAnimation(R.anim.guide_fade_out)
        guide.function.playAnimation(R.anim.guide_shrink_to_bottom)
        guide.background.playAnimation(R.anim.guide_fade_out)
        guide.root.postDelayed({
            guide.root.visibility = View.GONE
            manager?.removeListener(MigrateGuideHelper)
        }, 250)
    }

    @SuppressLint("SetTextI18n")
    fun show(activity: TodolistActivity, binding: ActivityTodolistBinding) {

        // Runs in the activity's lifecycle scope, so the work is cancelled with the activity.
        // Database work switches to Dispatchers.IO, and view updates resume on the main thread.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (TodolistDatabase.getSyncTimeValue() > 0) {
                    ConfirmDialogs.confirmSync(activity, true)
                }
            }

            val calendar = TodolistCalendar.currentCalendar
            calendar.timeInMillis = Calendar.getInstance().timeInMillis
            // True once any choice was made today, which is what limits the guide to one showing
            // per day.
            val isSavableDay = GuidesSetting.isTodayMigrate(TimeUtils.dayStartSeconds(calendar))
            if (isSavableDay) {
                manager?.removeListener(MigrateGuideHelper)
                return@launch
            }

            // Steps the shared calendar back one day, so the query uses yesterday's day start.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val unfinished = withContext(Dispatchers.IO) {
                return@withContext app.todo.database.TodoOtherGenerator(TodolistDatabase.mDatabase)
                    .getUnfinishedZenreTraDayTodosByDate(TimeUtils.dayStartSeconds(calendar))
            }
            val todos = unfinished?.filter { it.delay <= 1 }?.toTypedArray()
            // Also covers a null query result.
            if (todos.isNullOrEmpty()) {
                manager?.removeListener(MigrateGuideHelper)
                return@launch
            }

            UserEventReporter.reportMap("todo_movetotoday_show")
            val guide = binding.guideMigrate
            guide.root.visibility = View.VISIBLE
            guide.root.setOnClickListener {
                //禁用掉其他的点击
            }
            guide.text.text = activity.getString(R.string.guide_migrate_text, todos.size)

            guide.duck.playAnimation(R.anim.guide_enter_from_left_top)
            guide.text.playAnimation(R.anim.guide_fly_in_top)
            guide.function.playAnimation(R.anim.guide_enter_from_bottom)
            guide.background.playAnimation(R.anim.guide_fade_in)
            guide.ok.setOnClickListener {
                onConfirmClick(activity, guide, todos, it)
            }
            guide.on.setOnClickListener {
                onLaterClick(activity, guide, it)
            }
            // Only non-VIP users get the extra icon; the click handler below is set either way.
            if (!LoginManager.isVip()) {
                guide.vip.setStartDrawableRes(R.drawable.ic_guide_vip)
            }
            guide.vip.setOnClickListener {
                onVipClick(activity, guide, it)
            }
        }
    }

    /**
     * Re-runs the full check, so resuming on a day that is already marked only removes the
     * listener.
     */
    fun onResume() {
        manager?.let {
            show(it.activity, it.binding)
        }
    }

    private fun onVipClick(activity: TodolistActivity, guide: GuideMigrateBinding, view: View?) {
        UserEventReporter.reportMap(
            "todo_movetotoday_touch",
            mapOf("choose" to "查看历史所有未完成计划")
        )
        val fragmentManager = activity.supportFragmentManager
        // Opens the collection box sheet with argument 0, then hides the guide.
        CollectionBoxBottomSheet.show(
            fragmentManager,
            0
        )
        animateGuideIn(activity, guide)
    }

    private fun onConfirmClick(
        activity: TodolistActivity,
        guide: GuideMigrateBinding,
        todos: Array<TodoBean>,
        it: View
    ) {
        activity.launch {
            UserEventReporter.reportMap("todo_movetotoday_touch", mapOf("choose" to "好的"))
            withContext(Dispatchers.IO) {
                val calendar = TodolistCalendar.currentCalendar
                calendar.timeInMillis = Calendar.getInstance().timeInMillis
                val time = TimeUtils.dayStartSeconds(calendar)
                for (todo in todos) {
                    todo.beginTime = time
                }
                TodolistDatabase.updateTodoBean(*todos)
            }
            // Runs only after the IO block has finished, so listeners read the updated rows.
            TodoCallback.notifyChange()
            animateGuideIn(activity, guide)
            NotificationPermissionHelper.requestNotificationPermission(activity)
        }
    }

    private fun onLaterClick(activity: TodolistActivity, guide: GuideMigrateBinding, it: View?) {
        UserEventReporter.reportMap(
            "todo_movetotoday_touch", mapOf("choose" to "不用了")
        )
        animateGuideIn(activity, guide)
    }
}
