package com.valmevik.todolist.appwidget.config.views.content

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.graphics.toColorInt
import androidx.core.text.HtmlCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.calendar.clearTime
import com.bumptech.glide.Glide
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import app.ext.ignoreThrowableAndGet
import com.valmevik.todolist.database.bean.TodoBean
import app.widget.config.AbstractAppWidgetContentView
import com.valmevik.todolist.database.bean.isAbandoned
import com.valmevik.todolist.database.bean.isCompleted
import com.valmevik.todolist.database.bean.isDateless
import com.valmevik.todolist.database.bean.isOverdue
import com.valmevik.todolist.database.bean.isStrikethrough
import com.valmevik.todolist.database.bean.statusCode
import app.ui.TodoComparator
import widget.ext.intDpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.valmevik.todolist.database.TodolistDatabase
import todotype.AppWidgetTypes
import app.todo.TodoListAdapter
import app.widget.beans.AppWidgetTodoBean
import app.prefs.WidgetResources
import app.widget.WidgetListBean
import java.util.Calendar
import java.util.concurrent.TimeUnit
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valmevik.todolist.R

abstract class AbstractAppWidgetTodolistContentView<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : AbstractAppWidgetContentView<List<TodoBean>, VB>(inflate) {
    private var isConfigured = false
    open val todoComparator: Comparator<TodoBean> = TodoComparator()

    open fun getItemStyles(): Array<WidgetListBean> = arrayOf(
        WidgetListBean()
    )

    /**
     * Keyed by each style's listViewId, so a list view gets the same adapter on every update
     * instead of a new one.
     */
    private val adapters = mutableMapOf<Int, TodoListAdapter>()

    // Timestamps in seconds whose todos are loaded besides the dateless ones
    open fun getTodayTimestamps(): List<Long> =
        listOf(Calendar.getInstance().apply { this.clearTime() }.timeInMillis / 1000)

