package app.jobs.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.database.TodolistDatabase
import app.focus.FocusPref
import app.focus.FocusStateHolder
import app.helpers.DateTimeUtil
import app.ui.TodolistCalendar
import com.valmevik.todolist.activity.ClassSetActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.appwidget.ui.main.WidgetMainActivity
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.network.entities.responses.jobs.Task
import com.valmevik.todolist.pet.feature.activity.PetHomeActivity
import com.valmevik.todolist.theme.MyThemeActivity
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import todolist.viewmodel.AnalysisFragment
import ui.target.openTemplateList

/**
 * Routes a [Task] by its event code to the matching in-app page (Activity) or dialog.
 */
object TaskPageDispatcher {

    /**
     * Codes match exactly and are case-sensitive, and an unknown code does nothing because else
     * maps to Unit.
     */
    fun dispatchTask(activity: FragmentActivity, task: Task) {
        when (task.eventCode) {
            "add_plan",
            "count_plan",
            "add_rpt_plan",
            "add_timeslot_plan",
            "count_today_plan",
                -> openTodolistPage(activity, DateTimeUtil.todayStartSeconds(), true)

            "add_nextday_plan" -> openTodolistPage(activity, DateTimeUtil.tomorrowStartSeconds(), true)

            "add_reminder",
            "add_child_plan",
            "add_level1_plan",
            "add_level2_plan",
            "add_level3_plan",
            "add_level4_plan",
            "add_delay_plan",
                -> openTodolistPage(activity, DateTimeUtil.todayStartSeconds(), true)

            "add_plan_cate" -> openClassSet(activity)

            "move_plan_level",
            "finish_plan",
            "finish_plan_rate",
            "finish_level1_plan",
            "finish_level2_plan",
            "finish_level3_plan",
            "finish_level4_plan",
            "finish_delay_plan",
            "finish_rpt_plan",
            "finish_reminder",
                -> openTodolistPage(activity, DateTimeUtil.todayStartSeconds(), false)

            "finish_target_plan", "add_target" -> openAimPage(activity)

            "focus", "finish_focus" -> openFocus(activity)

            "finish_immerse_focus" -> {
                // The stored type is set to 5 only when it does not match 1 and FocusStateHolder
                // reports no active session; otherwise it stays as it is.
                if (!FocusPref.matchesImmersiveType(FocusPref.getImmersiveModeType(), 1) &&
                    !FocusStateHolder.isActive()
                ) {
                    FocusPref.setImmersiveModeType(5)
                }
                // The focus page opens whether or not the type was rewritten.
                openFocus(activity)
            }

            "challenge_checkin" -> openNavigation(activity)

            "add_experience", "count_add_experience" -> showExperienceDialog(activity)

            "purchase_vip" -> openVip(activity)

            "use_syvinex", "use_jifen" -> openTheme(activity)

            "ai_generate_plan" -> openAiPlanEditor(activity)

            "pet_feeding" -> openPetHome(activity)

            "add_win_tool" -> openWidgetMain(activity)

            else -> Unit
        }
    }

    // ── Navigation ─────────────────────────────────────────────────────

    private fun openAiPlanEditor(activity: FragmentActivity) {
        // Uses the same page index as openTodolistPage but does not set the calendar day, so the
        // calendar keeps whatever day it already shows.
        val intent = Intent(activity, TodolistActivity::class.java).apply {
            putExtra("extras_index_of_main_page", 0)
            putExtra("extras_open_ai_plan_editor", true)
        }
        activity.startActivity(intent)
    }

    /** Opens the class set page when the target list is not empty, otherwise the template list. */
    private fun openAimPage(activity: FragmentActivity) {
        activity.lifecycleScope.launch {
            // first() takes the current emission of the targets flow for argument 0 and then stops
            // collecting.
            val templateList = TodolistDatabase
                .observeTargets(0)
                .first()
            // A null or empty list leads to the template list; for example, one stored target
            // opens ClassSetActivity with 1.
            if (!templateList.isNullOrEmpty()) {
                ClassSetActivity.start(activity, 1)
            } else {
                activity.openTemplateList()
            }
        }
    }

    private fun openTodolistPage(activity: FragmentActivity,
                                 oneDayStartSecond: Long,
                                 openEdit: Boolean) {
        // The calendar day is set before the activity starts, from start-of-day seconds such as
        // todayStartSeconds.
        TodolistCalendar.setTimeSecondsAndNotify(oneDayStartSecond, fromContinue = false, canScrollUp = false)
        val intent = Intent(activity, TodolistActivity::class.java).apply {
            putExtra("extras_index_of_main_page", 0)
            // The editor flag is added only when openEdit is true, so finish codes leave it out.
            if (openEdit) {
                putExtra("extras_open_plan_editor", true)
            }
        }
        activity.startActivity(intent)
    }

    private fun openClassSet(activity: FragmentActivity) {
        // Unlike openAimPage, this starts ClassSetActivity with no extra and no database check.
        activity.startActivity(Intent(activity, ClassSetActivity::class.java))
    }

    private fun openNavigation(activity: FragmentActivity) {
        NavigationActivity.openContributionHome(activity)
    }

    private fun openFocus(activity: FragmentActivity) {
        val intent = Intent(activity, TodolistActivity::class.java).apply {
            putExtra("extras_index_of_main_page", 2)
        }
        activity.startActivity(intent)
    }

    private fun openPetHome(activity: FragmentActivity) {
        PetHomeActivity.start(activity)
    }

    private fun openTheme(activity: FragmentActivity) {
        MyThemeActivity.start(activity)
    }

    private fun openVip(activity: FragmentActivity) {
        VipProductsV2Activity.start(activity, "功能_默认_未设定")
    }

    private fun openWidgetMain(activity: FragmentActivity) {
        WidgetMainActivity.start(activity)
    }

    private fun showExperienceDialog(activity: FragmentActivity) {
        // The dialog is shown on the activity's supportFragmentManager, so it belongs to that
        // activity.
        AnalysisFragment.show(activity.supportFragmentManager)
    }
}
