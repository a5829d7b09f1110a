package aim.template

import analysis.usecase.GetOrCreateUseCase
import app.calendar.clearTime
import app.calendar.dayOfMonth
import app.common.getOrDefault
import app.common.getOrNull
import app.log.LogUtils
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse.TargetTodoTemplate
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import widget.ext.StringUtils

/**
 * 目标日计划数据生成器
 */
class AimTodoTemplateGenerator @Inject constructor(
    private val getOrCreateTodo: GetOrCreateUseCase,
) {

    /**
     * days counts today as day 1, and the result covers only the last of those days.
     */
    suspend fun generateAllTodoTemplate(
        templates: List<TargetTodoTemplate>,
        days: Int
    ): List<TargetTodoTemplate> {
        val mapToTodoBean = TodoTemplateMapper::toTodoBean
        val mapToTodoTemplate = TodoTemplateMapper::toTemplate
        //按模板 id 分组，每组取第一个模板
        val templateParentMap = templates.groupBy { it.id }.mapValues { it.value.first() }
        // Bean times are compared in seconds below, while the calendar values are milliseconds,
        // hence the /1000 conversions.
        val data = templates.map(mapToTodoBean)

        LogUtils.logVerboseWithTag("V_462", "AimTodoTemplateGenerator generateAllTodoTemplate: days=$days, templates=${data.joinToString { it.title + "(" + it.beginTime + ")" }}")

        val calendar = Calendar.getInstance()
        // Cleared to midnight so the window starts at 0:00. With days = 3 the date then moves
        // forward 2 days to midnight of the third day.
        calendar.clearTime()

        //结束时间为最后一天的0点
        calendar.dayOfMonth = calendar.dayOfMonth + (days - 1)
        // from and to are the same instant, so the window is a single day and the day-stepped
        // range holds one date.
        val from = calendar.timeInMillis
        val to = calendar.timeInMillis

        //拿到所有的父级计划，子级计划直接跟随
        val plans = getPlansByDateRange(data, from, to)
        // Generated instances carry their parent's tid, so the lookup finds the parent template's
        // children. A tid not in the map gives an empty list.
        return plans.map { template ->
            //找到匹配 id 的模板，复用其子计划列表
            mapToTodoTemplate(template).copy(childList = templateParentMap[template.tid]?.childList ?: emptyList())
        }
    }

    /*** 延期的特别关注计划数据*/
    private suspend fun getDelayConcernPlanData(datasource: List<TodoBean>, from: Long, to: Long): List<TodoBean> {
        val result = mutableListOf<TodoBean>()

        //首次延期的计划
        result.addAll(datasource.filter { it.rule.isNullOrEmpty() && it.beginTime != 0L && it.beginTime < from / 1000 && from / 1000 < it.beginTime + it.delay * 24 * 60 * 60 })

        //正在重复的父计划
        datasource.filter {
            // One-off plans above count while from falls strictly between beginTime and beginTime
            // plus delay days. Repeating parents qualify if they started before the day and their
            // endTime plus delay-1 days is still after it, or if they never end.
            StringUtils.isNotEmpty(it.rule) && it.beginTime < from / 1000 && (from / 1000 < it.endTime + (it.delay - 1) * 24 * 60 * 60 || it.endTime == 0L)
        }.forEach { item ->
            item.takeIf { it.delay != 1 }?.let { todo ->
                val rangeTime = LongProgression.fromClosedRange(from - TimeUnit.DAYS.toMillis((todo.delay - 1).toLong()), from - TimeUnit.DAYS.toMillis(1), TimeUnit.DAYS.toMillis(1))
                // Instances are fetched from delay-1 days before from up to the previous day. With
                // delay = 3 that is from-2 days and from-1 day. A failed lookup adds nothing.
                val models = getOrCreateTodo.invoke(GetOrCreateUseCase.TodoQueryRequest(todo, rangeTime, editable = false)).getOrDefault(emptyList())
                models.forEach {
                    //与父计划保持同一 displayIndex
                    it.tid = todo.tid
                }
                result.addAll(models)
            }
        }
        return result
    }

    /**
     * 获取所有父计划
     * @param datasource 网络请求的计划数据
     * @param from 开始时间
     * @param to 结束时间
     * @return 返回筛选后的计划集合
     * */
    private suspend fun getPlansByDateRange(datasource: List<TodoBean>, from: Long, to: Long): List<TodoBean> {
        //按天步进的时间范围
        val rangeTime = (from..to) step TimeUnit.DAYS.toMillis(1)
        // Repeating plans pass when their begin-to-end span overlaps the window, with endTime 0
        // meaning no end. One-off plans pass only when beginTime falls inside it.
        val parents = datasource.filter {
            when {
                //重复计划：时间范围内仍在重复
                StringUtils.isNotEmpty(it.rule) -> it.beginTime <= to / 1000 && (it.endTime == 0L || it.endTime >= from / 1000)
                //单次计划：开始时间在范围内
                it.rule.isNullOrEmpty() -> it.beginTime in (from / 1000)..(to / 1000)
                else -> false
            }
        }

        LogUtils.logVerboseWithTag("V_462", "AimTodoTemplateGenerator getPlansByDateRange: from=$from, parents=${parents.joinToString { it.title + "(" + it.beginTime + ")" }}")
        val models = mutableListOf<TodoBean>()
        parents.forEach { todo ->
            if (todo.rule.isNullOrEmpty()) {
                //单事件的计划直接使用父树
                models.add(todo)
            } else {
                //构建重复数据
                val items = getOrCreateTodo.invoke(GetOrCreateUseCase.TodoQueryRequest(todo, rangeTime, editable = false, needShowHidePlan = false)).getOrNull()
                // A failed lookup skips this parent instead of failing the whole list.
                if (items != null) {
                    items.forEach {
                        //与父计划保持同一 displayIndex
                        it.tid = todo.tid
                    }
                    models.addAll(items)
                }
            }
        }
        //加入延期的特别关注计划
        models.addAll(getDelayConcernPlanData(datasource, from, to))
        // Delayed plans are appended after the regular ones, so they come last in the result.
        return models
    }
}
