package aim.template

import app.calendar.clearTime
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import java.util.Calendar
import java.util.concurrent.TimeUnit
import widget.ext.hasText

@Suppress("MemberVisibilityCanBePrivate")
object TodoTemplateMapper {

    fun toTodoBean(template: GetTargetTemplateResponse.TargetTodoTemplate): TodoBean {
        return toTodoBeanForTarget(template, null)
    }

    fun toTodoBeanForTarget(todoTemplate: GetTargetTemplateResponse.TargetTodoTemplate, target: Target?): TodoBean {
        // Times are Unix seconds. Without a target, the start is the current Calendar after
        // clearTime, divided down from milliseconds.
        val beginTime = target?.beginTime ?: Calendar.getInstance().apply { clearTime() }.timeInMillis / 1000
        // Day 1 falls on beginTime itself, while days = 3 adds 2 × 86400 = 172800 seconds.
        val todoBeginTime = beginTime + TimeUnit.DAYS.toSeconds((todoTemplate.days - 1).toLong())
        val todoTitle = todoTemplate.title
        // A due time of 0 means none and is used when delay is 0 or type is 1. Otherwise delay 2
        // from a begin time B gives B + 172800.
        val todoDueTime = if (todoTemplate.delay == 0 || todoTemplate.type == 1) {
            0L
        } else {
            todoBeginTime + TimeUnit.DAYS.toSeconds(todoTemplate.delay.toLong())
        }
        val todoPriority = todoTemplate.level - 1
        val todoTargetId = target?.id
        val todoDescription = todoTemplate.introduce
        val todoRepeatRule = if (todoTemplate.type != 1) todoTemplate.repeatRule else null
        // For type 1 the template delay is shifted up by one into the notify field, and every
        // other type gets 1.
        val todoNotifyType = if (todoTemplate.type == 1) todoTemplate.delay + 1 else 1


        val todoBean = TodoBean(
            title = todoTitle,
            beginTime = todoBeginTime,
            type = todoPriority,
            cid = todoTargetId,
            description = todoDescription,
            clockTime = 0L,
            rule = todoRepeatRule,
            endTime = todoDueTime,
            delay = todoNotifyType,
        )
        todoBean.tid = todoTemplate.id
        return todoBean
    }

    fun toTemplate(todoBean: TodoBean): GetTargetTemplateResponse.TargetTodoTemplate {
        val templateDisplayIndex = todoBean.tid
        // The day count is measured from the current cleared day, not from the target's start. A
        // bean that begins today yields 1, and partial days are truncated by TimeUnit.
        val templateDayCount = TimeUnit.SECONDS.toDays(todoBean.beginTime - Calendar.getInstance().apply { clearTime() }.timeInMillis / 1000).toInt() + 1
        val templateTypeValue = if (todoBean.rule.hasText) 2 else 1
        val templateLevelValue = todoBean.type + 1
        val templateTitleText = todoBean.title
        val templateIntroduceText = todoBean.description.orEmpty()
        // This undoes the +1 applied for type 1 only. A bean made from a non-type-1 template has
        // delay 1, so it maps back to 0.
        val templateDelayValue = todoBean.delay - 1
        val templateRepeatRuleText = todoBean.rule.orEmpty()
        val templateRelateEvent = emptyList<String>()

        return GetTargetTemplateResponse.TargetTodoTemplate(
            id = templateDisplayIndex,
            days = templateDayCount,
            type = templateTypeValue,
            level = templateLevelValue,
            title = templateTitleText,
            introduce = templateIntroduceText,
            delay = templateDelayValue,
            repeatRule = templateRepeatRuleText,
            childList = templateRelateEvent,
        )
    }
}
