package com.valmevik.todolist.activity

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

// The four ways EditPlanActivity saves an edited repeat plan, chosen in its repeat dialog. t and
// r are the clock (seconds) and repeat rule to save. Each writes on the IO dispatcher, then
// closes the screen with EditPlanActivity.finishWithSuccess.

/** The edit applies to the whole repeat plan, which keeps its start day. */
suspend fun updateRepeatPlan(activity: EditPlanActivity, t: Ref.LongRef, r: Ref.ObjectRef<String?>) {
    val original = activity.originalBean ?: return
    withContext(Dispatchers.IO) {
        applyEdits(activity, original, t, r)
        EditPlanActivity.syncCalendar(activity, original)
        TodolistDatabase.updateTodoBean(original)
    }
    EditPlanActivity.finishWithSuccess(activity)
}

/** The rule was cleared: the plan becomes a single-day plan on the chosen day. */
suspend fun convertRepeatToSingle(activity: EditPlanActivity, t: Ref.LongRef, r: Ref.ObjectRef<String?>) {
    val original = activity.originalBean ?: return
    withContext(Dispatchers.IO) {
        applyEdits(activity, original, t, r)
        original.beginTime = activity.date
        original.endTime = 0
        EditPlanActivity.syncCalendar(activity, original)
        TodolistDatabase.updateTodoBean(original)
    }
    EditPlanActivity.finishWithSuccess(activity)
}

/**
 * From the chosen day on, a new repeat plan with the edits takes over; the original (its end
 * already set to that day by the caller) keeps the days before.
 */
suspend fun splitRepeatPlan(activity: EditPlanActivity, t: Ref.LongRef, r: Ref.ObjectRef<String?>) {
    val original = activity.originalBean ?: return
    withContext(Dispatchers.IO) {
        TodolistDatabase.updateTodoBean(original)
        TodolistDatabase.insertTodoBeans(newPlan(activity, t, r))
    }
    EditPlanActivity.finishWithSuccess(activity)
}

/**
 * The original repeat plan (its end already set to the chosen day by the caller) is saved, and a
 * single-day plan with the edits is added on that day.
 */
suspend fun keepRepeatAndAddSingle(activity: EditPlanActivity, t: Ref.LongRef, r: Ref.ObjectRef<String?>) {
    val original = activity.originalBean ?: return
    withContext(Dispatchers.IO) {
        TodolistDatabase.updateTodoBean(original)
        TodolistDatabase.insertTodoBeans(newPlan(activity, t, r))
    }
    EditPlanActivity.finishWithSuccess(activity)
}

private fun applyEdits(activity: EditPlanActivity, bean: TodoBean, t: Ref.LongRef, r: Ref.ObjectRef<String?>) {
    bean.cid = activity.categoryId
    bean.title = activity.title!!
    bean.description = activity.description
    bean.type = activity.quadrant
    bean.clockTime = t.element
    bean.rule = r.element
    bean.updateTime = System.currentTimeMillis() / 1000
}

private fun newPlan(activity: EditPlanActivity, t: Ref.LongRef, r: Ref.ObjectRef<String?>) = TodoBean(
    title = activity.title!!,
    beginTime = activity.date,
    type = activity.quadrant,
    cid = activity.categoryId,
    description = activity.description,
    clockTime = t.element,
    rule = r.element,
)
