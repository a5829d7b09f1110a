/*
 * Registers, screen by screen, which views of each generated view binding get their click
 * listeners wrapped by the privacy dialog. Each method only forwards its views to
 * PrivacyViewClickHooker. So it must run after those views' click listeners are set, and only once
 * per view, or the views get wrapped twice.
 */
package view.clickhook

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valmevik.todolist.databinding.ActivityEditTodoBinding
import com.valmevik.todolist.databinding.ActivityLoginTodolistBinding
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.DialogAddTodoBinding
import com.valmevik.todolist.databinding.FragmentDatelessHolderBinding
import com.valmevik.todolist.databinding.FragmentPlanedHolderBinding

/**
 * TodoList 业务里，所有需要隐私拦截的控件与其所在的父布局，集中于此处进行注册。
 */
object TodoViewHooks {

    fun hookTodolist(activity: FragmentActivity, binding: ActivityTodolistBinding) {
        PrivacyViewClickHooker.hookActivityViews(
            activity,
            binding.ivAvatar,
            binding.rootWidget,
            binding.rootMine,
            binding.rootDate,
            binding.ivChallengeEntrance,
            binding.cbEntrance
        )
    }

    fun hookLoginTodolist(activity: FragmentActivity, binding: ActivityLoginTodolistBinding) {
        // 此页面没有需要拦截的控件
    }

    fun hookEditTodo(activity: FragmentActivity, binding: ActivityEditTodoBinding) {
        // Any listed view that has no click listener when this runs stays unhooked, with no error.
        PrivacyViewClickHooker.hookActivityViews(
            activity,
            binding.share,
            binding.category,
            binding.clockroot,
            binding.limitroot,
            binding.repeatroot,
            binding.tvRepeatCompDetails,
            binding.focusroot,
            binding.tvGotoFocus,
            binding.containerCategory
        )
    }

    /**
     * The dialog's views use the host activity as both the Context and the source of the
     * FragmentManager.
     */
    fun hookDialogAddTodo(activity: FragmentActivity, binding: DialogAddTodoBinding) {
        PrivacyViewClickHooker.hookActivityViews(
            activity,
            binding.tvSubPlan,
            binding.tvTimeLimit,
            binding.repeat,
            binding.clockroot,
            binding.category
        )
    }

    /**
     * This is the only fragment-based registration. The fragment must be attached, and the dialog
     * gets its parent FragmentManager.
     */
    fun hookPlanedHolder(fragment: Fragment, binding: FragmentPlanedHolderBinding) {
        PrivacyViewClickHooker.hookFragmentViews(fragment, binding.category)
    }

    /**
     * Although this binding is a fragment layout, it is hooked through the activity, so the
     * activity's supportFragmentManager is passed on instead of a fragment's.
     */
    fun hookDatelessHolder(activity: FragmentActivity, binding: FragmentDatelessHolderBinding) {
        PrivacyViewClickHooker.hookActivityViews(
            activity,
            binding.ivType,
            binding.category
        )
    }
}
