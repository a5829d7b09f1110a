/*
 * Loads today's plan items in the app scope and publishes them, keyed by local midnight in epoch
 * seconds, through the shared event bus to lifecycle-bound observers. preload first tries the
 * items PlanPref saved for that key, applying the hide-finished and category preferences and a
 * status, sort and recency ordering. Only when that yields nothing does it query the database for
 * types 0 to 3. cacheTodos and observe both copy every item.
 */
package app.plan.preload

import androidx.lifecycle.LifecycleOwner
import app.calendar.clearTime
import com.valmevik.todolist.database.TodolistDatabase
import app.common.observeWithLifecycle
import app.log.LogUtils
import app.quadrant.TodoBeanItem
import app.ui.SharedEventBus
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.statusCode
import com.valmevik.todolist.database.bean.isStatusCode2
import com.valmevik.todolist.database.bean.isStatusCode0
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PreloadScheduler {
    private val cache = SharedEventBus<Pair<Long,List<TodoBeanItem>>>(1)

    fun observe(lifecycleOwner: LifecycleOwner,cb:(Long,List<TodoBeanItem>)->Unit){
        cache.flow.observeWithLifecycle(lifecycleOwner) {
            cb(it.first, it.second.map { it.copy() })
        }
    }

    fun preload(){
        App.appScope.launch{
            // 创建一个Calendar实例并设置为当前时间
            val calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                clearTime()
            }
            // Milliseconds here; every lookup and the emitted key divide by 1000 to get seconds.
            val midnight = calendar.timeInMillis

            val fileCache =  PlanPref.loadPlans(midnight/1000)
            // A null or empty file cache falls through to the database.
            if(!fileCache.isNullOrEmpty()){
                cacheTodos(midnight/1000,fileCache.filter {
                    (!Preference.isHideFinishedPlan ||(it.bean?.isStatusCode0?:false)||(it.bean?.isStatusCode2?:false)) //是否隐藏已完成
                        &&(Preference.getCategoryIdPlanSet()?.contains(it.bean?.cid ?: "") ?: true) //隐藏指定分类
                }.sortedWith(compareBy({ (it.bean?.let { bean -> bean.statusCode })
                    .let { rank ->
                        // 类型1排最后，类型2其次，其余在前
                        when(rank){
                            // Rank maps status 1 to 2 and status 2 to 1; status 0 or a null bean
                            // gets 0, so status 1 items sort last.
                            1-> 2
                            2-> 1
                            else-> 0
                        }
                    } },
                    { it.bean?.sort },
                    {-(it.bean?.updateTime?:0)}
                )))
                LogUtils.logVerboseWithTag("DevTest","PreloadHelper.preload()->fileCache")
                return@launch
            }

            val results = (0..3).map { type ->
                val todos = withContext(Dispatchers.IO) {
                    // A null query result becomes an empty list below.
                    TodolistDatabase.getDatedTodoBeansByDateAndType(midnight/1000, type)?.toItems()
                }
                todos ?: emptyList()
            }

            LogUtils.logVerboseWithTag("DevTest","PreloadHelper.preload()->database")
            // The range always yields four lists, so reduce never sees an empty collection.
            cacheTodos(midnight/1000,results.reduce { acc, list -> acc + list })
        }
    }

    fun cacheTodos(date: Long, list: List<TodoBeanItem>){
        val originList = list.map { it.copy() }
        cache.emit(Pair(date,originList))
    }

    /**
     * single() throws unless the mapping returns exactly one item per bean.
     */
    private suspend fun Array<TodoBean>.toItems() = this
        .filter { (!Preference.isHideFinishedPlan ||it.isStatusCode0||it.isStatusCode2) } //是否隐藏已完成
        .filter { Preference.getCategoryIdPlanSet()?.contains(it.cid ?: "") ?: true }
        .map { TodoBeanItem.mapToTodoBeanItem(it).single() }
}