    override suspend fun updateContentView(data: List<TodoBean>?, configuration: WidgetConfiguration) {
        // Null data leaves the current views untouched.
        if (data == null) {
            return
        }
        getItemStyles().forEach { style ->
            val list = data.filter { item ->
                // -1 matches todos of any type
                (style.typeCode == -1 || style.typeCode == item.type)
            }.filter { item ->
                if (configuration.showDateless) {
                    item.beginTime == 0L
                } else {
                    item.beginTime == style.dateMillis
                }
            }.filter { item ->
                configuration.showFinished || !item.finished
            }.sortedWith(todoComparator).map { item ->
                val color = (WidgetResources.hexColors.getOrNull(configuration.textColorIndex) ?: "#28292f").toColorInt()
                // Icon depends on the todo's state, its variant on the todo's type
                val icon = withContext(Dispatchers.IO) {
                    when {
                        item.isOverdue -> getListIcon(item.type)
                        item.isDateless && TodolistDatabase.queryTodos(item).isNotEmpty() -> getDotIcon(item.type)
                        item.finished -> getStatusIcon(item.type)
                        item.abandoned -> getCheckIcon(item.type)
                        else -> getBadgeIcon(item.type)
                    }
                }
                // The title is HTML-encoded before it is wrapped in <s>, so a title such as a<b
                // becomes a&lt;b, is parsed back to a<b, and shows literally instead of being read
                // as markup.
                val title = if (item.isStrikethrough) {
                    HtmlCompat.fromHtml("<s>${TextUtils.htmlEncode(item.title)}</s>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    item.title
                }
                val category = withContext(Dispatchers.IO) {
                    getCategoryBitmap(item.cid)
                }
                TodoListAdapter.AppWidgetTodoWrapper(
                    item.beginTime,
                    AppWidgetTodoBean(
                        item.id,
                        item.type,
                        icon,
                        title,
                        color,
                        category,
                        item.statusCode
                    )
                )
            }
            val recyclerView = binding.root.findViewById<RecyclerView>(style.listViewId)
            try {
                // A new vertical LinearLayoutManager is set on every update; any exception is only
                // printed, so the rest of the update still runs.
                recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // The empty view is shown only when this style's filtered list has no rows.
            binding.root.findViewById<View>(style.emptyViewId).visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            val currentAdapter = adapters.getOrPut(style.listViewId) {
                TodoListAdapter { item -> updateTodoBean(configuration, item) }
            }
            // The adapter is attached only while the list view has none, so a later update never
            // replaces an adapter that is already set.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = currentAdapter
            }
            // notifyUpdated is passed as the submit callback, so it is called once per style
            // rather than once for the whole update.
            currentAdapter.submitList(list) {
                notifyUpdated()
            }
        }
    }

    override suspend fun loadData(configuration: WidgetConfiguration): List<TodoBean> {
        return mutableListOf<TodoBean>().apply {
            val dateless = withContext(Dispatchers.IO) { repository.getPendingTodos() }
            this.addAll(dateless)
            getTodayTimestamps().forEach {
                this.addAll(withContext(Dispatchers.IO) { repository.getTodosByDate(it) })
            }
        }
    }

    /**
     * Subclasses can override this; the base returns isConfigured, which starts false.
     */
    open fun isEnabled(): Boolean {
        return isConfigured
    }

    /**
     * Returns null early when cid is null or the lookup yields no second value as a URL. Otherwise
     * Glide loads the URL as a 16 dp bitmap with full disk caching on the IO dispatcher, blocking
     * up to 3 seconds. Any timeout or load error is thrown inside ignoreThrowableAndGet.
     */
    private suspend fun getCategoryBitmap(cid: String?): Bitmap? {
        if (cid == null) {
            return null
        }
        val url = withContext(Dispatchers.IO) {
            TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(cid)?.second
        } ?: return null
        return ignoreThrowableAndGet {
            withContext(Dispatchers.IO) {
                Glide.with(binding.root.context).asBitmap()
                    .override(intDpToPx(16))
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .submit()
                    .get(3, TimeUnit.SECONDS)
            }
        }
    }

    /**
     * The status, flag, check, dot, badge and list lookups all share one shape: each known widget
     * type maps to its own drawable, and NORMAL and any unknown type share the _else drawable.
     */
    @DrawableRes
    private fun getStatusIcon(type: Int): Int {
        return when (type) {
            AppWidgetTypes.NORMAL -> R.drawable.status_icon_else
            AppWidgetTypes.COLOR -> R.drawable.status_icon_color
            AppWidgetTypes.NED_GLOW -> R.drawable.status_icon_ned_glow
            AppWidgetTypes.FRESH -> R.drawable.status_icon_fresh
            else -> R.drawable.status_icon_else
        }
    }

    @DrawableRes
    private fun getFlagIcon(type: Int): Int {
        return when (type) {
            AppWidgetTypes.NORMAL -> R.drawable.flag_icon_else
            AppWidgetTypes.COLOR -> R.drawable.flag_icon_color
            AppWidgetTypes.NED_GLOW -> R.drawable.flag_icon_ned_glow
            AppWidgetTypes.FRESH -> R.drawable.flag_icon_fresh
            else -> R.drawable.flag_icon_else
        }
    }

    @DrawableRes
    private fun getCheckIcon(type: Int): Int {
        return when (type) {
            AppWidgetTypes.NORMAL -> R.drawable.check_icon_else
            AppWidgetTypes.COLOR -> R.drawable.check_icon_color
            AppWidgetTypes.NED_GLOW -> R.drawable.check_icon_ned_glow
            AppWidgetTypes.FRESH -> R.drawable.check_icon_fresh
            else -> R.drawable.check_icon_else
        }
    }

    @DrawableRes
    private fun getDotIcon(type: Int): Int {
        return when (type) {
            AppWidgetTypes.NORMAL -> R.drawable.dot_icon_else
            AppWidgetTypes.COLOR -> R.drawable.dot_icon_color
            AppWidgetTypes.NED_GLOW -> R.drawable.dot_icon_ned_glow
            AppWidgetTypes.FRESH -> R.drawable.dot_icon_fresh
            else -> R.drawable.dot_icon_else
        }
    }

    @DrawableRes
    private fun getBadgeIcon(type: Int): Int {
        return when (type) {
            AppWidgetTypes.NORMAL -> R.drawable.badge_icon_else
            AppWidgetTypes.COLOR -> R.drawable.badge_icon_color
            AppWidgetTypes.NED_GLOW -> R.drawable.badge_icon_ned_glow
            AppWidgetTypes.FRESH -> R.drawable.badge_icon_fresh
            else -> R.drawable.badge_icon_else
        }
    }

    @DrawableRes
    private fun getListIcon(type: Int): Int {
        return when (type) {
            AppWidgetTypes.NORMAL -> R.drawable.list_icon_else
            AppWidgetTypes.COLOR -> R.drawable.list_icon_color
            AppWidgetTypes.NED_GLOW -> R.drawable.list_icon_ned_glow
            AppWidgetTypes.FRESH -> R.drawable.list_icon_fresh
            else -> R.drawable.list_icon_else
        }
    }

    /**
     * This runs only when the root view has a lifecycle owner; otherwise the tap has no effect.
     * The work is launched in that owner's lifecycleScope, so it is cancelled if the owner is
     * destroyed first.
     */
    private fun updateTodoBean(config: WidgetConfiguration, wrapper: TodoListAdapter.AppWidgetTodoWrapper) {
        binding.root.findViewTreeLifecycleOwner()?.let {
            it.lifecycleScope.launch {
                // Ticks an open todo and reopens a finished one (status 1); a todo the database
                // doesn't hold (sample data of the preview) is left alone.
                val bean = withContext(Dispatchers.IO) {
                    TodolistDatabase.getTodoById(wrapper.appWidgetTodoBean.todoIdValue)
                }
                if (bean != null) {
                    withContext(Dispatchers.IO) {
                        TodolistDatabase.updateTodoFinishStatus(bean, wrapper.appWidgetTodoBean.statusValue != 1)
                    }
                }
                saveConfiguration(config)
            }
        }
    }
}
