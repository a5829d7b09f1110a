package app.addtodo.popup

import android.content.Context
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import app.log.LogUtils
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isStatusCode0
import com.valmevik.todolist.databinding.FetchPopupTipsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class FetchPopupTipsController(
    private val scope: CoroutineScope,
    private val binding: FetchPopupTipsBinding,
    private var quadrantType: Int = -1,
    private var timestamp: Long = 0,
) {

    fun release() {

    }

    private val context: Context = binding.root.context
    private val tipsHelper = PopupCountStore(context)

    private val pendingTodos = mutableListOf<TodoBean>()

    private val tomorrowTodos = mutableListOf<TodoBean>()

    private val recentTodos = mutableListOf<TodoBean>()

    private val olderTodos = mutableListOf<TodoBean>()

    private var dataInitialized = false

    private var viewInitialized = false

    private var popupView: PopupRendererFinder? = null

    /**
     * Builds the renderer on the first call and caches it in popupView, so later renders reuse the
     * same instance and list references.
     */
    fun getOrCreatePopupView() = (popupView ?: PopupRendererFinder(
        context,
        tipsHelper,
        binding,
        pendingTodos,
        recentTodos,
        olderTodos,
    ).also {
        popupView = it
    })

    /**
     * Only stores the value and does not re-render, so it takes effect at the next render.
     */
    fun setTimestamp(d: Long) {
        timestamp = d
    }

    fun onQuadrantChanged(type: Int) {
        LogUtils.logVerboseWithTag(TAG, "onQuadrantChanged: type=$type")
        quadrantType = type
        performShowingPopup()
    }

    fun onSettingChanged(repeat: Boolean, limitedTime: Boolean) {
        LogUtils.logVerboseWithTag(
            TAG,
            "onSettingChanged: repeat=$repeat, limitedTime=$limitedTime"
        )
        // Identical repeated settings are ignored, so they do not launch a redundant render.
        if (this.repeat != repeat || this.limitedTime != limitedTime) {
            this.repeat = repeat
            this.limitedTime = limitedTime
            performShowingPopup()
        }
    }

    private var repeat = false
    private var limitedTime = false

    fun performShowingPopup() {
        // Calls made before both flags are set are dropped rather than queued, and the second flag
        // setter renders in their place.
        if (dataInitialized && viewInitialized) {
            LogUtils.logVerboseWithTag(TAG, "performShowingPopup: ")
            scope.launch {
                getOrCreatePopupView().findRendererAndRender(
                    quadrantType,
                    timestamp,
                    repeat,
                    limitedTime,
                )
            }
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so the lists declared above
     * exist before this coroutine fills them.
     */
    init {
        scope.launch {
            withContext(Dispatchers.IO) {
                // A null result becomes an empty list, and only items whose isStatusCode0 is true
                // are kept.
                pendingTodos.addAll(TodolistDatabase
                    .getTodos(DateTimeUtil.todayStartSeconds())
                    ?.filter {
                        it.isStatusCode0
                    } ?: listOf())
            }
            withContext(Dispatchers.IO) {
                val s = DateTimeUtil.todayStartSeconds()
                // The range is half-open, so with s = 1,000,000 an item beginning at 1,086,400 is
                // excluded.
                val e = s + TimeUnit.DAYS.toSeconds(1)
                tomorrowTodos.addAll(TodolistDatabase.getAllTodos().filter {
                    it.beginTime in s..<e
                })
            }
            withContext(Dispatchers.IO) {
                val e = DateTimeUtil.todayStartSeconds()
                val s = e - TimeUnit.DAYS.toSeconds(2)
                recentTodos.addAll(TodolistDatabase.getAddTodoInTimeRange(s, e).filter {
                    it.beginTime in s..<e
                })
            }
            withContext(Dispatchers.IO) {
                val e = DateTimeUtil.todayStartSeconds()
                // This four-day window contains the two-day window above, so items from the last
                // two days land in both recentTodos and olderTodos.
                val s = e - TimeUnit.DAYS.toSeconds(4)
                olderTodos.addAll(TodolistDatabase.getAddTodoInTimeRange(s, e).filter {
                    it.beginTime in s..<e
                })
            }
            LogUtils.logVerboseWithTag(TAG, "DataInitialized")
            // Set only after all four sequential loads, back on the scope's context.
            dataInitialized = true
            performShowingPopup()
        }
    }

    fun onViewInitialized() {
        LogUtils.logVerboseWithTag(TAG, "ViewInitialized")
        viewInitialized = true
        performShowingPopup()
    }

    private companion object {
        const val TAG = "FetchPopupTips"
    }
}
