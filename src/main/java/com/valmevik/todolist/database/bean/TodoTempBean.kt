package com.valmevik.todolist.database.bean

import android.os.Parcelable
import app.crypto.Md5Hasher
import com.valmevik.todolist.notice.data.ReminderTime
import dialog.TimeLimitSettingDialogFragment
import kotlinx.parcelize.Parcelize

@Parcelize
data class TodoTempBean(
    var id:String = Md5Hasher.randomMd5Id(),
    var beginForChild:Long = 0,
    var beginForParent: Long = 0,
    var end:Long = 0,
    var categoryId:String? = null,
    var title:String? = null,
    var description:String? = null,
    var type:Int = 2,
    @Deprecated("use tips")
    var clock:Long = 0,
    var rule:String? = null,
    var isFinished:Boolean = false,
    var finishTime:Long = 0,
    var createTime:Long = 0,
    var delay:Int = 1,
    @TimeLimitSettingDialogFragment.DelayOperation
    var delayOperation:Int = 0,
    var abandoned:Boolean = false,
    var remind:Int = 0,
    var subPlans:MutableList<TodoBean> = mutableListOf(),
    var tips:MutableList<ReminderTime> = mutableListOf(),
    @Deprecated("use remind")
    var tipRepeat:Int = 0,
    var rangeStart:Long = 0,
    var rangeEnd:Long = 0
) : Parcelable{

    /** The abandoned ("因事放弃") flag under the edit screen's name. */
    var isDelayed: Boolean
        get() = abandoned
        set(value) { abandoned = value }

    /** The opened instance's date (seconds), kept in beginForChild. */
    var todoDate: Long
        get() = beginForChild
        set(value) { beginForChild = value }

    /**
     * Same as copyFromTodo and follows its rules: id, fields, sub plans and tips are all
     * overwritten.
     */
    fun fillFrom(todo: TodoBean, subTodos: List<TodoBean> = emptyList(), target: Target? = null) =
        copyFromTodo(todo, subTodos, target)

    /** True when the repeat-relevant fields or the sub plans differ from the stored parent. */
    fun isRepeatSettingChanged(child: TodoBean, parent: TodoBean, origin: List<TodoBean> = emptyList()): Boolean =
        !matchesTodo(child, parent, origin)

    /** True when the done/abandoned state of the instance or of its sub plans changed. */
    fun isContentChanged(child: TodoBean, origin: List<TodoBean> = emptyList()): Boolean =
        differsFrom(child, origin)

    /**
     * 非子任务时清除重复规则、闹钟和结束时间
     * */
    fun resetRepeat(){
        // A zero beginForChild means no opened instance date is set. Only then are the rule, the
        // deprecated clock and the end time cleared. With a date set, all three are kept.
        if (beginForChild == 0L) {
            rule = null
            clock = 0L
            end = 0L
        }
    }

    /**
     * 将原任务数据复制一份
     * */
    fun copyFromTodo(todo:TodoBean, subTodos:List<TodoBean> = emptyList(),target:Target? = null){
        // Taking the stored id means toTodoBean later produces a bean with the same id, not the
        // random one from the constructor.
        id = todo.id
        const@run {
            // The stored start goes into beginForParent, and matchesTodo compares it against
            // beginTime. beginForChild is left as it was, and toTodoBean writes beginForChild, not
            // this field, back as beginTime.
            beginForParent = todo.beginTime
            end = todo.endTime
            categoryId = todo.cid
            title = todo.title
            description = todo.description
            type = todo.type
            clock = todo.clockTime
            rule = todo.rule
            createTime = todo.createTime
            delay = todo.delay
            delayOperation = todo.delayOperation
            remind = todo.remind
            rangeStart = todo.todoStartTime
            rangeEnd = todo.todoEndTime
        }

        subPlans.run {
            clear()
            subTodos.forEach {
                add(it.copy())
            }
        }

        tips.run {
            clear()
            todo.tips.forEach {
                // Seconds become milliseconds here, for example a tip time of 3600 is stored as
                // 3600000.
                add(ReminderTime(0,it.days,it.time * 1000))
            }
        }
    }

    /**
     * 检查是否与原任务一致
     * */
    fun matchesTodo(child:TodoBean, todo:TodoBean, origin: List<TodoBean> = emptyList()):Boolean{
        // Tips are compared by position, so the same reminders in a different order count as a
        // change. An empty list on both sides matches.
        val checkTips = tips.run {
            if (size != todo.tips.size){
                false
            }else {
                var result = true
                for (i in 0 until size){
                    if (tips[i].getWeekIndex() != todo.tips[i].days ||
                        tips[i].time/1000 != todo.tips[i].time){
                        result = false
                        break
                    }
                }
                result
            }
        }

        // Fields not listed here count as no change when edited alone, for example isFinished,
        // abandoned, createTime and clock.
        val check1 = title == todo.title &&
                categoryId == todo.cid &&
                description == todo.description &&
                beginForParent == todo.beginTime && type == todo.type &&
                checkTips &&
                rule == todo.rule && end == todo.endTime &&
                delay == todo.delay && delayOperation == todo.delayOperation &&
                remind == todo.remind &&
                rangeStart == todo.todoStartTime && rangeEnd == todo.todoEndTime

        // Sub plans match only when the counts are equal and each position holds the same id and
        // title. Finished flags are ignored, so ticking a sub plan alone keeps matchesTodo true.
        fun checkSubPlans(current:List<TodoBean>, origin: List<TodoBean>):Boolean{
            if (current.size != origin.size) return false
            else {
                var result = true
                for (i in current.indices){
                    if (origin[i].id != current[i].id || origin[i].title != current[i].title){
                        result = false
                        break
                    }
                }
                return result
            }
        }
        val check2 = checkSubPlans(subPlans, origin)
        return check1 && check2
    }

    /**
     * 子任务数量不同时返回false；否则完成或放弃状态有变化，
     * 或子任务内容一致而完成状态有变化时返回true
     * */
    fun differsFrom(child: TodoBean, origin: List<TodoBean> = emptyList()): Boolean {
        fun checkSubPlans(current:List<TodoBean>, origin: List<TodoBean>):Boolean{
            if (current.size != origin.size) return false
            else {
                var result = true
                for (i in current.indices){
                    if (origin[i].id != current[i].id || origin[i].title != current[i].title){
                        result = false
                        break
                    }
                }
                return result
            }
        }
        fun checkFinished(current:List<TodoBean>,origin: List<TodoBean>):Boolean{
            if (current.size != origin.size) return false
            else {
                var result = true
                for (i in current.indices){
                    if (current[i].finished != origin[i].finished){
                        result = false
                        break
                    }
                }
                return result
            }
        }
        // This line tracks the instance's own finished or abandoned state against the stored
        // child.
        val difference = isFinished != child.finished || abandoned != child.abandoned
        // A change in the number of sub plans returns false before anything else is checked, even
        // if the finished state computed just above changed.
        if (subPlans.size != origin.size) return false
        // Example: two sub plans and two originals with the same ids and titles, where only the
        // second one's finished flag differs. Then checkSub is true and checkFinish is false, so
        // the result is true.
        val checkSub = checkSubPlans(subPlans,origin)
        val checkFinish = checkFinished(subPlans,origin)
        return difference ||
                (checkSub && !checkFinish)
    }

    /**
     * 子任务内容一致，但完成状态有变化
     * */
    fun subPlansMatch(origin: List<TodoBean>):Boolean{
        fun checkSubPlans(current:List<TodoBean>, origin: List<TodoBean>):Boolean{
            if (current.size != origin.size) return false
            else {
                var result = true
                for (i in current.indices){
                    if (origin[i].id != current[i].id || origin[i].title != current[i].title){
                        result = false
                        break
                    }
                }
                return result
            }
        }
        fun checkFinished(current:List<TodoBean>,origin: List<TodoBean>):Boolean{
            if (current.size != origin.size) return false
            else {
                var result = true
                for (i in current.indices){
                    if (current[i].finished != origin[i].finished){
                        result = false
                        break
                    }
                }
                return result
            }
        }
        // True only for a finished-state change on otherwise identical sub plans. A different
        // count, id or title gives false.
        return checkSubPlans(subPlans,origin) && !checkFinished(subPlans,origin)
    }

    /**
     * 子任务内容及完成状态全部一致
     * */
    fun subPlansEqual(origin: List<TodoBean>):Boolean{
        fun checkSubPlans(current:List<TodoBean>, origin: List<TodoBean>):Boolean{
            if (current.size != origin.size) return false
            else {
                var result = true
                for (i in current.indices){
                    if (origin[i].id != current[i].id || origin[i].title != current[i].title){
                        result = false
                        break
                    }
                }
                return result
            }
        }
        fun checkFinished(current:List<TodoBean>,origin: List<TodoBean>):Boolean{
            if (current.size != origin.size) return false
            else {
                var result = true
                for (i in current.indices){
                    if (current[i].finished != origin[i].finished){
                        result = false
                        break
                    }
                }
                return result
            }
        }
        // Both the ids and titles and every finished flag must line up by position. Two empty
        // lists count as equal.
        return checkSubPlans(subPlans,origin) && checkFinished(subPlans,origin)
    }

    /**
     * 将当前实例转为TodoBean
     * */
    fun toTodoBean():TodoBean{
        // beginTime takes the instance date from beginForChild, not beginForParent. A null title
        // becomes an empty string. Sub plans, abandoned, createTime and finishTime are not carried
        // over here.
        val target = TodoBean(
            title = title?:"",
            beginTime = beginForChild,
            type = type,
            cid = categoryId,
            description = description,
            clockTime = clock,
            rule = rule,
            endTime = end,
            id = id,
            todoStartTime = rangeStart,
            todoEndTime = rangeEnd,
            finished = isFinished,
            delay = delay,
            delayOperation = delayOperation,
            remind = remind
        )
        // Milliseconds go back to seconds with integer division, so 3600000 becomes 3600. This
        // reverses the scaling done in copyFromTodo.
        target.tips = tips.map {
            Tip(it.getWeekIndex(),it.time / 1000)
        }
        return target
    }
}
