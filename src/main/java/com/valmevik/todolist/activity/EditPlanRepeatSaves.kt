package com.valmevik.todolist.activity

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

// The four ways EditPlanActivity saves an edited repeat plan, chosen in its repeat dialog. clockRef
// and ruleRef are the clock (seconds) and repeat rule to save. Each writes on the IO dispatcher, then
// closes the screen with EditPlanActivity.finishWithSuccess.

/** The edit applies to the whole repeat plan, which keeps its start day. */
suspend fun updateRepeatPlan(activity: EditPlanActivity, clockRef: Ref.LongRef, ruleRef: Ref.ObjectRef<String?>) {
    val original = activity.originalBean ?: return
    withContext(Dispatchers.IO) {
        applyEdits(activity, original, clockRef, ruleRef)
        EditPlanActivity.syncCalendar(activity, original)
        TodolistDatabase.updateTodoBean(original)
    }
    EditPlanActivity.finishWithSuccess(activity)
}

/** The rule was cleared: the plan becomes a single-day plan on the chosen day. */
suspend fun convertRepeatToSingle(activity: EditPlanActivity, clockRef: Ref.LongRef, ruleRef: Ref.ObjectRef<String?>) {
    val original = activity.originalBean ?: return
    withContext(Dispatchers.IO) {
        applyEdits(activity, original, clockRef, ruleRef)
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
suspend fun splitRepeatPlan(activity: EditPlanActivity, clockRef: Ref.LongRef, ruleRef: Ref.ObjectRef<String?>) {
    val original = activity.originalBean ?: return
    withContext(Dispatchers.IO) {
        TodolistDatabase.updateTodoBean(original)
        TodolistDatabase.insertTodoBeans(newPlan(activity, clockRef, ruleRef))
    }
    EditPlanActivity.finishWithSuccess(activity)
}

/**
 * The original repeat plan (its end already set to the chosen day by the caller) is saved, and a
 * single-day plan with the edits is added on that day.
 */
suspend fun keepRepeatAndAddSingle(activity: EditPlanActivity, clockRef: Ref.LongRef, ruleRef: Ref.ObjectRef<String?>) {
    val original = activity.originalBean ?: return
    withContext(Dispatchers.IO) {
        TodolistDatabase.updateTodoBean(original)
        TodolistDatabase.insertTodoBeans(newPlan(activity, clockRef, ruleRef))
    }
    EditPlanActivity.finishWithSuccess(activity)
}

private fun applyEdits(activity: EditPlanActivity, bean: TodoBean, clockRef: Ref.LongRef, ruleRef: Ref.ObjectRef<String?>) {
    bean.cid = activity.categoryId
    bean.title = activity.title!!
    bean.description = activity.description
    bean.type = activity.quadrant
    bean.clockTime = clockRef.element
    bean.rule = ruleRef.element
    bean.updateTime = System.currentTimeMillis() / 1000
}

private fun newPlan(activity: EditPlanActivity, clockRef: Ref.LongRef, ruleRef: Ref.ObjectRef<String?>) = TodoBean(
    title = activity.title!!,
    beginTime = activity.date,
    type = activity.quadrant,
    cid = activity.categoryId,
    description = activity.description,
    clockTime = clockRef.element,
    rule = ruleRef.element,
)
